/*
 * Extends a horizontal scroll view as a tab strip for a ViewPager. The setters for the pager, even
 * spacing, colorizer, indicator colors and text color have empty bodies, so calling them leaves
 * the view as it is.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.customviews.slidingtabs;

import tabcolors.TabColorizer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends HorizontalScrollView{


    private final SparseArray<String> mContentDescriptions = new SparseArray<>();

    /**
     * Passing 0 as defStyleAttr applies no theme default style attribute.
     */
    public SlidingTabLayout(Context context, AttributeSet mAttrs) { super(context, mAttrs, 0); }

    @Override
    public final void onAttachedToWindow() { super.onAttachedToWindow(); }

    public void setViewPager(ViewPager mViewPager) {}

    public void setDistributeEvenly(boolean mDistributeEvenly) {}

    public void setCustomTabColorizer(TabColorizer mTabColorizer) {}

    public void setSelectedIndicatorColors(int... colors) {}

    public void setTextColor(int colorId) {}
}
