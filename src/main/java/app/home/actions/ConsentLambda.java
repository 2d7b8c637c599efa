/*
 * A one-argument function that ignores its argument, starts the consent request for an activity
 * and always returns Unit. It passes a ConsentCallback built with the matching index, so the
 * form's completion is handled by the corresponding branch there. The non-zero index also checks
 * the fragment's current consent state right after the request and may navigate at once, without
 * waiting for the form.
 */
package app.home.actions;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.SplashFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.ump.ConsentInformation;
import tasks.Tasks;

/**
 * Requests the consent form for the activity and handles the result with a {@link ConsentCallback}.
 */
public final class ConsentLambda extends Lambda implements Function1 {

    public final int index;

    public final AppCompatActivity activity;
    public final SplashFragment fragment;

    public ConsentLambda(
                   AppCompatActivity activity, SplashFragment fragment, int index) {
        super(1);
        this.index = index;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Index 0 only requests consent. Any other index requests consent with callback index 1
        // and then checks canRequestAds.
        switch (index) {
            case 0: {

                ConsentCallback callback =
                        new ConsentCallback(this.fragment, 0);

                Tasks.requestConsent(this.activity, callback);
                return Unit.INSTANCE;
            }
            default: {

                final SplashFragment splash = this.fragment;
                ConsentCallback callback =
                        new ConsentCallback(splash, 1);

                Tasks.requestConsent(this.activity, callback);

                // If ads may already be requested, navigate right away
                ConsentInformation consentInfo = splash.consentInformation;
                Boolean canShowAds = consentInfo != null ? consentInfo.canRequestAds() : null;
                // Throws if the fragment's consentInformation is still null at this point.
                Intrinsics.checkNotNull(canShowAds);

                if (canShowAds) {
                    ConsentInformation consentInfo2 = splash.consentInformation;
                    // This re-reads canRequestAds, which has just returned true, so on this path
                    // navigateToNext receives false and true.
                    Boolean hasConsent = (consentInfo2 != null) ? consentInfo2.canRequestAds() : null;
                    Intrinsics.checkNotNull(hasConsent);
                    splash.navigateToNext(false, hasConsent);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
