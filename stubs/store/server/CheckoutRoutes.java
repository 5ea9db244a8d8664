/*
 * Stand-in store server (see StoreServer): the checkout, shipping, payment and place-order calls.
 */
package store.server;

final class CheckoutRoutes {
    private CheckoutRoutes() {
    }

    static void register(StoreServer server) {
    }
}
