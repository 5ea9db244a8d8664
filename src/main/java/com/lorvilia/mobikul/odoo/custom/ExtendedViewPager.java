/*
 * A ViewPager whose child-scroll check defers to children implementing HorizontalScrollable. When
 * such a child reports it can scroll, it keeps the horizontal drag instead of the pager.
 */
package com.lorvilia.mobikul.odoo.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ExtendedViewPager extends ViewPager {
    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View view, boolean checkV, int dx, int x, int y) {

        if (view instanceof HorizontalScrollable) {
            // dx is negated to turn the drag delta into a scroll direction: a finger moving right
            // by 10 (dx = 10) asks canScrollHorizontallyFroyo(-10). Only this view is asked, not
            // its descendants.
            return ((HorizontalScrollable) view).canScrollHorizontallyFroyo(-dx);
        } else {
            return super.canScroll(view, checkV, dx, x, y);
        }
    }
}
