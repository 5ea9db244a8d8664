/*
 * Stand-in store server (see StoreServer): the bag calls. A bag line is {lineId, templateId, productId, qty} in the
 * customer's "cart"; prices come from the line's variant (else its product), tax is the fixed rate of cart-data.json
 * on the subtotal.
 */
package store.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Locale;

final class CartRoutes {
    private CartRoutes() {
    }

    static void register(StoreServer server) {
        server.loadData("cart-data.json");
        server.route("GET", "cart", call -> cart(server, call.requireCustomer()));
        server.route("POST", "cart/line/{lineId}/qty/{qty}", call -> {
            JsonObject line = findLine(call.requireCustomer(), call.param("lineId"));
            int qty;
            try {
                qty = Integer.parseInt(call.param("qty"));
            } catch (NumberFormatException e) {
                qty = 0;
            }
            if (line == null || qty < 1) {
                return failure(line == null ? "This item is no longer in your bag." : "Please enter a valid quantity.");
            }
            line.addProperty("qty", qty);
            return success("The quantity has been updated.");
        });
        server.route("POST", "cart/line/{lineId}/delete", call -> {
            JsonObject customer = call.requireCustomer();
            JsonObject line = findLine(customer, call.param("lineId"));
            if (line == null) {
                return failure("This item is no longer in your bag.");
            }
            customer.getAsJsonArray("cart").remove(line);
            return success("The item has been removed from your bag.");
        });
        server.route("POST", "cart/line/{lineId}/wishlist", call -> {
            JsonObject customer = call.requireCustomer();
            JsonObject line = findLine(customer, call.param("lineId"));
            if (line == null) {
                return failure("This item is no longer in your bag.");
            }
            JsonArray wishlist = customer.getAsJsonArray("wishlist");
            JsonPrimitive templateId = new JsonPrimitive(line.get("templateId").getAsString());
            if (!wishlist.contains(templateId)) {
                wishlist.add(templateId);
            }
            customer.getAsJsonArray("cart").remove(line);
            return success("The item has been moved to your wishlist.");
        });
        server.route("POST", "cart/empty", call -> {
            call.requireCustomer().add("cart", new JsonArray());
            return success("Your bag is now empty.");
        });
    }

    /** The bag reply: the lines with their prices, and subtotal, tax and grand total. */
    private static JsonObject cart(StoreServer server, JsonObject customer) {
        String currency = server.data.getAsJsonObject("settings").get("currency").getAsString();
        JsonArray items = new JsonArray();
        long subtotal = 0;
        for (JsonElement element : customer.getAsJsonArray("cart")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = findProduct(server, line.get("templateId").getAsString());
            int qty = line.get("qty").getAsInt();
            long price = cents(priced(server, line).get("price").getAsDouble());
            long reduced = cents(priced(server, line).get("reducedPrice").getAsDouble());
            long unit = Math.min(price, reduced);
            int stock = product.get("stock").getAsInt();
            JsonObject item = new JsonObject();
            item.add("lineId", line.get("lineId"));
            item.add("templateId", line.get("templateId"));
            item.add("productId", line.get("productId"));
            item.add("productName", product.get("name"));
            item.addProperty("qty", qty);
            item.addProperty("priceUnit", money(currency, price));
            item.addProperty("priceReduce", reduced < price ? money(currency, reduced) : "");
            item.addProperty("discount", reduced < price ? (price - reduced) * 100 / price + "% off" : "");
            item.addProperty("total", money(currency, unit * qty));
            item.addProperty("message", stock == 0 ? "Out of stock" : stock < qty ? "Only " + stock + " left in stock" : "");
            items.add(item);
            subtotal += unit * qty;
        }
        JsonObject taxRule = server.data.getAsJsonObject("cartTax");
        long tax = Math.round(subtotal * taxRule.get("rate").getAsDouble());
        JsonObject reply = new JsonObject();
        reply.add("items", items);
        reply.add("subtotal", priceLine("Subtotal", money(currency, subtotal)));
        reply.add("tax", priceLine(taxRule.get("title").getAsString(), money(currency, tax)));
        reply.add("grandTotal", priceLine("Grand Total", money(currency, subtotal + tax)));
        return reply;
    }

    /** What a bag line's prices come from: its variant (ProductRoutes' productdetail-data.json), else its product. */
    static JsonObject priced(StoreServer server, JsonObject line) {
        JsonObject product = findProduct(server, line.get("templateId").getAsString());
        JsonObject variant = ProductRoutes.variant(server, product, line.get("productId").getAsString());
        return variant != null ? variant : product;
    }

    /** A new bag line's id: "line" and one more than the highest line number in the bag. */
    static String nextLineId(JsonArray cart) {
        int lastLine = 0;
        for (JsonElement element : cart) {
            String lineNumber = element.getAsJsonObject().get("lineId").getAsString().replaceAll("\\D", "");
            lastLine = Math.max(lastLine, lineNumber.isEmpty() ? 0 : Integer.parseInt(lineNumber));
        }
        return "line" + (lastLine + 1);
    }

    private static JsonObject findLine(JsonObject customer, String lineId) {
        for (JsonElement element : customer.getAsJsonArray("cart")) {
            if (element.getAsJsonObject().get("lineId").getAsString().equals(lineId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject findProduct(StoreServer server, String templateId) {
        for (JsonElement element : server.data.getAsJsonArray("products")) {
            if (element.getAsJsonObject().get("templateId").getAsString().equals(templateId)) {
                return element.getAsJsonObject();
            }
        }
        throw new StoreServer.NotFound("No such product: " + templateId);
    }

    private static long cents(double amount) {
        return Math.round(amount * 100);
    }

    private static String money(String currency, long cents) {
        return currency + String.format(Locale.US, "%d.%02d", cents / 100, cents % 100);
    }

    private static JsonObject priceLine(String title, String value) {
        JsonObject line = new JsonObject();
        line.addProperty("title", title);
        line.addProperty("value", value);
        return line;
    }

    private static JsonObject success(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject failure(String message) {
        JsonObject reply = success(message);
        reply.addProperty("success", false);
        return reply;
    }
}
