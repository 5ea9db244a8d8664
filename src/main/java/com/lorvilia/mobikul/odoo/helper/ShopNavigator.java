/*
 * Static entry points that open the bag and checkout screens, or hand the return to home over to
 * HomeNavigator. Each works from whatever context the caller has.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;
import android.content.Intent;

import com.lorvilia.mobikul.odoo.activity.BagActivity;
import com.lorvilia.mobikul.odoo.activity.CheckoutActivity;

import app.ui.auth.HomeNavigator;

/**
 * Static shop navigation used by bindings that have no handler of their own (product-added dialog,
 * bag, wishlist).
 */
public class ShopNavigator {

    private ShopNavigator() {
    }

    /**
     * Back to the home screen as the only screen of the task.
     */
    public static void continueShopping(Context context) {
        // HomeNavigator does the work; this method only turns it into a static call.
        new HomeNavigator(context).continueShopping();
    }

    public static void goToBag(Context context) {
        // Each call starts a new BagActivity with no intent flags, so it stacks on top of the
        // current screen.
        context.startActivity(new Intent(context, BagActivity.class));
    }

    public static void beginCheckout(Context context) {
        context.startActivity(new Intent(context, CheckoutActivity.class));
    }
}
