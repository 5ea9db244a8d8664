/*
 * Static setters that copy binding values onto view properties, each acting directly on the view
 * passed in. The only shared state is the typeface cache, which has its own lock so that each font
 * file is read once even with several callers. Image loads take their pixel size from ImageHelper,
 * which converts dp through ViewUtils, and hand the request to Glide.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Static view setters that the bindings call.
 */
public class ViewHelper {
    /**
     * Keyed by asset path. Entries are never removed, so each distinct font stays in memory for
     * the life of the process.
     */
    private static final Map<String, Typeface> sTypefaces = new HashMap<>();

    private ViewHelper() {
    }

    /**
     * Shows the view with the given visibility when visible is true, otherwise hides it (GONE).
     */
    public static void setVisibility(View view, boolean visible, int visibleState) {
        // visibleState lets the caller choose VISIBLE or INVISIBLE for the shown case. The hidden
        // case is always GONE, which also frees the layout space.
        view.setVisibility(visible ? visibleState : View.GONE);
    }

    /**
     * Loads the image at url into the view.
     *
     * @param placeholder       shown while loading and when the load fails; may be null
     * @param diskCacheStrategy disk caching to use, or null for Glide's default
     * @param skipMemoryCache   whether to bypass the memory cache (profile pictures that change)
     * @param imageType         the kind of image, which sets the loading size; null loads at the
     *                          view's size
     */
    public static void setImageUrl(ImageView view, String url, Drawable placeholder, DiskCacheStrategy diskCacheStrategy, boolean skipMemoryCache, ImageHelper.ImageType imageType) {
        Context context = view.getContext();
        // The same drawable serves as placeholder and error image, so a failed load leaves the
        // placeholder showing.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .skipMemoryCache(skipMemoryCache);
        if (diskCacheStrategy != null) {
            options = options.diskCacheStrategy(diskCacheStrategy);
        }
        if (imageType != null) {
            int[] size = ImageHelper.getImageSize(context, imageType);
            // override() makes Glide decode at this fixed pixel size instead of measuring the
            // view. For example, a 48 dp square kind at density 3.0 is decoded at 144x144 px.
            options = options.override(size[0], size[1]);
        }
        // Glide.with(context) ties the request to the lifecycle of that context, and into(view)
        // replaces any earlier request on the same view.
        Glide.with(context).load(url).apply(options).into(view);
    }

    /**
     * Shows the error under the field; null or empty clears it.
     */
    public static void setError(TextInputLayout layout, String error) {
        layout.setError(TextUtils.isEmpty(error) ? null : error);
    }

    public static void setUnderline(TextView view, boolean underline) {
        if (underline) {
            // Only the underline bit is set or cleared, so other paint flags such as
            // strike-through are kept.
            view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            view.setPaintFlags(view.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    public static void setHtmlText(TextView view, String html) {
        // Null becomes empty text, which clears the view instead of showing the word null. Legacy
        // mode puts blank lines between block elements.
        view.setText(html == null ? "" : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Sets the font from the app's assets (e.g. "fonts/gill_sans_mt.ttf"); each file is read once.
     */
    public static void setFont(TextView view, String assetPath) {
        Typeface typeface;
        // The lookup and the creation happen under one lock, so two threads asking for the same
        // path cannot both read the file.
        synchronized (sTypefaces) {
            typeface = sTypefaces.get(assetPath);
            if (typeface == null) {
                // createFromAsset throws when the path is not a readable font, and nothing is
                // cached in that case.
                typeface = Typeface.createFromAsset(view.getContext().getAssets(), assetPath);
                sTypefaces.put(assetPath, typeface);
            }
        }
        view.setTypeface(typeface);
    }

    public static void setLayoutMarginBottom(View view, float bottomMarginPx) {
        // The cast throws ClassCastException when the view's layout params carry no margins.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Math.round turns a fractional size into whole pixels, for example 7.5 becomes 8.
        params.bottomMargin = Math.round(bottomMarginPx);
        // Setting the params back requests a new layout; changing the field alone would not.
        view.setLayoutParams(params);
    }

    /**
     * "bold" makes the text bold; anything else makes it normal.
     */
    public static void setTextStyle(TextView view, String style) {
        int typefaceStyle = "bold".equals(style) ? Typeface.BOLD : Typeface.NORMAL;
        // Typeface.create keeps the current family and only changes the style, so a font set
        // through setFont is kept.
        view.setTypeface(Typeface.create(view.getTypeface(), typefaceStyle));
    }

    public static void srcCompat(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /**
     * Sets the width in pixels; -1 means MATCH_PARENT.
     */
    public static void setLayoutWidth(View view, float widthPx) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Any other width is rounded to whole pixels, for example 99.6 becomes 100. WRAP_CONTENT
        // (-2) passes through unchanged because rounding keeps -2.
        params.width = widthPx == -1f ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(widthPx);
        view.setLayoutParams(params);
    }

    public static void setImageDrawable(ImageView view, int drawableRes) {
        // Takes a resource id, unlike srcCompat, which takes a Drawable that is already built.
        view.setImageResource(drawableRes);
    }
}
