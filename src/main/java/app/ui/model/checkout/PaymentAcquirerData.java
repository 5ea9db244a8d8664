package app.ui.model.checkout;

/**
 * Payment acquirer settings sent with the order review (Stripe): the keys used on the device and
 * the reference the placed order is linked to.
 */
public class PaymentAcquirerData {
    private String publishableKey;
    private String secretKey;
    private String paymentReference;

    public String getPublishableKey() {
        return publishableKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getPaymentReference() {
        return paymentReference;
    }
}
