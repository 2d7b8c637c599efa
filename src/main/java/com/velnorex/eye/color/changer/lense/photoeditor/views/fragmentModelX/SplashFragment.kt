package com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.billing.BillingViewModel
import app.flow.ObserverBinder
import app.home.actions.ConsentLambda
import app.home.actions.InterstitialCallback
import app.home.actions.InterstitialLoadAction
import app.home.actions.RemoveAdsCoroutine
import app.home.actions.SplashAdCallbacks
import app.home.actions.SplashDelayRunnable
import app.home.actions.SplashSetupLambda
import app.home.actions.SplashTimer
import app.listeners.ProviderThunk
import app.storage.PreferenceStore
import app.util.WidgetUtils
import app.viewmodel.DependencyScope
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.ads.Ab
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.velnorex.eye.color.changer.lense.photoeditor.R
import com.velnorex.eye.color.changer.lense.photoeditor.monetizationutils.MonetizationManager
import fragment.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import splash.SplashBinding
import ui.UiExtensions

/**
 * The splash: consent first, then the first-launch welcome (or the loading animation), the splash
 * interstitial and the languages native ad, then the languages screen on first launch and Home after.
 */
class SplashFragment : BaseFragment() {
    @JvmField var binding: SplashBinding? = null
    @JvmField var consentInformation: ConsentInformation? = null
    /** Set once the ads are asked for, so the set-up runs once. */
    @JvmField var bannerRequested = false
    /** Set once the loading time is up: the splash leaves then, ad or not. */
    @JvmField var adLoadingTimeFinished = false
    @JvmField val deferredStateLazy: Lazy<BillingViewModel> =
        lazy(LazyThreadSafetyMode.NONE, ProviderThunk(this, 7, InterstitialLoadAction(this, 2)) as () -> BillingViewModel)
    private val adsViewModelLazy: Lazy<DependencyScope> =
        lazy(LazyThreadSafetyMode.NONE, ProviderThunk(this, 6, InterstitialLoadAction(this, 1)) as () -> DependencyScope)
    private var timer: SplashTimer? = null
    /**
     * This is set once the splash starts to leave, so the ad is shown, or the splash left, only
     * once.
     */
    private var left = false

    val adsViewModel: DependencyScope
        get() = adsViewModelLazy.value

    /** What the splash's view models are held by: the activity. */
    val resultHolder: FragmentActivity
        get() = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_splash, container, false)
        binding = SplashBinding(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch(block = RemoveAdsCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        val prefs = PreferenceStore.getInstance(requireContext())
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            deferredStateLazy.value.wrapper.purchasesResult.collect(ObserverBinder(this, prefs, this@SplashFragment, 2))
        }
        consentInformation = UserMessagingPlatform.getConsentInformation(requireContext())
        val consentShown = prefs.getBoolean("ConcentDisplayed")
        // The consent flow gets 1 when the form has been shown before and 0 when it has not.
        ConsentLambda(requireActivity() as AppCompatActivity, this, if (consentShown) 1 else 0).invoke(null)
    }

    override fun onDestroyView() {
        // The timer is cancelled with the view, so it cannot fire after the binding is cleared.
        timer?.cancel()
        binding = null
        super.onDestroyView()
    }

    /** Sets up the screen once consent is settled: firstConsent after the form, canRequestAds as consent allows. */
    fun navigateToNext(firstConsent: Boolean, canRequestAds: Boolean) {
        UiExtensions.withActivity(this, SplashSetupLambda(this, firstConsent, canRequestAds))
    }

    /** Asks for the splash interstitial and the languages native ad (none while the app is ad-free). */
    fun loadAds() {
        // This runs once per fragment. The flag is set before the activity check, so a call made
        // while detached uses up the one request.
        if (bannerRequested) {
            return
        }
        bannerRequested = true
        val activity = activity ?: return
        // Ad-free users skip both ads. The loading time counts as finished, and
        // SplashDelayRunnable is posted to the main thread rather than run inline.
        if (WidgetUtils.isPurchased(activity)) {
            adLoadingTimeFinished = true
            Handler(Looper.getMainLooper()).post(SplashDelayRunnable(this, 1))
            return
        }
        // This is set before the request, so tryShowSplashAd waits while the request is pending.
        adsViewModel.waitingForAd = true
        // Whatever ad comes back, the callback ends the wait and tries to leave.
        MonetizationManager.ourInstance.loadInterstitialAd(activity, getString(R.string.admob_splash_interstitial), "", 0) { ad ->
            adsViewModel.interstitialAd = ad
            adsViewModel.loadedAd = ad
            adsViewModel.waitingForAd = false
            tryShowSplashAd()
        }
        val callbacks = SplashAdCallbacks(this)
        AdLoader.Builder(activity, getString(R.string.admob_languages_native))
            .forNativeAd { ad -> callbacks.d(ad as Ab) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) = callbacks.a()
            })
            .build()
            .b.loadAd(null)
        // The timer starts along with the requests, so a slow interstitial holds the splash only
        // until the loading time is up.
        startLoadingTimer()
    }

    /** Lets the splash leave once the loading time is up (5 s). */
    fun startLoadingTimer() {
        // A second call keeps the first timer, so the 5 s count from the first start.
        if (timer != null) {
            return
        }
        timer = SplashTimer(this, 5000L).also { it.start() }
    }

    /** The start button of the first launch: the welcome gives way to the loading. */
    fun proceedAfterSplash() {
        loadAds()
        // loadAds does not start the timer when it returns early (already asked, detached or
        // ad-free). This call covers those cases and does nothing otherwise.
        startLoadingTimer()
    }

    /**
     * Leaves the splash once it may: when the loading time is up or the interstitial has come. A loaded
     * interstitial is shown first, and the splash leaves when it closes.
     */
    fun tryShowSplashAd() {
        // Calls are ignored after leaving or once detached, since both showing the ad and leaving
        // need the activity.
        if (left || activity == null || !isAdded) {
            return
        }
        // The splash waits only while the loading time is still running and the ad is still
        // pending; either one ending lets it go.
        if (!adLoadingTimeFinished && adsViewModel.waitingForAd) {
            return
        }
        // This is set before the ad is shown, so the timer and the ad's arrival cannot both lead
        // to leaving.
        left = true
        val leave = InterstitialLoadAction(this, 0)
        val ad = adsViewModel.interstitialAd
        // The purchase is checked again here, since it can change while the ad loads; an ad-free
        // user leaves at once.
        if (ad is InterstitialAd && !WidgetUtils.isPurchased(requireContext())) {
            // The callback is set before show, so no full-screen event is missed.
            ad.setFullScreenContentCallback(InterstitialCallback(this, leave, 0))
            ad.show(requireActivity())
        } else {
            leave.invoke()
        }
    }
}
