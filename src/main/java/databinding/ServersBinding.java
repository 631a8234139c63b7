/*
 * View binding of the server list: the refresh icon and the RecyclerView of servers, under a
 * LinearLayout root returned by getRoot().
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;

/** View binding of the Server list (layout activity_servers): ivRefresh is the refresh icon that spins while refreshing. */
public final class ServersBinding implements LayoutBinding {
    private final LinearLayout rootView;
    public final ImageView ivRefresh;
    /**
     * Lists VPServer rows, both headers and servers.
     */
    public final RecyclerView rvServers;

    public ServersBinding(LinearLayout root, ImageView ivRefresh, RecyclerView rvServers) {
        this.rootView = root;
        this.ivRefresh = ivRefresh;
        this.rvServers = rvServers;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
