/*
 * Each flag pairs a bindable getter with a setter that notifies only that flag's property id, so
 * the bar re-reads just the step that changed. Setters do not compare with the old value, so
 * setting the same value still notifies.
 */
package app.model.checkout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * State of the checkout step bar: which later steps can be opened again from the bar. A step
 * becomes clickable once the checkout has reached it. Property ids are the BrKeys of
 * LayoutDataBinderMapper (16, 38, 64).
 */
public class CheckoutData extends BaseObservable {
    /**
     * All three start false, so on a new instance no later step can be opened.
     */
    private boolean shippingMethodClickable;
    private boolean paymentMethodClickable;
    private boolean orderReviewClickable;

    @Bindable
    public boolean isShippingMethodClickable() {
        return shippingMethodClickable;
    }

    public void setShippingMethodClickable(boolean shippingMethodClickable) {
        this.shippingMethodClickable = shippingMethodClickable;
        // Must equal the generated id of this property, or the bar does not refresh.
        notifyPropertyChanged(16);
    }

    @Bindable
    public boolean isPaymentMethodClickable() {
        return paymentMethodClickable;
    }

    public void setPaymentMethodClickable(boolean paymentMethodClickable) {
        this.paymentMethodClickable = paymentMethodClickable;
        // Same rule: the id must belong to paymentMethodClickable.
        notifyPropertyChanged(38);
    }

    @Bindable
    public boolean isOrderReviewClickable() {
        return orderReviewClickable;
    }

    public void setOrderReviewClickable(boolean orderReviewClickable) {
        this.orderReviewClickable = orderReviewClickable;
        // Same rule: the id must belong to orderReviewClickable.
        notifyPropertyChanged(64);
    }
}
