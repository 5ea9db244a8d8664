/*
 * Stand-in store server (see StoreServer): the checkout, shipping, payment and place-order calls.
 *
 * The shipping methods, payment acquirers and terms are in checkout-data.json (key "checkout"). A customer's checkout
 * in progress is kept in the customer's "checkout" object (chosen addresses, shipping method, acquirer and the pending
 * payment transaction); placing the order turns the cart into an order of the customer's "orders" (in the shape
 * AddressRoutes reads) and empties the cart. Prices and tax are the bag's (CartRoutes).
 * Also here: a stand-in for Stripe's charge call, which the app's stripe-java reaches through its "stripe.apiBase"
 * setting.
 */
package store.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Locale;

final class CheckoutRoutes {
    private CheckoutRoutes() {
    }

    static void register(StoreServer server) {
        server.loadData("checkout-data.json");
        JsonObject checkout = server.data.getAsJsonObject("checkout");

        // Billing/shipping step: starts a new checkout on the two addresses; replies the shipping methods, or the
        // payment acquirers when the store does not ship.
        server.route("POST", "checkout/addresses/{billingAddressId}/{shippingAddressId}", call -> {
            JsonObject customer = call.requireCustomer();
            JsonObject billing = find(customer.getAsJsonArray("addresses"), "addressId", call.param("billingAddressId"));
            JsonObject shipping = find(customer.getAsJsonArray("addresses"), "addressId", call.param("shippingAddressId"));
            if (customer.getAsJsonArray("cart").isEmpty()) {
                return refusal("Your bag is empty.");
            }
            if (billing == null || shipping == null) {
                return refusal("Choose the billing and shipping addresses from your address book.");
            }
            if (!isComplete(billing) || !isComplete(shipping)) {
                return refusal("Please complete the address before you continue.");
            }
            JsonObject state = new JsonObject();
            state.addProperty("billingAddressId", call.param("billingAddressId"));
            state.addProperty("shippingAddressId", call.param("shippingAddressId"));
            customer.add("checkout", state);
            JsonObject reply = new JsonObject();
            if (allowShipping(server)) {
                JsonArray methods = new JsonArray();
                for (JsonElement element : checkout.getAsJsonArray("shippingMethods")) {
                    JsonObject method = element.getAsJsonObject().deepCopy();
                    method.addProperty("price", money(server, method.get("price").getAsDouble()));
                    methods.add(method);
                }
                reply.add("shippingMethods", methods);
            } else {
                reply.add("paymentAcquirers", acquirers(checkout));
            }
            return reply;
        });

        // Shipping-method step: replies the payment acquirers.
        server.route("POST", "checkout/shipping-method/{methodId}", call -> {
            JsonObject state = call.requireCustomer().getAsJsonObject("checkout");
            JsonObject method = find(checkout.getAsJsonArray("shippingMethods"), "id", call.param("methodId"));
            if (state == null) {
                return refusal("Choose the billing and shipping addresses first.");
            }
            if (method == null) {
                return refusal("Choose a shipping method.");
            }
            state.addProperty("shippingMethodId", call.param("methodId"));
            JsonObject reply = new JsonObject();
            reply.add("paymentAcquirers", acquirers(checkout));
            return reply;
        });

        // Payment-method step: opens the order's payment transaction and replies the order review.
        server.route("POST", "checkout/payment-method/{acquirerId}", call -> {
            JsonObject customer = call.requireCustomer();
            JsonObject state = customer.getAsJsonObject("checkout");
            JsonObject acquirer = find(checkout.getAsJsonArray("paymentAcquirers"), "id", call.param("acquirerId"));
            if (state == null || (allowShipping(server) && !state.has("shippingMethodId"))) {
                return refusal("Choose the addresses and the shipping method first.");
            }
            if (acquirer == null) {
                return refusal("Choose a payment method.");
            }
            if (customer.getAsJsonArray("cart").isEmpty()) {
                return refusal("Your bag is empty.");
            }
            int transaction = checkout.get("nextTransaction").getAsInt();
            checkout.addProperty("nextTransaction", transaction + 1);
            state.addProperty("acquirerId", call.param("acquirerId"));
            state.addProperty("transactionId", String.valueOf(transaction));
            state.addProperty("paymentReference", "TX" + (1000 + transaction));
            JsonObject reply = review(server, customer, state, acquirer);
            reply.remove("lines");
            return reply;
        });

        server.route("GET", "checkout/terms", call -> {
            JsonObject reply = new JsonObject();
            reply.add("termAndCondition", checkout.get("termsAndConditions"));
            return reply;
        });

        // Place order: for the reviewed transaction only; a card acquirer needs a paid charge at the Stripe stand-in.
        server.route("POST", "order/place", call -> {
            JsonObject customer = call.requireCustomer();
            JsonObject state = customer.getAsJsonObject("checkout");
            if (state == null || !state.has("transactionId")
                    || !state.get("transactionId").getAsString().equals(call.bodyString("transactionId"))
                    || !state.get("paymentReference").getAsString().equals(call.bodyString("paymentReference"))) {
                return refusal("Your checkout has changed. Please review your order again.");
            }
            if (customer.getAsJsonArray("cart").isEmpty()) {
                return refusal("Your bag is empty.");
            }
            JsonObject acquirer = find(checkout.getAsJsonArray("paymentAcquirers"), "id", state.get("acquirerId").getAsString());
            JsonObject review = review(server, customer, state, acquirer);
            boolean card = acquirer.has("publishableKey");
            if (card && !("succeeded".equals(call.bodyString("chargeStatus")) && isCharged(checkout, review))) {
                return refusal("The card payment did not go through, so the order was not placed.");
            }
            JsonArray orders = customer.getAsJsonArray("orders");
            int number = 1;
            for (JsonElement element : server.data.getAsJsonArray("customers")) {
                number += element.getAsJsonObject().getAsJsonArray("orders").size();
            }
            JsonObject order = new JsonObject();
            order.addProperty("orderId", String.valueOf(number));
            order.addProperty("name", String.format(Locale.US, "SO%03d", number));
            order.addProperty("date", LocalDate.now().toString());
            order.addProperty("status", card ? "Paid" : "Awaiting payment");
            order.add("lines", review.get("lines"));
            order.addProperty("billingAddressId", state.get("billingAddressId").getAsString());
            order.addProperty("shippingAddressId", state.get("shippingAddressId").getAsString());
            if (state.has("shippingMethodId")) {
                JsonObject method = find(checkout.getAsJsonArray("shippingMethods"), "id", state.get("shippingMethodId").getAsString());
                JsonObject delivery = new JsonObject();
                delivery.add("name", method.get("name"));
                delivery.add("price", method.get("price"));
                order.add("delivery", delivery);
            }
            JsonObject transaction = new JsonObject();
            transaction.addProperty("reference", state.get("paymentReference").getAsString());
            transaction.addProperty("state", card ? "done" : "pending");
            transaction.addProperty("date", order.get("date").getAsString());
            JsonArray transactions = new JsonArray();
            transactions.add(transaction);
            order.add("transactions", transactions);
            orders.add(order);
            customer.add("cart", new JsonArray());
            customer.remove("checkout");
            JsonObject reply = new JsonObject();
            reply.addProperty("url", "order/" + order.get("orderId").getAsString());
            reply.add("name", order.get("name"));
            return reply;
        });

        // Stand-in for Stripe's charge call (POST /v1/charges, form fields amount, currency, description, source). As a
        // billing stand-in it never reports a payment on its own: a charge gets checkout.stripe.chargeStatus, which is
        // "failed" unless a test sets "succeeded".
        server.route("POST", "v1/charges", call -> {
            // This stub never looks at the request's API key, while Stripe refuses a charge call
            // that does not carry a valid secret key.
            JsonObject stripe = checkout.getAsJsonObject("stripe");
            JsonObject charge = new JsonObject();
            // Charge ids here count up from ch_1 over the charges stored so far, unlike Stripe,
            // whose charge ids carry a random string after the ch_ prefix.
            charge.addProperty("id", "ch_" + (stripe.getAsJsonArray("charges").size() + 1));
            charge.addProperty("object", "charge");
            // The amount and currency are not checked here: a missing or non-numeric amount fails
            // in Long.parseLong, and a missing currency is stored as absent. Stripe answers a
            // missing required parameter with an invalid-request error instead.
            charge.addProperty("amount", Long.parseLong(call.bodyString("amount")));
            charge.addProperty("currency", call.bodyString("currency"));
            charge.addProperty("description", call.bodyString("description"));
            String source = call.bodyString("source");
            // Stripe charges the card behind the token and answers a declined card with an error
            // response. This stub never looks at a card: a tok_ source takes whatever chargeStatus
            // the data holds, and it returns a charge object with that status either way.
            String status = source != null && source.startsWith("tok_") ? stripe.get("chargeStatus").getAsString() : "failed";
            charge.addProperty("status", status);
            charge.addProperty("paid", "succeeded".equals(status));
            stripe.getAsJsonArray("charges").add(charge.deepCopy());
            return charge;
        });
    }

    /**
     * The order review (the app's OrderReviewData) of the customer's cart and checkout, plus, for the order it becomes,
     * "lines".
     */
    private static JsonObject review(StoreServer server, JsonObject customer, JsonObject state, JsonObject acquirer) {
        JsonObject checkout = server.data.getAsJsonObject("checkout");
        JsonArray items = new JsonArray();
        JsonArray lines = new JsonArray();
        double subtotal = 0;
        double tax = 0;
        JsonObject taxRule = server.data.getAsJsonObject("cartTax");
        for (JsonElement element : customer.getAsJsonArray("cart")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = find(server.data.getAsJsonArray("products"), "templateId", line.get("templateId").getAsString());
            int qty = line.get("qty").getAsInt();
            double unit = CartRoutes.priced(server, line).get("reducedPrice").getAsDouble();
            double lineTax = Math.round(unit * qty * taxRule.get("rate").getAsDouble() * 100) / 100.0;
            subtotal += unit * qty;
            tax += lineTax;
            JsonObject item = new JsonObject();
            item.add("templateId", product.get("templateId"));
            item.add("productName", product.get("name"));
            item.addProperty("qty", qty);
            item.addProperty("priceUnit", money(server, unit));
            item.addProperty("total", money(server, unit * qty));
            items.add(item);
            JsonObject orderLine = new JsonObject();
            orderLine.add("templateId", line.get("templateId"));
            orderLine.addProperty("qty", qty);
            orderLine.addProperty("priceUnit", unit);
            orderLine.addProperty("discount", 0);
            orderLine.addProperty("tax", lineTax);
            lines.add(orderLine);
        }
        double total = subtotal + tax;
        JsonObject reply = new JsonObject();
        if (state.has("shippingMethodId")) {
            JsonObject method = find(checkout.getAsJsonArray("shippingMethods"), "id", state.get("shippingMethodId").getAsString());
            total += method.get("price").getAsDouble();
            JsonObject delivery = new JsonObject();
            delivery.add("name", method.get("name"));
            delivery.addProperty("total", money(server, method.get("price").getAsDouble()));
            reply.add("delivery", delivery);
        }
        reply.addProperty("showTermsNCondition", server.data.getAsJsonObject("settings").get("termAndCondition").getAsBoolean());
        reply.addProperty("billingAddress", displayName(server, find(customer.getAsJsonArray("addresses"), "addressId", state.get("billingAddressId").getAsString())));
        reply.addProperty("shippingAddress", displayName(server, find(customer.getAsJsonArray("addresses"), "addressId", state.get("shippingAddressId").getAsString())));
        reply.add("paymentAcquirer", acquirer.get("name"));
        reply.add("subtotal", priceLine("Subtotal", money(server, subtotal)));
        reply.add("tax", priceLine(taxRule.get("title").getAsString(), money(server, tax)));
        reply.add("grandTotal", priceLine("Total", money(server, total)));
        reply.add("items", items);
        reply.addProperty("amount", Math.round(total * 100));
        reply.add("currency", checkout.get("currencyCode"));
        reply.add("name", state.get("paymentReference"));
        reply.add("transactionId", state.get("transactionId"));
        JsonObject acquirerData = new JsonObject();
        acquirerData.add("paymentReference", state.get("paymentReference"));
        if (acquirer.has("publishableKey")) {
            acquirerData.add("publishableKey", acquirer.get("publishableKey"));
            acquirerData.add("secretKey", acquirer.get("secretKey"));
        }
        reply.add("paymentAcquirerData", acquirerData);
        reply.add("lines", lines);
        return reply;
    }

    /** Whether the Stripe stand-in has a paid charge for this review's reference and amount. */
    private static boolean isCharged(JsonObject checkout, JsonObject review) {
        for (JsonElement element : checkout.getAsJsonObject("stripe").getAsJsonArray("charges")) {
            JsonObject charge = element.getAsJsonObject();
            if (charge.get("paid").getAsBoolean() && charge.get("amount").getAsLong() == review.get("amount").getAsLong()
                    && review.get("name").getAsString().equals(charge.get("description").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static String displayName(StoreServer server, JsonObject address) {
        JsonObject country = find(server.data.getAsJsonArray("countries"), "id", text(address, "countryId"));
        JsonObject state = country == null ? null : find(country.getAsJsonArray("states"), "id", text(address, "stateId"));
        return String.join("\n", text(address, "name"), text(address, "street"),
                (text(address, "city") + " " + (state == null ? "" : text(state, "name") + " ") + text(address, "zip")).trim(),
                country == null ? "" : text(country, "name")).trim();
    }

    private static boolean isComplete(JsonObject address) {
        for (String field : new String[]{"name", "street", "city", "zip", "countryId"}) {
            if (text(address, field).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private static JsonArray acquirers(JsonObject checkout) {
        JsonArray acquirers = new JsonArray();
        for (JsonElement element : checkout.getAsJsonArray("paymentAcquirers")) {
            JsonObject acquirer = new JsonObject();
            acquirer.add("id", element.getAsJsonObject().get("id"));
            acquirer.add("name", element.getAsJsonObject().get("name"));
            acquirers.add(acquirer);
        }
        return acquirers;
    }

    private static boolean allowShipping(StoreServer server) {
        return server.data.getAsJsonObject("settings").get("allowShipping").getAsBoolean();
    }

    private static JsonObject priceLine(String title, String value) {
        JsonObject line = new JsonObject();
        line.addProperty("title", title);
        line.addProperty("value", value);
        return line;
    }

    private static String money(StoreServer server, double amount) {
        return server.data.getAsJsonObject("settings").get("currency").getAsString() + String.format(Locale.US, "%.2f", amount);
    }

    private static JsonObject refusal(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("message", message);
        return reply;
    }

    /** The element of the array whose field, as text, equals the value (null if none). */
    private static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().has(field) && element.getAsJsonObject().get(field).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }
}
