/*
 * Handles the end of the consent form flow for a SplashFragment. Every path records
 * ConcentDisplayed in PreferenceStore. Then, depending on index and on whether consent now allows
 * ad requests, it asks the splash fragment to move on through navigateToNext.
 */
package app.home.actions;

import android.util.Log;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.SplashFragment;
import consentforms.ConsumeParams;
import app.storage.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.ump.ConsentInformation;

/**
 * Called when the consent form flow finishes; records that consent was shown
 * and continues from the splash screen.
 */
public final class ConsentCallback {

    public final int index;
    public final SplashFragment fragment;

    public ConsentCallback(SplashFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    public final void onConsentDismissed(ConsumeParams params) {
        // Index 0 navigates only when ads may be requested, and always passes true for both
        // arguments. Any other index navigates only when params is non-null, and passes the
        // canRequestAds result as the second argument.
        switch (index) {
            case 0: {
                SplashFragment splash = this.fragment;

                Log.e("TAG", "showGDPRScreen: " + (params != null ? params.message : null));

                // Mark consent screen displayed
                PreferenceStore.getInstance(splash.requireContext()).putBoolean("ConcentDisplayed", true);

                // Check if ads may be requested
                ConsentInformation consentInformation = splash.consentInformation;
                Boolean adsReady = (consentInformation != null) ? consentInformation.canRequestAds() : null;
                // checkNotNull throws when the fragment has no consentInformation, so that field
                // must be set before this callback runs.
                Intrinsics.checkNotNull(adsReady);

                if (adsReady) {
                    splash.navigateToNext(true, true);
                }
                return;
            }
            default: {

                SplashFragment splash = this.fragment;
                PreferenceStore.getInstance(splash.requireContext()).putBoolean("ConcentDisplayed", true);

                // A null params skips navigation, but the ConcentDisplayed flag above is still
                // recorded.
                if (params != null) {
                    ConsentInformation consentInformation = splash.consentInformation;
                    Boolean adsReady1 = (consentInformation != null) ? consentInformation.canRequestAds() : null;
                    Intrinsics.checkNotNull(adsReady1);

                    splash.navigateToNext(true, adsReady1);
                }
                return;
            }
        }


    }
}
