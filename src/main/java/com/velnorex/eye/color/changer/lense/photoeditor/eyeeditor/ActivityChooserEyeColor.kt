/*
 * Shows a tabbed pager of eye presets and remembers which tab was open. The remembered tab comes
 * from the saved instance state after a recreation, or from shared preferences on a fresh start.
 * It is written back in both onSaveInstanceState and onStop. A banner ad loads on every creation.
 * An interstitial is requested only when the repository's entry counter reaches exactly 3. If that
 * interstitial is present, back is routed to it.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor

import callbacks.InterstitialCallback as InterstitialLoadListener
import ads.BannerType as BannerPosition
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import callbacks.InterstitialCallback
import com.google.android.material.tabs.TabLayout
import com.velnorex.eye.color.changer.lense.photoeditor.R
import com.velnorex.eye.color.changer.lense.photoeditor.monetizationutils.MonetizationManager
import databinding.EyeColorBinding
import app.elrobex.EyeImageCatalog
import app.elrobex.AppConstants as PrefsNames
import app.listeners.ProviderThunk as RepositoryInitializer
import app.ui2.ListenerAdapter as PageChangeListener
import app.ui2.DelegateInitializer as RepositoryFactory
import pager.EyePagerAdapter
import pager.TabHost
import app.viewmodel.DependencyScope as RepositoryHolder

class ActivityChooserEyeColor : AppCompatActivity(), TabHost {
    var viewPager: ViewPager? = null
    lateinit var adapter: EyePagerAdapter
    /**
     * Index of the tab to open. It defaults to 1 and is checked against the preset count before
     * use.
     */
    var currentId = 1

    var binding: EyeColorBinding? = null

    var tabLaout: TabLayout? = null


    /**
     * Mode NONE creates the holder without locking, so it must only be touched from the main
     * thread, as every access here is.
     */
    val repositoryHolder: RepositoryHolder by lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = RepositoryInitializer(
            this,
            12,
            RepositoryFactory(this, 18)
        ) as () -> RepositoryHolder
    )

    companion object {
        const val initialZero = 0
    }

    /**
     * While an interstitial is held, the press is consumed by the ad and super is not called on
     * this path.
     */
    override fun onBackPressed() {
        if (repositoryHolder.repository.eyeSelectionInterstitial != null) {
            MonetizationManager.ourInstance.showInterstitialAd(
                activity=this,
                mInterstitialAd=repositoryHolder.repository.eyeSelectionInterstitial,
                mInterstitialClosed = InterstitialCallback(this, 6)
            )
        } else {
            super.onBackPressed()
        }
    }




    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        binding = EyeColorBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Saved state wins so a rotation keeps the in-session tab. Bundle.getInt returns 0 if
        // "tabid" is absent, whereas the preference falls back to 1.
        if (savedInstanceState != null) {
            currentId = savedInstanceState.getInt("tabid")
        } else {
            val settings = getSharedPreferences(PrefsNames.getPrefsName(this), MODE_PRIVATE)
            currentId = settings.getInt("tabid", 1)
        }


        MonetizationManager.ourInstance.loadAdmobBannerAd(
            activity = this,
            adplaceholder = binding?.bannerContainer,
            bannerId = getString(R.string.admob_eyes_colorselector_med_rectangle_banner),
            bannerType = BannerPosition.BOTTOM_COLLAPSIBLE_BANNER
        )

        // Incremented once per creation, so the load below happens on the third creation only, and
        // not on later ones unless the counter is reset.
        repositoryHolder.repository.eyeSelectionInterstitialCount++
        if (repositoryHolder.repository.eyeSelectionInterstitialCount == 3) {
            MonetizationManager.ourInstance.loadInterstitialAd(
                this,
                getString(R.string.adMob_eyes_selection_fullScreen_interstitial),
                "",
                2,
                InterstitialLoadListener(this, 1)
            )
        }



        adapter = EyePagerAdapter(supportFragmentManager, 0)
        adapter.itemWidth = 75
        adapter.itemHeight = 75

        viewPager = findViewById(R.id.pager)
        tabLaout = findViewById(R.id.tabs)
        viewPager!!.adapter = adapter
        viewPager!!.setOnPageChangeListener(
            PageChangeListener(this, 2)
        )
        // Must follow setting the adapter, because the tabs are built from the adapter's pages.
        tabLaout!!.setupWithViewPager(viewPager)
        // A stale stored index is ignored. For example, with 5 preset names an id of 7 fails the
        // check and the pager stays on page 0.
        if (currentId >= initialZero && currentId < EyeImageCatalog.presetNames.size) {
            viewPager?.currentItem = currentId
        }

        // One-time flag. commit writes synchronously, so the flag is false before anything else
        // reads it.
        val settinginfo = getSharedPreferences("neprefs", MODE_PRIVATE)
        if (settinginfo.getBoolean("ectabhelp", true)) {
            val editor = settinginfo.edit()
            editor.putBoolean("ectabhelp", false)
            editor.commit()
            findViewById<View>(R.id.relativeTabAbout)
            getString(R.string.hint_tabs)
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The pager's live position replaces currentId. A null pager stores 0.
        currentId = viewPager?.currentItem ?: initialZero
        outState.putInt("tabid", currentId)
    }

    override fun onStop() {
        // Persists the same value across launches, since onCreate reads it back when there is no
        // saved state.
        currentId = viewPager?.currentItem ?: initialZero
        val settings = getSharedPreferences(PrefsNames.getPrefsName(this), MODE_PRIVATE)
        val editor = settings.edit()
        editor.putInt("tabid", currentId)
        editor.apply()
        super.onStop()
    }

}
