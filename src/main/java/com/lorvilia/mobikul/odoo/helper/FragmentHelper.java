/*
 * Swaps the fragment shown in a container of the activity passed as context. The change can fade,
 * and it can be put on the back stack so that Back undoes it.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment transactions of the activity given as context.
 */
public class FragmentHelper {

    private FragmentHelper() {
    }

    /**
     * Puts the fragment into the container under the tag.
     *
     * @param addToBackStack whether back returns to the previous fragment
     * @param animate        whether the change fades
     */
    public static void replaceFragment(int containerId, Context context, Fragment fragment, String tag, boolean addToBackStack, boolean animate) {
        // The cast throws ClassCastException when the context is not a FragmentActivity, for
        // example an application context.
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        if (animate) {
            // The last two animations play when the back stack is popped, so going back fades as
            // well.
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
        }
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            // The tag also names the back-stack entry, so the entry can be found or popped by the
            // same tag the fragment was added under.
            transaction.addToBackStack(tag);
        }
        // commit() schedules the transaction to run later on the main thread; it does not run
        // immediately.
        transaction.commit();
    }
}
