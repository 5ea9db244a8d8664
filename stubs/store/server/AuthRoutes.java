/*
 * Stand-in store server (see StoreServer): the sign-in, sign-up and password calls.
 */
package store.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(StoreServer server) {
        server.loadData("auth-data.json");

        // The login is the Login header (base64 "e-mail:password"): the call is answered for the customer it names.
        server.route("POST", "customer/login", call -> call.customer == null
                ? failure("The e-mail address or the password is wrong.")
                : customerReply(call.customer));

        server.route("POST", "customer/signup", call -> {
            String name = trimmed(call.bodyString("name"));
            String email = trimmed(call.bodyString("email"));
            String password = call.bodyString("password");
            if (name.isEmpty() || email.isEmpty() || password == null || password.isEmpty()) {
                return failure("Name, e-mail address and password are needed.");
            }
            if (findByEmail(server, email) != null) {
                return failure("An account with the e-mail address " + email + " already exists.");
            }
            if (server.data.getAsJsonObject("settings").get("termAndCondition").getAsBoolean()
                    && !isTrue(call.body, "termAndCondition")) {
                return failure("The terms and conditions must be accepted.");
            }
            JsonObject customer = addCustomer(server, name, email, password);
            customer.addProperty("seller", isTrue(call.body, "isSeller"));
            if (isTrue(call.body, "isSeller")) {
                customer.addProperty("profileURL", call.bodyString("profileURL"));
            }
            return signUpReply(customer);
        });

        // A social account is known by its provider and user id; a new one gets a password from the server,
        // and the reply gives the app the login string to keep.
        server.route("POST", "customer/social-signup", call -> {
            String provider = call.bodyString("authProvider");
            String userId = call.bodyString("authUserId");
            if (provider == null || userId == null || userId.isEmpty()) {
                return failure("The social account is missing.");
            }
            for (JsonElement element : server.data.getAsJsonArray("customers")) {
                JsonObject customer = element.getAsJsonObject();
                if (customer.has("socialAccount") && customer.getAsJsonObject("socialAccount").get("provider").getAsString().equals(provider)
                        && customer.getAsJsonObject("socialAccount").get("userId").getAsString().equals(userId)) {
                    return signUpReply(customer);
                }
            }
            String email = trimmed(call.bodyString("email"));
            if (!email.isEmpty() && findByEmail(server, email) != null) {
                return failure("An account with the e-mail address " + email + " already exists. Please sign in with its password.");
            }
            String name = trimmed(call.bodyString("name"));
            JsonObject customer = addCustomer(server, name.isEmpty() ? provider + " user " + userId : name, email,
                    UUID.randomUUID().toString());
            JsonObject socialAccount = new JsonObject();
            socialAccount.addProperty("provider", provider);
            socialAccount.addProperty("userId", userId);
            customer.add("socialAccount", socialAccount);
            return signUpReply(customer);
        });

        server.route("POST", "customer/forgot-password", call -> {
            String email = trimmed(call.bodyString("username"));
            if (email.isEmpty()) {
                return failure("Please enter the e-mail address of your account.");
            }
            JsonObject customer = findByEmail(server, email);
            if (customer == null) {
                return failure("No account is registered with the e-mail address " + email + ".");
            }
            customer.addProperty("passwordResetRequested", true);
            JsonObject reply = new JsonObject();
            reply.addProperty("message", "Follow the link sent to " + email + " to choose a new password.");
            return reply;
        });

        server.route("GET", "terms/{type}", call -> {
            JsonElement terms = server.data.getAsJsonObject("termsAndConditions").get(call.param("type"));
            if (terms == null) {
                throw new StoreServer.NotFound("No terms and conditions: " + call.param("type"));
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("termAndCondition", terms.getAsString());
            return reply;
        });
    }

    private static JsonObject failure(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("message", message);
        return reply;
    }

    private static String trimmed(String value) {
        return value == null ? "" : value.trim();
    }

    private static boolean isTrue(JsonObject body, String name) {
        return body.has(name) && body.get(name).getAsBoolean();
    }

    private static JsonObject findByEmail(StoreServer server, String email) {
        for (JsonElement element : server.data.getAsJsonArray("customers")) {
            if (element.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new customer, shaped like those of store-data.json, kept in memory. */
    private static JsonObject addCustomer(StoreServer server, String name, String email, String password) {
        JsonArray customers = server.data.getAsJsonArray("customers");
        JsonObject customer = new JsonObject();
        customer.addProperty("customerId", "c" + (customers.size() + 1));
        customer.addProperty("name", name);
        customer.addProperty("email", email);
        customer.addProperty("password", password);
        customer.addProperty("emailVerified", false);
        customer.addProperty("seller", false);
        for (String list : new String[]{"addresses", "cart", "wishlist", "orders", "notifications"}) {
            customer.add(list, new JsonArray());
        }
        customers.add(customer);
        return customer;
    }

    /** The signed-in customer's data (the app's FingerprintLoginResponse). */
    private static JsonObject customerReply(JsonObject customer) {
        JsonObject reply = new JsonObject();
        reply.addProperty("customerName", customer.get("name").getAsString());
        reply.addProperty("customerEmail", customer.get("email").getAsString());
        reply.addProperty("customerProfileImage", customer.has("profileImage") ? customer.get("profileImage").getAsString() : "");
        reply.addProperty("customerBannerImage", customer.has("bannerImage") ? customer.get("bannerImage").getAsString() : "");
        reply.addProperty("seller", customer.get("seller").getAsBoolean());
        return reply;
    }

    /** The customer's data and the login string the app keeps (the app's SignupResponse). */
    private static JsonObject signUpReply(JsonObject customer) {
        JsonObject reply = customerReply(customer);
        String login = customer.get("email").getAsString() + ":" + customer.get("password").getAsString();
        reply.addProperty("customerLoginBase64", Base64.getEncoder().encodeToString(login.getBytes(StandardCharsets.UTF_8)));
        reply.addProperty("message", "Welcome, " + customer.get("name").getAsString() + ".");
        return reply;
    }
}
