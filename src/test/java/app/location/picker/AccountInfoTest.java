/*
 * Exercises the account-info screen against the test server that StoreRule provides. The tests
 * seed and read back the first customer's JsonObject taken from store.server.data. Each test signs
 * in through Screens and opens the screen in CustomerBaseActivity. It waits for the fragment's
 * binding data before touching views. Asynchronous saves are polled with StoreRule.waitFor, while
 * purely local validation is flushed by idling the main looper.
 */
package app.location.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.HomeActivity;
import com.lorvilia.mobikul.odoo.helper.AccountPageType;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import app.testing.StoreRule;

@RunWith(RobolectricTestRunner.class)
public class AccountInfoTest {
    @Rule
    public StoreRule store = new StoreRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private JsonObject customer;

    @Before
    public void signIn() {
        Screens.signIn(context, "secret1");
        customer = store.server.data.getAsJsonArray("customers").get(0).getAsJsonObject();
    }

    private AccountInfoFragment openAccountInfo() {
        CustomerBaseActivity activity = Screens.open(context, AccountPageType.TYPE_ACCOUNT_INFO);
        AccountInfoFragment fragment = (AccountInfoFragment) activity.getSupportFragmentManager().findFragmentByTag("AccountInfoFragment");
        // The form fields are filled only once the binding has data, so every test waits here
        // before reading or editing them.
        StoreRule.waitFor(() -> fragment.mBinding.getData() != null);
        return fragment;
    }

    /** A new name and, with the switch on, a new password are saved; the app stays signed in with the new password. */
    @Test
    public void savesNameAndNewPassword() {
        AccountInfoFragment fragment = openAccountInfo();
        assertEquals("Ann Smith", fragment.mBinding.nameEt.getText().toString());

        fragment.mBinding.nameEt.setText("Ann Jones");
        fragment.mBinding.changePassword.performClick();
        fragment.mBinding.newPasswordEt.setText("secret2");
        fragment.mBinding.confirmpasswordEt.setText("secret2");
        Screens.view(fragment.getView(), "Save").performClick();
        // The save completes asynchronously, so the test polls the server's stored password before
        // checking the other fields.
        StoreRule.waitFor(() -> "secret2".equals(customer.get("password").getAsString()));

        assertEquals("Ann Jones", customer.get("name").getAsString());
        // The locally cached customer name updates separately from the server data, hence its own
        // wait.
        StoreRule.waitFor(() -> "Ann Jones".equals(CustomerHelper.getCustomerName(context)));
        // Looking up the customer by the login the app now holds shows the app kept a working
        // login after the password change. The test expects a login that still carries the old
        // password not to match this customer.
        assertEquals(customer, store.server.findCustomer(CustomerHelper.getCustomerLoginBase64Str(context)));
    }

    /** The form refuses an empty name and new passwords that differ (nothing reaches the server). */
    @Test
    public void formRefusesMismatchedPasswordsAndEmptyName() {
        AccountInfoFragment fragment = openAccountInfo();
        fragment.mBinding.changePassword.performClick();
        fragment.mBinding.newPasswordEt.setText("secret2");
        fragment.mBinding.confirmpasswordEt.setText("secret3");
        fragment.mBinding.nameEt.setText("");
        Screens.view(fragment.getView(), "Save").performClick();
        // Validation is expected to refuse the form without a request, so idling the main looper
        // is enough here, unlike the polling waits elsewhere.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(Screens.texts(fragment.getView()).contains("The passwords do not match."));
        assertTrue(Screens.texts(fragment.getView()).contains("Please enter your name."));
        // The server's stored password and name are unchanged, which shows the refused form never
        // saved.
        assertEquals("secret1", customer.get("password").getAsString());
        assertEquals("Ann Smith", customer.get("name").getAsString());
    }

    /** Unverified: only the verification block shows, and it sends the mail whose link verifies the address. */
    @Test
    public void sendsEmailVerification() throws Exception {
        // This is set on the server data before the screen opens, so the fetched account arrives
        // unverified.
        customer.addProperty("emailVerified", false);
        AccountInfoFragment fragment = openAccountInfo();
        // The data-download block stays hidden while the address is unverified.
        assertFalse(Screens.texts(fragment.getView()).contains("Request Download"));

        Screens.view(fragment.getView(), "Send Verification E-mail").performClick();
        StoreRule.waitFor(() -> customer.has("verificationToken"));
        // Fetching the verification link stands for the user following it from the mail. The
        // server sets emailVerified when the link is requested.
        new java.net.URL(store.server.getBaseUrl() + "account/verify-email/" + customer.get("verificationToken").getAsString()).openStream().close();
        assertTrue(customer.get("emailVerified").getAsBoolean());
    }

    /** Verified with GDPR on: the data download is requested, then handed to the DownloadManager; deactivation signs out. */
    @Test
    public void gdprDownloadAndDeactivation() {
        AccountInfoFragment fragment = openAccountInfo();
        View root = fragment.getView();
        Screens.view(root, "Download").performClick();
        // Before any request is made, Download only reports this status and starts no download.
        StoreRule.waitFor(() -> "Request a download of your data first.".equals(fragment.mBinding.downloadStatus.getText().toString()));

        Screens.view(root, "Request Download").performClick();
        StoreRule.waitFor(() -> "Your data is ready to download.".equals(fragment.mBinding.downloadStatus.getText().toString()));
        Screens.view(root, "Download").performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        // The download is handed over asynchronously. Exactly one request must reach the
        // DownloadManager, and it must point at the server's account/data URL.
        StoreRule.waitFor(() -> downloads.getRequestCount() == 1);
        assertEquals(store.server.getBaseUrl() + "account/data", shadowOf(downloads.getRequest(0)).getUri().toString());

        Screens.view(root, "Deactivate Temporarily").performClick();
        StoreRule.waitFor(() -> customer.has("active"));
        assertFalse(customer.get("active").getAsBoolean());
        // Deactivation ends the session, and the fragment's activity then starts HomeActivity,
        // which is checked through the next started intent.
        StoreRule.waitFor(() -> !CustomerHelper.isLoggedIn(context));
        assertEquals(HomeActivity.class.getName(), shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
