/*
 * Stand-in for the store server that the app talks to (the real one is not part of this project). A small HTTP server
 * on 127.0.0.1 (port chosen at start) that does the work of each call the app's ApiClient makes, on in-memory data
 * loaded from store-data.json beside this file. The route groups (one class per area) register their calls here. The
 * replies give the data's image paths as full addresses on this server, which serves one plain image per kind (images/).
 */
package store.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreServer {
    /** The header that carries the signed-in customer's base64 "login:password" string. */
    public static final String HEADER_LOGIN = "Login";

    /** One server call: what the app sent. */
    public static class Call {
        public final String method;
        public final Map<String, String> params = new HashMap<>();
        public final JsonObject body;
        public final JsonObject customer;
        /** The "Login" header as sent (null without one): a login that matches no customer is a stale session. */
        public String login;
        /** The "Language" header as sent: the code of the language to answer in (null without one). */
        public String language;

        Call(String method, JsonObject body, JsonObject customer) {
            this.method = method;
            this.body = body;
            this.customer = customer;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String bodyString(String name) {
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        /** The signed-in customer; a call without one is answered "access denied". */
        public JsonObject requireCustomer() {
            if (customer == null) {
                throw new AccessDenied();
            }
            return customer;
        }
    }

    /** Thrown by a route when the call needs a signed-in customer and has none. */
    public static class AccessDenied extends RuntimeException {
    }

    /** Thrown by a route for a request it can't serve: answered with HTTP 404 and the message. */
    public static class NotFound extends RuntimeException {
        public NotFound(String message) {
            super(message);
        }
    }

    public interface Route {
        /**
         * Returns the reply: a JsonObject (sent as JSON, with the common reply fields added) or a String (sent as an
         * HTML page).
         */
        Object handle(Call call);
    }

    private static class Entry {
        final String method;
        final String[] parts;
        final Route route;

        Entry(String method, String path, Route route) {
            this.method = method;
            this.parts = path.split("/");
            this.route = route;
        }
    }

    private final List<Entry> mRoutes = new ArrayList<>();
    private final HttpServer mServer;
    public final JsonObject data;

    private StoreServer(JsonObject data) throws IOException {
        this.data = data;
        HomeRoutes.register(this);
        AuthRoutes.register(this);
        CatalogRoutes.register(this);
        ProductRoutes.register(this);
        CartRoutes.register(this);
        AccountRoutes.register(this);
        AddressRoutes.register(this);
        CheckoutRoutes.register(this);
        MiscRoutes.register(this);
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::serve);
        mServer.createContext("/images/", this::serveImage);
        mServer.start();
    }

    /** Starts a server on a free port of 127.0.0.1 with a fresh copy of the shipped data. */
    public static StoreServer start() throws IOException {
        try (InputStream in = StoreServer.class.getResourceAsStream("store-data.json")) {
            return new StoreServer(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    /** Adds the top-level entries of another data file beside this class (one per route group that needs its own). */
    public void loadData(String fileName) {
        try (InputStream in = StoreServer.class.getResourceAsStream(fileName)) {
            JsonObject more = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : more.entrySet()) {
                data.add(entry.getKey(), entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException(fileName, e);
        }
    }

    /** Registers a call; path parts written {name} are taken into the call's params. */
    public void route(String method, String path, Route route) {
        mRoutes.add(new Entry(method, path, route));
    }

    /** The customer whose base64 "login:password" matches, or null. */
    public JsonObject findCustomer(String base64Login) {
        if (base64Login == null || base64Login.isEmpty()) {
            return null;
        }
        String login;
        try {
            login = new String(Base64.getDecoder().decode(base64Login.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = login.indexOf(':');
        if (colon < 0) {
            return null;
        }
        for (JsonElement element : data.getAsJsonArray("customers")) {
            JsonObject customer = element.getAsJsonObject();
            if (customer.get("email").getAsString().equals(login.substring(0, colon))
                    && customer.get("password").getAsString().equals(login.substring(colon + 1))) {
                return customer;
            }
        }
        return null;
    }

    /** The text in the language, where the data's "translations" of that language have it; else the text as it is. */
    public String translate(String text, String language) {
        JsonObject translations = data.getAsJsonObject("translations").getAsJsonObject(String.valueOf(language));
        return translations != null && translations.has(text) ? translations.get(text).getAsString() : text;
    }

    /** The number of items in the customer's bag (0 without a customer). */
    public int cartCount(JsonObject customer) {
        int count = 0;
        if (customer != null && customer.has("cart")) {
            for (JsonElement line : customer.getAsJsonArray("cart")) {
                count += line.getAsJsonObject().get("qty").getAsInt();
            }
        }
        return count;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject reply;
        String page = null;
        try {
            Call call = new Call(exchange.getRequestMethod(), readBody(exchange),
                    findCustomer(exchange.getRequestHeaders().getFirst(HEADER_LOGIN)));
            call.login = exchange.getRequestHeaders().getFirst(HEADER_LOGIN);
            call.language = exchange.getRequestHeaders().getFirst("Language");
            readQuery(exchange.getRequestURI().getRawQuery(), call.params);
            Route route = match(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), call.params);
            if (route == null) {
                throw new NotFound("No such call: " + exchange.getRequestURI().getPath());
            }
            try {
                Object answer = route.handle(call);
                if (answer instanceof String) {
                    page = (String) answer;
                    reply = null;
                } else {
                    reply = (JsonObject) answer;
                    if (!reply.has("success")) {
                        reply.addProperty("success", true);
                    }
                }
            } catch (AccessDenied denied) {
                reply = new JsonObject();
                reply.addProperty("success", false);
                reply.addProperty("accessDenied", true);
                reply.addProperty("message", "Please sign in to continue.");
            }
            if (reply != null) {
                addCommonFields(reply, call.customer);
                reply = withImageUrls(reply).getAsJsonObject();
            }
        } catch (NotFound notFound) {
            status = 404;
            reply = new JsonObject();
            reply.addProperty("message", notFound.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            reply = new JsonObject();
            reply.addProperty("message", String.valueOf(e));
        }
        byte[] bytes = (page != null ? page : new Gson().toJson(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", page != null ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * An image a reply names ("images/banner-….png", "images/cat-….png", "images/product-….png"): the one plain image
     * file of its kind (banner, category, product) in images/ beside this class.
     */
    private void serveImage(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        String kind = name.startsWith("banner-") ? "banner" : name.startsWith("cat-") ? "category"
                : name.startsWith("product-") ? "product" : null;
        byte[] bytes = null;
        if (kind != null) {
            try (InputStream in = StoreServer.class.getResourceAsStream("images/" + kind + ".png")) {
                bytes = in.readAllBytes();
            }
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A copy of the reply whose image paths (the data's "images/…") are full addresses on this server. */
    private JsonElement withImageUrls(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), withImageUrls(entry.getValue()));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(withImageUrls(item));
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && element.getAsString().startsWith("images/")) {
            return new JsonPrimitive(getBaseUrl() + element.getAsString());
        }
        return element;
    }

    /** The reply fields every call carries (the app's AccountInfo). */
    private void addCommonFields(JsonObject reply, JsonObject customer) {
        JsonObject settings = data.getAsJsonObject("settings");
        reply.addProperty("cartCount", cartCount(customer));
        reply.addProperty("emailVerified", customer != null && customer.get("emailVerified").getAsBoolean());
        for (String flag : new String[]{"allowReviewModule", "gdprEnable", "allowWishlistModule", "itemsPerPage"}) {
            if (!reply.has(flag)) {
                reply.add(flag, settings.get(flag));
            }
        }
    }

    private Route match(String method, String path, Map<String, String> params) {
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        for (Entry entry : mRoutes) {
            if (!entry.method.equals(method) || entry.parts.length != parts.length) {
                continue;
            }
            Map<String, String> found = new HashMap<>();
            boolean matches = true;
            for (int i = 0; i < parts.length && matches; i++) {
                String want = entry.parts[i];
                String got = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
                if (want.startsWith("{") && want.endsWith("}")) {
                    found.put(want.substring(1, want.length() - 1), got);
                } else {
                    matches = want.equals(got);
                }
            }
            if (matches) {
                params.putAll(found);
                return entry.route;
            }
        }
        return null;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        if (bytes.length == 0) {
            return new JsonObject();
        }
        // a form body (as Stripe's API takes, see CheckoutRoutes) becomes an object of its fields
        if (String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> fields = new HashMap<>();
            readQuery(new String(bytes, StandardCharsets.UTF_8), fields);
            JsonObject form = new JsonObject();
            fields.forEach(form::addProperty);
            return form;
        }
        JsonElement body = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private static void readQuery(String rawQuery, Map<String, String> params) {
        if (rawQuery == null) {
            return;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
