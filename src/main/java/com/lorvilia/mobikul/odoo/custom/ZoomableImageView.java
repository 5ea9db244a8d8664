/*
 * One Matrix maps the drawable onto the view. fitImage resets it to a centred fit, zoomBy scales
 * it around a focus point and onScroll translates it, and each change passes through keepInBounds
 * before setImageMatrix shows it. mZoom tracks the zoom relative to the fit, kept between 1 and
 * MAX_ZOOM. The pager calls canScrollHorizontallyFroyo, which reads the mapped bounds, to decide
 * whether a drag belongs to the image.
 */
package com.lorvilia.mobikul.odoo.custom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that fits the view and can be zoomed (pinch or double tap) and panned. Inside an
 * ExtendedViewPager a zoomed image keeps horizontal drags until its edge is reached, then the
 * pager turns the page.
 */
public class ZoomableImageView extends AppCompatImageView implements HorizontalScrollable {

    private static final float MAX_ZOOM = 4f;
    private static final float DOUBLE_TAP_ZOOM = 2f;

    private final Matrix mMatrix = new Matrix();
    private final RectF mRect = new RectF();
    /**
     * Zoom relative to the fitted image: 1 is fitted.
     */
    private float mZoom = 1f;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public ZoomableImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Without the MATRIX scale type, the ImageView ignores setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector go on to report scrolls and double
                // taps.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mZoom > 1f) {
                    // distanceX and distanceY are the previous position minus the current one,
                    // hence the negation so the image moves with the finger.
                    mMatrix.postTranslate(-distanceX, -distanceY);
                    keepInBounds();
                    setImageMatrix(mMatrix);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mZoom > 1f) {
                    fitImage();
                } else {
                    zoomBy(DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change, such as a rotation, also drops any zoom.
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Every event is consumed so this view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public boolean canScrollHorizontallyFroyo(int direction) {
        if (mZoom <= 1f || !imageRect()) {
            return false;
        }
        if (direction < 0) {
            // The half-pixel margin absorbs float rounding: a left edge at -0.2 after clamping
            // counts as at the edge, so the pager may take the drag.
            return mRect.left < -0.5f;
        }
        return mRect.right > getWidth() + 0.5f;
    }

    /**
     * Scales the image to fit the view and centres it.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        // mMatrix is still null while the super constructor sets an image.
        if (mMatrix == null || drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // A 1000x500 view and a 2000x500 image give min(0.5, 1.0) = 0.5, which makes the image
        // 1000x250, moved down by (500 - 250) / 2 = 125.
        float scale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight());
        mMatrix.reset();
        mMatrix.postScale(scale, scale);
        mMatrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2f,
                (getHeight() - drawable.getIntrinsicHeight() * scale) / 2f);
        mZoom = 1f;
        setImageMatrix(mMatrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // At mZoom 3.5, a pinch factor of 1.5 asks for 5.25, clamped to 4, so applied is 4 / 3.5 ≈
        // 1.14. At mZoom 1, a factor of 0.8 clamps back to 1 and changes nothing.
        float newZoom = Math.max(1f, Math.min(MAX_ZOOM, mZoom * factor));
        float applied = newZoom / mZoom;
        mZoom = newZoom;
        // Scaling around the focus keeps the point under the fingers, or the tapped point, where
        // it is.
        mMatrix.postScale(applied, applied, focusX, focusY);
        keepInBounds();
        setImageMatrix(mMatrix);
    }

    /**
     * Centres the image on an axis where it is smaller than the view, and otherwise keeps its
     * edges from moving inside the view.
     */
    private void keepInBounds() {
        if (!imageRect()) {
            return;
        }
        float dx = 0f;
        float dy = 0f;
        // A 600 px wide image in a 1000 px view with its left edge at 100 gets dx = 200 - 100 =
        // 100, which centres it.
        if (mRect.width() <= getWidth()) {
            dx = (getWidth() - mRect.width()) / 2f - mRect.left;
        } else if (mRect.left > 0f) {
            dx = -mRect.left;
        } else if (mRect.right < getWidth()) {
            dx = getWidth() - mRect.right;
        }
        if (mRect.height() <= getHeight()) {
            dy = (getHeight() - mRect.height()) / 2f - mRect.top;
        } else if (mRect.top > 0f) {
            dy = -mRect.top;
        } else if (mRect.bottom < getHeight()) {
            dy = getHeight() - mRect.bottom;
        }
        mMatrix.postTranslate(dx, dy);
    }

    /**
     * Puts the drawn image's bounds into mRect; false without an image.
     */
    private boolean imageRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return false;
        }
        mRect.set(0f, 0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The matrix maps drawable coordinates to view coordinates, so mRect ends up holding the
        // image's on-screen bounds.
        mMatrix.mapRect(mRect);
        return true;
    }
}
