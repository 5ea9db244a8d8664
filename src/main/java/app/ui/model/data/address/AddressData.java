package app.ui.model.data.address;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One address of the address book: its display text and its URL (the last path segment of the
 * URL is the address id). Parcelable, because the change-default-shipping dialog keeps the list in
 * its arguments.
 */
public class AddressData implements Parcelable {
    private String displayName;
    private String url;

    protected AddressData(Parcel in) {
        displayName = in.readString();
        url = in.readString();
    }

    public static final Creator<AddressData> CREATOR = new Creator<AddressData>() {
        @Override
        public AddressData createFromParcel(Parcel in) {
            return new AddressData(in);
        }

        @Override
        public AddressData[] newArray(int size) {
            return new AddressData[size];
        }
    };

    public String getDisplayName() {
        return displayName;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeString(url);
    }
}
