/*
 * Animator callback for MaterialSearchView's closing circle, which reaches the search layout
 * through the view's mBinding field.
 */
package com.lorvilia.mobikul.odoo.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the search layout once the closing circle animation of the search bar has ended, unless
 * the overlay was opened again meanwhile.
 */
class CircleHideListener extends AnimatorListenerAdapter {
    final MaterialSearchView materialSearchView;

    CircleHideListener(MaterialSearchView materialSearchView) {
        this.materialSearchView = materialSearchView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Checked when the animation ends, not when it starts, so a reopen during the animation
        // keeps the layout visible.
        if (!materialSearchView.isOpen()) {
            materialSearchView.mBinding.searchLayout.setVisibility(View.GONE);
        }
    }
}
