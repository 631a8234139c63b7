// Stand-in for the Facebook SDK's in-app purchase history query under the name the decompiled code uses; queries nothing.
package billing;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseHistoryFetcher {
    public final List pendingSkus = new ArrayList();
    /**
     * Runs done at once on the calling thread, not after a billing reply.
     */
    public void queryPurchaseHistory(ArrayList skus, Runnable done) { done.run(); }
}
