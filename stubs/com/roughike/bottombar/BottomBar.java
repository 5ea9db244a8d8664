/*
 * Stand-in for the BottomBar view of the roughike "BottomBar" library (com.roughike:bottom-bar),
 * which no reachable registry serves. activity_home (HomeActivityBinding.bottomNavigation) only
 * needs the type; this keeps the layout inflatable as a plain horizontal bar.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {

    public BottomBar(Context context) {
        super(context);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
