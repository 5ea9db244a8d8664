package app.ui.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

import app.cart.CartItem;
import app.model.AccountInfo;
import app.model.checkout.Delivery;
import app.model.generic.PriceLine;

/**
 * Order-review reply: addresses, payment acquirer, price lines and products shown on the review
 * step, and the amount, currency and acquirer data the Stripe payment uses.
 * It travels in a Bundle as its JSON form (the same form it is read from), so the nested lines and
 * the inherited reply fields survive without each type being Parcelable.
 */
public class OrderReviewData extends AccountInfo implements Parcelable {
    private boolean showTermsNCondition;
    private String billingAddress;
    private String shippingAddress;
    private String paymentAcquirer;
    private PriceLine subtotal;
    private PriceLine tax;
    private PriceLine grandTotal;
    private Delivery delivery;
    private List<CartItem> items;
    private double amount;
    private String currency;
    private String name;
    private String transactionId;
    private PaymentAcquirerData paymentAcquirerData;

    public static final Creator<OrderReviewData> CREATOR = new Creator<OrderReviewData>() {
        @Override
        public OrderReviewData createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), OrderReviewData.class);
        }

        @Override
        public OrderReviewData[] newArray(int size) {
            return new OrderReviewData[size];
        }
    };

    public boolean showTermsNCondition() {
        return showTermsNCondition;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public String getPaymentAcquirer() {
        return paymentAcquirer;
    }

    public PriceLine getSubtotal() {
        return subtotal;
    }

    public PriceLine getTax() {
        return tax;
    }

    public PriceLine getGrandTotal() {
        return grandTotal;
    }

    public Delivery getDelivery() {
        return delivery;
    }

    /**
     * The products of the order, one review row each.
     */
    public List<CartItem> getItems() {
        return items;
    }

    /**
     * The amount to charge, in the currency's smallest unit.
     */
    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getName() {
        return name;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public PaymentAcquirerData getPaymentAcquirerData() {
        return paymentAcquirerData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }
}
