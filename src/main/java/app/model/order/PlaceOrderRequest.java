/*
 * Request body built once with its three values. The fields are final and have no getters, so
 * nothing in this class reads them back.
 */
package app.model.order;

/**
 * Body of the place-order call: the acquirer's payment reference, the result of the card charge and
 * the order's transaction id.
 */
public class PlaceOrderRequest {
    private final String paymentReference;
    private final String chargeStatus;
    private final String transactionId;

    /**
     * No checks: null arguments are stored as they are.
     */
    public PlaceOrderRequest(String paymentReference, String chargeStatus, String transactionId) {
        this.paymentReference = paymentReference;
        this.chargeStatus = chargeStatus;
        this.transactionId = transactionId;
    }
}
