// Stand-in for the Facebook SDK's GraphRequest under the name the decompiled code uses; it never reaches the network.
package sdk;

public final class ApiRequest {
    /**
     * Always an error response; GraphRequest's carries the server's reply.
     */
    public ApiResponse executeAndWait() { return new ApiResponse(new SdkException("Graph requests are not sent", null)); }
}
