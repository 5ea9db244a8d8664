/*
 * Builds the standard Firebase ADD_TO_WISHLIST event, with the product id and name as ITEM_ID and
 * ITEM_NAME, and logs it through the app-wide FirebaseAnalytics instance.
 */
package com.lorvilia.mobikul.odoo.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the app's analytics events to Firebase Analytics.
 */
public class FirebaseEventLogger {

    private FirebaseEventLogger() {
    }

    public static void logAddToWishlistEvent(Context context, String productId, String name) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productId);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        // A fresh Bundle is built on each call, so two events never share parameters.
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle);
    }
}
