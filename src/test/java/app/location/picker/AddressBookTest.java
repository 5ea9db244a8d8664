/*
 * Drives the address book, the address form and the map location picker against the StoreRule
 * server. The tests seed and read back the addresses array of the server's first customer. Each
 * test opens the screen with ScreenSupport and uses loadedBook to wait until the book fragment's
 * binding has data. It then acts through visible texts or bound views. Changes are confirmed on
 * the server JSON and in the UI, with polling until asynchronous loads and saves land.
 */
package app.location.picker;

import static app.location.picker.ScreenSupport.click;
import static app.location.picker.ScreenSupport.open;
import static app.location.picker.ScreenSupport.openSignedIn;
import static app.location.picker.ScreenSupport.shown;
import static app.location.picker.ScreenSupport.waitWithFrames;
import static app.location.picker.ScreenSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.helper.AccountPageType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.checkout.shipping.AccountHandler;
import app.testing.StoreRule;
import app.ui.dialog.ChangeDefaultShippingDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {
    @Rule
    public StoreRule store = new StoreRule();

    /**
     * Looks up the customer afresh on each call, so it reflects whatever the server has written
     * since.
     */
    private JsonObject customer() {
        return store.server.data.getAsJsonArray("customers").get(0).getAsJsonObject();
    }

    private JsonArray addresses() {
        return customer().getAsJsonArray("addresses");
    }

    /**
     * Finds whichever AddressBookFragment is shown and waits for its data. Callers use it again
     * after the form closes to get the book as reloaded.
     */
    private AddressBookFragment loadedBook(CustomerBaseActivity activity) {
        AddressBookFragment book = shown(activity, AddressBookFragment.class);
        StoreRule.waitFor(() -> book.mBinding.getData() != null);
        return book;
    }

    /** The billing address and additional addresses; deleting the default shipping address falls back to billing. */
    @Test
    public void addressBookShowsTheAddressesAndDeletesOne() {
        // Making the additional address a2 the default shipping address sets up the fallback case:
        // deleting it must move the default back to billing, a1.
        customer().addProperty("shippingAddressId", "a2");
        CustomerBaseActivity activity = openSignedIn(AccountPageType.TYPE_ADDRESS_BOOK);
        AddressBookFragment book = loadedBook(activity);

        View root = book.requireView();
        assertNotNull(withText(root, "Ann Smith\n1 Main St\nSpringfield California 12345\nUnited States"));
        assertNotNull(withText(root, "Shipping Address 1"));
        assertNotNull(withText(root, "Ann Smith\n9 Side Rd\nRiverton New York 54321\nUnited States"));

        // click finds the Delete control inside the recycler. The wait covers both the server
        // array and the book's reloaded data, because the two update at different times.
        click(book.mBinding.additionalAddressRv, "Delete");
        StoreRule.waitFor(() -> addresses().size() == 1 && book.mBinding.getData().getAdditionalAddress().isEmpty());
        assertEquals("a1", customer().get("shippingAddressId").getAsString());
        assertNull(withText(root, "Shipping Address 1"));
    }

    /** The dialog's choice becomes the default shipping address; the book reloads with it first after billing. */
    @Test
    public void changingTheDefaultShippingAddressMovesItInTheBook() {
        // The new address is a copy of the second entry with a new id and street, so only the
        // street tells them apart in the book's display names.
        JsonObject third = addresses().get(1).getAsJsonObject().deepCopy();
        third.addProperty("addressId", "a3");
        third.addProperty("street", "3 Hill Ave");
        addresses().add(third);
        CustomerBaseActivity activity = openSignedIn(AccountPageType.TYPE_ADDRESS_BOOK);
        AddressBookFragment book = loadedBook(activity);
        // Before the change, the original additional address leads the list.
        assertTrue(book.mBinding.getData().getAdditionalAddress().get(0).getDisplayName().contains("9 Side Rd"));

        // The dialog is opened through AccountHandler rather than through a control in the book.
        new AccountHandler(activity, null).changeShippingAddress();
        ChangeDefaultShippingDialogFragment dialog = shown(activity, ChangeDefaultShippingDialogFragment.class);
        // RadioGroup.check selects by view id, not by list position. The assertions below expect
        // this choice to make a3 the default.
        dialog.mBinding.selectShippingRg.check(2);
        click(dialog.requireView(), "Set Default");

        // Polls until the reloaded book lists the new default first among the additional
        // addresses.
        waitWithFrames(() -> book.mBinding.getData().getAdditionalAddress().get(0).getDisplayName().contains("3 Hill Ave"));
        assertEquals("a3", customer().get("shippingAddressId").getAsString());
        // The dialog has removed itself after saving.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ChangeDefaultShippingDialogFragment.class.getSimpleName()));
    }

    /** A new address with country and state is saved, and the book shows it under its own title. */
    @Test
    public void newAddressIsSavedWithCountryAndState() {
        CustomerBaseActivity activity = openSignedIn(AccountPageType.TYPE_ADDRESS_BOOK);
        AddressBookFragment book = loadedBook(activity);
        CharSequence title = activity.getTitle();
        click(book.requireView(), "Add New Address");
        AddressFormFragment form = shown(activity, AddressFormFragment.class);
        // While it is open, the form sets the activity title to its own.
        assertEquals("Add New Address", activity.getTitle().toString());
        // The test waits for the state spinner's adapter before selecting from it. The visible
        // container shows that the form's starting country has states.
        StoreRule.waitFor(() -> form.mBinding.stateSpinner.getAdapter() != null);
        assertEquals(View.VISIBLE, form.mBinding.stateContainer.getVisibility());

        form.mBinding.nameEt.setText("Bob Smith");
        form.mBinding.telephoneEt.setText("555-0199");
        form.mBinding.streetEt.setText("7 Lake Dr");
        form.mBinding.cityEt.setText("Albany");
        form.mBinding.zipEt.setText("12207");
        // Position 1 of the state list is expected to be New York, as the saved stateId NY and the
        // rendered address confirm.
        form.mBinding.stateSpinner.setSelection(1);
        click(form.requireView(), "Save Address");

        AddressBookFragment reloaded = loadedBook(activity);
        // A total of 3 matches the server array, which now holds billing, the existing additional
        // address and the new one at index 2.
        StoreRule.waitFor(() -> reloaded.mBinding.getData() != null && reloaded.mBinding.getData().getTotalCount() == 3);
        JsonObject saved = addresses().get(2).getAsJsonObject();
        assertEquals("7 Lake Dr", saved.get("street").getAsString());
        // The country spinner was never touched, so the form's starting country, US, is saved.
        assertEquals("US", saved.get("countryId").getAsString());
        assertEquals("NY", saved.get("stateId").getAsString());
        assertNotNull(withText(reloaded.requireView(), "Bob Smith\n7 Lake Dr\nAlbany New York 12207\nUnited States"));
        // the closed form gave the screen its own title back
        assertEquals(title, activity.getTitle());
    }

    /** Editing loads the address into the form; a country without states hides the state spinner and saves none. */
    @Test
    public void editingToACountryWithoutStatesHidesTheStateSpinner() {
        CustomerBaseActivity activity = openSignedIn(AccountPageType.TYPE_ADDRESS_BOOK);
        // Edit on the only additional address opens the form filled with that address.
        click(loadedBook(activity).mBinding.additionalAddressRv, "Edit");
        AddressFormFragment form = shown(activity, AddressFormFragment.class);
        StoreRule.waitFor(() -> form.mBinding.stateSpinner.getAdapter() != null);
        assertEquals("9 Side Rd", form.mBinding.streetEt.getText().toString());
        assertEquals("New York", form.mBinding.stateSpinner.getSelectedItem());
        assertEquals(View.VISIBLE, form.mBinding.stateContainer.getVisibility());

        // Position 1 of the country list is expected to be a country without states, saved as
        // countryId FR.
        form.mBinding.countrySpinner.setSelection(1);
        StoreRule.waitFor(() -> form.mBinding.stateContainer.getVisibility() == View.GONE);
        click(form.requireView(), "Save Address");

        StoreRule.waitFor(() -> addresses().get(1).getAsJsonObject().get("countryId").getAsString().equals("FR"));
        // With no states to choose from, the saved stateId is a JSON null rather than the earlier
        // state.
        assertTrue(addresses().get(1).getAsJsonObject().get("stateId").isJsonNull());
        // Editing updates the address in place, so the array still has two entries.
        assertEquals(2, addresses().size());
    }

    /** The form refuses an address without street: the error shows and nothing reaches the server. */
    @Test
    public void addressWithoutStreetIsRefused() {
        CustomerBaseActivity activity = openSignedIn(AccountPageType.TYPE_ADDRESS_BOOK);
        click(loadedBook(activity).mBinding.additionalAddressRv, "Edit");
        AddressFormFragment form = shown(activity, AddressFormFragment.class);
        StoreRule.waitFor(() -> form.mBinding.countrySpinner.getAdapter() != null);
        form.mBinding.streetEt.setText("");
        // The form's own validation refuses the save, so no polling is needed before the checks.
        click(form.requireView(), "Save Address");

        assertEquals("This is a required field", form.mBinding.getData().getStreetError());
        assertNotNull(withText(form.requireView(), "This is a required field"));
        // Only the emptied field reports an error; an empty string is the no-error value for city.
        assertEquals("", form.mBinding.getData().getCityError());
        assertEquals("9 Side Rd", addresses().get(1).getAsJsonObject().get("street").getAsString());
        // The form stays open after the refusal.
        assertTrue(form.isResumed());
    }

    /** Without a signed-in customer the book offers sign-in, naming the screen that hosts it. */
    @Test
    public void addressBookWithoutCustomerLeadsToSignIn() {
        CustomerBaseActivity activity = open(AccountPageType.TYPE_ADDRESS_BOOK);
        // Without a customer, the activity shows a SweetAlertDialog. Its OK button lives in the
        // dialog's own window, hence the search from that window's decor view.
        StoreRule.waitFor(() -> activity.mSweetAlertDialog != null && activity.mSweetAlertDialog.isShowing());
        click(activity.mSweetAlertDialog.getWindow().getDecorView(), "OK");

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInSignUpActivity.class.getName(), intent.getComponent().getClassName());
        // The CALLING_ACTIVITY extra carries the host activity's simple name.
        assertEquals("CustomerBaseActivity", intent.getStringExtra("CALLING_ACTIVITY"));
    }

    /**
     * The map picker from the form's location button, on a stand-in map: no fix → the default camera; a fix →
     * camera and marker there; save fills the form with the place's address and closes the picker.
     */
    @Test
    @Config(shadows = MapStandIn.GeocoderStandIn.class)
    public void mapPickerFillsTheFormWithThePickedPlace() {
        // Fine location is granted first, so the location button runs with the permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CustomerBaseActivity activity = openSignedIn(AccountPageType.TYPE_ADDRESS_BOOK);
        click(loadedBook(activity).requireView(), "Add New Address");
        AddressFormFragment form = shown(activity, AddressFormFragment.class);
        StoreRule.waitFor(() -> form.mBinding.countrySpinner.getAdapter() != null);
        form.mBinding.currentLocation.performClick();
        // The picker is a child fragment of the form, tagged LocationPickerDialog. The test waits
        // until it has resumed before replacing its map.
        StoreRule.waitFor(() -> form.getChildFragmentManager().findFragmentByTag("LocationPickerDialog") != null
                && form.getChildFragmentManager().findFragmentByTag("LocationPickerDialog").isResumed());
        LocationPickerDialog picker = (LocationPickerDialog) form.getChildFragmentManager().findFragmentByTag("LocationPickerDialog");
        MapStandIn mapStandIn = new MapStandIn();
        // The picker gets MapStandIn's map, and the assertions read the camera target and markers
        // that MapStandIn records.
        picker.setMMap(mapStandIn.map);

        // LastLocationCallback is driven directly; a null location means there is no last fix, so
        // the camera goes to the picker's default location and no marker is placed.
        new LastLocationCallback(picker).onSuccess(null);
        assertEquals(picker.getMDefaultLocation(), mapStandIn.cameraTarget);
        assertTrue(mapStandIn.markers.isEmpty());

        Location fix = new Location("fused");
        fix.setLatitude(43.65);
        fix.setLongitude(-70.26);
        // A second callback with a fix moves the camera to its coordinates and places exactly one
        // marker there.
        new LastLocationCallback(picker).onSuccess(fix);
        assertEquals(new LatLng(43.65, -70.26), mapStandIn.cameraTarget);
        assertEquals(Collections.singletonList(new LatLng(43.65, -70.26)), mapStandIn.markers);

        // Saving resolves the place through Geocoder, shadowed by MapStandIn.GeocoderStandIn in
        // @Config, and closes the picker. The resulting address fills the form's street, city and
        // zip.
        picker.requireView().findViewById(R.id.button_save).performClick();
        StoreRule.waitFor(() -> form.getChildFragmentManager().findFragmentByTag("LocationPickerDialog") == null);
        assertEquals("12 Harbor St", form.mBinding.streetEt.getText().toString());
        assertEquals("Portland", form.mBinding.getData().getCity());
        assertEquals("04101", form.mBinding.zipEt.getText().toString());
    }
}
