/*
 * Stand-in store server (see StoreServer): the customer account, wishlist, notification and settings calls.
 */
package store.server;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(StoreServer server) {
    }
}
