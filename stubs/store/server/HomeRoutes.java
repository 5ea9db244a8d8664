/*
 * Stand-in store server (see StoreServer): the start-up and home calls.
 */
package store.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StoreServer server) {
        // The start-up data: the store's settings (module flags, privacy page, languages) and the drawer's category
        // tree, its names in the asked language.
        server.route("GET", "splash", call -> {
            JsonObject reply = new JsonObject();
            for (Map.Entry<String, JsonElement> setting : server.data.getAsJsonObject("settings").entrySet()) {
                reply.add(setting.getKey(), setting.getValue().deepCopy());
            }
            // the app opens the privacy page as it is given: a page of this server (MiscRoutes) as an absolute URL
            reply.addProperty("privacyUrl", java.net.URI.create(server.getBaseUrl())
                    .resolve(server.data.getAsJsonObject("settings").get("privacyUrl").getAsString()).toString());
            JsonArray categories = server.data.getAsJsonArray("categories").deepCopy();
            translateNames(server, categories, "name", call.language);
            reply.add("categories", categories);
            return reply;
        });
        // The home page: banners, featured categories and the product sliders with their products.
        server.route("GET", "home", call -> {
            JsonObject reply = new JsonObject();
            JsonArray banners = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("banners")) {
                JsonObject banner = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("url", banner.get("url"));
                row.add("categoryId", banner.get("categoryId"));
                row.add("name", banner.get("name"));
                banners.add(row);
            }
            reply.add("bannerImages", banners);
            JsonArray featuredCategories = server.data.getAsJsonArray("featuredCategories").deepCopy();
            translateNames(server, featuredCategories, "categoryName", call.language);
            reply.add("featuredCategories", featuredCategories);
            JsonArray sliders = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("sliders")) {
                JsonObject slider = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("title", slider.get("title"));
                row.addProperty("url", "slider/" + slider.get("sliderId").getAsString());
                row.add("style", slider.get("style"));
                JsonArray products = new JsonArray();
                for (JsonElement templateId : slider.getAsJsonArray("products")) {
                    products.add(productRow(server, findProduct(server, templateId.getAsString()), call.customer));
                }
                row.add("products", products);
                sliders.add(row);
            }
            reply.add("productSliders", sliders);
            return reply;
        });
    }

    /** Puts the field of each row, and of its children's rows, in the language. */
    private static void translateNames(StoreServer server, JsonArray rows, String field, String language) {
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            row.addProperty(field, server.translate(row.get(field).getAsString(), language));
            if (row.has("children")) {
                translateNames(server, row.getAsJsonArray("children"), field, language);
            }
        }
    }

    static JsonObject findProduct(StoreServer server, String templateId) {
        for (JsonElement element : server.data.getAsJsonArray("products")) {
            if (element.getAsJsonObject().get("templateId").getAsString().equals(templateId)) {
                return element.getAsJsonObject();
            }
        }
        throw new StoreServer.NotFound("No such product: " + templateId);
    }

    /** A product as a list row shows it: prices in the store's currency, the reduced one empty when not on offer. */
    static JsonObject productRow(StoreServer server, JsonObject product, JsonObject customer) {
        String currency = server.data.getAsJsonObject("settings").get("currency").getAsString();
        double price = product.get("price").getAsDouble();
        double reducedPrice = product.get("reducedPrice").getAsDouble();
        JsonObject row = new JsonObject();
        row.add("templateId", product.get("templateId"));
        row.add("productId", product.get("productId"));
        row.add("name", product.get("name"));
        row.addProperty("thumbNail", "images/product-" + product.get("templateId").getAsString() + "-thumb.png");
        row.addProperty("priceUnit", String.format(Locale.US, "%s%.2f", currency, price));
        row.addProperty("priceReduce", reducedPrice < price ? String.format(Locale.US, "%s%.2f", currency, reducedPrice) : "");
        row.addProperty("inStock", product.get("stock").getAsInt() > 0);
        row.addProperty("addedToWishlist", customer != null && customer.has("wishlist")
                && customer.getAsJsonArray("wishlist").contains(product.get("templateId")));
        return row;
    }
}
