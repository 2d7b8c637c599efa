package app.home.actions;

import android.content.Context;
import android.content.Intent;

import com.velnorex.eye.color.changer.lense.photoeditor.WorkDoneActivityModelX;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ImagePickerActivity;
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import n0.K_2;

/**
 * Takes a Boolean and does nothing on false. A null argument throws on unboxing. Kind 0 opens the
 * image picker, and any other kind opens the work-done screen.
 */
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
                if (((Boolean) obj).booleanValue()) {
                    n0.u_2 fragment = this.fragment;
                    Context context = fragment.p();
                    Intent intent = new Intent(context, ImagePickerActivity.class);
                    intent.putExtra("check_gallery_type", true);
                    // starts the picker for a result with request code 10001 through the parent fragment manager
                    if (fragment.N == null) {
                        String message = n0.n_2.k("Fragment ", fragment, " not attached to Activity");
                        throw new IllegalStateException(message);
                    }
                    K_2 fragmentManager = fragment.u();
                    // Without a registered launcher on the fragment manager, this throws rather
                    // than starting the picker.
                    if (fragmentManager.A == null) {
                        throw new IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host");
                    }
                    String who = fragment.y;
                    // The pending entry stores the fragment's who and the request code. It is
                    // queued before the launch, so it already exists when the result arrives.
                    n0.G_2 launchedInfo = new n0.G_2();
                    launchedInfo.t = who;
                    launchedInfo.u = 10001;
                    fragmentManager.D.addLast(launchedInfo);
                    fragmentManager.A.a(intent);
                }
                return Unit.INSTANCE;
            default:
                if (((Boolean) obj).booleanValue()) {
                    logging.LogTree tree = logging.Logger.root;
                    // The tag and event are logged before navigating.
                    tree.h("MyWorkButton");
                    tree.d("Clicked");
                    n0.u_2 homeFragment = this.fragment;
                    h.i activity = homeFragment.n();
                    homeFragment.d0(new Intent(activity, WorkDoneActivityModelX.class));
                }
                return Unit.INSTANCE;
        }
    }
}
