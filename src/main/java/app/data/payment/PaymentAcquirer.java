/*
 * Checkout acquirer that can travel inside an Intent or Bundle as a Parcelable. CREATOR rebuilds
 * it through the protected parcel constructor.
 */
package app.data.payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One payment acquirer offered at checkout (id and display name).
 */
public class PaymentAcquirer implements Parcelable {
    private int id;
    private String name;

    public static final Creator<PaymentAcquirer> CREATOR = new Creator<PaymentAcquirer>() {
        @Override
        public PaymentAcquirer createFromParcel(Parcel in) {
            return new PaymentAcquirer(in);
        }

        @Override
        public PaymentAcquirer[] newArray(int size) {
            return new PaymentAcquirer[size];
        }
    };

    /**
     * Reads id and then name, the same order writeToParcel writes them; changing one side without
     * the other would mix up the fields.
     */
    protected PaymentAcquirer(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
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
    }
}
