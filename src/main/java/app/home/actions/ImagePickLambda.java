/*
 * Callback on a Boolean that opens a screen from the home fragment only when the value is true;
 * false just returns Unit. Kind 0 opens the image picker in gallery mode and expects a result
 * back. Any other kind logs a click and opens the saved-work screen.
 */
package app.home.actions;

import android.content.Context;
import android.content.Intent;

import com.velnorex.eye.color.changer.lense.photoeditor.WorkDoneActivityModelX;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ImagePickerActivity;
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import fragment.BaseFragment;

public final class ImagePickLambda extends Lambda implements Function1 {

    public final int kind;
    public final HomeFragment fragment;

    public ImagePickLambda(HomeFragment homeFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be a non-null Boolean; null or any other type makes the cast or the
                // unboxing throw.
                if (((Boolean) obj).booleanValue()) {
                    BaseFragment fragment = this.fragment;
                    Context context = fragment.p();
                    Intent intent = new Intent(context, ImagePickerActivity.class);
                    intent.putExtra("check_gallery_type", true);
                    // The returned result will carry request code 10001, which is how the fragment
                    // can tell it apart from other results.
                    fragment.startActivityForResult(intent, 10001);
                }
                return Unit.INSTANCE;
            default:
                // Same true-only guard as kind 0, so a false value neither logs nor navigates.
                if (((Boolean) obj).booleanValue()) {
                    logging.LogTree tree = logging.Logger.root;
                    tree.h("MyWorkButton");
                    tree.d("Clicked");
                    BaseFragment homeFragment = this.fragment;
                    androidx.appcompat.app.AppCompatActivity activity = homeFragment.n();
                    homeFragment.d0(new Intent(activity, WorkDoneActivityModelX.class));
                }
                return Unit.INSTANCE;
        }
    }
}
