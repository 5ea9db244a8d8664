/*
 * Stand-in store server (see StoreServer): the app store's page of the app, which the version check reads, and the
 * store's privacy page.
 */
package store.server;

final class MiscRoutes {
    private MiscRoutes() {
    }

    static void register(StoreServer server) {
        server.loadData("misc-data.json");
        server.route("GET", "store/app-page", call -> "<html><body><table><tr><td>Current Version</td><td>"
                + server.data.getAsJsonObject("storePage").get("currentVersion").getAsString()
                + "</td></tr></table></body></html>");
        // the store's privacy policy (settings.privacyUrl, which the splash call gives the app)
        server.route("GET", "privacy", call -> "<html><body><h1>Privacy Policy</h1><p>"
                + server.data.get("privacyPolicy").getAsString() + "</p></body></html>");
    }
}
