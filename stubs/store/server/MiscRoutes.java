/*
 * Stand-in store server (see StoreServer): the store page for the version check and the other calls of the remaining jobs.
 */
package store.server;

final class MiscRoutes {
    private MiscRoutes() {
    }

    static void register(StoreServer server) {
    }
}
