// Stand-in for the Facebook SDK's GraphRequestBatch under the name the decompiled code uses.
package sdk;

public final class RequestBatch {
    public final java.util.ArrayList callbacks = new java.util.ArrayList();
}
