/*
 * Stand-in for the BottomBar view of the roughike "BottomBar" library (com.roughike:bottom-bar),
 * which no reachable registry serves. activity_home (HomeActivityBinding.bottomNavigation) is one;
 * this keeps the layout inflatable as a plain horizontal bar and has the library's tab calls the app
 * uses: setItems (a <tabs> XML of <tab id="..." title="..."/>), setOnTabSelectListener,
 * selectTabWithId, getCurrentTabId. Each tab is a plain text button; a tap selects it (the stand-in
 * has no reselect listener: a tap on the current tab selects it again).
 */
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;

public class BottomBar extends LinearLayout {
    private OnTabSelectListener mOnTabSelectListener;
    private int mCurrentTabId;

    public BottomBar(Context context) {
        super(context);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the tabs with those of the XML resource; the first one is selected. */
    public void setItems(int xmlRes) {
        removeAllViews();
        mCurrentTabId = 0;
        try (XmlResourceParser parser = getResources().getXml(xmlRes)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !"tab".equals(parser.getName())) {
                    continue;
                }
                TextView tab = new TextView(getContext());
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    int resource = parser.getAttributeResourceValue(i, 0);
                    if ("id".equals(parser.getAttributeName(i))) {
                        tab.setId(resource);
                    } else if ("title".equals(parser.getAttributeName(i))) {
                        tab.setText(resource != 0 ? getResources().getString(resource) : parser.getAttributeValue(i));
                    }
                }
                tab.setGravity(Gravity.CENTER);
                tab.setOnClickListener(view -> selectTabWithId(view.getId()));
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                if (mCurrentTabId == 0) {
                    mCurrentTabId = tab.getId();
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad tab XML resource", e);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        setOnTabSelectListener(listener, true);
    }

    /** With shouldFireInitially, the listener hears of the current tab at once. */
    public void setOnTabSelectListener(OnTabSelectListener listener, boolean shouldFireInitially) {
        mOnTabSelectListener = listener;
        if (shouldFireInitially && mCurrentTabId != 0) {
            listener.onTabSelected(mCurrentTabId);
        }
    }

    public void selectTabWithId(int tabId) {
        // Selected tabs are not restyled here, unlike the library's bar, which marks the chosen
        // tab. Any id is stored and reported, even one that no tab has.
        mCurrentTabId = tabId;
        if (mOnTabSelectListener != null) {
            mOnTabSelectListener.onTabSelected(tabId);
        }
    }

    public int getCurrentTabId() {
        return mCurrentTabId;
    }
}
