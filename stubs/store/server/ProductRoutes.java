/*
 * Stand-in store server (see StoreServer): the product, review, add-to-bag and wishlist-toggle calls.
 */
package store.server;

final class ProductRoutes {
    private ProductRoutes() {
    }

    static void register(StoreServer server) {
    }
}
