/*
 * Serves the tutorial's page fragments to a ViewPager from a list that grows with addFragment.
 */
package tutorialpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/** The tutorial's pages, in the order they are added; only the current page is resumed. */
public final class OnboardingPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> pages = new ArrayList<>();

    public OnboardingPagerAdapter(FragmentManager fragmentManager) {
        // With this behaviour, pages that are off screen go no further than STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * ViewPager requires notifyDataSetChanged when getCount changes, so add pages before the
     * adapter is attached or notify after adding.
     */
    public final void addFragment(Fragment fragment) {
        pages.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
