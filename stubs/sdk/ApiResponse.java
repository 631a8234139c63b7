// Stand-in for the Facebook SDK's GraphResponse under the name the decompiled code uses.
package sdk;

public final class ApiResponse {
    public final Object error;
    public ApiResponse(Object error) { this.error = error; }
}
