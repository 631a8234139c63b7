/*
 * Routes clicks from the main screen to one of five actions, chosen by the actionType fixed at
 * construction. Value 0 opens LoadingActivity with type 1, and 1 opens it with type 0 only after a
 * connectivity check. Value 2 opens settings, 3 opens the server list for a result, and any other
 * value starts the VPN. Each navigation starts from the activity that mainActivity.getActivity()
 * returns.
 */
package app.vpn.connect

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import app.ads.AdDialog
import com.obdeno.cat.compose.LoadingActivity
import com.obdeno.cat.compose.MainActivity
import com.obdeno.cat.compose.ServersActivity
import com.obdeno.cat.compose.SetActivity
import com.obdeno.cat.R

class MainClickListener(
    private val mainActivity: MainActivity,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (this.actionType) {
            0 -> onClickOpenLoading()
            1 -> onClickMyServers()
            2 -> onClickSettings()
            3 -> onClickSelectServer()
            else -> onClickStartVpn()
        }
    }

    private fun onClickOpenLoading() {
        val activity = this.mainActivity.getActivity()
        val intent = Intent(activity, LoadingActivity::class.java)
        intent.putExtra("type", 1)
        activity.startActivity(intent)
    }

    private fun onClickSettings() {
        val activity = this.mainActivity.getActivity()
        activity.startActivity(Intent(activity, SetActivity::class.java))
    }

    /**
     * Opens LoadingActivity with type 0 only when the active network reports internet capability.
     * Otherwise it shows a dialog whose OK runs MainActivityAction 1, which clicks speed again.
     */
    private fun onClickMyServers() {
        val activity = this.mainActivity.getActivity()
        // Starts locked and is cleared by an internet-capable active network or by any exception
        // while querying. A null active network or null capabilities leaves it locked, which shows
        // the dialog.
        var isLocked = true

        try {
            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val caps = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                isLocked = false
            }
        } catch (e: Exception) {
            isLocked = false
        }

        if (isLocked) {
            val ld = AdDialog(this.mainActivity.getActivity(), R.layout.dialog_no_network)
            ld.onConfirm = MainActivityAction(this.mainActivity, 1)
            ld.show()
        } else {
            val context = this.mainActivity.getActivity()
            val intent = Intent(context, LoadingActivity::class.java)
            intent.putExtra("type", 0)
            context.startActivity(intent)
        }
    }

    private fun onClickSelectServer() {
        val activity = this.mainActivity.getActivity()
        // The chosen server returns to the activity under request code 26211, so the result
        // handler must check for that same value.
        activity.startActivityForResult(Intent(activity, ServersActivity::class.java), 26211)
    }

    private fun onClickStartVpn() {
        this.mainActivity.startVpn(false)
    }
}
