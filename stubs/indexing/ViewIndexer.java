// Stand-in for the Facebook SDK's codeless ViewIndexer under the name the decompiled code uses; uploads nothing.
package indexing;

import java.util.Timer;

public final class ViewIndexer {
    public static final String TAG = "ViewIndexer";
    public Timer timer;
    public String lastDigest;
    public void sendTree(Object request, String digest) { lastDigest = digest; }
}
