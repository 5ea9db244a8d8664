/*
 * Stand-in for the roughike BottomBar library's tab listener (see BottomBar).
 */
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
