/*
 * A fragment for one onboarding page. onCreateView inflates the page layout and builds an
 * OnboardingBinding, throwing at once if any required child view is missing. onViewCreated then
 * fills the heading, body and image according to pageIndex. pageIndex must be set before the view
 * is created, because onViewCreated is its only reader.
 */
package app.home.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import fragment.BaseFragment;
import helpers.Helper;
import support.OnboardingBinding;
import com.velnorex.eye.color.changer.lense.photoeditor.R;

/**
 * One onboarding page; the page index selects the title, text and image shown.
 */
public final class OnboardingPageFragment extends BaseFragment {

    /** Page index (0, 1 or 2). */
    public int pageIndex;

    /** View-binding for the onboarding page. */
    public OnboardingBinding binding;

    // ── lifecycle ──

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = inflater;
        // Inflates with a null parent and attachToRoot false. The view comes back detached for the
        // fragment system to attach, and the root's XML layout params are not resolved against a
        // parent.
        View view = layoutInflater.inflate(R.layout.fragment_onboarding_page, null, false);
        // id always holds the view currently being looked up, so after a failed lookup it names
        // the missing view in the exception.
        int id = R.id.onboarding_guide_top;
        // The two guidelines are only checked for presence and are not kept in the binding.
        if ((Guideline) Helper.findView(view, id) != null) {
            id = R.id.onboarding_guide_bottom;
            if ((Guideline) Helper.findView(view, id) != null) {
                id = R.id.onboarding_image;
                ImageView imageView = (ImageView) Helper.findView(view, id);
                if (imageView != null) {
                    id = R.id.onboarding_heading;
                    TextView heading = (TextView) Helper.findView(view, id);
                    if (heading != null) {
                        id = R.id.onboarding_body;
                        TextView body = (TextView) Helper.findView(view, id);
                        if (body != null) {
                            // The root view is cast to ConstraintLayout, so the layout's root
                            // element must be one.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            binding = new OnboardingBinding(layout, imageView, heading, body);
                            return layout;
                        }
                    }
                }
            }
        }
        // Example: if onboarding_heading is absent, id still holds R.id.onboarding_heading, and
        // the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        OnboardingBinding binding = this.binding;
        // Returns without changes if onCreateView did not produce a binding.
        if (binding == null) return;

        // An index outside 0 to 2 leaves the views as the layout inflated them.
        switch (pageIndex) {
            case 0:
                ((TextView) binding.heading).setText(getString(R.string.tutorial_heading_1));
                ((TextView) binding.body).setText(getString(R.string.tutorial_body_1));
                ((ImageView) binding.image).setImageResource(R.drawable.tutorial_mark);
                break;
            case 1:
                ((TextView) binding.heading).setText(getString(R.string.tutorial_heading_2));
                ((TextView) binding.body).setText(getString(R.string.tutorial_body_2));
                ((ImageView) binding.image).setImageResource(R.drawable.tutorial_colour);
                break;
            // Pages 1 and 2 share the tutorial_colour image, and only their texts differ.
            case 2:
                ((TextView) binding.heading).setText(getString(R.string.tutorial_heading_3));
                ((TextView) binding.body).setText(getString(R.string.tutorial_body_3));
                ((ImageView) binding.image).setImageResource(R.drawable.tutorial_colour);
                break;
        }
    }

}
