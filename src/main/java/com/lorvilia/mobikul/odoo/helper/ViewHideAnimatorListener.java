/*
 * Listener for a hide animation: it caches the view's drawing while the animation runs and removes
 * the view from layout when it ends.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

final class ViewHideAnimatorListener implements ViewPropertyAnimatorListener {
    @Override
    public void onAnimationStart(View view) {
        view.setDrawingCacheEnabled(true);
    }

    @Override
    public void onAnimationEnd(View view) {
        view.setVisibility(View.GONE);
        // Alpha is reset after hiding so that a later show starts fully opaque.
        view.setAlpha(1.0f);
        view.setDrawingCacheEnabled(false);
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
