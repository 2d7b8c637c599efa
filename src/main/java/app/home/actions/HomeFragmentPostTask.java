/*
 * Runnable that passes a ShowButtonAnimLambda for its fragment and layout to
 * UiExtensions.withActivity. It forwards its own kind, so kind 0 pulses home_pulse2 and any other
 * kind pulses home_pulse3.
 */
package app.home.actions;

import android.widget.FrameLayout;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;

import ui.UiExtensions;

public final class HomeFragmentPostTask implements Runnable {
    public final int kind;
    public final HomeFragment fragment;
    public final FrameLayout layout;

    /**
     * The argument order differs from the field order: kind first, then layout, then fragment.
     */
    public HomeFragmentPostTask(int i, FrameLayout frameLayout, HomeFragment homeFragment) {
        this.kind = i;
        this.fragment = homeFragment;
        this.layout = frameLayout;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HomeFragment fragment = this.fragment;
                FrameLayout layout = this.layout;
                UiExtensions.withActivity(fragment, new ShowButtonAnimLambda(0, layout, fragment));
                return;
            default:
                HomeFragment fragment2 = this.fragment;
                FrameLayout layout2 = this.layout;
                UiExtensions.withActivity(fragment2, new ShowButtonAnimLambda(1, layout2, fragment2));
                return;
        }
    }
}
