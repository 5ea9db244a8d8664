package com.lorvilia.mobikul.odoo.helper;

import android.app.Application;

import com.lorvilia.mobikul.odoo.activity.ProductActivity;

/**
 * The application object.
 */
public class OdooApplication extends Application {

    /**
     * The screen that shows one product.
     */
    public Class<?> getProductActivity() {
        return ProductActivity.class;
    }
}
