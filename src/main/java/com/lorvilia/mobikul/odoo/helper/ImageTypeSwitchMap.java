/*
 * Builds a table, once when the class loads, that maps each ImageHelper.ImageType ordinal to a
 * number from 1 to 9. The array is sized to the enum's constant count at load time, so any
 * constant not listed here keeps the default 0.
 */
package com.lorvilia.mobikul.odoo.helper;

class ImageTypeSwitchMap {

    static final int[] CASE_NUMBERS = new int[ImageHelper.ImageType.values().length];

    // Maps each image type's ordinal to its switch case number
    static {
        // Each assignment has its own catch, so a NoSuchFieldError for one constant leaves only
        // that slot at 0 while the others are still filled.
        try {
            CASE_NUMBERS[ImageHelper.ImageType.BANNER_SIZE_SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_NUMBERS[ImageHelper.ImageType.BANNER_SIZE_GENERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_NUMBERS[ImageHelper.ImageType.BANNER_SIZE_LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_NUMBERS[ImageHelper.ImageType.PRODUCT_TINY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_NUMBERS[ImageHelper.ImageType.PRODUCT_SMALL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_NUMBERS[ImageHelper.ImageType.PRODUCT_GENERIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_NUMBERS[ImageHelper.ImageType.PRODUCT_LARGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_NUMBERS[ImageHelper.ImageType.PROFILE_PIC_SMALL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_NUMBERS[ImageHelper.ImageType.PROFILE_PIC_GENERIC.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
