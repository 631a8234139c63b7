// Stand-in for the Facebook SDK's GraphRequestBatch.Callback under the name the decompiled code uses.
package sdk;

public interface BatchCallback {
}
