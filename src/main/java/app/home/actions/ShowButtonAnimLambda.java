/*
 * Starts the fragment's pulse animation on one view of the given layout and makes that view
 * visible. Kind 0 targets home_pulse2 and any other kind targets home_pulse3. HomeFragmentPostTask
 * builds it with its own kind and runs it through UiExtensions.withActivity; the invoke argument
 * is not used.
 */
package app.home.actions;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;
import com.velnorex.eye.color.changer.lense.photoeditor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowButtonAnimLambda extends Lambda implements Function1 {

    public final int kind;
    public final FrameLayout layout;
    public final HomeFragment fragment;

    public ShowButtonAnimLambda(int i, FrameLayout frameLayout, HomeFragment homeFragment) {
        super(1);
        this.kind = i;
        this.layout = frameLayout;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View findViewById = this.layout.findViewById(R.id.home_pulse2);
                // The animation comes from HomeFragment's static factory, called once per invoke
                // for the view being shown.
                Animation slideUp = HomeFragment.createPulseAnimation();
                findViewById.startAnimation(slideUp);
                // The view is looked up again by the same id before being made visible. This runs
                // after startAnimation within the same call.
                this.layout.findViewById(R.id.home_pulse2).setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            default:
                View findViewById2 = this.layout.findViewById(R.id.home_pulse3);
                Animation slideUp2 = HomeFragment.createPulseAnimation();
                findViewById2.startAnimation(slideUp2);
                this.layout.findViewById(R.id.home_pulse3).setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
        }
    }
}
