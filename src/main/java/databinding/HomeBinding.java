/*
 * Holds Home's views as final fields, each set once by the constructor from whatever the caller
 * passes. Nothing is inflated or looked up here, so a field is null if the caller passed null.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Home's views. */
public final class HomeBinding {
    public final ConstraintLayout root;
    public final CardView cardView;
    public final FrameLayout nativeAdContainer;
    public final AppCompatButton actionButton;
    public final FrameLayout animatedContainer;
    public final AppCompatButton privacyPolicyButton;
    public final ImageView rateUsButton;
    public final ImageView shareButton;
    public final AppCompatButton importPhotoButton;
    public final AppCompatButton cameraButton;
    public final ImageView premiumView;
    public final View pulseView;
    public final View pulseView2;
    public final View pulseView3;

    /**
     * Takes fourteen views in the order the fields are declared. Several arguments share a type,
     * such as the four buttons, the three image views and the three pulse views, so swapping two
     * of them still compiles and binds the wrong view.
     */
    public HomeBinding(ConstraintLayout root, CardView cardView, FrameLayout nativeAdContainer, AppCompatButton actionButton,
                       FrameLayout animatedContainer, AppCompatButton privacyPolicyButton, ImageView rateUsButton,
                       ImageView shareButton, AppCompatButton importPhotoButton, AppCompatButton cameraButton,
                       ImageView premiumView, View pulseView, View pulseView2, View pulseView3) {
        // Plain assignments with no checks: any argument, null included, is stored as given.
        this.root = root;
        this.cardView = cardView;
        this.nativeAdContainer = nativeAdContainer;
        this.actionButton = actionButton;
        this.animatedContainer = animatedContainer;
        this.privacyPolicyButton = privacyPolicyButton;
        this.rateUsButton = rateUsButton;
        this.shareButton = shareButton;
        this.importPhotoButton = importPhotoButton;
        this.cameraButton = cameraButton;
        this.premiumView = premiumView;
        this.pulseView = pulseView;
        this.pulseView2 = pulseView2;
        this.pulseView3 = pulseView3;
    }
}
