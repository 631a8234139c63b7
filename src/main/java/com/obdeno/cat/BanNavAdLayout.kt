/*
 * A FrameLayout that hosts a native ad for the activity it sits in and observes that activity's
 * lifecycle. The constructor maps the hosting activity's class to a key and an AdPlacement, and it
 * may add a placeholder image. Each ON_START then asks AdController to show an ad for that
 * placement into this container. ON_DESTROY releases the ad view and clears the placement, so no
 * later request is made.
 */
package com.obdeno.cat

import R.StoreTaskDispatcher

import app.ads.AdController
import app.ads.AdPlacement
import app.ads.BaseActivity
import app.ads.ConfigLoader

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import base.AppFlags
import app.tracking.Prefs

import callbacks.AdViewCallback

import com.obdeno.cat.compose.ConnectEndingActivity
import com.obdeno.cat.compose.LocateActivity
import com.obdeno.cat.compose.MainActivity
import com.obdeno.cat.compose.ServersActivity
import com.obdeno.cat.compose.VelocityActivity

class BanNavAdLayout :FrameLayout, LifecycleEventObserver {

    /**
     * Kotlin runs the property initializers below before this body, so the values set here for
     * shortLayout, uniKey and navType are not reset to their declared defaults. A context that is
     * not a BaseActivity is never observed. An activity outside the listed classes leaves navType
     * null, so no ad is ever requested for it.
     */
    constructor(context:Context, attrs: AttributeSet?):super(context, attrs){
        if(context is BaseActivity<*>){
            context.lifecycle.addObserver(this)
            val thatClass = context::class.java
            if(thatClass == MainActivity::class.java){
                uniKey = "main"
                navType = AdPlacement.Q_HOME
            }else if(thatClass == ServersActivity::class.java){
                shortLayout = false
                uniKey = "servers"
                navType = AdPlacement.Q_REPORT
            }else if(thatClass == VelocityActivity::class.java){
                uniKey = "velocity"
                navType = AdPlacement.Q_REPORT
            }else if(thatClass == ConnectEndingActivity::class.java){
                uniKey = "ending"
                navType = AdPlacement.Q_REPORT
            }else if(thatClass == LocateActivity::class.java){
                uniKey = "location"
                navType = AdPlacement.Q_REPORT
            }
        }

        // The placeholder is added for every host except MainActivity, and for MainActivity only
        // once the stored EVER_CONNECT flag is true. ServersActivity gets the full image because
        // it clears shortLayout.
        if(context !is MainActivity || Prefs.getBoolean("EVER_CONNECT")){
            val imageView = ImageView(context)
            imageView.setImageResource(if(shortLayout) R.drawable.ban_ad_whole_ever else R.drawable.ban_ad_whole_ever_full)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            addView(imageView)
        }
    }

    var adView: StoreTaskDispatcher? = null
    private var shortLayout = true
    var uniKey = ""
    private var adLayoutId = -1
    private var navType: AdPlacement? = null
    /** The native layout id set for this container, -1 for the default. */
    val customLayoutId: Int get() = adLayoutId
    /** Whether the compact native layout and the short placeholder are used. */
    val compact: Boolean get() = shortLayout
    companion object {
        /** Read by the banner sizing before it measures the screen; the size does not depend on it. */
        @JvmField
        val stable = 0
    }
    fun setAdLayoutId(layoutId: Int){
        this.adLayoutId = layoutId
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if(event == Lifecycle.Event.ON_START){
            // a set flag skips this one ad refresh
            if(AppFlags.skipNextAd){
                AppFlags.skipNextAd = false
                return
            }
            // A null navType, from an unlisted activity or after ON_DESTROY, makes this start
            // event a no-op.
            navType?.let {
                AdController.showDefault(it, null, this, AdViewCallback(it, 1, this), ConfigLoader.NO_OP, 0)
            }
        }else if(event == Lifecycle.Event.ON_DESTROY){
            releaseAd()
            navType = null
        }
    }
    fun releaseAd(){
        // An exception from the ad view's release ends the block silently, so the views and adView
        // stay in place in that case.
        runCatching {
            adView?.a()
            removeAllViews()
            adView = null
        }
    }
}
