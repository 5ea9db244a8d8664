package com.lorvilia.mobikul.odoo.custom;

/**
 * A view inside an ExtendedViewPager page that may want a horizontal drag for itself (for example a
 * zoomed image being panned) instead of letting the pager turn the page.
 */
public interface HorizontalScrollable {

    /**
     * Same meaning as View.canScrollHorizontally(direction): a negative direction asks whether the
     * content can still scroll towards its left edge, a positive one towards its right edge.
     */
    boolean canScrollHorizontallyFroyo(int direction);
}
