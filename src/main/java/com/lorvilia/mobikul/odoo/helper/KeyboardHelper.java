/*
 * Hides the soft keyboard of an activity and checks whether a speech recognizer can be started.
 * Both go through system services reached from the given context.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard and voice input.
 */
public class KeyboardHelper {

    private KeyboardHelper() {
    }

    /**
     * Hides the soft keyboard of the activity's focused view (or its window).
     */
    public static void hideKeyboard(Context context) {
        // A context that is not an activity has no window or focus to work with, so the call does
        // nothing for it.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            // When nothing has focus, the decor view still gives the window's token, so the
            // keyboard is hidden anyway.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Whether some installed app handles speech recognition.
     */
    public static boolean isVoiceAvailable(Context context) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Asks the package manager for activities that accept the recognize-speech intent. An
        // empty list means that starting the intent would find no handler.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
