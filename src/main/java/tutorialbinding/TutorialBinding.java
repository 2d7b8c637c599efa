/*
 * Keeps the tutorial screen's views, passed in already found: its pager with a dots indicator, a
 * button, a text, an image and two frames. The constructor stores them as given, so callers must
 * pass each view in its matching parameter position.
 */
package tutorialbinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/** The tutorial's views. */
public final class TutorialBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final AppCompatButton button;
    public final FrameLayout clickFrame;
    public final FrameLayout adContainer;
    public final ViewPager viewPager;
    public final TextView textView;
    public final SpringDotsIndicator dotsIndicator;

    public TutorialBinding(ConstraintLayout root, ImageView imageView, AppCompatButton button, FrameLayout clickFrame,
                           FrameLayout adFrame, ViewPager viewPager, TextView textView, SpringDotsIndicator dotsIndicator) {
        this.root = root;
        this.imageView = imageView;
        this.button = button;
        this.clickFrame = clickFrame;
        // The parameter is named adFrame, but it is stored as adContainer.
        this.adContainer = adFrame;
        this.viewPager = viewPager;
        this.textView = textView;
        this.dotsIndicator = dotsIndicator;
    }
}
