/*
 * Stand-in store server (see StoreServer): the sign-in, sign-up and password calls.
 */
package store.server;

final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(StoreServer server) {
    }
}
