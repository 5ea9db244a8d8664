/*
 * Robolectric tests of sign-in, sign-up, password reset, fingerprint login, social login, and the
 * return to a screen whose call was denied. Each test builds SignInSignUpActivity, or an account
 * or home activity, and drives the login or sign-up fragment through its data binding or through
 * views found by their text. It then waits through StoreRule until the reply shows as an alert, a
 * snackbar, a field error or a started activity. Store switches are written to the store_config
 * preferences before the activity that should see them is built. The helpers at the end find
 * forms, dialogs and texts.
 */
package app.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.location.picker.AccountFragment;
import app.social.signup.SocialSignUpRequest;
import app.testing.StoreRule;
import app.ui.binding.DialogFragmentForgotPasswordBinding;
import app.ui.binding.FragmentLoginBinding;
import app.ui.binding.FragmentSignUpBinding;
import app.ui.dialog.ForgotPasswordDialogFragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.HomeActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.helper.AccountPageType;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.time.Duration;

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
        // The click only sends the request. Its reply arrives on the main thread, so
        // waitForStartedActivity polls until an activity is started.
        form.login.performClick();

        Intent home = waitForStartedActivity(activity);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The test expects the sign-in screen to finish once home is started.
        assertTrue(activity.isFinishing());
        assertEquals("Ann Smith", CustomerHelper.getCustomerName(activity));
        assertEquals("ann@example.com", CustomerHelper.getCustomerEmail(activity));
        assertTrue(CustomerHelper.isLoggedIn(activity));
    }

    /** The sign-in screen offers what the store and the customer's settings allow; its buttons open the forms. */
    @Test
    public void signInScreenOffersWhatTheSettingsAllow() {
        // This first activity is built with default settings and must show only the plain options.
        // The preferences are then changed and a second activity is built to see the new options.
        SignInSignUpActivity plain = Robolectric.buildActivity(SignInSignUpActivity.class).setup().get();
        View root = plain.getWindow().getDecorView();
        assertNotNull(byText(root, "Sign up"));
        assertNull(byText(root, "Fingerprint Authentication"));
        assertNull(byText(root, "Continue with Facebook"));

        storeSetting("allow_fb_sign_in", true);
        storeSetting("allow_twitter_sign_in", true);
        // The first activity serves only as a context here, and the flag is stored in preferences
        // that the second activity reads.
        CustomerHelper.setIsAllowedFingerprintLogin(plain, true);
        SignInSignUpActivity activity = Robolectric.buildActivity(SignInSignUpActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
        assertNotNull(byText(root, "Fingerprint Authentication"));
        assertNotNull(byText(root, "Continue with Facebook"));
        assertNotNull(byText(root, "Continue with Twitter"));
        // Google stays hidden because allow_gmail_sign_in is not set in this test.
        assertNull(byText(root, "Continue with Google"));

        // The click is on the second activity. The sign-up fragment is added by a transaction,
        // which needs a looper idle before the tag lookup can find it.
        byText(root, "Sign up").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(SignUpFragment.class.getSimpleName()));
    }

    /** An empty user name is caught by the form; a wrong password is refused by the server and no login is kept. */
    @Test
    public void loginFormAndServerRefuseWrongInput() {
        SignInSignUpActivity activity = Robolectric.buildActivity(SignInSignUpActivity.class).setup().get();
        FragmentLoginBinding form = openLoginForm(activity);
        // Only the password is filled, so the form's own check rejects the empty user name before
        // any request is sent.
        form.passwordEt.setText("secret1");
        form.login.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // errorOf reads the error from the TextInputLayout around the field.
        assertEquals(activity.getString(R.string.error_enter_email), errorOf(form.usernameEt));
        assertFalse(CustomerHelper.isLoggedIn(activity));

        form.usernameEt.setText("ann@example.com");
        form.passwordEt.setText("wrong");
        form.login.performClick();
        // The server's refusal arrives as a SweetAlert dialog, so the wait polls alertText for its
        // message.
        StoreRule.waitFor(() -> "The e-mail address or the password is wrong.".equals(alertText()));
        // The earlier field error is cleared once the user name is filled.
        assertNull(errorOf(form.usernameEt));
        assertFalse(CustomerHelper.isLoggedIn(activity));
        // Null means the refused login started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The privacy link is shown only when the store has a privacy page, and opens it; the sign-up link opens the form. */
    @Test
    public void loginFormLinks() {
        SignInSignUpActivity activity = Robolectric.buildActivity(SignInSignUpActivity.class).setup().get();
        // Without privacy_url in store_config, the link exists but is not shown.
        assertFalse(openLoginForm(activity).privacy.isShown());

        // commit writes synchronously, so the activity built next reads the value.
        activity.getSharedPreferences("store_config", Context.MODE_PRIVATE).edit()
                .putString("privacy_url", "https://shop.example.com/privacy").commit();
        activity = Robolectric.buildActivity(SignInSignUpActivity.class).setup().get();
        FragmentLoginBinding form = openLoginForm(activity);
        // The link opens the configured page with an ACTION_VIEW intent that carries the URL as
        // its data.
        form.privacy.performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://shop.example.com/privacy", privacy.getDataString());

        form.signUpNow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(SignUpFragment.class.getSimpleName()));
    }

    /** Sign up (terms shown and accepted) signs the new customer in; after signing out the account signs in again. */
    @Test
    public void signUpThenSignInAgain() {
        // With term_and_condition on, the form requires the acceptance box and offers a terms
        // link.
        storeSetting("term_and_condition", true);
        SignInSignUpActivity activity = Robolectric.buildActivity(SignInSignUpActivity.class).setup().get();
        View form = openSignUpForm(activity);
        FragmentSignUpBinding binding = DataBindingUtil.getBinding(form);
        binding.emailEt.setText("bob@example.com");
        binding.nameEt.setText("Bob Lee");
        binding.passwordEt.setText("bobpass");
        binding.confirmPasswordEt.setText("bobpass");
        // The click fetches the terms. The wait compares only the start of the text, and checks
        // for null first because alertText is null until a SweetAlert dialog is showing.
        byText(form, "Terms and Conditions").performClick();
        StoreRule.waitFor(() -> alertText() != null && alertText().startsWith("Orders are accepted"));
        // The terms alert is dismissed so that it does not remain the latest showing dialog.
        ShadowDialog.getLatestDialog().dismiss();
        // The acceptance box's label is exactly this text. Without the tick, sign-up stops at a
        // snackbar, as signUpRefusesWrongInput shows.
        byText(form, "I accept the").performClick();
        byText(form, "Sign up").performClick();

        assertEquals(HomeActivity.class.getName(), waitForStartedActivity(activity).getComponent().getClassName());
        assertEquals("Bob Lee", CustomerHelper.getCustomerName(activity));

        // Clearing the customer data signs out. A fresh activity then logs in with the new
        // password, which shows the server kept the account.
        CustomerHelper.clearCustomerData(activity);
        activity = Robolectric.buildActivity(SignInSignUpActivity.class).setup().get();
        FragmentLoginBinding login = openLoginForm(activity);
        login.usernameEt.setText("bob@example.com");
        login.passwordEt.setText("bobpass");
        login.login.performClick();
        assertEquals(HomeActivity.class.getName(), waitForStartedActivity(activity).getComponent().getClassName());
        assertEquals("bob@example.com", CustomerHelper.getCustomerEmail(activity));
    }

    /** Mismatched passwords and unaccepted terms are caught by the form; a used e-mail address is refused by the server. */
    @Test
    public void signUpRefusesWrongInput() {
        storeSetting("term_and_condition", true);
        SignInSignUpActivity activity = Robolectric.buildActivity(SignInSignUpActivity.class).setup().get();
        View form = openSignUpForm(activity);
        FragmentSignUpBinding binding = DataBindingUtil.getBinding(form);
        // The e-mail of an existing store customer is used so the last step reaches the server's
        // duplicate check.
        binding.emailEt.setText("ann@example.com");
        binding.nameEt.setText("Ann Again");
        binding.passwordEt.setText("pass1");
        // The passwords differ, so the first click stops at the confirm field's error.
        binding.confirmPasswordEt.setText("pass2");
        byText(form, "Sign up").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.error_password_mismatch), errorOf(binding.confirmPasswordEt));

        binding.confirmPasswordEt.setText("pass1");
        byText(form, "Sign up").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(errorOf(binding.confirmPasswordEt));
        // With matching passwords the next check is the terms box. It is reported as a snackbar,
        // not a field error, and no request has been sent yet.
        assertEquals(activity.getString(R.string.error_accept_tnc), snackbarText(activity));

        byText(form, "I accept the").performClick();
        byText(form, "Sign up").performClick();
        StoreRule.waitFor(() -> "An account with the e-mail address ann@example.com already exists.".equals(alertText()));
        assertFalse(CustomerHelper.isLoggedIn(activity));
    }

    /** Forgot password: the dialog takes the typed e-mail; the server's answer is shown and the dialog closes. */
    @Test
    public void forgotPasswordSendsTheLink() {
        SignInSignUpActivity activity = Robolectric.buildActivity(SignInSignUpActivity.class).setup().get();
        FragmentLoginBinding form = openLoginForm(activity);
        form.usernameEt.setText("ann@example.com");
        // The link opens a dialog fragment that is filled in with the user name field's text.
        byText(form.getRoot(), "Forgot password?").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(ForgotPasswordDialogFragment.class.getSimpleName());
        DialogFragmentForgotPasswordBinding binding = DataBindingUtil.getBinding(dialog.getView());
        assertEquals("ann@example.com", binding.userEmail.getText().toString());

        byText(dialog.getView(), "Send").performClick();
        StoreRule.waitFor(() -> "Follow the link sent to ann@example.com to choose a new password.".equals(alertText()));
        // On success the dialog fragment is removed, so the tag lookup returns null.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ForgotPasswordDialogFragment.class.getSimpleName()));

        // This e-mail belongs to no customer on the server. The refusal shows as a snackbar and
        // the dialog stays open for another try.
        form.usernameEt.setText("nobody@example.com");
        byText(form.getRoot(), "Forgot password?").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = activity.getSupportFragmentManager().findFragmentByTag(ForgotPasswordDialogFragment.class.getSimpleName());
        byText(dialog.getView(), "Send").performClick();
        StoreRule.waitFor(() -> "No account is registered with the e-mail address nobody@example.com.".equals(snackbarText(activity)));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(ForgotPasswordDialogFragment.class.getSimpleName()));
    }

    /** After a login on a device with a sensor, fingerprint login is offered: "skip" turns it off and goes home. */
    @Test
    public void fingerprintLoginIsOfferedAfterLogin() {
        // The permission is granted on the application, so the activity's fingerprint checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        SignInSignUpActivity activity = Robolectric.buildActivity(SignInSignUpActivity.class).setup().get();
        // Only the hardware is reported, with no fingerprint enrolled, and the offer still appears
        // after login.
        fingerprintSensor(activity).setIsHardwareDetected(true);
        loginAsAnn(activity);
        StoreRule.waitFor(() -> activity.getString(R.string.fingerprint_authentication).equals(alertTitle()));
        // cancel_button is the offer's skip choice. It turns fingerprint login off and starts
        // home.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(CustomerHelper.getIsAllowedFingerprintLogin(activity));
    }

    /**
     * Fingerprint setup (the offer accepted after a login, then a recognised finger) keeps the login for fingerprint
     * login; signed out, fingerprint login with a recognised finger signs in with it.
     */
    @Test
    public void fingerprintSetupThenFingerprintLoginSignsIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        SignInSignUpActivity activity = Robolectric.buildActivity(SignInSignUpActivity.class).setup().get();
        // Unlike the skip test, this sensor has an enrolled fingerprint and a secure lock screen
        // before the login.
        enrolledSensor(activity);
        loginAsAnn(activity);
        StoreRule.waitFor(() -> activity.getString(R.string.fingerprint_authentication).equals(alertTitle()));
        // confirm_button accepts the offer, and the alert then asks for a finger.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.place_your_finger_on_sensor), alertText());
        // authenticationSucceeds calls the pending authentication callback as if a finger had been
        // recognised.
        fingerprintSensor(activity).authenticationSucceeds();
        // The looper clock is moved ahead one second so that work posted with a delay after the
        // success also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(HomeActivity.class.getName(), waitForStartedActivity(activity).getComponent().getClassName());
        assertTrue(CustomerHelper.getIsAllowedFingerprintLogin(activity));

        // Clearing the customer data signs out. The fingerprint setting must survive, because the
        // next screen's fingerprint button is used.
        CustomerHelper.clearCustomerData(activity);
        SignInSignUpActivity again = Robolectric.buildActivity(SignInSignUpActivity.class).setup().get();
        // The sensor is set up again through the new activity's context before its button is used.
        ShadowFingerprintManager sensor = enrolledSensor(again);
        byText(again.getWindow().getDecorView(), "Fingerprint Authentication").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sensor.authenticationSucceeds();
        assertEquals(HomeActivity.class.getName(), waitForStartedActivity(again).getComponent().getClassName());
        assertEquals("Ann Smith", CustomerHelper.getCustomerName(again));
        assertTrue(CustomerHelper.isLoggedIn(again));
    }

    /** Google: the button starts Google's sign-in; a cancelled one shows the error, an account's result signs in. */
    @Test
    public void googleSignInResultSignsIn() throws Exception {
        storeSetting("allow_gmail_sign_in", true);
        SignInSignUpActivity activity = Robolectric.buildActivity(SignInSignUpActivity.class).setup().get();
        // The button starts Google's sign-in activity, which is recorded and not run.
        byText(activity.getWindow().getDecorView(), "Continue with Google").performClick();
        Intent google = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", google.getComponent().getClassName());
        // A dismissed Google sign-in returns RESULT_CANCELED with no data, and the screen answers
        // with its error snackbar.
        shadowOf(activity).receiveResult(google, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.error_google_sign_in), snackbarText(activity));

        byText(activity.getWindow().getDecorView(), "Continue with Google").performClick();
        google = shadowOf(activity).getNextStartedActivity();
        // the account as Google's sign-in screen hands it back (built from the library's JSON form of an account)
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{'id': 'g-17', 'email': 'dora@example.com', 'displayName': 'Dora Gray',"
                + " 'expirationTime': '4102444800', 'obfuscatedIdentifier': 'g-17', 'grantedScopes': ['email']}");
        // googleSignInAccount is the extra under which the result intent carries the account for
        // the library to read back.
        shadowOf(activity).receiveResult(google, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertEquals(HomeActivity.class.getName(), waitForStartedActivity(activity).getComponent().getClassName());
        assertEquals("Dora Gray", CustomerHelper.getCustomerName(activity));
        assertEquals("dora@example.com", CustomerHelper.getCustomerEmail(activity));
    }

    /**
     * Facebook and Twitter: their stand-ins refuse every login, which the screen reports; a social account the
     * sign-in services vouch for signs up and in.
     */
    @Test
    public void socialSignIn() {
        storeSetting("allow_fb_sign_in", true);
        storeSetting("allow_twitter_sign_in", true);
        SignInSignUpActivity activity = Robolectric.buildActivity(SignInSignUpActivity.class).setup().get();
        // The refused login leaves the screen in place, so one idle is enough for the error
        // snackbar.
        byText(activity.getWindow().getDecorView(), "Continue with Facebook").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.error_fb_sign_in), snackbarText(activity));

        // A separate activity has its own window, so the first snackbar cannot be read as this
        // one's.
        SignInSignUpActivity twitter = Robolectric.buildActivity(SignInSignUpActivity.class).setup().get();
        byText(twitter.getWindow().getDecorView(), "Continue with Twitter").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(twitter.getString(R.string.error_twitter_sign_in), snackbarText(twitter));

        // The sign-up path that social logins end in is called directly with a provider, an
        // account id and a token, so no outside login is needed.
        twitter.performSignUpViaSocialAccount(new SocialSignUpRequest(twitter, "Cleo Fox", "cleo@example.com", "", true,
                "FACEBOOK", "fb-42", "token-1"));
        assertEquals(HomeActivity.class.getName(), waitForStartedActivity(twitter).getComponent().getClassName());
        assertEquals("Cleo Fox", CustomerHelper.getCustomerName(twitter));
        assertTrue(CustomerHelper.isLoggedIn(twitter));
    }

    /** The same social account signs in to the same customer again; one with a password account's e-mail is refused. */
    @Test
    public void socialSignUpRules() {
        SignInSignUpActivity activity = Robolectric.buildActivity(SignInSignUpActivity.class).setup().get();
        // The first sign-up with this provider id creates the customer and stores its login
        // string.
        activity.performSignUpViaSocialAccount(new SocialSignUpRequest(activity, "Cleo Fox", "cleo@example.com", "", true,
                "FACEBOOK", "fb-42", "token-1"));
        waitForStartedActivity(activity);
        // Kept to compare with the login string stored after the second sign-up.
        String login = CustomerHelper.getCustomerLoginBase64Str(activity);
        CustomerHelper.clearCustomerData(activity);

        activity = Robolectric.buildActivity(SignInSignUpActivity.class).setup().get();
        // Same provider and id, but a new name and token. The test expects the existing customer
        // back, with an unchanged login string and the first name.
        activity.performSignUpViaSocialAccount(new SocialSignUpRequest(activity, "Cleo F.", "cleo@example.com", "", true,
                "FACEBOOK", "fb-42", "token-2"));
        waitForStartedActivity(activity);
        assertEquals(login, CustomerHelper.getCustomerLoginBase64Str(activity));
        assertEquals("Cleo Fox", CustomerHelper.getCustomerName(activity));
        CustomerHelper.clearCustomerData(activity);

        activity = Robolectric.buildActivity(SignInSignUpActivity.class).setup().get();
        // A new provider id with a password customer's e-mail is refused. The wait checks only the
        // start of the message.
        activity.performSignUpViaSocialAccount(new SocialSignUpRequest(activity, "Ann", "ann@example.com", "", true,
                "FACEBOOK", "fb-7", "token-3"));
        StoreRule.waitFor(() -> alertText() != null && alertText().startsWith("An account with the e-mail address ann@example.com"));
        assertFalse(CustomerHelper.isLoggedIn(activity));
    }

    /** An access-denied reply on another screen leads to sign-in naming that screen; after the login it is back. */
    @Test
    public void accessDeniedElsewhereLeadsToSignInAndBack() {
        // The address book call (routed here by the test) answers "access denied" without a signed-in customer
        store.server.route("POST", "address/book", call -> {
            call.requireCustomer();
            // With a signed-in customer, the route answers with an empty object.
            return new JsonObject();
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerBaseActivity.class)
                .putExtra(CustomerBaseActivity.CUSTOMER_FRAG_TYPE, AccountPageType.TYPE_ADDRESS_BOOK);
        CustomerBaseActivity account = Robolectric.buildActivity(CustomerBaseActivity.class, intent).setup().get();
        StoreRule.waitFor(() -> account.getString(R.string.access_denied_message).equals(alertText()));
        // Confirming the alert starts sign-in with CALLING_ACTIVITY naming the account screen.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();

        Intent signIn = shadowOf(account).getNextStartedActivity();
        assertEquals(SignInSignUpActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals("CustomerBaseActivity", signIn.getStringExtra("CALLING_ACTIVITY"));
        SignInSignUpActivity activity = Robolectric.buildActivity(SignInSignUpActivity.class, signIn).setup().get();
        loginAsAnn(activity);
        // Sign-in started from another screen finishes without starting an activity, unlike the
        // plain login in loginKeepsTheCustomerAndGoesHome.
        StoreRule.waitFor(activity::isFinishing);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(CustomerHelper.isLoggedIn(activity));
    }

    /** The dashboard a denied call sent to sign-in loads once signing in brings it back. */
    @Test
    public void customerPageDeniedLoadsAfterSignInBringsItBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerBaseActivity.class)
                .putExtra(CustomerBaseActivity.CUSTOMER_FRAG_TYPE, AccountPageType.TYPE_DASHBOARD);
        // The controller is kept so the account activity can be stopped while sign-in runs and
        // brought back afterwards.
        ActivityController<CustomerBaseActivity> controller = Robolectric.buildActivity(CustomerBaseActivity.class, intent).setup();
        CustomerBaseActivity account = controller.get();
        StoreRule.waitFor(() -> account.getString(R.string.access_denied_message).equals(alertText()));
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Pausing and stopping put the account screen in the background, as when sign-in covers
        // it.
        controller.pause().stop();
        SignInSignUpActivity activity = Robolectric.buildActivity(SignInSignUpActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        loginAsAnn(activity);
        StoreRule.waitFor(activity::isFinishing);

        // restart, start and resume bring the screen back to the foreground. The wait expects the
        // dashboard to load again and show the address line from the store data.
        controller.restart().start().resume();
        StoreRule.waitFor(() -> byText(account.getWindow().getDecorView(), "Ann Smith, 1 Main St, Springfield, California 12345, United States") != null);
    }

    /** The home screen's account tab: back from sign-in signed in it shows the account page; sign-in left, the home tab. */
    @Test
    public void accountTabShowsTheAccountPageAfterSignIn() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.tab_account).performClick();
        // Without a signed-in customer, the account tab starts sign-in.
        assertEquals(SignInSignUpActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Returning from sign-in without signing in, through the full restart cycle, leaves the
        // bottom bar on the home tab.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.tab_home, home.mBinding.bottomNavigation.getCurrentTabId());

        home.findViewById(R.id.tab_account).performClick();
        controller.pause().stop();
        SignInSignUpActivity activity = Robolectric.buildActivity(SignInSignUpActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        loginAsAnn(activity);
        StoreRule.waitFor(activity::isFinishing);
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // After signing in, the same return shows the account fragment in the container.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AccountFragment);
    }

    // --- helpers ---

    private static void loginAsAnn(SignInSignUpActivity activity) {
        // Fills in the first store customer's credentials and clicks login without waiting.
        // Callers wait for whatever follows.
        FragmentLoginBinding form = openLoginForm(activity);
        form.usernameEt.setText("ann@example.com");
        form.passwordEt.setText("secret1");
        form.login.performClick();
    }

    private static View openSignUpForm(SignInSignUpActivity activity) {
        // The start screen's Sign up adds the sign-up fragment, and the idle lets that transaction
        // run.
        byText(activity.getWindow().getDecorView(), "Sign up").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(SignUpFragment.class.getSimpleName()).getView();
    }

    private static ShadowFingerprintManager fingerprintSensor(Context context) {
        // Shadow.extract returns Robolectric's shadow behind the system service, through which
        // tests set up the hardware and fire results.
        return Shadow.extract(context.getSystemService(FingerprintManager.class));
    }

    /** The device's sensor with a fingerprint enrolled, behind a secure lock screen. */
    private static ShadowFingerprintManager enrolledSensor(Context context) {
        fingerprintSensor(context).setIsHardwareDetected(true);
        fingerprintSensor(context).setDefaultFingerprints(1);
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        return fingerprintSensor(context);
    }

    private static void storeSetting(String key, boolean value) {
        // Writes to the same store_config preferences as loginFormLinks. commit is synchronous, so
        // an activity built right after reads the value.
        RuntimeEnvironment.getApplication().getSharedPreferences("store_config", Context.MODE_PRIVATE).edit()
                .putBoolean(key, value).commit();
    }

    /** The error shown under a form field. */
    private static String errorOf(View field) {
        ViewParent parent = field.getParent();
        // The field must sit inside a TextInputLayout. The loop climbs through any views in
        // between.
        while (!(parent instanceof TextInputLayout)) {
            parent = parent.getParent();
        }
        CharSequence error = ((TextInputLayout) parent).getError();
        // Null when no error is set, which tests check after a field has been corrected.
        return error == null ? null : error.toString();
    }

    /** The text of the alert dialog shown last, or null. */
    private static String alertText() {
        return dialogText(cn.pedant.SweetAlert.R.id.content_text);
    }

    private static String alertTitle() {
        return dialogText(cn.pedant.SweetAlert.R.id.title_text);
    }

    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing SweetAlertDialog counts. A dismissed alert or another kind of dialog
        // reads as null, and waitFor keeps polling.
        if (!(dialog instanceof SweetAlertDialog) || !dialog.isShowing()) {
            return null;
        }
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String snackbarText(Activity activity) {
        // Found by the material library's id within this activity's window, and null when no
        // snackbar is there.
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static FragmentLoginBinding openLoginForm(SignInSignUpActivity activity) {
        // The start screen's Sign in adds LoginFragment, and the fields come from the binding of
        // its view.
        byText(activity.getWindow().getDecorView(), "Sign in").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(LoginFragment.class.getSimpleName());
        return DataBindingUtil.getBinding(fragment.getView());
    }

    private static Intent waitForStartedActivity(SignInSignUpActivity activity) {
        Intent[] started = new Intent[1];
        // Reading consumes the started intent, so the caller takes it from the array instead of
        // asking again.
        StoreRule.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The shown view whose text is the given one. */
    static View byText(View view, String text) {
        // The match is exact and case-sensitive through contentEquals. isShown also requires every
        // ancestor to be visible and attached.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched from last to first, so when two shown views have the same text
            // the later child, drawn on top, is returned.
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
