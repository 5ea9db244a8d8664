/*
 * Reply shared by two checkout steps on top of AccountInfo. Each step reads the list it needs, and
 * both getters return the lists as received.
 */
package app.data.shipping;

import java.util.List;

import app.data.payment.PaymentAcquirer;
import app.model.AccountInfo;

/**
 * Reply of the billing/shipping and shipping-method steps: the shipping methods to choose from, or
 * the payment acquirers for the next step.
 */
public class CheckoutMethodsData extends AccountInfo {
    private List<ShippingMethodData> shippingMethods;
    private List<PaymentAcquirer> paymentAcquirers;

    public List<ShippingMethodData> getShippingMethods() {
        return shippingMethods;
    }

    public List<PaymentAcquirer> getPaymentAcquirers() {
        return paymentAcquirers;
    }
}
