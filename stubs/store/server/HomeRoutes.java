/*
 * Stand-in store server (see StoreServer): the start-up and home calls.
 */
package store.server;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StoreServer server) {
    }
}
