/*
 * Stand-in store server (see StoreServer): the catalog page and search-suggestion calls.
 */
package store.server;

final class CatalogRoutes {
    private CatalogRoutes() {
    }

    static void register(StoreServer server) {
    }
}
