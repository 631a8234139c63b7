// Stand-in for the Facebook SDK's GraphRequest.Callback under the name the decompiled code uses.
package sdk;

public interface RequestCallback {
    void onCompleted(ApiResponse response);
}
