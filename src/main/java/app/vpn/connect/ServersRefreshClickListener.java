/*
 * Click handler that only asks the shared server repository to refresh; it keeps no state and
 * ignores which view was clicked.
 */
package app.vpn.connect;

import android.view.View;

import com.obdeno.cat.compose.ServersActivity;

import app.tracking.ServerRepo;

public final class ServersRefreshClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultServerType = ServersActivity.DEFAULT_SERVER_TYPE;
        ServerRepo.INSTANCE.refresh();
    }
}
