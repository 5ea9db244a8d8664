/*
 * Stand-in store server (see StoreServer): the address book, address form, country, order list and order calls.
 */
package store.server;

final class AddressRoutes {
    private AddressRoutes() {
    }

    static void register(StoreServer server) {
    }
}
