/*
 * Maps each image kind to a fixed loading size in dp and converts that size to pixels for the
 * screen density. ViewHelper.setImageUrl passes the result to Glide so that images are decoded at
 * that size.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;

/**
 * Image kinds and the size each one is loaded at.
 */
public class ImageHelper {

    private ImageHelper() {
    }

    /**
     * The loading size of an image kind, in pixels: {width, height}. Banners are twice as wide as
     * high; product and profile pictures are square.
     */
    static int[] getImageSize(Context context, ImageType imageType) {
        int widthDp;
        int heightDp;
        // The enum's ordinal is looked up in ImageTypeSwitchMap.CASE_NUMBERS, and that case number
        // picks the size. Reordering ImageType without changing that table changes which size each
        // kind gets.
        switch (ImageTypeSwitchMap.CASE_NUMBERS[imageType.ordinal()]) {
            case 1:
                widthDp = 240;
                heightDp = 120;
                break;
            case 2:
                widthDp = 360;
                heightDp = 180;
                break;
            case 3:
                widthDp = 720;
                heightDp = 360;
                break;
            case 4:
                widthDp = heightDp = 48;
                break;
            case 5:
                widthDp = heightDp = 96;
                break;
            case 6:
                widthDp = heightDp = 180;
                break;
            case 7:
                widthDp = heightDp = 360;
                break;
            case 8:
                widthDp = heightDp = 48;
                break;
            case 9:
                widthDp = heightDp = 120;
                break;
            default:
                // A kind whose case number is not 1 to 9 throws here; it never loads at an
                // arbitrary size.
                throw new IllegalArgumentException("No size for " + imageType);
        }
        // Width and height are converted separately. At density 2.0, case 2 gives 360x180 dp and
        // becomes 720x360 px, which keeps the 2:1 ratio up to rounding.
        return new int[]{ViewUtils.dpToPx(context, widthDp), ViewUtils.dpToPx(context, heightDp)};
    }

    public enum ImageType {
        BANNER_SIZE_SMALL,
        BANNER_SIZE_GENERIC,
        BANNER_SIZE_LARGE,
        PRODUCT_TINY,
        PRODUCT_SMALL,
        PRODUCT_GENERIC,
        PRODUCT_LARGE,
        PROFILE_PIC_SMALL,
        PROFILE_PIC_GENERIC
    }
}
