/*
 * Loads and shows ads from Google Mobile Ads (AdMob) and Facebook Audience Network: adaptive or
 * collapsible banners, interstitials, native ads and native banner ads. The entry points
 * loadInterstitialAd, showInterstitialAd, showNativeAd and loadAdmobBannerAd check
 * WidgetUtils.isPurchased first. They then use a sortOrder code to pick a network-specific loader.
 * Each loader gives this manager, the placeholder and the caller's callback to a listener class
 * from the ads package, and the inflate methods here build the ad views. A native request keeps
 * its latest ad in an ObjectRef that the load callback and the listener share, and a shared
 * instance lives in ourInstance. showInterstitialAd does not load anything, so it must receive an
 * AdMob or Facebook interstitial that has already been loaded.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.monetizationutils

import com.google.android.gms.ads.AdRequest.Builder as ExtrasBuilder
import C2.AdExecutors
import logging.AdLogger as AdLog
import com.google.android.gms.ads.interstitial.InterstitialAd as AdmobInterstitialAd
import G1.NativeOptionsWrapper
import com.google.android.gms.ads.nativead.NativeAd as NativeAdData
import ads.AdLoadListener
import ads.AdmobInterstitialListener
import ads.AdmobNativeListener
import ads.BannerAdListener
import ads.BannerType
import ads.EmptyNativeAdListener
import ads.InterstitialListener as FacebookInterstitialCallback
import ads.FacebookInterstitialLoadListener
import ads.FacebookNativeAdListener
import ads.NativeBannerListener as FacebookNativeBannerListener
import ads.AdEventForwarder as InterstitialCallback
import ads.VideoLifecycleListener
import com.velnorex.eye.color.changer.lense.photoeditor.R
import app.util.WidgetUtils
import com.google.android.gms.ads.VideoController
import m3.AdLoadTask
import m3.NativeOptionsBuilder
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdLoader.Builder as AdLoaderBuilder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView as BannerAdView
import kotlin.jvm.internal.Ref.ObjectRef
import y2.AdRequestConfig
import y2.AdRequestFactory
import y2.FlagStore
import y2.NativeOptionsAdapter
import y2.RequestBuilder

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.RemoteException
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.ads.AdOptionsView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.Ab
import com.google.android.gms.internal.ads.V7
import com.google.android.gms.internal.ads.s8
import com.google.android.gms.internal.ads.v7

@Keep
class MonetizationManager {
    companion object {
        @JvmField
        var ourInstance = MonetizationManager()

        /**
         * The ObjectRef lets the load lambda and the listener built alongside it share one mutable
         * slot for the most recent AdMob native ad.
         */
        private fun onAdmobNativeLoaded(
            admobNative: ObjectRef<NativeAdData?>,
            unifiedNativeAd: NativeAdData
        ) {
            // The previous ad is read before it is overwritten so that, when it is an Ab, the call
            // on its a member can run on it first.
            val previousUnifiedNativeAd: NativeAdData? = admobNative.element
            (previousUnifiedNativeAd as Ab?)?.let { p ->
                try {
                    // A RemoteException is only logged, so the new ad is still stored in the slot
                    // below.
                    p.a.x()
                } catch (e: RemoteException) {
                    AdLog.error("", e)
                }
            }
            admobNative.element = unifiedNativeAd
        }

        /**
         * Stores the new ad the same way as onAdmobNativeLoaded, then renders it straight into the
         * banner placeholder.
         */
        private fun onAdmobNativeBannerLoaded(
            admobNative: ObjectRef<NativeAdData?>,
            frameLayout: FrameLayout?,
            i: Int?,
            monetizationManager: MonetizationManager,
            activity: Activity?,
            unifiedNativeAd: NativeAdData,
        ) {
            val previousUnifiedNativeAd: NativeAdData? = admobNative.element
            (previousUnifiedNativeAd as Ab?)?.let { p ->
                try {
                    p.a.x()
                } catch (e: RemoteException) {
                    AdLog.error("", e)
                }
            }
            admobNative.element = unifiedNativeAd
            // Rendering needs both a placeholder and a layout id (i). Without either, the ad is
            // stored but not shown.
            if (frameLayout != null) {
                // Any inflation or cast failure is swallowed so that it cannot escape the ad SDK's
                // load callback.
                try {
                    if (i != null) {
                        monetizationManager.inflateAdmobNativeBannerAd(
                            activity, unifiedNativeAd,
                            frameLayout, i
                        )
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Works out the banner width in dp from the placeholder width and derives an anchored adaptive
     * height from it.
     */
    private fun getAdSize(activity: Activity?, frameLayout: FrameLayout?): AdSize {
        // If activity is null, outMetrics keeps its default values because getMetrics is never
        // called.
        val display = activity?.windowManager?.defaultDisplay
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)

        val density = outMetrics.density

        // If the placeholder has not been laid out yet (width 0), the full screen width in pixels
        // is used instead.
        var adWidthPixels = frameLayout?.width?.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Converts pixels to dp, for example 1080 px at density 3.0 gives 360 dp.
        val adWidth = (adWidthPixels!! / density).toInt()
        var adSize: AdSize? = null
        if (activity != null) {
            // Anchored adaptive size: the height follows the width, capped at 15% of the screen height
            val resources = (activity.applicationContext ?: activity).resources
            val displayMetrics = resources?.displayMetrics
            // -1 marks a screen height that could not be read. In that case the constant AdSize.k
            // is used in place of a computed size.
            val screenHeightDp = if (resources != null && displayMetrics != null && resources.configuration != null) {
                Math.round(displayMetrics.heightPixels / displayMetrics.density)
            } else {
                -1
            }
            val size: AdSize
            if (screenHeightDp == -1) {
                size = AdSize.k
            } else {
                // The cap is 15% of the screen height and never more than 90 dp. For example, an
                // 800 dp screen gives min(90, 120) = 90, and a 400 dp screen gives 60.
                val maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f))
                // The height scales with the width in bands. 360 dp gives round(360/320*50) = 56,
                // 500 dp gives 68, 600 dp gives round(600/468*60) = 77, and 700 dp gives
                // round(700/728*90) = 87.
                val widthBasedHeight = when {
                    adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
                    adWidth > 632 -> 81
                    adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
                    adWidth > 432 -> 68
                    else -> Math.round(adWidth / 320.0f * 50.0f)
                }
                // The result is clamped between 50 and the cap. For example, 300 dp gives 47,
                // which is raised to 50, and 700 dp on a 400 dp screen gives min(87, 60) = 60.
                size = AdSize(adWidth, Math.max(Math.min(widthBasedHeight, maxHeight), 50))
            }
            size.d = true
            adSize = size
        }
        // adSize is only set when activity is non-null. Otherwise this throws, and
        // loadAdmobBannerAd catches that and falls back to AdSize.i.
        return adSize!!
    }


    var mStep3InterstitialAdmob: AdmobInterstitialAd? = null

    /**
     * Moves a banner view into the placeholder. A null banner hides the placeholder instead.
     */
    fun displayBannerAd(bannerAdView: BannerAdView?, frameLayout: FrameLayout?) {
        try {
            if (bannerAdView != null) {
                val parentView: ViewParent? = bannerAdView.parent
                val viewGroup: ViewGroup? = when (parentView is ViewGroup) {
                    true -> {
                        // Android lets a View have only one parent, so the banner is detached from
                        // any earlier parent before addView. Otherwise addView would throw
                        // IllegalStateException.
                        parentView as ViewGroup
                    }
                    else -> {
                        null
                    }
                }
                if (viewGroup != null) {
                    viewGroup.removeView(bannerAdView)
                }
                // Clearing the placeholder first means it holds exactly one banner, even after
                // repeated calls.
                frameLayout?.removeAllViews()
                frameLayout?.addView(bannerAdView)
            } else {
                frameLayout?.removeAllViews()
                frameLayout?.visibility = android.view.View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts an AdMob interstitial load with unit s. The listener receives this manager, both ids
     * (s and s1), flag b and the caller's callback, and takes over once the load settles.
     */
    private fun loadAdmobInterstitial(
        activity: Activity?,
        s: String?,
        s1: String?,
        b: Boolean,
        mInterstitialObject: ((Any?) -> Unit)?,
    ) {
        if (activity != null && WidgetUtils.isPurchased(activity)) return
        try {

            AdmobInterstitialAd.load(
                activity, s, AdRequest(
                    ExtrasBuilder(29)
                ),
                AdmobInterstitialListener(
                    this,
                    activity,
                    s1,
                    s,
                    b,
                    mInterstitialObject
                )
            )
        } catch (e: Exception) {

        }
    }

    /**
     * Builds a Facebook InterstitialAd for placement s and loads it. The ad object and the
     * caller's callback go to FacebookInterstitialLoadListener.
     */
    fun loadFacebookInterstitial(
        activity: Activity?, s: String?, s1: String?,
        b: Boolean, mInterstitialObject: ((Any?) -> Unit)?
    ) {
        if (activity != null && WidgetUtils.isPurchased(activity)) return
        val mFacebookInterstitial = InterstitialAd(activity, s)


        val loadAdConfig = mFacebookInterstitial.buildLoadAdConfig()
        loadAdConfig?.withAdListener(FacebookInterstitialLoadListener(mFacebookInterstitial,mInterstitialObject))
        mFacebookInterstitial.loadAd(loadAdConfig?.build())
    }

    private fun loadFacebookNative(
        activity: Activity?,
        s: String?,
        s1: String?,
        frameLayout: FrameLayout?,
        i: Int,
        b: Boolean,
        mNativeAdObject: ((Any?) -> Unit)?
    ) {
    }

    /**
     * Inflates templateView, which must have a NativeAdView root containing ad_media, ad_headline,
     * ad_call_to_action, ad_app_icon and ad_body. It binds the ad's assets to those views and then
     * shows the result as the only child of adLayout.
     */
    fun inflateAdmobNativeAd(
        mContext: Context?, unifiedNativeAd: NativeAdData?,
        adLayout: FrameLayout, templateView: Int
    ) {
        val adView: com.google.android.gms.ads.nativead.NativeAdView
        adView = LayoutInflater.from(mContext).inflate(templateView, null) as com.google.android.gms.ads.nativead.NativeAdView
        val adUiTileMedia: MediaView = adView.findViewById(R.id.ad_media)
        adView.mediaView =adUiTileMedia
        adView.headlineView =adView.findViewById(R.id.ad_headline)
        adView.callToActionView =adView.findViewById(R.id.ad_call_to_action)
        adView.iconView =adView.findViewById(R.id.ad_app_icon)
        adView.bodyView =adView.findViewById(R.id.ad_body)

        (adView.headlineView as TextView).text =unifiedNativeAd?.headline()
        (adView.bodyView as TextView).text =unifiedNativeAd?.body()
        // A missing body is INVISIBLE rather than GONE, so the template keeps its layout space.
        if (unifiedNativeAd?.body() == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = unifiedNativeAd?.body()
        }
        if (unifiedNativeAd != null) {
            // Media content is bound only when the ad has some. Otherwise the MediaView stays
            // empty.
            if (unifiedNativeAd.mediaContent() != null) {
                adUiTileMedia.setMediaContent(unifiedNativeAd.mediaContent())
                adView.mediaView =adUiTileMedia
                // Every ImageView the MediaView adds gets adjusted bounds and FIT_CENTER, so
                // images scale inside the media area instead of being cropped.
                adView.mediaView?.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                    override fun onChildViewAdded(parent: View, child: View) {
                        if (child is ImageView) {
                            child.adjustViewBounds =true
                            child.scaleType = ImageView.ScaleType.FIT_CENTER
                        }
                    }

                    override fun onChildViewRemoved(parent: View?, child: View?) {}
                })
            }
        }

        if (unifiedNativeAd?.callToAction() == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = unifiedNativeAd?.callToAction()
        }
        // When Ab's c is null the icon view is GONE and takes no space, unlike the body and
        // call-to-action views, which become INVISIBLE.
        if ((unifiedNativeAd as Ab?)?.c == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable((unifiedNativeAd as Ab?)?.c?.v as Drawable?)
            adView.iconView?.visibility = View.VISIBLE
        }
        // The ad is attached to the NativeAdView only after all asset views have been assigned and
        // filled.
        unifiedNativeAd?.let { adView.setNativeAd(it) }

        var videoController: VideoController? = null
        val mediaContent = unifiedNativeAd?.mediaContent()
        if (mediaContent != null) {
            videoController = mediaContent.videoController
            val contentDelegate = mediaContent.delegate
            // A RemoteException from the delegate call is logged, and the view is still added
            // below.
            try {
                if (contentDelegate.d() != null) {
                    videoController.w(contentDelegate.d())
                }
            } catch (e: RemoteException) {
                AdLog.error("Exception occurred while getting video controller", e)
            }
        }
        if (videoController != null) {
            // The check on v is done while holding the lock on videoController.u. Lifecycle
            // callbacks are attached only when that check passes.
            val hasVideoContent = synchronized(videoController.u) {
                videoController.v != null
            }
            if (hasVideoContent) {
                val listener = VideoLifecycleListener()
                videoController.setVideoLifecycleCallbacks(listener)
            }
        }
        // Removing all views first makes the new ad replace anything shown earlier instead of
        // stacking under it.
        adLayout.removeAllViews()
        adLayout.addView(adView)
        adLayout.visibility = View.VISIBLE
    }

    /**
     * Same binding as inflateAdmobNativeAd, but the template has no media view and the body is
     * looked up as ad_banner_body.
     */
    private fun inflateAdmobNativeBannerAd(
        mContext: Context?, unifiedNativeAd: NativeAdData?,
        adLayout: FrameLayout, templateView: Int
    ) {
        val adView: com.google.android.gms.ads.nativead.NativeAdView
        adView = LayoutInflater.from(mContext).inflate(templateView, null) as NativeAdView
        adView.headlineView =adView.findViewById(R.id.ad_headline)
        adView.callToActionView =adView.findViewById(R.id.ad_call_to_action)
        adView.iconView =adView.findViewById(R.id.ad_app_icon)
        adView.bodyView =adView.findViewById(R.id.ad_banner_body)

        (adView.headlineView as TextView).text =unifiedNativeAd?.headline()
        (adView.bodyView as TextView).text =unifiedNativeAd?.body()
        if (unifiedNativeAd?.callToAction() == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = unifiedNativeAd?.callToAction()
        }

        if (unifiedNativeAd?.body() == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = unifiedNativeAd?.body()
        }
        if ((unifiedNativeAd as Ab?)?.c == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable((unifiedNativeAd as Ab?)?.c?.v as Drawable?)

            adView.iconView?.visibility = View.VISIBLE
        }

        unifiedNativeAd?.let { adView.setNativeAd(it) }

        var videoController: VideoController? = null
        val mediaContent = unifiedNativeAd?.mediaContent()
        if (mediaContent != null) {
            videoController = mediaContent.videoController
            val contentDelegate = mediaContent.delegate
            try {
                if (contentDelegate.d() != null) {
                    videoController.w(contentDelegate.d())
                }
            } catch (e: RemoteException) {
                AdLog.error("Exception occurred while getting video controller", e)
            }
        }
        if (videoController != null) {
            val hasVideoContent = synchronized(videoController.u) {
                videoController.v != null
            }
            if (hasVideoContent) {
                val listener = VideoLifecycleListener()
                videoController.setVideoLifecycleCallbacks(listener)
            }
        }
        adLayout.removeAllViews()
        adLayout.addView(adView)
        adLayout.visibility = View.VISIBLE
    }

    /**
     * Renders a Facebook native ad into adPlaceHolder from templateView, which must contain
     * ad_choices_container, native_icon_view, native_ad_title, native_ad_media and
     * native_ad_call_to_action.
     */
    fun inflateFacebookNative(
        adContext: Context?,
        adPlaceHolder: FrameLayout,
        templateView: Int,
        nativeAd: NativeAd?
    ) {

        // The whole render runs inside a try block. A failure partway leaves whatever was already
        // added in the placeholder.
        try {
            // unregisterView detaches the ad from views it was registered with earlier, so the
            // same ad can be registered again below.
            nativeAd?.unregisterView()

            val adView = NativeAdLayout(adContext)

            // Add the ad view to the placeholder
            val adViewContainer: View =
                LayoutInflater.from(adContext).inflate(templateView, adPlaceHolder, false)
            adPlaceHolder.addView(adViewContainer)
            adPlaceHolder.visibility = View.VISIBLE

            // Add the AdOptionsView
            val adChoicesContainer: FrameLayout =
                adViewContainer.findViewById(R.id.ad_choices_container)
            val adOptionsView = AdOptionsView(adContext, nativeAd, adView)
            adChoicesContainer.removeAllViews()
            // The AdOptionsView is inserted at index 0 of its own container after that container
            // is cleared.
            adChoicesContainer.addView(adOptionsView, 0)

            // Create native UI using the ad metadata.
            val adMedia: com.facebook.ads.MediaView = adViewContainer.findViewById(R.id.native_icon_view)
            val adUiTileTitle = adViewContainer.findViewById<TextView>(R.id.native_ad_title)
            val adUiTileMedia: com.facebook.ads.MediaView = adViewContainer.findViewById(R.id.native_ad_media)
            val adCallToAction = adViewContainer.findViewById<TextView>(R.id.native_ad_call_to_action)

            // Setting the Text.
            val secondaryText: String? = null
            adUiTileTitle.text = nativeAd?.advertiserName
            adCallToAction.visibility =
                if (nativeAd?.hasCallToAction()!!) View.VISIBLE else View.INVISIBLE
            // With no call-to-action text, the view gets null text.
            adCallToAction.text = nativeAd?.adCallToAction ?: secondaryText

            // Create a list of clickable views
            val clickableViews: MutableList<View> = ArrayList()
            clickableViews.add(adUiTileTitle)
            clickableViews.add(adCallToAction)
            clickableViews.add(adMedia)
            adPlaceHolder.visibility = View.VISIBLE


            // Register the clickable views for interaction.
            nativeAd?.registerViewForInteraction(
                    adViewContainer,
                    adUiTileMedia,
                    adMedia,
                    clickableViews
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Facebook native banner counterpart of inflateFacebookNative. It has no try block, so any
     * failure reaches the caller. templateView must be non-null and its root must be a
     * ConstraintLayout.
     */
    fun inflateFacebookNativeBannerAd(adContext: Context?, adPlaceHolder: FrameLayout?, templateView: Int?, nativeBannerAd: NativeBannerAd?) {
        nativeBannerAd?.unregisterView()


        val adView = NativeAdLayout(adContext)

        // Add the ad view to the placeholder
        val adViewContainer: View =
            LayoutInflater.from(adContext).inflate(templateView!!, adPlaceHolder, false) as ConstraintLayout
        adPlaceHolder?.addView(adViewContainer)
        adPlaceHolder?.visibility = View.VISIBLE

        // Add the AdOptionsView
        val adChoicesContainer: FrameLayout =
            adViewContainer.findViewById(R.id.ad_choices_container)
        val adOptionsView = AdOptionsView(adContext, nativeBannerAd, adView)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdIcon: TextView = adViewContainer.findViewById(R.id.ad_banner_body)
        val nativeAdTitle: TextView = adViewContainer.findViewById(R.id.native_ad_title)
        val nativeAdMedia: com.facebook.ads.MediaView =
            adViewContainer.findViewById(R.id.native_icon_view)
        val nativeAdCallToAction: TextView =
            adViewContainer.findViewById(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdIcon.text = nativeBannerAd?.adBodyText
        nativeAdCallToAction.text = nativeBannerAd?.adCallToAction
        nativeAdCallToAction.visibility =
            if (nativeBannerAd?.hasCallToAction()!!) View.VISIBLE else View.INVISIBLE
        nativeAdTitle.text = nativeBannerAd?.advertiserName

        // Create a list of clickable views
        val clickableViews = mutableListOf<View>()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        clickableViews.add(nativeAdMedia)

        // Register the clickable views for interaction.
        nativeBannerAd?.registerViewForInteraction(
            adViewContainer,
            nativeAdMedia,
            clickableViews
        )    }

    /**
     * Requests one AdMob native ad and renders it as a banner into banner_space using layout
     * container. When ads are purchased, the placeholder is hidden and nothing is requested.
     */
    private fun showAdmobNativeBanner(
        activity: Activity?,
        admobBannerID: String?,
        mFacebookBanner: String?,
        banner_space: FrameLayout?,
        container: Int?,
        templateID: Int?,
        isFacebookOn: Boolean?,
        mNativeAdObject: ((Any?) -> Unit)?,
    ) {
        if (activity != null && WidgetUtils.isPurchased(activity)) {
            banner_space?.visibility = View.GONE
            return
        }
        // A fresh holder is created per call, so each request only replaces ads that the same
        // request stored earlier.
        val admobNative = ObjectRef<NativeAdData?>()
        val niaOptions = NativeOptionsWrapper(NativeOptionsBuilder(8))
        var adLoader: AdLoader? = null
        if (activity != null) {
            val adLoaderBuilder = AdLoaderBuilder(
                activity, admobBannerID.toString()
            )
            adLoaderBuilder.forNativeAd { ad ->
                onAdmobNativeBannerLoaded(admobNative, banner_space, container, this, activity, ad)
            }
            // The ad listener here does not receive the placeholder or any fallback ids.
            adLoaderBuilder.withAdListener(AdLoadListener(0))
            try {
                // If setting the native options fails, that is logged as a warning and the load
                // goes on without them.
                adLoaderBuilder.delegate.setNativeAdOptions(
                    s8(4, false, -1, false, 0, NativeOptionsAdapter(niaOptions), false, 2, 0, false, 0)
                )
            } catch (e: RemoteException) {
                AdLog.warn("Failed to specify native ad options", e)
            }
            adLoader = adLoaderBuilder.build()
        }
        if (adLoader != null) {
            // The request is marked with one fixed test device id.
            val requestBuilder = RequestBuilder()
            requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
            val requestConfig = AdRequestConfig(requestBuilder)
            val adContext = adLoader.a
            v7.a(adContext)
            // When V7.a.t() and the FlagStore entry for v7.ia are both true, the load runs as an
            // AdLoadTask on AdExecutors.background and this method returns. Both values are cast
            // to Boolean, so anything else throws.
            if (V7.a.t() as Boolean) {
                val flag = v7.ia
                if (FlagStore.instance.flags.get(flag) as Boolean) {
                    AdExecutors.background.execute(AdLoadTask(adLoader, requestConfig, 20, false))
                    return
                }
            }
            try {
                // Otherwise the load is issued directly on the calling thread, and a
                // RemoteException is only logged.
                adLoader.b.loadAd(AdRequestFactory.create(adContext, requestConfig))
            } catch (e: RemoteException) {
                AdLog.error("Failed to load ad.", e)
            }
        }
    }

    /**
     * Hides the placeholder when WidgetUtils.isPurchased says ads are removed. Nothing
     * happens when the placeholder or the activity is null.
     */
    private fun showAdmobNative(
        activity: Activity?,
        nativePlaceholder: FrameLayout?,
        admobNativeLayout: Int?,
        templateType: Int?,
        admobNativeId: String?,
        facebookNativeId: String?,
        preferFacebook: Boolean?,
        mNativeAdObject: ((Any?) -> Unit)?,
    ) {
        if (nativePlaceholder != null && activity != null) {
            val sharedPreferences: SharedPreferences =
                activity.getSharedPreferences("MySubPref", Context.MODE_PRIVATE)
            val remove_ads = WidgetUtils.isPurchased(activity)
            if (remove_ads) {
                nativePlaceholder.visibility = View.GONE
            } else {
                // The load lambda only stores the ad. AdmobNativeListener receives the same holder
                // together with the placeholder, the layout, both ids and preferFacebook.
                val admobNative = ObjectRef<NativeAdData?>()
                val niaOptions = NativeOptionsWrapper(NativeOptionsBuilder(8))
                val adLoaderBuilder = AdLoaderBuilder(
                    activity, admobNativeId!!
                )
                adLoaderBuilder.forNativeAd { ad -> onAdmobNativeLoaded(admobNative, ad) }
                adLoaderBuilder.withAdListener(
                    AdmobNativeListener(
                        preferFacebook,
                        templateType,
                        this,
                        activity,
                        nativePlaceholder,
                        admobNativeLayout,
                        facebookNativeId,
                        admobNativeId,
                        mNativeAdObject,
                        admobNative
                    )
                )
                try {
                    adLoaderBuilder.delegate.setNativeAdOptions(
                        s8(4, false, -1, false, 0, NativeOptionsAdapter(niaOptions), false, 2, 0, false, 0)
                    )
                } catch (e: RemoteException) {
                    AdLog.warn("Failed to specify native ad options", e)
                }
                val adLoader = adLoaderBuilder.build()
                val requestBuilder = RequestBuilder()
                requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
                val requestConfig = AdRequestConfig(requestBuilder)
                // The load is dispatched the same way as in showAdmobNativeBanner: on a background
                // executor when both flags are true, otherwise directly.
                val adContext = adLoader.a
                v7.a(adContext)
                if (V7.a.t() as Boolean) {
                    val flag = v7.ia
                    if (FlagStore.instance.flags.get(flag) as Boolean) {
                        AdExecutors.background.execute(AdLoadTask(adLoader, requestConfig, 20, false))
                        return
                    }
                }
                try {
                    adLoader.b.loadAd(AdRequestFactory.create(adContext, requestConfig))
                } catch (e: RemoteException) {
                    AdLog.error("Failed to load ad.", e)
                }
            }
        }
    }


    /**
     * Loads a Facebook native ad with placement fb_native_id and no purchase check of its own. The
     * listener receives the placeholder, this manager and facebook_native_layout so that it can
     * render the ad.
     */
    fun showFacebookNativeAd(
        activity: Activity?, fb_native_adplaceholder: FrameLayout?,
        facebook_native_layout: Int, admobNative: Int?, fb_native_id: String?,
        admob_native_id: String?, isFacebookOn: Boolean?, mNativeAdObject: ((Any?) -> Unit)?
    ) {
        val nativeAd = NativeAd(activity, fb_native_id)
        val loadAdConfig = nativeAd.buildLoadAdConfig()
        loadAdConfig?.withAdListener(FacebookNativeAdListener(mNativeAdObject,nativeAd,fb_native_adplaceholder,this,activity,facebook_native_layout))
        nativeAd.loadAd(loadAdConfig?.build())
    }

    /**
     * Loads a Facebook native banner. FacebookNativeBannerListener gets the placeholder, layout
     * container and ad so that it can render on load.
     */
    private fun showFacebookNativeBanner(
        activity: Activity?,
        banner_space: FrameLayout?,
        mFacebookBanner: String?,
        mAdmobBanner: String?,
        isFacebookOn: Boolean?,
        container: Int?,
        mNativeAdObject: ((Any?) -> Unit)?,
    ) {
        // Prints the placement id to standard output on every call.
        println("FACEBOOK_NATIVE_BANNER_ID : $mFacebookBanner")

        val nativeBannerAd = NativeBannerAd(activity, mFacebookBanner)
        val loadAdConfig = nativeBannerAd.buildLoadAdConfig()?.withAdListener(
            FacebookNativeBannerListener(this, activity, banner_space, container, nativeBannerAd)
        )
        nativeBannerAd.loadAd(loadAdConfig?.build())
    }

    /**
     * Creates an AdView for bannerId, sizes it, builds a request for the chosen banner type and
     * starts the load. The placeholder is made visible before the load finishes.
     */
    fun loadAdmobBannerAd(
        activity: Activity?, adplaceholder: FrameLayout?,
        bannerId: String, bannerType: BannerType = BannerType.ADAPTIVE_BANNER
    ) {
        if (activity != null && WidgetUtils.isPurchased(activity)) return
        try {
            adplaceholder?.visibility =View.VISIBLE
            // The banner view exists only when activity is non-null. Otherwise every later call on
            // it is skipped through ?.
            val bannerAdView: BannerAdView? =
                activity?.let { mAd ->
                    BannerAdView(mAd).also {mAdView ->
                        mAdView.adUnitId =bannerId
                    }
                }
            try {
                // Any exception from getAdSize, including a null activity or placeholder, falls
                // back to the constant AdSize.i.
                val adSize = getAdSize(activity, adplaceholder)
                bannerAdView?.adSize =adSize
            } catch (e: Exception) {
                bannerAdView?.adSize =AdSize.i
            }
            var adRequest: AdRequest? = null

            when (bannerType) {
                BannerType.TOP_COLLAPSIBLE_BANNER -> {
                    val mExtrasBuilder = ExtrasBuilder(29)
                    val extras = Bundle()
                    // The "collapsible" network extra asks for a collapsible banner anchored to
                    // the top or the bottom.
                    extras.putString("collapsible", "top")
                    mExtrasBuilder.setExtras(extras)
                    adRequest = AdRequest(mExtrasBuilder)
                }
                BannerType.BOTTOM_COLLAPSIBLE_BANNER -> {
                    val mExtrasBuilder = ExtrasBuilder(29)
                    val extras = Bundle()
                    extras.putString("collapsible", "bottom")
                    mExtrasBuilder.setExtras(extras)
                    adRequest = AdRequest(mExtrasBuilder)
                }
                BannerType.ADAPTIVE_BANNER -> {
                    val mExtrasBuilder =ExtrasBuilder(29)
                    adRequest =AdRequest(mExtrasBuilder)
                }
            }

            // The listener gets this manager, the view and the placeholder, so it handles
            // placement once the load settles.
            bannerAdView?.adListener =BannerAdListener(this, bannerAdView, adplaceholder)
            bannerAdView?.loadAd(adRequest)
        } catch (e: Exception) {
            // Errors are printed and also logged under the tag AdsInformation. The placeholder
            // stays visible.
            e.printStackTrace()
            Log.e("AdsInformation", e.message.toString())
        }
    }


    /**
     * Starts a Facebook native banner load with a listener that takes no arguments. The ad object
     * is local and not returned.
     */
    fun loadFacebookNativeBannerAd(context: Context?, FACEBOOK_NATIVE_BANNER_ID: String) {
        val nativeBanner = NativeBannerAd(context,FACEBOOK_NATIVE_BANNER_ID)
        val loadAdConfig = nativeBanner.buildLoadAdConfig()
        loadAdConfig?.withAdListener(EmptyNativeAdListener())
        nativeBanner.loadAd(loadAdConfig?.build())
    }


    /**
     * sortOrder 0 loads AdMob with flag false, 1 loads Facebook with false, 2 loads AdMob with
     * true and 3 loads Facebook with true. The chosen network's id goes first and the other
     * network's id follows it. Any other value does nothing.
     */
    fun loadInterstitialAd(
        activity: Activity, admobInterstitialID: String, facebookInterstitialID: String, sortOrder: Int, mInterstitialObject: (Any?) -> Unit
    ) {
        if (activity != null && WidgetUtils.isPurchased(activity)) return
        when (sortOrder) {
            1 -> {
                loadFacebookInterstitial(activity, facebookInterstitialID, admobInterstitialID, false,mInterstitialObject)
            }
            0 -> {
                loadAdmobInterstitial(activity, admobInterstitialID, facebookInterstitialID, false,mInterstitialObject)
            }
            3 -> {
                loadFacebookInterstitial(activity, facebookInterstitialID, admobInterstitialID, true,mInterstitialObject)
            }
            2 -> {
                loadAdmobInterstitial(activity, admobInterstitialID, facebookInterstitialID, true,mInterstitialObject)
            }
        }
    }

    /**
     * Returns true only when show() was called. A purchase, a null ad or an unloaded Facebook ad
     * calls back false and returns false. An exception on the Facebook path calls back true and
     * returns false. Any other object type returns false without calling back.
     */
    fun showInterstitialAd(activity: Activity, mInterstitialAd: Any? = null, mInterstitialClosed: (Boolean) -> Unit): Boolean {
        if (activity != null && WidgetUtils.isPurchased(activity)) {
            mInterstitialClosed(false)
            return false
        }
        if (mInterstitialAd == null) {
            mInterstitialClosed(false)
            return false
        }
        if (mInterstitialAd is AdmobInterstitialAd) {
            // For AdMob, the close callback is attached through the full-screen content callback
            // before show.
            mInterstitialAd.setFullScreenContentCallback(InterstitialCallback(mInterstitialClosed, 0))
            mInterstitialAd.show(activity)
            return true
        }
        if (mInterstitialAd is InterstitialAd) {
            try {
                val loadAdConfig = mInterstitialAd.buildLoadAdConfig()
                loadAdConfig?.withAdListener(FacebookInterstitialCallback(mInterstitialClosed))
                if (mInterstitialAd.isAdLoaded) {
                    if (mInterstitialAd.isAdLoaded)
                        mInterstitialAd.show()
                    return true
                } else {
                    mInterstitialClosed(false)
                }
            } catch (e: Exception) {
                mInterstitialClosed(true)
                return false
            }
        }
        return false
    }

    /**
     * sortOrder 0 and 2 use AdMob, with the native banner when isFacebookOn is set and the full
     * native ad otherwise. sortOrder 1 and 3 use Facebook in the same way. The AdMob paths inflate
     * admobNativeLayout, while the Facebook paths inflate templateType. Any other sortOrder leaves
     * the placeholder unchanged.
     */
    fun showNativeAd(
        activity: Activity,
        admobNativeID: String,
        facebookNativeID: String,
        frameLayout: FrameLayout,
        admobNativeLayout: Int,
        templateType: Int,
        isFacebookOn: Boolean, sortOrder: Int, mNativeAdObject: (Any?) -> Unit
    ) {
        // Purchased users get the placeholder hidden and no request at all.
        if (activity != null && WidgetUtils.isPurchased(activity)) {
            frameLayout.visibility = View.GONE
            return
        }
        when (sortOrder) {
            0 -> {
                if (isFacebookOn) {
                    showAdmobNativeBanner(
                        activity,
                        admobNativeID,
                        facebookNativeID,
                        frameLayout,
                        admobNativeLayout,
                        templateType,
                        false,
                        mNativeAdObject
                    )
                } else {
                    showAdmobNative(
                        activity,
                        frameLayout,
                        admobNativeLayout,
                        templateType,
                        admobNativeID,
                        facebookNativeID,
                        false, mNativeAdObject
                    )
                }
            }
            1 -> {
                if (isFacebookOn) {
                    showFacebookNativeBanner(
                        activity,
                        frameLayout,
                        facebookNativeID,
                        admobNativeID,
                        false,
                        templateType, mNativeAdObject
                    )
                } else {
                    showFacebookNativeAd(
                        activity,
                        frameLayout,
                        templateType,
                        admobNativeLayout,
                        facebookNativeID,
                        admobNativeID,
                        false, mNativeAdObject
                    )
                }
            }
            2 -> {
                if (isFacebookOn) {
                    showAdmobNativeBanner(
                        activity,
                        admobNativeID,
                        facebookNativeID,
                        frameLayout,
                        admobNativeLayout,
                        templateType,
                        true, mNativeAdObject
                    )
                } else {
                    showAdmobNative(
                        activity,
                        frameLayout,
                        admobNativeLayout,
                        templateType,
                        admobNativeID,
                        facebookNativeID,
                        true, mNativeAdObject
                    )
                }
            }
            3 -> {
                if (isFacebookOn) {
                    showFacebookNativeBanner(
                        activity,
                        frameLayout,
                        facebookNativeID,
                        admobNativeID,
                        true,
                        templateType, mNativeAdObject
                    )
                } else {
                    showFacebookNativeAd(
                        activity,
                        frameLayout,
                        templateType, admobNativeLayout,
                        facebookNativeID,
                        admobNativeID,
                        true, mNativeAdObject
                    )
                }
            }
        }
    }
}
