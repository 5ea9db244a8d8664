package app.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.testing.StoreRule;
import app.ui.binding.FragmentLoginBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.HomeActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SignInSignUpTest {

    @Rule
    public StoreRule store = new StoreRule();

    /** Login: the form's two fields → the server → the customer is kept and the home page opens. */
    @Test
    public void loginKeepsTheCustomerAndGoesHome() {
        SignInSignUpActivity activity = Robolectric.buildActivity(SignInSignUpActivity.class).setup().get();
        FragmentLoginBinding form = openLoginForm(activity);
        form.usernameEt.setText("ann@example.com");
        form.passwordEt.setText("secret1");
        form.login.performClick();

        Intent home = waitForStartedActivity(activity);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("Ann Smith", CustomerHelper.getCustomerName(activity));
        assertEquals("ann@example.com", CustomerHelper.getCustomerEmail(activity));
        assertTrue(CustomerHelper.isLoggedIn(activity));
    }

    // --- helpers ---

    private static FragmentLoginBinding openLoginForm(SignInSignUpActivity activity) {
        byText(activity.getWindow().getDecorView(), "Sign in").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(LoginFragment.class.getSimpleName());
        return DataBindingUtil.getBinding(fragment.getView());
    }

    private static Intent waitForStartedActivity(SignInSignUpActivity activity) {
        Intent[] started = new Intent[1];
        StoreRule.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The shown view whose text is the given one. */
    static View byText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
