/*
 * Builds and starts a VPN connection for the linking screen after a two-second pause. It copies
 * the current server's name, credentials and remotes into the stored profile and registers that
 * profile with ProfileManager. It then clears the VpnState queue and starts OpenVPNService only if
 * a chain of profile checks passes. Once a profile exists, the activity is marked pending. Without
 * a server or a usable profile, it falls back to startConnectFlow(false).
 */
package app.vpn.connect

import android.content.Intent
import android.text.TextUtils
import app.vpn.core.ProfileManager
import vpn.VpnState
import app.vpn.profile.VpnProfile
import com.obdeno.common.bean.VPServer
import kotlinx.coroutines.delay

suspend fun vpnConnectTask(activity: com.obdeno.cat.compose.LinkingActivity) {
    val connectStartTimeMillis = 2000L
    delay(connectStartTimeMillis)

    val linkingActivity = activity
    // If the activity is finishing after the pause, the task returns without touching the profile
    // or the connect flow.
    if (linkingActivity.isFinishing()) return

    val prefs = app.tracking.Prefs.newInstance()
    val activityContext = linkingActivity.getActivity()
    val serverObj = app.tracking.ServerRepo.current.get() as VPServer?

    if (serverObj != null) {
        // Yields null only when the server lists no usable remote, which leads to
        // startConnectFlow(false). Any throwable while building falls back to reading
        // prefs.profile again.
        val profileObj = try {
            val linkingProfile = prefs.profile
            if (linkingProfile != null) {
                linkingProfile.name = serverObj.name
                linkingProfile.authenName = serverObj.authenName
                linkingProfile.authenPwd = serverObj.authenPwd
                linkingProfile.type = 5

                if (prefs.filterApps) {
                    linkingProfile.allowedApps.add("com.filemanagement.app2023")
                } else {
                    linkingProfile.allowedApps.clear()
                }

                val remotesList = java.util.ArrayList<app.vpn.core.RemoteEntry>()
                // Encryption is a comma list of proto:port pairs. For example, "udp:1194,tcp:443,"
                // gives two remotes on the server host: port "1194" with UDP and port "443"
                // without. The empty trailing entry is filtered out, and any entry without exactly
                // one colon is skipped. Only the exact text "udp" sets useUdp.
                val encList = serverObj.encryption.split(",").filter { it.isNotEmpty() }
                for (item in encList) {
                    val parts = item.split(":")
                    if (parts.size == 2) {
                        val remote = app.vpn.core.RemoteEntry()
                        remote.host = serverObj.host
                        remote.port = parts[1]
                        remote.useUdp = parts[0] == "udp"
                        remotesList.add(remote)
                    }
                }

                if (remotesList.isEmpty()) {
                    null
                } else {
                    linkingProfile.remotes = remotesList.toTypedArray()
                    prefs.profile
                }
            } else {
                prefs.profile
            }
        } catch (e: Throwable) {
            prefs.profile
        }

        val targetProfile = profileObj
        if (targetProfile != null) {
            prefs.selectedServer = serverObj

            // The class lock guards loading the singleton. The !! below throws if ensureLoaded
            // still leaves no instance.
            val pManager = synchronized(ProfileManager::class.java) {
                ProfileManager.ensureLoaded()
                ProfileManager.instance
            }
            synchronized(pManager!!) {
                pManager.profiles.put(targetProfile.uuid.toString(), targetProfile)
            }

            val profileUuidStr = targetProfile.uuid.toString()
            // Under the VpnState class lock, the queue is emptied, onQueueCleared runs, and
            // message 100 is posted when a handler is set.
            synchronized(VpnState::class.java) {
                VpnState.queue.clear()
                VpnState.onQueueCleared()
                val handler = VpnState.handler
                handler?.sendEmptyMessage(100)
            }

            ProfileManager.ensureLoaded()
            val pMgr = ProfileManager.instance
            // The profile is read back by its UUID string, and !! throws if it is missing from the
            // map.
            val finalProfile = pMgr?.profiles?.get(profileUuidStr)!!

            // The service is started only when every profile check passes
            run checks@{
                val profileType = finalProfile.type
                if (profileType == 2 || profileType == 7 || profileType == 8) return@checks
                // Types 0 and 5 need a CA file unless forceAuth is set, and 5 is the type assigned
                // above.
                if ((profileType == 0 || profileType == 5) && TextUtils.isEmpty(finalProfile.caFile) && !finalProfile.forceAuth) return@checks
                if (finalProfile.useRoutes && finalProfile.port == 0) return@checks

                if (!finalProfile.needsAuth || finalProfile.type == 4) {
                    val cert = finalProfile.certName
                    if (cert == null || VpnProfile.findCert(cert) == null) return@checks
                }

                if (!finalProfile.allowAll) {
                    // Unless allowAll is set, a non-empty DNS or route list that parses to no
                    // addresses stops the start. Empty lists pass.
                    val dnsCheck = !TextUtils.isEmpty(finalProfile.dnsList) && VpnProfile.parseAddresses(finalProfile.dnsList).isEmpty()
                    if (dnsCheck || (!TextUtils.isEmpty(finalProfile.ipRoutes) && VpnProfile.parseAddresses(finalProfile.ipRoutes).isEmpty())) return@checks
                }

                if (finalProfile.requiresKey && TextUtils.isEmpty(finalProfile.keyFile)) return@checks
                if ((profileType == 5 || profileType == 0) && (TextUtils.isEmpty(finalProfile.certFile) || TextUtils.isEmpty(finalProfile.privateKeyFile))) return@checks

                // At least one enabled remote is required, so an empty remote array stops the
                // start here.
                var noneEnabled = true
                for (remoteItem in finalProfile.remotes) {
                    if (remoteItem.enabled) {
                        noneEnabled = false
                        break
                    }
                }
                if (noneEnabled) return@checks

                if (profileType == 4 || profileType == 1 || profileType == 6) return@checks

                for (remoteItem in finalProfile.remotes) {
                    if (remoteItem.proxyType == 4 || remoteItem.proxyType == 3) return@checks
                }

                for (remoteItem in finalProfile.remotes) {
                    if (remoteItem.proxyType == 4) {
                        if (finalProfile.needsProxyCheck()) return@checks
                        val torIntent = Intent("org.torproject.android.intent.action.START")
                        torIntent.setPackage("org.torproject.android")
                        torIntent.putExtra("org.torproject.android.intent.extra.PACKAGE_NAME", activityContext.packageName)
                        val torReceivers = activityContext.packageManager.queryBroadcastReceivers(torIntent, 0)
                        if (torReceivers == null || torReceivers.size <= 0) return@checks
                    }
                }

                var cipherCheck = ""
                if (!TextUtils.isEmpty(finalProfile.cipher)) {
                    cipherCheck = finalProfile.cipher.uppercase(java.util.Locale.ROOT)
                }

                // Ciphers are compared in upper case, so "bf-cbc" also matches, and an empty data
                // cipher counts as BF-CBC.
                var dataCipherCheck = "BF-CBC"
                if (!TextUtils.isEmpty(finalProfile.dataCipher)) {
                    dataCipherCheck = finalProfile.dataCipher.uppercase(java.util.Locale.ROOT)
                }

                // Example: with an empty cipher, an empty data cipher, mtu 1500 and
                // allowWeakCipher false, 1500 lies between 0 and 20500 and the data cipher
                // defaults to BF-CBC, so the start is skipped.
                val weakCipherCheck = !finalProfile.allowWeakCipher && (cipherCheck.contains("BF-CBC") || (finalProfile.mtu > 0 && finalProfile.mtu < 20500 && dataCipherCheck == "BF-CBC"))
                if (weakCipherCheck) return@checks

                try {
                    // Any Exception from building or starting the service intent is printed and
                    // swallowed, and control still reaches the pending flag.
                    val svcIntent = android.content.Intent(activityContext, de.blinkt.openvpn.core.OpenVPNService::class.java)
                    svcIntent.putExtra("de.blinkt.openvpn.profileUUID", finalProfile.uuid.toString())
                    svcIntent.putExtra("de.blinkt.openvpn.profileVersion", 0)
                    svcIntent.putExtra("de.blinkt.openvpn.startReason", "startVPConnect")
                    activityContext.startForegroundService(svcIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Pending is set and Prefs gains the activity as an observer even when a check skipped
            // the service start. connectWaiter's loop reads this pending flag.
            linkingActivity.pending = true
            val currentPrefs = app.tracking.Prefs.newInstance()
            currentPrefs.observers.add(linkingActivity)
            return
        }
    }

    // No server selected or no usable profile
    linkingActivity.startConnectFlow(false)
}

/** The coroutine block callers launch (VpnConnectTask(activity, null)): runs [vpnConnectTask]. */
class VpnConnectTask(private val activity: com.obdeno.cat.compose.LinkingActivity, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = vpnConnectTask(activity)
}
