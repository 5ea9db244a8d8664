/*
 * Stand-in store server (see StoreServer): the customer account, wishlist, notification and settings calls.
 */
package store.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.UUID;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(StoreServer server) {
        server.route("GET", "account/dashboard", call -> dashboard(server, call.requireCustomer()));
        server.route("GET", "account/info", call -> accountInfo(call.requireCustomer()));
        server.route("POST", "account/info", call -> saveAccountInfo(call));
        server.route("POST", "account/email-verification", call -> sendVerification(call.requireCustomer()));
        // The link of the verification e-mail.
        server.route("GET", "account/verify-email/{token}", call -> verifyEmail(server, call.param("token")));
        server.route("POST", "account/deactivate/{type}", call -> deactivate(server, call.requireCustomer(), call.param("type")));
        server.route("GET", "account/data-download", call -> dataDownload(server, call.requireCustomer()));
        server.route("POST", "account/data-download", call -> {
            call.requireCustomer().addProperty("dataDownloadReady", true);
            return dataDownload(server, call.customer);
        });
        // The file the customer downloads: all the store holds about the customer, without the password.
        server.route("GET", "account/data", call -> {
            JsonObject data = call.requireCustomer().deepCopy();
            data.remove("password");
            return data.toString();
        });
        server.route("POST", "account/image", call -> saveImage(call));
        server.route("GET", "wishlist", call -> wishlist(server, call.requireCustomer()));
        server.route("POST", "wishlist/{templateId}/move-to-bag", call -> moveToBag(server, call.requireCustomer(), call.param("templateId")));
        server.route("POST", "wishlist/{templateId}/delete", call -> {
            removeFromWishlist(call.requireCustomer(), call.param("templateId"));
            return message(true, "The product has been removed from your wishlist.");
        });
        server.route("GET", "notifications", call -> notifications(call.requireCustomer()));
    }

    private static JsonObject message(boolean success, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", success);
        reply.addProperty("message", message);
        return reply;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String price(StoreServer server, double amount) {
        return server.data.getAsJsonObject("settings").get("currency").getAsString() + String.format("%.2f", amount);
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().has(key) && element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** One address on one line: name, street, city, state and zip, country; "" when there is none. */
    private static String addressText(StoreServer server, JsonObject customer, String addressIdKey) {
        JsonObject address = customer.has(addressIdKey) && customer.has("addresses")
                ? find(customer.getAsJsonArray("addresses"), "addressId", customer.get(addressIdKey).getAsString()) : null;
        if (address == null) {
            return "";
        }
        JsonObject country = find(server.data.getAsJsonArray("countries"), "id", string(address, "countryId"));
        String state = string(address, "stateId");
        if (country != null && state != null && find(country.getAsJsonArray("states"), "id", state) != null) {
            state = find(country.getAsJsonArray("states"), "id", state).get("name").getAsString();
        }
        return string(address, "name") + ", " + string(address, "street") + ", " + string(address, "city") + ", "
                + (state == null ? "" : state + " ") + string(address, "zip")
                + (country == null ? "" : ", " + country.get("name").getAsString());
    }

    /** The dashboard: the default billing and shipping addresses and the five latest orders (rows as the orders list's). */
    private static JsonObject dashboard(StoreServer server, JsonObject customer) {
        JsonObject reply = new JsonObject();
        reply.addProperty("billingAddress", addressText(server, customer, "billingAddressId"));
        reply.addProperty("shippingAddress", addressText(server, customer, "shippingAddressId"));
        JsonArray recentOrders = new JsonArray();
        JsonArray orders = customer.has("orders") ? customer.getAsJsonArray("orders") : new JsonArray();
        for (int i = orders.size() - 1; i >= 0 && recentOrders.size() < 5; i--) {
            recentOrders.add(AddressRoutes.orderRow(server, orders.get(i).getAsJsonObject()));
        }
        reply.add("recentOrders", recentOrders);
        return reply;
    }

    /** The account-info form: the name, the e-mail and the two GDPR deactivation choices. */
    private static JsonObject accountInfo(JsonObject customer) {
        JsonObject reply = new JsonObject();
        reply.addProperty("name", string(customer, "name"));
        reply.addProperty("email", string(customer, "email"));
        reply.addProperty("temorary", "temporary");
        reply.addProperty("permanent", "permanent");
        return reply;
    }

    /** Saves the name and, when asked, the new password (given twice alike). */
    private static JsonObject saveAccountInfo(StoreServer.Call call) {
        JsonObject customer = call.requireCustomer();
        String name = call.bodyString("name");
        boolean changePassword = call.body.has("changePassword") && call.body.get("changePassword").getAsBoolean();
        String newPassword = call.bodyString("newPassword");
        if (name == null || name.trim().isEmpty()) {
            return message(false, "Please enter your name.");
        }
        if (changePassword && (newPassword == null || newPassword.isEmpty() || !newPassword.equals(call.bodyString("confirmNewPassword")))) {
            return message(false, "The new password and its confirmation do not match.");
        }
        customer.addProperty("name", name.trim());
        if (changePassword) {
            customer.addProperty("password", newPassword);
        }
        return message(true, "Your account information has been saved.");
    }

    private static JsonObject sendVerification(JsonObject customer) {
        if (customer.get("emailVerified").getAsBoolean()) {
            return message(false, "Your e-mail address is already verified.");
        }
        customer.addProperty("verificationToken", UUID.randomUUID().toString());
        return message(true, "A verification link has been sent to " + string(customer, "email") + ".");
    }

    private static String verifyEmail(StoreServer server, String token) {
        JsonObject customer = find(server.data.getAsJsonArray("customers"), "verificationToken", token);
        if (customer == null) {
            throw new StoreServer.NotFound("This verification link is not valid.");
        }
        customer.remove("verificationToken");
        customer.addProperty("emailVerified", true);
        return "<html><body><p>Your e-mail address is verified.</p></body></html>";
    }

    /** "temporary" marks the customer inactive; "permanent" deletes the customer. */
    private static JsonObject deactivate(StoreServer server, JsonObject customer, String type) {
        if ("temporary".equals(type)) {
            customer.addProperty("active", false);
            return message(true, "Your account has been deactivated.");
        } else if ("permanent".equals(type)) {
            server.data.getAsJsonArray("customers").remove(customer);
            return message(true, "Your account has been deleted.");
        }
        return message(false, "Unknown deactivation: " + type);
    }

    /** The state of the customer's data download, with the file's URL once it was requested. */
    private static JsonObject dataDownload(StoreServer server, JsonObject customer) {
        boolean ready = customer.has("dataDownloadReady") && customer.get("dataDownloadReady").getAsBoolean();
        JsonObject reply = message(true, ready ? "Your data is ready to download." : "Request a download of your data first.");
        if (ready) {
            reply.addProperty("url", server.getBaseUrl() + "account/data");
        }
        return reply;
    }

    /** Keeps the uploaded picture (base64 PNG) and answers its URL (a data URL). */
    private static JsonObject saveImage(StoreServer.Call call) {
        JsonObject customer = call.requireCustomer();
        String image = call.bodyString("image");
        if (image == null || image.isEmpty()) {
            return message(false, "No image was sent.");
        }
        Base64.getDecoder().decode(image);
        String url = "data:image/png;base64," + image;
        customer.addProperty(call.body.get("isProfileImage").getAsBoolean() ? "profileImage" : "bannerImage", url);
        JsonObject reply = message(true, "Your picture has been saved.");
        reply.addProperty("url", url);
        return reply;
    }

    private static JsonObject wishlist(StoreServer server, JsonObject customer) {
        JsonArray lines = new JsonArray();
        for (JsonElement templateId : customer.getAsJsonArray("wishlist")) {
            JsonObject product = find(server.data.getAsJsonArray("products"), "templateId", templateId.getAsString());
            if (product == null) {
                continue;
            }
            double price = product.get("price").getAsDouble();
            double reducedPrice = product.get("reducedPrice").getAsDouble();
            JsonObject line = new JsonObject();
            line.addProperty("templateId", templateId.getAsString());
            line.addProperty("name", string(product, "name"));
            line.addProperty("thumbNail", "images/product-" + templateId.getAsString() + ".png");
            line.addProperty("priceUnit", price(server, price));
            line.addProperty("priceReduce", reducedPrice < price ? price(server, reducedPrice) : "");
            lines.add(line);
        }
        JsonObject reply = new JsonObject();
        reply.add("wishLists", lines);
        reply.addProperty("wishlistCount", lines.size());
        return reply;
    }

    private static void removeFromWishlist(JsonObject customer, String templateId) {
        JsonArray wishlist = customer.getAsJsonArray("wishlist");
        for (int i = 0; i < wishlist.size(); i++) {
            if (wishlist.get(i).getAsString().equals(templateId)) {
                wishlist.remove(i);
                return;
            }
        }
        throw new StoreServer.NotFound("The product is not in the wishlist: " + templateId);
    }

    /** Moves the wished product into the bag: a cart line {lineId, templateId, productId, qty}, or one more of it. */
    private static JsonObject moveToBag(StoreServer server, JsonObject customer, String templateId) {
        JsonObject product = find(server.data.getAsJsonArray("products"), "templateId", templateId);
        if (product == null || product.get("stock").getAsInt() <= 0) {
            return message(false, "This product is out of stock.");
        }
        removeFromWishlist(customer, templateId);
        if (!customer.has("cart")) {
            customer.add("cart", new JsonArray());
        }
        JsonObject line = find(customer.getAsJsonArray("cart"), "productId", string(product, "productId"));
        if (line == null) {
            line = new JsonObject();
            line.addProperty("lineId", CartRoutes.nextLineId(customer.getAsJsonArray("cart")));
            line.addProperty("productId", string(product, "productId"));
            line.addProperty("templateId", templateId);
            line.addProperty("qty", 0);
            customer.getAsJsonArray("cart").add(line);
        }
        line.addProperty("qty", line.get("qty").getAsInt() + 1);
        return message(true, string(product, "name") + " has been moved to your bag.");
    }

    private static JsonObject notifications(JsonObject customer) {
        JsonArray messages = new JsonArray();
        for (JsonElement element : customer.getAsJsonArray("notifications")) {
            JsonObject notification = element.getAsJsonObject();
            JsonObject message = new JsonObject();
            message.addProperty("title", string(notification, "title"));
            message.addProperty("body", string(notification, "body"));
            message.addProperty("period", string(notification, "date"));
            message.addProperty("icon", notification.has("icon") ? string(notification, "icon") : "");
            message.addProperty("banner", notification.has("banner") ? string(notification, "banner") : "");
            message.addProperty("read", notification.get("read").getAsBoolean());
            messages.add(message);
        }
        JsonObject reply = new JsonObject();
        reply.add("allNotificationMessages", messages);
        return reply;
    }
}
