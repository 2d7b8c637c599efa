/*
 * Back-press callback that holds a priority selector and a target, and acts on them in
 * handleOnBackPressed. Priority 1 pops the navigation back stack. Any other priority either
 * finishes the activity or shows the exit rating dialog, depending on the stored IsAlreadyRated
 * flag, which FeedbackAndMetadataTask kind 0 sets.
 */
package app.home.actions;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import app.storage.PreferenceStore;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;

import fragment.BaseFragment;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

public final class ListenerHolder extends OnBackPressedCallback {

    public final CopyOnWriteArrayList listeners;
    public Function0 callback;
    public boolean flag;
    public int priority;
    public Object target;

    /**
     * Passes true to the base class, so this callback starts enabled and receives back presses
     * once registered.
     */
    public ListenerHolder(int priority, BaseFragment fragment) {
        this(true);
        this.priority = priority;
        this.target = fragment;
    }

    /**
     * Starts disabled, so back presses reach it only after it is enabled. Despite the Object
     * parameter, the target must be a BaseFragment for the cast in handleOnBackPressed.
     */
    public ListenerHolder(Object obj, int i) {
        this(false);
        this.priority = i;
        this.target = obj;
    }

    public ListenerHolder(boolean z) {
        super(z);
        this.flag = z;
        // The listeners list is thread-safe for concurrent reads and writes, because each write
        // copies the backing array.
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * Back on a screen: Home (priority 0) asks to rate the app before leaving, unless it was rated
     * already; the languages screen (priority 1) goes back.
     */
    @Override
    public void handleOnBackPressed() {
        BaseFragment fragment = (BaseFragment) this.target;
        if (this.priority == 1) {
            NavHostFragment.findNavController(fragment).popBackStack();
        } else if (PreferenceStore.getInstance(fragment.requireContext()).getBoolean("IsAlreadyRated")) {
            fragment.requireActivity().finish();
        } else {
            // Any priority other than 1 casts the target to HomeFragment, so only a HomeFragment
            // may be registered with such a priority.
            ExitRateDialog.show((HomeFragment) fragment);
        }
    }
}
