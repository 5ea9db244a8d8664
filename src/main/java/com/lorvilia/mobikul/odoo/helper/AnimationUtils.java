/*
 * Static helpers that show or hide a view over 300 ms. They use either a circular reveal or shrink
 * centred on the middle of the view's right edge, or an alpha fade through the view's ViewCompat
 * animator.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.core.view.ViewCompat;

/**
 * Show and hide animations (the search bar's circular reveal and fades).
 */
public class AnimationUtils {
    private static final int ANIMATION_DURATION = 300;

    private AnimationUtils() {
    }

    /**
     * Reveals the view in a circle growing from the middle of its end edge. API 21+.
     */
    public static void circleRevealView(View view) {
        int cx = view.getWidth();
        int cy = view.getHeight() / 2;
        // The full diagonal is more than the farthest corner needs. For a 400x100 view the centre
        // is (400, 50), the far corner is about 403 px away and the radius is about 412. Before
        // layout, width and height are 0 and nothing visible happens.
        float radius = (float) Math.hypot(view.getWidth(), view.getHeight());
        Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, radius);
        animator.setDuration(ANIMATION_DURATION);
        view.setVisibility(View.VISIBLE);
        animator.start();
    }

    /**
     * Shrinks the view in a circle towards the middle of its end edge; the listener hears the
     * animation's end. API 21+.
     */
    public static void circleHideView(View view, Animator.AnimatorListener listener) {
        int cx = view.getWidth();
        int cy = view.getHeight() / 2;
        float radius = (float) Math.hypot(view.getWidth(), view.getHeight());
        // Runs from the full radius down to 0 and never changes visibility itself; hiding the view
        // is left to the listener.
        Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, radius, 0);
        animator.setDuration(ANIMATION_DURATION);
        animator.addListener(listener);
        animator.start();
    }

    public static void fadeInView(View view) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        // The view's ViewCompat animator is reused, so clearing the listener stops a hide listener
        // left by fadeOutView from firing at the end of this fade-in.
        ViewCompat.animate(view).alpha(1f).setDuration(ANIMATION_DURATION).setListener(null);
    }

    /**
     * Fades the view out; it ends GONE with full alpha.
     */
    public static void fadeOutView(View view) {
        ViewCompat.animate(view).alpha(0f).setDuration(ANIMATION_DURATION).setListener(new ViewHideAnimatorListener());
    }
}
