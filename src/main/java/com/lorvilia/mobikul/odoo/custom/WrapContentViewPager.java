/*
 * Overrides only measurement. When the height is not exact, it measures each attached page at its
 * natural height and gives the pager the tallest one plus padding.
 */
package com.lorvilia.mobikul.odoo.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose height wraps its tallest page when its height is not fixed by the layout
 * (a plain ViewPager fills all the height it is offered).
 */
public class WrapContentViewPager extends ViewPager {

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            int height = 0;
            // Only attached pages count, meaning the current one and those the pager keeps around
            // it, so a taller page further away does not enlarge the pager.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // Without pages yet, the offered spec is kept.
            if (height > 0) {
                height += getPaddingTop() + getPaddingBottom();
                // With pages of 120 and 200 px and 8 px padding top and bottom, the height is 216;
                // under AT_MOST 180 it becomes 180.
                if (heightMode == MeasureSpec.AT_MOST) {
                    height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
                }
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
