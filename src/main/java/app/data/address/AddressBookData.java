/*
 * Holds the customer's address book as the server returns it, on top of the shared AccountInfo
 * reply fields. Every list and value arrives filled from the reply and is only read. The one
 * setter attaches the screen that shows the reply, which is kept apart from the reply data.
 */
package app.data.address;

import android.content.Context;

import java.util.List;

import app.model.AccountInfo;
import app.ui.model.data.address.AddressData;

/**
 * Address-book reply: every address of the customer (the first one is the default billing
 * address), their display names in the same order, the additional addresses and the billing
 * address text.
 */
public class AddressBookData extends AccountInfo {
    private List<AddressData> addresses;
    private List<String> addressesNames;
    private List<AddressData> additionalAddress;
    private String billingAddress;
    private int totalCount;
    /* The screen that shows this reply; not part of the reply. */
    private transient Context context;

    public List<AddressData> getAddresses() {
        return addresses;
    }

    public List<String> getAddressesNames() {
        return addressesNames;
    }

    public List<AddressData> getAdditionalAddress() {
        return additionalAddress;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Being transient, the context is left out when the reply is serialized or parsed, so it stays
     * null until this is called.
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
