/*
 * Shows the language list and a native ad card on one screen. onCreateView stores the binding, and
 * onViewCreated needs it to be set before it builds the list and wires clicks and back presses.
 * The languages from LanguageUtils go into a LanguageAdapter through a LanguageItemListener. The
 * ad comes from the activity-scoped adManager, either at once if languagesNativeAd is already
 * held, or when languagesNativeAdLoaded emits. Either way, populateNativeAdView binds the ad's
 * assets and shows the card.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX

import adapter.LanguageAdapter
import app.storage.LanguageItem as AdController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.clicks.ViewClickHandler
import fragment.BaseFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.actions.ListenerHolder as BackPressCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.velnorex.eye.color.changer.lense.photoeditor.R
import databinding.LanguageSettingsBinding
import listener.LanguageItemListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import utils.LanguageUtils
import app.viewmodel.DependencyScope as LanguageViewModel

class LanguageSettingsFragment : BaseFragment() {

  /**
   * Scoped to the activity through sharedViewModel, so this fragment sees the ad state that the
   * activity's other screens load.
   */
  private val activityViewModel: LanguageViewModel by sharedViewModel()
  var binding: LanguageSettingsBinding? = null
  var adapter: LanguageAdapter? = null
  var adController: AdController? = null
  var isAdRequested = false

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val inflated = LanguageSettingsBinding.inflate(inflater, container, false)
    binding = inflated
    return inflated.root
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // With no binding, nothing is set up and the screen stays empty.
    val currentBinding = binding ?: return
    activity?.onBackPressedDispatcher
      ?.addCallback(viewLifecycleOwner, BackPressCallback(1, this))
    val languageList = LanguageUtils.getLanguages()
    val linearLayoutManager = LinearLayoutManager(context)
    currentBinding.recycler.layoutManager = linearLayoutManager
    adapter = LanguageAdapter(LanguageItemListener(this, languageList, currentBinding, 1))
    currentBinding.recycler.adapter = adapter
    currentBinding.done.setOnClickListener(ViewClickHandler(this, 2))
    // The empty-string filter runs before the scroll, so the position read on the next line is
    // taken after the adapter has applied it.
    adapter?.filter("")
    currentBinding.recycler.scrollToPosition(adapter?.selectedPosition!!)
    if (binding != null) {
      // If the LiveData already holds a value, this observer also runs once the view starts. The
      // ad may then be bound twice alongside the check below, and the same views are simply
      // rewritten.
      activityViewModel.adManager.languagesNativeAdLoaded?.observe(viewLifecycleOwner) {
        isAdRequested = false
        populateNativeAdView(activityViewModel.adManager.languagesNativeAd, binding?.nativeAd?.adView as NativeAdView?)
      }
    }
    currentBinding.layout.setOnClickListener {
      NavHostFragment.findNavController(this).popBackStack()
    }
    // Covers an ad that loaded before this view existed, so it shows without waiting for an
    // emission.
    if (activityViewModel.adManager.languagesNativeAd != null) {
      binding?.cardView?.visibility = View.VISIBLE
      populateNativeAdView(activityViewModel.adManager.languagesNativeAd, binding?.nativeAd?.adView as NativeAdView?)
    }
  }


  /**
   * Returns early if either argument is null, leaving the card as it was. The asset views are
   * looked up inside the binding's adLayout and assigned to adView, and the !! throws if that
   * layout is absent.
   */
  fun populateNativeAdView(nativeAd: NativeAd?, adView: NativeAdView?) {
    if (adView == null || nativeAd == null) {
      return
    }
    val nativeAdView = (binding?.nativeAd?.adLayout as NativeAdView?)!!

        adView.mediaView = nativeAdView.findViewById<MediaView>(R.id.ad_media)
        adView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
        adView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
        adView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)
        adView.bodyView = nativeAdView.findViewById(R.id.ad_body)

        // MediaView adds its own child views, so each ImageView child is set to CENTER_CROP as it
        // arrives.
        adView.mediaView?.setOnHierarchyChangeListener(object :
            ViewGroup.OnHierarchyChangeListener {
          override fun onChildViewAdded(parent: View?, child: View?) {
            if (child is ImageView) {
              child.setScaleType(ImageView.ScaleType.CENTER_CROP)
            }
          }

          override fun onChildViewRemoved(parent: View?, child: View?) {}
        })

        (adView.headlineView as TextView).setText(nativeAd.headline)
        (adView.bodyView as TextView).setText(nativeAd.body)
        (adView.headlineView as TextView).setSelected(true)

        // INVISIBLE hides the button but keeps its space, so the layout does not shift between
        // ads.
        if (nativeAd.callToAction == null) {
          adView.callToActionView?.visibility = View.INVISIBLE
        } else {
          adView.callToActionView?.visibility = View.VISIBLE
          (adView.callToActionView as TextView).setText(nativeAd.callToAction)
        }
        // A missing icon is hidden the same way, keeping its space.
        if (nativeAd.icon == null) {
          adView.iconView?.visibility = View.INVISIBLE
        } else {
          (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
          adView.iconView?.visibility = View.VISIBLE
        }

        // The card is shown here as well, for calls that come from the observer.
        binding?.cardView?.setVisibility(View.VISIBLE)

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)

        adView.setVisibility(View.VISIBLE);
    }
}
