/*
 * Launches the app as a user would and reports what it shows. It builds the splash activity, waits
 * until that starts the next activity, then builds the home activity from the recorded intent and
 * waits until the fragment in the container has bound data. It then prints the visible texts of
 * the main content and the drawer. Last, it draws the whole window into a bitmap and writes it as
 * a PNG. The qualifiers fix the screen at 360 by 760 dp so the image size stays the same, and
 * native graphics mode makes draw produce real pixels.
 */
package app.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.HomeActivity;
import com.lorvilia.mobikul.odoo.activity.SplashScreenActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.ui.binding.HomeFragmentBinding;

/**
 * Starts the program: the store server stand-in, then the launcher (the splash screen) in Robolectric, which opens the
 * home screen. Prints the texts the home screen shows and saves a screenshot of it to target/app-start.png.
 * Not a test of the suite (its name is outside surefire's includes): run it with {@code mvn -o test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class AppStart {
    @Rule
    public StoreRule store = new StoreRule();

    @Test
    public void start() throws Exception {
        System.out.println("Store server stand-in at " + store.server.getBaseUrl());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // A one-element array lets the lambda keep the intent it found, since a lambda can capture
        // only effectively final locals. getNextStartedActivity removes the intent it returns, so
        // asking a second time would miss it.
        Intent[] next = new Intent[1];
        StoreRule.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        StoreRule.waitFor(() -> {
            // The page's binding has no data until the server's reply is handled. waitFor idles
            // the main looper so that this can happen.
            View page = home.mSupportFragmentManager.findFragmentById(R.id.container).getView();
            return page != null && DataBindingUtil.<HomeFragmentBinding>getBinding(page).getData() != null;
        });

        System.out.println("== Home screen");
        printTexts(home.mBinding.mainContent);
        System.out.println("== Drawer (swipe from the left)");
        printTexts(home.mBinding.navStartScrollView);

        View screen = home.getWindow().getDecorView();
        // The size comes from the decor view, which is laid out after setup. A zero width or
        // height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(png)) {
            // The quality value has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Screenshot (" + bitmap.getWidth() + "x" + bitmap.getHeight() + "): " + png);
    }

    /** Prints the text of every shown TextView under the view, in layout order. */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are skipped. A TextView's children are never searched, so the else
        // branch reaches only ViewGroups.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
