/*
 * Stand-in store server (see StoreServer): the address book, address form, country, order list and order calls.
 *
 * Data read and written: the signed-in customer's "addresses" [{addressId, name, street, city, zip, countryId, stateId,
 * phone}], "billingAddressId", "shippingAddressId" and "orders"; the shop's "countries" [{id, name, states [{id, name}]}].
 * An order (customer "orders", written by the place-order call or a test) is
 * {orderId, name, date, status, billingAddressId, shippingAddressId,
 *  lines [{templateId, qty, priceUnit, discount (percent), tax (amount)}], delivery {name, price} (optional),
 *  deliveries [{name, state, date}], transactions [{reference, state, date}]}; its amounts are computed from the lines.
 * URLs the app gets: an address "address/{addressId}", an order "order/{orderId}", a delivery report
 * "order/{orderId}/delivery/{index}".
 */
package store.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class AddressRoutes {
    private AddressRoutes() {
    }

    static void register(StoreServer server) {
        server.route("POST", "address/book", call -> addressBook(server, call));
        server.route("POST", "address/default-shipping/{addressId}", call -> {
            JsonObject customer = call.requireCustomer();
            if (findAddress(customer, call.param("addressId")) == null) {
                return refusal("No such address.");
            }
            customer.addProperty("shippingAddressId", call.param("addressId"));
            return message("Your default shipping address has been changed.");
        });
        // "which" is an address id, "billing", "shipping" (the customer's default ones) or "new" (an empty form)
        server.route("GET", "address/form/{which}", call -> addressForm(server, call));
        server.route("POST", "address/save", call -> saveAddress(server, call));
        server.route("POST", "address/delete/{addressId}", call -> {
            JsonObject customer = call.requireCustomer();
            String addressId = call.param("addressId");
            JsonObject address = findAddress(customer, addressId);
            if (address == null) {
                return refusal("No such address.");
            }
            if (addressId.equals(string(customer, "billingAddressId"))) {
                return refusal("The billing address can't be deleted.");
            }
            customer.getAsJsonArray("addresses").remove(address);
            if (addressId.equals(string(customer, "shippingAddressId"))) {
                customer.add("shippingAddressId", customer.get("billingAddressId"));
            }
            return message("The address has been deleted.");
        });
        server.route("GET", "order/list", call -> orderList(server, call));
        server.route("GET", "order/{orderId}", call -> orderDetail(server, call));
        server.route("GET", "order/{orderId}/delivery/{index}", call -> deliveryReport(server, call));
    }

    /**
     * Every address, billing first (an empty one when there is none), then the default shipping address, then the
     * others (offset / limit; limit 0 = all).
     */
    private static JsonObject addressBook(StoreServer server, StoreServer.Call call) {
        JsonObject customer = call.requireCustomer();
        List<JsonObject> ordered = new ArrayList<>();
        JsonObject billing = findAddress(customer, string(customer, "billingAddressId"));
        JsonObject shipping = findAddress(customer, string(customer, "shippingAddressId"));
        if (billing == null) {
            // none yet (a new customer): an empty billing entry, which the checkout offers to fill in ("address/billing")
            billing = new JsonObject();
            billing.addProperty("addressId", "billing");
        }
        ordered.add(billing);
        if (shipping != null && shipping != billing) {
            ordered.add(shipping);
        }
        for (JsonElement element : customer.getAsJsonArray("addresses")) {
            if (!ordered.contains(element.getAsJsonObject())) {
                ordered.add(element.getAsJsonObject());
            }
        }
        int offset = call.body.has("offset") ? call.body.get("offset").getAsInt() : 0;
        int limit = call.body.has("limit") ? call.body.get("limit").getAsInt() : 0;
        List<JsonObject> page = ordered.subList(Math.min(offset, ordered.size()),
                limit == 0 ? ordered.size() : Math.min(offset + limit, ordered.size()));
        JsonArray addresses = new JsonArray();
        JsonArray names = new JsonArray();
        JsonArray additional = new JsonArray();
        for (JsonObject address : page) {
            JsonObject item = new JsonObject();
            item.addProperty("displayName", displayName(server, address));
            item.addProperty("url", "address/" + address.get("addressId").getAsString());
            addresses.add(item);
            names.add(item.get("displayName"));
            if (address != billing) {
                additional.add(item);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("addresses", addresses);
        reply.add("addressesNames", names);
        reply.add("additionalAddress", additional);
        reply.addProperty("billingAddress", displayName(server, billing));
        reply.addProperty("totalCount", ordered.size());
        return reply;
    }

    /** The countries with their states, and the address the form edits (none for a new one). */
    private static JsonObject addressForm(StoreServer server, StoreServer.Call call) {
        JsonObject customer = call.requireCustomer();
        String which = call.param("which");
        String addressId = which.equals("billing") ? string(customer, "billingAddressId")
                : which.equals("shipping") ? string(customer, "shippingAddressId") : which;
        JsonObject reply = new JsonObject();
        reply.add("countries", server.data.get("countries").deepCopy());
        if (!which.equals("new")) {
            JsonObject stored = findAddress(customer, addressId);
            if (stored == null && !which.equals("billing")) {
                throw new StoreServer.NotFound("No such address: " + which);
            }
            JsonObject address = stored == null ? new JsonObject() : stored.deepCopy();
            if (stored != null) {
                address.addProperty("url", "address/" + addressId);
                address.remove("addressId");
            }
            reply.add("address", address);
        }
        return reply;
    }

    /** Updates the address at "url", or adds one (the billing address when the customer has none). */
    private static JsonObject saveAddress(StoreServer server, StoreServer.Call call) {
        JsonObject customer = call.requireCustomer();
        for (String field : new String[]{"name", "phone", "street", "city", "zip", "countryId"}) {
            if (call.bodyString(field) == null || call.bodyString(field).trim().isEmpty()) {
                return refusal("Please fill in the " + field + ".");
            }
        }
        JsonObject country = findById(server.data.getAsJsonArray("countries"), call.bodyString("countryId"));
        if (country == null) {
            return refusal("Unknown country.");
        }
        String stateId = call.bodyString("stateId");
        if (country.getAsJsonArray("states").size() > 0 && findById(country.getAsJsonArray("states"), stateId) == null) {
            return refusal("Please choose a state.");
        }
        String url = call.bodyString("url");
        JsonObject address;
        if (url != null) {
            address = findAddress(customer, url.substring(url.lastIndexOf('/') + 1));
            if (address == null) {
                return refusal("No such address.");
            }
        } else {
            address = new JsonObject();
            int next = customer.getAsJsonArray("addresses").size() + 1;
            while (findAddress(customer, "a" + next) != null) {
                next++;
            }
            address.addProperty("addressId", "a" + next);
            customer.getAsJsonArray("addresses").add(address);
            if (string(customer, "billingAddressId") == null) {
                customer.addProperty("billingAddressId", "a" + next);
                customer.addProperty("shippingAddressId", "a" + next);
            }
        }
        for (String field : new String[]{"name", "street", "city", "zip", "countryId", "phone"}) {
            address.addProperty(field, call.bodyString(field).trim());
        }
        address.addProperty("stateId", country.getAsJsonArray("states").size() > 0 ? stateId : null);
        return message("The address has been saved.");
    }

    private static JsonObject orderList(StoreServer server, StoreServer.Call call) {
        JsonObject customer = call.requireCustomer();
        JsonArray stored = customer.getAsJsonArray("orders");
        int offset = call.param("offset") == null ? 0 : Integer.parseInt(call.param("offset"));
        int limit = call.param("limit") == null ? 0 : Integer.parseInt(call.param("limit"));
        JsonArray orders = new JsonArray();
        // newest first
        for (int i = stored.size() - 1 - offset; i >= 0 && (limit == 0 || orders.size() < limit); i--) {
            orders.add(orderRow(server, stored.get(i).getAsJsonObject()));
        }
        JsonObject reply = new JsonObject();
        reply.add("orders", orders);
        reply.addProperty("totalCount", stored.size());
        return reply;
    }

    /** An order as a list row shows it (the orders list, the dashboard's recent orders). */
    static JsonObject orderRow(StoreServer server, JsonObject order) {
        JsonObject item = new JsonObject();
        item.add("name", order.get("name"));
        item.add("createDate", order.get("date"));
        item.addProperty("amountTotal", money(server, amounts(order)[2]));
        item.add("status", order.get("status"));
        item.addProperty("url", "order/" + order.get("orderId").getAsString());
        return item;
    }

    private static JsonObject orderDetail(StoreServer server, StoreServer.Call call) {
        JsonObject customer = call.requireCustomer();
        JsonObject order = findOrder(customer, call.param("orderId"));
        double[] amounts = amounts(order);
        JsonObject reply = new JsonObject();
        reply.add("name", order.get("name"));
        reply.add("createDate", order.get("date"));
        reply.add("status", order.get("status"));
        reply.addProperty("amountUntaxed", money(server, amounts[0]));
        reply.addProperty("amountTax", money(server, amounts[1]));
        reply.addProperty("amountTotal", money(server, amounts[2]));
        JsonObject billing = findAddress(customer, string(order, "billingAddressId"));
        JsonObject shipping = findAddress(customer, string(order, "shippingAddressId"));
        reply.addProperty("billingAddress", billing == null ? "" : displayName(server, billing));
        reply.addProperty("shippingAddress", shipping == null ? "" : displayName(server, shipping));
        JsonArray products = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = findProduct(server, line.get("templateId").getAsString());
            JsonObject item = new JsonObject();
            item.add("templateId", line.get("templateId"));
            item.addProperty("productName", product == null ? line.get("templateId").getAsString() : product.get("name").getAsString());
            item.addProperty("qty", line.get("qty").getAsString());
            item.addProperty("priceUnit", money(server, line.get("priceUnit").getAsDouble()));
            item.add("state", order.get("status"));
            double discount = line.has("discount") ? line.get("discount").getAsDouble() : 0;
            item.addProperty("discount", discount == 0 ? "" : discount + " %");
            item.addProperty("priceTax", money(server, line.has("tax") ? line.get("tax").getAsDouble() : 0));
            item.addProperty("priceTotal", money(server, lineSubtotal(line)));
            products.add(item);
        }
        reply.add("products", products);
        JsonArray deliveries = new JsonArray();
        JsonArray storedDeliveries = order.has("deliveries") ? order.getAsJsonArray("deliveries") : new JsonArray();
        for (int i = 0; i < storedDeliveries.size(); i++) {
            JsonObject delivery = storedDeliveries.get(i).getAsJsonObject().deepCopy();
            delivery.addProperty("reportUrl", "order/" + call.param("orderId") + "/delivery/" + i);
            deliveries.add(delivery);
        }
        reply.add("deliveryOrders", deliveries);
        JsonArray transactions = new JsonArray();
        for (JsonElement element : order.has("transactions") ? order.getAsJsonArray("transactions") : new JsonArray()) {
            JsonObject transaction = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("reference", transaction.get("reference"));
            item.add("state", transaction.get("state"));
            item.add("createDate", transaction.get("date"));
            transactions.add(item);
        }
        reply.add("transactions", transactions);
        if (order.has("delivery")) {
            JsonObject delivery = new JsonObject();
            delivery.add("name", order.getAsJsonObject("delivery").get("name"));
            delivery.addProperty("total", money(server, order.getAsJsonObject("delivery").get("price").getAsDouble()));
            reply.add("delivery", delivery);
        }
        return reply;
    }

    /** The delivery order's report: an HTML page with its products and the address it goes to. */
    private static String deliveryReport(StoreServer server, StoreServer.Call call) {
        if (call.customer == null) {
            throw new StoreServer.NotFound("Please sign in to download the report.");
        }
        JsonObject order = findOrder(call.customer, call.param("orderId"));
        JsonArray deliveries = order.has("deliveries") ? order.getAsJsonArray("deliveries") : new JsonArray();
        int index = Integer.parseInt(call.param("index"));
        if (index < 0 || index >= deliveries.size()) {
            throw new StoreServer.NotFound("No such delivery order.");
        }
        JsonObject delivery = deliveries.get(index).getAsJsonObject();
        JsonObject shipping = findAddress(call.customer, string(order, "shippingAddressId"));
        StringBuilder page = new StringBuilder("<html><body><h1>Delivery order " + string(delivery, "name") + "</h1>")
                .append("<p>Order ").append(string(order, "name")).append(", ").append(string(delivery, "state"))
                .append(", ").append(string(delivery, "date")).append("</p><p>")
                .append(shipping == null ? "" : displayName(server, shipping).replace("\n", "<br>")).append("</p><ul>");
        for (JsonElement element : order.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = findProduct(server, line.get("templateId").getAsString());
            page.append("<li>").append(line.get("qty").getAsString()).append(" x ")
                    .append(product == null ? line.get("templateId").getAsString() : product.get("name").getAsString()).append("</li>");
        }
        return page.append("</ul></body></html>").toString();
    }

    /** untaxed (lines after discount + delivery), tax, total */
    private static double[] amounts(JsonObject order) {
        double untaxed = 0;
        double tax = 0;
        for (JsonElement element : order.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            untaxed += lineSubtotal(line);
            tax += line.has("tax") ? line.get("tax").getAsDouble() : 0;
        }
        if (order.has("delivery")) {
            untaxed += order.getAsJsonObject("delivery").get("price").getAsDouble();
        }
        return new double[]{untaxed, tax, untaxed + tax};
    }

    private static double lineSubtotal(JsonObject line) {
        double discount = line.has("discount") ? line.get("discount").getAsDouble() : 0;
        return line.get("qty").getAsDouble() * line.get("priceUnit").getAsDouble() * (100 - discount) / 100;
    }

    private static String money(StoreServer server, double amount) {
        return server.data.getAsJsonObject("settings").get("currency").getAsString() + String.format(java.util.Locale.US, "%.2f", amount);
    }

    /** "name / street / city state zip / country", one per line, leaving out what is blank. */
    private static String displayName(StoreServer server, JsonObject address) {
        JsonObject country = findById(server.data.getAsJsonArray("countries"), string(address, "countryId"));
        JsonObject state = country == null ? null : findById(country.getAsJsonArray("states"), string(address, "stateId"));
        List<String> cityLine = new ArrayList<>();
        for (String part : new String[]{string(address, "city"), state == null ? null : string(state, "name"), string(address, "zip")}) {
            if (part != null && !part.isEmpty()) {
                cityLine.add(part);
            }
        }
        List<String> lines = new ArrayList<>();
        for (String line : new String[]{string(address, "name"), string(address, "street"), String.join(" ", cityLine),
                country == null ? null : string(country, "name")}) {
            if (line != null && !line.isEmpty()) {
                lines.add(line);
            }
        }
        return String.join("\n", lines);
    }

    private static JsonObject findAddress(JsonObject customer, String addressId) {
        for (JsonElement element : customer.getAsJsonArray("addresses")) {
            if (element.getAsJsonObject().get("addressId").getAsString().equals(addressId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject findOrder(JsonObject customer, String orderId) {
        for (JsonElement element : customer.getAsJsonArray("orders")) {
            if (element.getAsJsonObject().get("orderId").getAsString().equals(orderId)) {
                return element.getAsJsonObject();
            }
        }
        throw new StoreServer.NotFound("No such order: " + orderId);
    }

    private static JsonObject findProduct(StoreServer server, String templateId) {
        for (JsonElement element : server.data.getAsJsonArray("products")) {
            if (element.getAsJsonObject().get("templateId").getAsString().equals(templateId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject findById(JsonArray array, String id) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject message(String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", text);
        return reply;
    }

    private static JsonObject refusal(String text) {
        JsonObject reply = message(text);
        reply.addProperty("success", false);
        return reply;
    }
}
