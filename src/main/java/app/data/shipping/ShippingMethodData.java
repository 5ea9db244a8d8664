/*
 * Checkout shipping option that can travel inside an Intent or Bundle as a Parcelable. CREATOR
 * rebuilds it through the protected parcel constructor, and the getters read the restored fields.
 */
package app.data.shipping;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One shipping method offered at checkout: id, name, price text and an optional description.
 */
public class ShippingMethodData implements Parcelable {
    private int id;
    private String name;
    private String price;
    private String description;

    public static final Creator<ShippingMethodData> CREATOR = new Creator<ShippingMethodData>() {
        @Override
        public ShippingMethodData createFromParcel(Parcel in) {
            return new ShippingMethodData(in);
        }

        @Override
        public ShippingMethodData[] newArray(int size) {
            return new ShippingMethodData[size];
        }
    };

    /**
     * Reads id, name, price and then description, exactly the order writeToParcel uses; any
     * mismatch would shift the strings into the wrong fields.
     */
    protected ShippingMethodData(Parcel in) {
        id = in.readInt();
        name = in.readString();
        price = in.readString();
        description = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Never null: a method sent without a description has an empty one.
     */
    public String getDescription() {
        return description == null ? "" : description;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, hence 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(price);
        // The raw field is written, so a null description stays null through the parcel and
        // becomes "" only in the getter after it is read back.
        dest.writeString(description);
    }
}
