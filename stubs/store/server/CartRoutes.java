/*
 * Stand-in store server (see StoreServer): the bag calls.
 */
package store.server;

final class CartRoutes {
    private CartRoutes() {
    }

    static void register(StoreServer server) {
    }
}
