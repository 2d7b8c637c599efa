package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.elrobex.EyeImageCatalog

/** The colour chooser's pages: one a preset group, titled with its name. */
class EyePagerAdapter(fragmentManager: FragmentManager, behavior: Int) :
    FragmentStatePagerAdapter(fragmentManager, behavior) {
    /** The size of a thumbnail, in dp. */
    var itemWidth = 75
    var itemHeight = 75

    /**
     * One page per name, so presetNames and presetGroups must line up: a page's position is its
     * group index.
     */
    override fun getCount(): Int = EyeImageCatalog.presetNames.size

    override fun getPageTitle(position: Int): CharSequence = EyeImageCatalog.presetNames[position]

    /**
     * Size changes reach only pages created afterwards.
     */
    override fun getItem(position: Int): Fragment = EyePageFragment.newInstance(position, itemWidth, itemHeight)
}
