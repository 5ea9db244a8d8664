/*
 * A TextInputLayout that keeps its EditText background color filter unchanged through state
 * changes and error updates. Both overrides read the background's current filter, let
 * TextInputLayout run, which can recolor that background, and then reapply the saved filter.
 */
package com.lorvilia.mobikul.odoo.custom;

import android.content.Context;
import android.graphics.ColorFilter;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.textfield.TextInputLayout;

public class NoChangingBackgroundTextInputLayout extends TextInputLayout {
    public NoChangingBackgroundTextInputLayout(Context context) {
        super(context);
    }

    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    private ColorFilter getBackgroundDefaultColorFilter() {
        // Also null when the background has no filter; reapplying null then clears any filter the
        // superclass set.
        return getEditText() != null && getEditText().getBackground() != null ? DrawableCompat.getColorFilter(getEditText().getBackground()) : null;
    }

    private void updateBackgroundColorFilter(ColorFilter filter) {
        if (getEditText() != null && getEditText().getBackground() != null) {
            getEditText().getBackground().setColorFilter(filter);
        }
    }

    @Override
    protected void drawableStateChanged() {
        ColorFilter filter = getBackgroundDefaultColorFilter();
        // Order matters: reading the filter after super would capture the superclass's new tint
        // instead of the earlier one.
        super.drawableStateChanged();
        updateBackgroundColorFilter(filter);
    }

    @Override
    public void setError(@Nullable CharSequence error) {
        ColorFilter filter = getBackgroundDefaultColorFilter();
        // The same capture and restore as drawableStateChanged, so setting or clearing an error
        // leaves the background color as it was.
        super.setError(error);
        updateBackgroundColorFilter(filter);
    }
}
