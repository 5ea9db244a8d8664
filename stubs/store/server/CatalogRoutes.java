/*
 * Stand-in store server (see StoreServer): the catalog page and search-suggestion calls.
 */
package store.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class CatalogRoutes {
    private CatalogRoutes() {
    }

    static void register(StoreServer server) {
        // One page of the products a catalog screen lists: by category (general or featured), by a home slider's url,
        // or by a search query; offset = products already shown, limit = page size (default: the store's page size).
        server.route("GET", "catalog", call -> {
            List<JsonObject> matches;
            String requestType = String.valueOf(call.param("requestType"));
            switch (requestType) {
                case "GENERAL_CATEGORY":
                case "FEATURED_CATEGORY":
                    matches = inCategory(server, call.param("categoryId"));
                    break;
                case "PRODUCT_SLIDER":
                    matches = ofSlider(server, call.param("url"));
                    break;
                case "SEARCH_QUERY":
                    matches = named(server, call.param("query"));
                    break;
                default:
                    throw new StoreServer.NotFound("Unknown catalog request type: " + requestType);
            }
            return page(server, call.customer, matches, number(call.param("offset"), 0), number(call.param("limit"), pageSize(server)));
        });
        // The products whose name holds the typed text (the first page of them).
        server.route("GET", "search/suggestions", call ->
                page(server, call.customer, named(server, call.param("query")), 0, pageSize(server)));
    }

    private static int pageSize(StoreServer server) {
        return server.data.getAsJsonObject("settings").get("itemsPerPage").getAsInt();
    }

    private static int number(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static List<JsonObject> products(StoreServer server) {
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement product : server.data.getAsJsonArray("products")) {
            products.add(product.getAsJsonObject());
        }
        return products;
    }

    private static List<JsonObject> inCategory(StoreServer server, String categoryId) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject product : products(server)) {
            for (JsonElement category : product.getAsJsonArray("categories")) {
                if (category.getAsString().equals(categoryId)) {
                    matches.add(product);
                    break;
                }
            }
        }
        return matches;
    }

    /** The products of the slider the url names: its last path part is the slider id ("sliders/new" → "new"). */
    private static List<JsonObject> ofSlider(StoreServer server, String url) {
        String sliderId = url == null ? "" : url.replaceAll("/+$", "");
        sliderId = sliderId.substring(sliderId.lastIndexOf('/') + 1);
        for (JsonElement element : server.data.getAsJsonArray("sliders")) {
            JsonObject slider = element.getAsJsonObject();
            if (slider.get("sliderId").getAsString().equals(sliderId)) {
                List<JsonObject> matches = new ArrayList<>();
                for (JsonElement templateId : slider.getAsJsonArray("products")) {
                    for (JsonObject product : products(server)) {
                        if (product.get("templateId").getAsString().equals(templateId.getAsString())) {
                            matches.add(product);
                        }
                    }
                }
                return matches;
            }
        }
        throw new StoreServer.NotFound("No such product slider: " + url);
    }

    private static List<JsonObject> named(StoreServer server, String query) {
        String wanted = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject product : products(server)) {
            if (product.get("name").getAsString().toLowerCase(Locale.ROOT).contains(wanted)) {
                matches.add(product);
            }
        }
        return matches;
    }

    /** The reply (the app's SearchSuggestionData): one page of list rows and the count of all matches. */
    private static JsonObject page(StoreServer server, JsonObject customer, List<JsonObject> matches, int offset, int limit) {
        JsonArray rows = new JsonArray();
        int from = Math.max(offset, 0);
        for (int i = from; i < matches.size() && i < from + Math.max(limit, 0); i++) {
            rows.add(row(server, customer, matches.get(i)));
        }
        JsonObject reply = new JsonObject();
        reply.add("products", rows);
        reply.addProperty("totalCount", matches.size());
        return reply;
    }

    /** A product list row: template id, name, prices as shown (the reduced one empty when not on offer), wishlist flag. */
    private static JsonObject row(StoreServer server, JsonObject customer, JsonObject product) {
        String currency = server.data.getAsJsonObject("settings").get("currency").getAsString();
        double price = product.get("price").getAsDouble();
        double reducedPrice = product.get("reducedPrice").getAsDouble();
        JsonObject row = new JsonObject();
        row.add("templateId", product.get("templateId"));
        row.add("name", product.get("name"));
        row.addProperty("priceUnit", currency + String.format(Locale.US, "%.2f", price));
        row.addProperty("priceReduce", reducedPrice < price ? currency + String.format(Locale.US, "%.2f", reducedPrice) : "");
        boolean wished = false;
        if (customer != null && customer.has("wishlist")) {
            for (JsonElement templateId : customer.getAsJsonArray("wishlist")) {
                wished |= templateId.getAsString().equals(product.get("templateId").getAsString());
            }
        }
        row.addProperty("addedToWishlist", wished);
        return row;
    }
}
