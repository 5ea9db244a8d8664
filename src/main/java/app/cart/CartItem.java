/*
 * Holds one bag line as strings plus an integer quantity, read through getters and moved between
 * components as a Parcel. The Parcel constructor and writeToParcel must keep the same field order,
 * ten values with qty the only int. If the order differs, every later field is read into the wrong
 * slot. Prices, discount and total stay as the server's strings, so no arithmetic is done on them
 * in this class.
 */
package app.cart;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One line of the bag, also shown as a row of the order review. Parcelable so that replies carried
 * in a Bundle (the order review) can hold their lines.
 */
public class CartItem extends BaseObservable implements Parcelable {

    /**
     * Android uses this to rebuild lines from a Parcel; newArray only allocates, leaving every
     * slot null.
     */
    public static final Creator<CartItem> CREATOR = new Creator<CartItem>() {
        @Override
        public CartItem createFromParcel(Parcel in) {
            return new CartItem(in);
        }

        @Override
        public CartItem[] newArray(int size) {
            return new CartItem[size];
        }
    };

    private String lineId;
    private String templateId;
    private String productName;
    private String thumbNail;
    private int qty;
    private String priceUnit;
    private String priceReduce;
    private String discount;
    private String total;
    private String message;

    /**
     * Reads fields in exactly the order writeToParcel writes them; a new field has to be added to
     * both at the same position.
     */
    protected CartItem(Parcel in) {
        lineId = in.readString();
        templateId = in.readString();
        productName = in.readString();
        thumbNail = in.readString();
        qty = in.readInt();
        priceUnit = in.readString();
        priceReduce = in.readString();
        discount = in.readString();
        total = in.readString();
        message = in.readString();
    }

    /**
     * The id of this line in the customer's bag, which the bag calls name.
     */
    public String getLineId() {
        return lineId;
    }

    /**
     * The product template id, which opens the product page.
     */
    public String getTemplateId() {
        return templateId;
    }

    public String getProductName() {
        return productName;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    @Bindable
    public int getQty() {
        return qty;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    /**
     * The reduced unit price; empty when the product is not on offer.
     */
    public String getPriceReduce() {
        return priceReduce;
    }

    public String getDiscount() {
        return discount;
    }

    public String getTotal() {
        return total;
    }

    /**
     * A note the server attaches to the line (for example about stock).
     */
    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of these strings may be null; Parcel's writeString and readString carry null
        // through.
        dest.writeString(lineId);
        dest.writeString(templateId);
        dest.writeString(productName);
        dest.writeString(thumbNail);
        dest.writeInt(qty);
        dest.writeString(priceUnit);
        dest.writeString(priceReduce);
        dest.writeString(discount);
        dest.writeString(total);
        dest.writeString(message);
    }
}
