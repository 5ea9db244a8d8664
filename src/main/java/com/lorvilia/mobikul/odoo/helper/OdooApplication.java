/*
 * Application class that sets the night mode for the whole app once at process start. It also
 * gives callers the activity class of the product screen so they can open it.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.lorvilia.mobikul.odoo.activity.ProductActivity;

/**
 * The application object.
 */
public class OdooApplication extends Application {

    /**
     * Applies the theme chosen in the settings (light unless dark was chosen).
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // This runs after super.onCreate() and before any activity is created, so every screen
        // starts in the mode chosen here.
        AppCompatDelegate.setDefaultNightMode(DisplayPreferenceHelper.isDarkTheme(this) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * The screen that shows one product.
     */
    public Class<?> getProductActivity() {
        return ProductActivity.class;
    }
}
