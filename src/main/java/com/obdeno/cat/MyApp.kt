/*
 * Application startup that wires up tracking, ads, remote config and the VPN status service in one
 * pass of onCreate. It restores the ad configuration and the day's ad-click record from Prefs as
 * Moshi JSON, falling back to built-in values when they are absent or unreadable, and hands the
 * config to AppConfigManager. It then starts a remote-config fetch and activate chain and
 * registers a realtime update listener. After that it starts Adjust, checks the install referrer,
 * binds OpenVPNStatusService and, on newer Android, logs the last process exit reasons. Finally it
 * launches IO coroutines that parse the bundled profile and report the IP.
 */
package com.obdeno.cat

import base.BaseApp
import config.JsonProvider
import app.tracking.Prefs

import callables.SettingsCallable

import configfetch.ConfigFetcher
import configfetch.UpdateListener

import continuation.TaskContinuation

import app.ads.AdController
import app.ads.ConfigLoader
import app.ads.DayClickCount
import core.FlagObserver
import app.ads.IpCountryHandler
import app.ads.IpInfoFetcher
import core.ReferrerListener

import executors.DirectExecutor

import fetch.FetchContinuation

import iputil.IpReporter

import launching.Launcher

import registry.ComponentHub

import remoteconfig.ActivateStep
import remoteconfig.ConfigProvider

import app.tracking.ActivityLifecycleTracker
import app.tracking.AdSettings
import app.tracking.AppConfigManager
import app.tracking.LogListener
import app.tracking.NotificationFunction
import app.tracking.OvpnParseCoroutine
import app.tracking.RemoteConfigCompleteListener
import app.tracking.ServerRepo

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.text.format.DateFormat

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.internal.ads.pE
import com.obdeno.common.bean.AdConfig
import com.obdeno.common.bean.AdSource
import com.obdeno.common.bean.ConfigRoot

import de.blinkt.openvpn.core.OpenVPNStatusService

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import vpncore.StatusConnector
import vpn.VpnState

import vpnstate.StatusCallbacks

class MyApp : BaseApp(){
    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker.INSTANCE)
        ActivityLifecycleTracker.foregroundHandlingEnabled = false

        ServerRepo.init()
        // The flag starts from the stored USER_CLASS value and can only be raised afterwards: a zh
        // locale here or an organic referrer below sets it true, and nothing in this method sets
        // it back to false.
        AdSettings.setFlag(Prefs.getBoolean("USER_CLASS"))
        if(Locale.getDefault().language == "zh"){
            AdSettings.setFlag(true)
        }
        AdSettings.userFlag.f(FlagObserver(0, ConfigLoader.LOAD_CONFIG))
        val json = Prefs.preferences().getString("CONFIG_KEY", null)
        var configRoot: ConfigRoot? = null
        // A missing key, an empty string, a JSON parse error or a JSON null all leave configRoot
        // null, so the method falls through to the defaults below.
        if(json != null){
            val parsed = if(!TextUtils.isEmpty(json)){
                try{
                    JsonProvider.moshi().adapter(ConfigRoot::class.java).fromJson(json)
                }catch (e: Exception){
                    null
                }
            }else{
                null
            }
            configRoot = parsed
        }
        if(configRoot == null){
            // The fallback config has four placements, and each one holds a single source with a
            // format tag and a number.
            val configList = ArrayList<AdConfig>()
            val startSources = ArrayList<AdSource>()
            startSources.add(AdSource("YOUR_START_AD_UNIT_ID", "open", 4))
            configList.add(AdConfig("CatStart", startSources))
            val connectSources = ArrayList<AdSource>()
            connectSources.add(AdSource("YOUR_CONNECT_AD_UNIT_ID", "int", 3))
            configList.add(AdConfig("CatConnect", connectSources))
            val homeSources = ArrayList<AdSource>()
            homeSources.add(AdSource("YOUR_HOME_AD_UNIT_ID", "nav", 2))
            configList.add(AdConfig("CatHome", homeSources))
            val reportSources = ArrayList<AdSource>()
            reportSources.add(AdSource("YOUR_REPORT_AD_UNIT_ID", "nav", 1))
            configList.add(AdConfig("CatReport", reportSources))
            configRoot = ConfigRoot(configList)
        }
        AppConfigManager.apply(configRoot)
        // remote config: settings, fetch and activate, realtime updates
        val remoteConfig = (ComponentHub.getDefault().getComponent(ConfigProvider::class.java) as ConfigProvider).defaultConfig()
        val defaultInterval = ConfigFetcher.defaultMinFetchInterval
        val settings = androidx.emoji2.text.v_2(0)
        settings.a = 60L
        settings.b = 3600000L
        pE.f(SettingsCallable(remoteConfig, 4, settings), remoteConfig.executor)
        val fetcher = remoteConfig.fetcher
        val metadata = fetcher.metadata
        // The stored minimum interval takes precedence over ConfigFetcher's default, and the fetch
        // continuation receives it together with the headers.
        val minInterval = metadata.prefs.getLong("minimum_fetch_interval_in_seconds", defaultInterval)
        // The headers are copied into a new HashMap, so adding the fetch-type header does not
        // change the fetcher's own map.
        val headers = HashMap(fetcher.customHeaders)
        headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        val cachedTask = fetcher.fetchedCache.get()
        val fetchContinuation = FetchContinuation(fetcher, minInterval, headers)
        // The fetch runs only after the cached task completes, on the fetcher's executor.
        // Activation below runs only if the fetch chain succeeds, while the complete listener runs
        // either way.
        val fetchTask = cachedTask.continueWithTask(fetcher.executor, fetchContinuation)
            .onSuccessTask(DirectExecutor.INSTANCE, TaskContinuation(21))
        fetchTask.onSuccessTask(remoteConfig.executor, ActivateStep(remoteConfig))
            .addOnCompleteListener(RemoteConfigCompleteListener(remoteConfig, 0))
        val updateListener = UpdateListener(1, remoteConfig)
        val realtime = remoteConfig.realtime
        // The update listener is registered while holding the lock of the realtime object.
        synchronized(realtime){
            @Suppress("UNCHECKED_CAST")
            (realtime.a as MutableSet<Any>).add(updateListener)
            realtime.a()
        }
        // day ad counting
        val day = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString()
        AdController.dayMaxAdClick = DayClickCount(day)
        val recordText = Prefs.preferences().getString("DAY_AD_CLICK", null)
        if(recordText != null){
            val record = if(!TextUtils.isEmpty(recordText)){
                try{
                    JsonProvider.moshi().adapter(DayClickCount::class.java).fromJson(recordText)
                }catch (e: Exception){
                    null
                }
            }else{
                null
            }
            if(record != null && day == record.day){
                AdController.dayMaxAdClick = record
            }
        }
        // adjust install
        val adjustConfig = AdjustConfig(this, getString(R.string.adjust_token), "production")
        Adjust.onCreate(adjustConfig)
        //install referrer check
        val referrerText = Prefs.preferences().getString("INSTALL_REFEREE", null)
        // When a referrer is already stored, it is only inspected here. Without one, a referrer
        // client connection is started and ReferrerListener receives the result.
        if(referrerText != null){
            if(referrerText.contains("utm_medium=organic")){
                AdSettings.setFlag(true)
            }
        }else{
            val referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(ReferrerListener(referrerClient))
        }
        val vpnManager = Prefs.newInstance()
        val notificationFunction = NotificationFunction(vpnManager, 0, this)

        // openvpn init
        val statusConnector = StatusConnector()
        statusConnector.packageName = packageName
        val intent = Intent(this, OpenVPNStatusService::class.java)
        intent.action = "de.blinkt.openvpn.START_SERVICE"
        statusConnector.cacheDir = cacheDir
        // BIND_AUTO_CREATE creates the status service if it is not running, so binding alone
        // starts it.
        bindService(intent, statusConnector.connection, BIND_AUTO_CREATE)
        statusConnector.context = this
        if (Build.VERSION.SDK_INT >= 30) {
            var ovpnExit: ApplicationExitInfo? = null
            var uiExit: ApplicationExitInfo? = null
            val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // With a null package and zero pid and count, Android returns every recorded exit
            // reason for this app's own package.
            val list = manager.getHistoricalProcessExitReasons(null, 0, 0)
            // Exits are split by process name into those ending in ":openvpn" and all other
            // processes, and the latest timestamp is kept in each group. A group with no entries
            // stays null.
            for (exitInfo in list) {
                if (exitInfo.processName.endsWith(":openvpn")) {
                    if (ovpnExit == null || exitInfo.timestamp > ovpnExit.timestamp) ovpnExit = exitInfo
                } else {
                    if (uiExit == null || exitInfo.timestamp > uiExit.timestamp) uiExit = exitInfo
                }
            }
            StatusConnector.logExitInfo(ovpnExit, "Last exit reason reported by Android for Service Process: ")
            StatusConnector.logExitInfo(uiExit, "Last exit reason reported by Android for UI Process: ")
        }
        // VPN state changes are routed to the notification function, which is built on the same
        // Prefs instance that the profile parser and the log listener share.
        StatusCallbacks.stateListener = notificationFunction
        val dispatcher = Dispatchers.IO
        Launcher.launch(CoroutineScope(dispatcher), null, OvpnParseCoroutine(this, "mg.ovpn", vpnManager, null), 3)
        VpnState.addLogListener(
            LogListener(vpnManager)
        )

        val ipInfoFetcher = IpInfoFetcher(2, null)
        IpReporter.reportIp(CoroutineScope(dispatcher), ipInfoFetcher, IpCountryHandler.IP_HANDLER)
    }
}
