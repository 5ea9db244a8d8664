/*
 * Label and amount pair that travels in a Parcel. writeToParcel writes title then value, and the
 * Parcel constructor reads them in that same order; changing one order without the other swaps the
 * two fields.
 */
package app.model.generic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line of a price summary (subtotal, tax, grand total): its label and its formatted amount.
 * Parcelable so that replies carried in a Bundle (the order review) can hold it.
 */
public class PriceLine implements Parcelable {

    /**
     * Required by Parcelable; Android rebuilds instances and arrays through it.
     */
    public static final Creator<PriceLine> CREATOR = new Creator<PriceLine>() {
        @Override
        public PriceLine createFromParcel(Parcel in) {
            return new PriceLine(in);
        }

        @Override
        public PriceLine[] newArray(int size) {
            return new PriceLine[size];
        }
    };

    private String title;
    private String value;

    /**
     * Reads in write order: title first, then value.
     */
    protected PriceLine(Parcel in) {
        title = in.readString();
        value = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
    }
}
