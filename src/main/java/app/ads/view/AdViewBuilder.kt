/*
 * Builds AdMob NativeAdView wrappers around a loaded NativeAd in two layouts, a card with a
 * MediaView and a banner with an optional star rating, and starts native ad loads through an
 * AdLoader builder. requestNativeAd hands this builder to PairedCallback as the native-ad
 * listener, and destroy later releases the held nativeAd and resets nativeAdView and the inherited
 * isLoaded flag. Each step writes to logcat only when AppConfig.debug is set. The onLog and
 * onError hooks are called whenever they hold a function of the matching Function2 type.
 */
package app.ads.view

import android.content.Context
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import kotlin.jvm.functions.Function2
import adcallback.AdCallbacks
import app.ads.PairedCallback
import config.AppConfig
import com.google.android.gms.internal.ads.zzbfc
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.internal.ads.zzcat
import com.google.android.gms.ads.nativead.MediaView as b_2
import com.google.android.gms.ads.nativead.NativeAd as g_2
import com.google.android.gms.ads.nativead.NativeAdView as j_2
import translate.photo.translator.all.language.voice.translation.free.app.R
import com.google.android.gms.ads.AdLoader.Builder as e_2
import com.google.android.gms.ads.MediaContent as n_2

/**
 * 构建原生广告视图(卡片、横幅)并发起原生广告请求
 */
abstract class AdViewBuilder : AdViewBase() {

    @JvmField
    var nativeAdView: j_2? = null
    /**
     * Released by destroy, which calls destroy() on it before clearing the reference.
     */
    @JvmField
    var nativeAd: g_2? = null
    @JvmField
    var viewStyle: Int = 3

    /**
     * The context may be null. In that case the message goes only to logcat, and onError may
     * receive a null context.
     */
    fun destroy(appContext: Context?) {

        try {
            nativeAd?.destroy()
            nativeAd = null

            nativeAdView = null

            isLoaded = false


            val msg: String = "${adTag()}:destroy"
            if (AppConfig.debug) {
                Log.e("ad_log", msg)
            }

            if (appContext != null) {
                (AdCallbacks.logHooks.onLog as? Function2<Context?, String, Unit>)?.invoke(appContext, msg)
            }

        } catch (e: Exception) {
            e.printStackTrace()

            (AdCallbacks.logHooks.onError as? Function2<Context?, Throwable, Unit>)?.invoke(appContext, e)

            // This repeats the reset so the builder still reads as unloaded after a failure. Here
            // nativeAd is not cleared.
            isLoaded = false
            nativeAdView = null
        }
    }

    /**
     * Returns null when the ad has no media content or when any step throws, for example a layout
     * view missing or of the wrong type.
     */
    fun createNativeCardView(context: Context, ad: g_2): j_2? {


        try {

            // This local shadows the field, so building a view never stores it in
            // this.nativeAdView.
            val nativeAdView: j_2
            val adView = LayoutInflater.from(context).inflate(R.layout.layout_ad_native_card_lan, null)


            // Returning before the wrapper is created means nothing is inflated into a
            // NativeAdView for ads without media.
            val mediaContent: n_2 = ad.mediaContent ?: return null

            nativeAdView = j_2(context)

            //设置原生广告视图//
            nativeAdView.addView(adView)

            nativeAdView.headlineView = adView.findViewById(R.id.ad_title_textview)
            nativeAdView.bodyView = adView.findViewById(R.id.ad_describe_textview)
            nativeAdView.callToActionView = adView.findViewById(R.id.ad_action_button)
            nativeAdView.iconView = adView.findViewById(R.id.ad_icon_imageview)

            // The static cover image is hidden and the media container shown, so the SDK MediaView
            // takes its place.
            adView.findViewById<ImageView>(R.id.ad_cover_imageview)!!.visibility = View.GONE
            val mediaView = adView.findViewById<LinearLayout>(R.id.ad_cover_mediaview)!!
            mediaView.visibility = View.VISIBLE

            val viewExist = b_2(context)
            viewExist.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            mediaView.addView(viewExist)

            // The listener is attached before setMediaContent, so any child views added from then
            // on reach it.
            viewExist.setOnHierarchyChangeListener(MediaViewHierarchyListener())

            nativeAdView.mediaView = viewExist

            viewExist.setMediaContent(mediaContent)

            (nativeAdView.headlineView as TextView).text = ad.headline
            (nativeAdView.bodyView as TextView).text = ad.body
            (nativeAdView.callToActionView as TextView).text = ad.callToAction
            // A missing icon hides the icon view instead of leaving an empty image slot.
            val icon = ad.icon
            if (icon != null) {
                (nativeAdView.iconView as ImageView).setImageDrawable(icon.drawable)
            } else {
                (nativeAdView.iconView as ImageView).visibility = View.GONE
            }
            // This is called last, after every asset view is registered and filled, so the SDK
            // binds the finished views.
            nativeAdView.setNativeAd(ad)

            val msg: String = "${adTag()} get native card view success"

            if (AppConfig.debug) {
                Log.e("ad_log", msg)
            }

            (AdCallbacks.logHooks.onLog as? Function2<Context?, String, Unit>)?.invoke(context, msg)

            return nativeAdView

        } catch (t: Throwable) {
            t.printStackTrace()

            (AdCallbacks.logHooks.onError as? Function2<Context?, Throwable, Unit>)?.invoke(context, t)

            return null
        }
    }

    /**
     * Unlike the card, this has no media view and needs no media content. A star rating, when
     * present, replaces the body text.
     */
    fun createNativeBannerView(context: Context, ad: g_2): j_2? {


        try {
            val nativeAdView: j_2
            val adView = LayoutInflater.from(context).inflate(R.layout.layout_ad_native_banner_select_legal, null)

            // The wrapper is built on the application context, while the layout is inflated with
            // the caller's context.
            nativeAdView = j_2(context.applicationContext)

            //设置原生广告视图//

            nativeAdView.addView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            nativeAdView.headlineView = adView.findViewById(R.id.ad_title_textview)
            nativeAdView.bodyView = adView.findViewById(R.id.ad_describe_textview)
            nativeAdView.callToActionView = adView.findViewById(R.id.ad_action_button)
            nativeAdView.iconView = adView.findViewById(R.id.ad_icon_imageview)

            (nativeAdView.headlineView as TextView).text = ad.headline
            (nativeAdView.bodyView as TextView).text = ad.body
            (nativeAdView.callToActionView as TextView).text = ad.callToAction
            val icon = ad.icon
            if (icon != null) {
                (nativeAdView.iconView as ImageView).setImageDrawable(icon.drawable)
            } else {
                (nativeAdView.iconView as ImageView).visibility = View.GONE
            }

            val ratingView: View? = adView.findViewById(R.id.ad_star_rating_view)

            var msg: String = "rating ${ad.starRating}"

            if (AppConfig.debug) {
                Log.e("ad_log", msg)
            }

            (AdCallbacks.logHooks.onLog as? Function2<Context?, String, Unit>)?.invoke(context, msg)

            // With starRating 4.5 the bar shows 4.5 and the body is hidden. With a null rating the
            // bar is hidden and the body shown. With no rating view in the layout the body keeps
            // its inflated visibility.
            if (ratingView != null) {
                if (ad.starRating != null) {
                    nativeAdView.starRatingView = ratingView
                    // The view is registered as starRatingView even when it is not a RatingBar,
                    // but only a RatingBar gets the value.
                    if (nativeAdView.starRatingView is RatingBar) {
                        (nativeAdView.starRatingView as RatingBar).rating = ad.starRating?.toFloat() ?: 0.0F
                    }
                    nativeAdView.bodyView?.setVisibility(View.GONE)
                } else {
                    ratingView.visibility = View.GONE
                    nativeAdView.bodyView?.setVisibility(View.VISIBLE)
                }
            }

            nativeAdView.setNativeAd(ad)


            msg = "${adTag()} get native banner view success"
            if (AppConfig.debug) {
                Log.e("ad_log", msg)
            }

            (AdCallbacks.logHooks.onLog as? Function2<Context?, String, Unit>)?.invoke(context, msg)

            return nativeAdView
        } catch (t: Throwable) {
            t.printStackTrace()

            (AdCallbacks.logHooks.onError as? Function2<Context?, Throwable, Unit>)?.invoke(context.applicationContext, t)

            return null
        }


    }

    /**
     * The builder's native-ad callback and options are replaced, then one ad is loaded with a
     * default AdRequest. The result arrives later through the callback, not as a return value.
     */
    fun requestNativeAd(context: Context, builder: e_2) {

        val appContext = context.applicationContext

        builder.forNativeAd(PairedCallback(6, appContext, this))

        try {
            builder.withNativeAdOptions(zzbfc.zza(zzbfc(4, false, -1, false, 1, null, false, 2, 0, false)))
        } catch (e: RemoteException) {
            // A RemoteException is only logged, and the load still goes ahead without these
            // options.
            zzcat.zzk("Failed to specify native ad options", e)
        }

        val requestBuilder = AdRequest.Builder()
        builder.build().loadAd(requestBuilder.build())
    }
}
