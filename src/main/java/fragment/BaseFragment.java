/*
 * Short final aliases for Fragment members; they behave like the calls they wrap, including their
 * nulls and exceptions.
 */
package fragment;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** A fragment with the short names its screens' helpers call Fragment's members by. */
public abstract class BaseFragment extends Fragment {
    public final Context p() {
        return getContext();
    }

    /**
     * Null when not attached; a host that is not an AppCompatActivity throws ClassCastException.
     */
    public final AppCompatActivity n() {
        return (AppCompatActivity) getActivity();
    }

    public final String w(int resId) {
        return getString(resId);
    }

    /**
     * Unlike n(), throws IllegalStateException instead of returning null when the fragment is
     * detached.
     */
    public final FragmentActivity W() {
        return requireActivity();
    }

    public final FragmentManager u() {
        return getParentFragmentManager();
    }

    public final void d0(Intent intent) {
        startActivity(intent);
    }
}
