// Stand-in for com.muddzdev.styleabletoast.StyleableToast (the StyleableToast library is not
// available to this build); only the members the app uses. It shows a plain Toast with the text;
// the style is not applied.
package com.muddzdev.styleabletoast;

import android.content.Context;
import android.widget.Toast;

public class StyleableToast {

    private final Context context;
    private final String text;
    private final int length;

    private StyleableToast(Context context, String text, int length) {
        this.context = context;
        this.text = text;
        this.length = length;
    }

    public static StyleableToast makeText(Context context, String text, int length, int style) {
        return new StyleableToast(context, text, length);
    }

    public void show() {
        Toast.makeText(context, text, length).show();
    }
}
