/*
 * Routes a two-argument callback by its kind code. Kinds 1 to 4 go through applyToLayout, which
 * either puts a banner or native ad view into a BanNavAdLayout or passes an Activity to the
 * captured object. Kind 0 posts a RunnableDispatcher built from the captured list. Kind 5 hands an
 * IPChaBean to the captured LocateActivity. Any other kind counts context elements against the
 * captured ContextHolder and rejects a job element that does not descend from its job. Arguments
 * and target must match the types each kind casts to, or a ClassCastException is thrown.
 */
package app.ads.binder

import android.app.Activity
import android.os.RemoteException
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.Se
import com.google.android.gms.internal.ads.U9
import com.google.android.gms.internal.ads.u6
import com.google.android.gms.internal.ads.vc
import com.google.android.gms.internal.ads.wc
import com.obdeno.cat.BanNavAdLayout
import com.obdeno.cat.compose.LocateActivity
import com.obdeno.common.bean.IPChaBean
import ads.bridge.MediaContentWrapper
import app.dispatch.RunnableDispatcher
import nativeads.NativeAdWrapper
import kotlin.jvm.internal.Lambda
import banner.BanAdView
import consumer.ActivityConsumer
import R.StoreTaskDispatcher
import threading.MainThreadPoster
import flows.ContextHolder
import contexts.Element
import jobs.Job
import jobs.ChildHandle
import jobs.ChildRegistry
import jobs.JobKey
import scopes.ScopedJob
import com.obdeno.cat.R

/**
 * Two-argument callback whose behaviour is selected by [kind]; [target] is the object it captured.
 */
class AdBindingAction(val kind: Int, val target: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Returns false only for the activity-based kinds when activity is null. The layout kinds
     * return true even when layout is null and nothing is placed.
     */
    fun applyToLayout(activity: Activity?, layout: BanNavAdLayout?): Boolean = when (kind) {
        1 -> {
            if (layout != null) {
                val banAdView = target as BanAdView
                // The layout's current ad is released before the new view is added, so the two are
                // not both held.
                layout.releaseAd()
                layout.addView(banAdView)
                layout.adView = StoreTaskDispatcher(4, banAdView)
            }
            true
        }
        // Kind 2 and the final else branch need an Activity to show into, so null gives false and
        // nothing is shown.
        2 -> if (activity == null) {
            false
        } else {
            (target as ActivityConsumer).show(activity)
            true
        }
        3 -> {
            if (layout != null) {
                val ad = target as NativeAdWrapper
                layout.releaseAd()
                val inflater = LayoutInflater.from(layout.context)
                // -1 means no custom layout was set, so pick one of the two defaults
                var layoutId = layout.customLayoutId
                if (layoutId == -1) {
                    // With compact true the small native layout is used, otherwise the full one.
                    layoutId = if (layout.compact) R.layout.native_ad_small else R.layout.native_ad_full
                }
                // The view is inflated without a parent and is attached only by addView at the end
                // of this branch.
                val nativeView = inflater.inflate(layoutId, null) as NativeAdView

                val headline = nativeView.findViewById<TextView>(R.id.tv_title)
                if (headline != null) {
                    // A RemoteException is logged and the text becomes empty, so the headline view
                    // is still registered.
                    val headlineText = try {
                        (ad as wc).a.n()
                    } catch (e: RemoteException) {
                        Se.e("", e)
                        null
                    }
                    headline.setText(headlineText ?: "")
                    nativeView.setHeadlineView(headline)
                }

                val body = nativeView.findViewById<TextView>(R.id.tv_desc)
                if (body != null) {
                    val bodyText = try {
                        (ad as wc).a.u()
                    } catch (e: RemoteException) {
                        Se.e("", e)
                        null
                    }
                    body.setText(bodyText ?: "")
                    nativeView.setBodyView(body)
                }

                val media = nativeView.findViewById<MediaView>(R.id.media_view)
                if (media != null) {
                    val info: U9 = (ad as wc).a
                    val content = try {
                        // A null result from g() leaves the MediaView with no content instead of
                        // an empty wrapper.
                        if (info.g() != null) MediaContentWrapper(info.g()) else null
                    } catch (e: RemoteException) {
                        Se.e("", e)
                        null
                    }
                    media.setMediaContent(content)
                    media.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                    nativeView.setMediaView(media)
                }

                val iconView = nativeView.findViewById<ImageView>(R.id.iv_logo)
                if (iconView != null) {
                    val icon: vc? = (ad as wc).c
                    // A null icon clears the image rather than keeping a stale drawable.
                    iconView.setImageDrawable(icon?.b)
                    nativeView.setIconView(iconView)
                }

                val callToAction = nativeView.findViewById<TextView>(R.id.tv_install)
                if (callToAction != null) {
                    var actionText: String? = null
                    try {
                        actionText = (ad as wc).a.o()
                    } catch (e: RemoteException) {
                        Se.e("", e)
                    }
                    callToAction.setText(actionText ?: "")
                    nativeView.setCallToActionView(callToAction)
                }

                // The ad is bound only after every asset view found in the layout has been
                // registered, and the view is added last.
                layout.adView = StoreTaskDispatcher(3, ad)
                nativeView.setNativeAd(ad)
                layout.addView(nativeView)
            }
            true
        }
        else -> if (activity == null) {
            false
        } else {
            (target as u6).b(activity)
            true
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            // The index may be null and is passed on as is.
            val index = second as Int?
            MainThreadPoster.post(RunnableDispatcher(index, 11, target as List<*>))
            Unit
        }
        // Kinds 1 to 4 share applyToLayout, and its Boolean is the callback's result.
        1 -> applyToLayout(first as Activity?, second as BanNavAdLayout?)
        2 -> applyToLayout(first as Activity?, second as BanNavAdLayout?)
        3 -> applyToLayout(first as Activity?, second as BanNavAdLayout?)
        4 -> applyToLayout(first as Activity?, second as BanNavAdLayout?)
        5 -> {
            // A null bean is ignored and Unit is still returned.
            val bean = first as IPChaBean?
            if (bean != null) {
                (target as LocateActivity).showLocation(bean)
            }
            Unit
        }
        else -> {
            // Counts matching context elements; the job element must descend from the collecting job
            val count = (first as Number).toInt()
            val element = second as Element
            val key = element.key
            val collectElement = (target as ContextHolder).context.get(key)
            // The job key is matched by identity, so only that exact key takes the ancestry check.
            if (key === JobKey.instance) {
                val collectJob = collectElement as Job?
                var emissionParent = element as Job?
                while (true) {
                    if (emissionParent == null) {
                        break
                    }
                    if (emissionParent === collectJob || emissionParent !is ScopedJob) {
                        break
                    }
                    val handle = ChildRegistry.handleUpdater.get(emissionParent as ChildRegistry) as ChildHandle?
                    emissionParent = handle?.parent
                }
                // Reaching null or a non-scoped job that is not the collecting job means the
                // emission came from an unrelated coroutine.
                if (emissionParent !== collectJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParent, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // A null collecting job leaves the count unchanged, so count 2 stays 2. Otherwise
                // it becomes 3.
                if (collectJob != null) count + 1 else count
            } else if (element !== collectElement) {
                // A differing non-job element gives Int.MIN_VALUE instead of a count.
                Int.MIN_VALUE
            } else {
                // An element identical to the collector's counts once, so 2 becomes 3.
                count + 1
            }
        }
    }
}
