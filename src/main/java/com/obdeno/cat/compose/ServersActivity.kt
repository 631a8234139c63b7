/*
 * Lists VPN servers to choose from. The activity passes its servers list to ServerAdapter and
 * clears that list in onDestroy. Row taps go to ServersCallback index 0, and the ServerRepo server
 * and status updates are wired with indexes 1 and 2. selectServer stores the choice, returns
 * RESULT_OK and finishes.
 */
package com.obdeno.cat.compose

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.obdeno.cat.R
import com.obdeno.common.bean.VPServer
import app.vpn.connect.ServersCallback
import app.vpn.connect.ServersRefreshClickListener
import app.ads.BaseActivity
import app.ads.ObserverCallback
import R.StoreTaskDispatcher
import app.tracking.AdSettings
import app.tracking.ServerRepo
import databinding.ServersBinding
import app.tracking.Prefs
import app.ui.ServerAdapter

class ServersActivity : BaseActivity<ServersBinding>() {
    lateinit var serverAdapter: ServerAdapter
    @JvmField val servers = ArrayList<VPServer>()
    @JvmField val refreshAnimator = lazy(StoreTaskDispatcher(7, this))

    override fun onNavigateBack() {
        showAdOrFinish()
    }

    override fun initContent() {
        serverAdapter = ServerAdapter(activity, servers)
        serverAdapter.onServerClick = ServersCallback(this, 0)
        binding!!.rvServers.setLayoutManager(LinearLayoutManager(activity))
        binding!!.rvServers.setAdapter(serverAdapter)

        ServerRepo.serverUpdates.e(this, ObserverCallback(2, ServersCallback(this, 1)))
        ServerRepo.statusUpdates.e(this, ObserverCallback(2, ServersCallback(this, 2)))

        binding!!.ivRefresh.setOnClickListener(ServersRefreshClickListener())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the list that initContent handed to the adapter.
        servers.clear()
    }

    override fun createBinding(): ServersBinding {
        val view = layoutInflater.inflate(R.layout.activity_servers, null, false)
        var id = R.id.iv_back
        // iv_back must exist but is not kept in the binding.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back) != null) {
            id = R.id.iv_refresh
            val ivRefresh = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_refresh)
            if (ivRefresh != null) {
                val layout = view as LinearLayout
                val rvServers = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_servers)
                if (rvServers != null) {
                    return ServersBinding(layout, ivRefresh, rvServers)
                }
                // Runs only when rv_servers is missing, so the exception then names rv_servers;
                // before this, id still names iv_refresh.
                id = R.id.rv_servers
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        const val DEFAULT_SERVER_TYPE = 0

        @JvmStatic
        fun selectServer(activity: ServersActivity, server: VPServer) {
            // A null CONNECT_DAY marks the user class before the choice is stored; once
            // CONNECT_DAY holds any value this step is skipped.
            if (Prefs.sharedPreferences().getString("CONNECT_DAY", null) == null) {
                AdSettings.applyUserClass(true)
                Prefs.setFlag("USER_CLASS")
            }
            ServerRepo.selectedServer.g(server)
            // RESULT_OK is set only on this path; leaving by back goes through showAdOrFinish
            // instead.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
