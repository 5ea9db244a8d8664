/*
 * Stand-in store server (see StoreServer): the product, review, add-to-bag and wishlist-toggle calls.
 */
package store.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Locale;

final class ProductRoutes {
    private ProductRoutes() {
    }

    static void register(StoreServer server) {
        // images, variant attributes and variants of some products (the others have one image and no variants)
        server.loadData("productdetail-data.json");

        // the product page: a stored login that matches no customer is a stale session (access denied)
        server.route("GET", "product/{templateId}", call -> {
            if (call.customer == null && call.login != null && !call.login.isEmpty()) {
                throw new StoreServer.AccessDenied();
            }
            JsonObject product = product(server, call.param("templateId"));
            JsonObject reply = row(server, product, call.customer);
            JsonObject details = details(server, product);
            reply.add("images", details.has("images") ? details.get("images")
                    : single("images/product-" + product.get("templateId").getAsString() + ".png"));
            reply.addProperty("description", product.get("description").getAsString());
            reply.addProperty("forecastQuantity", product.get("stock").getAsString());
            JsonArray reviews = reviewsOf(server, product.get("templateId").getAsString());
            double sum = 0;
            for (JsonElement review : reviews) {
                sum += review.getAsJsonObject().get("rating").getAsInt();
            }
            reply.addProperty("productAvgRating", reviews.size() == 0 ? 0 : sum / reviews.size());
            reply.addProperty("totalReviewsAvailable", reviews.size());
            if (details.has("attributes")) {
                reply.add("attributes", details.get("attributes"));
                JsonArray variants = new JsonArray();
                for (JsonElement element : details.getAsJsonArray("variants")) {
                    JsonObject variant = element.getAsJsonObject();
                    JsonObject out = new JsonObject();
                    out.add("productId", variant.get("productId"));
                    out.add("attributeValues", variant.get("attributeValues"));
                    addPrices(server, out, variant);
                    variants.add(out);
                }
                reply.add("variants", variants);
            }
            // alternatives: the other products of the product's most specific category
            JsonArray categories = product.getAsJsonArray("categories");
            JsonElement category = categories.get(categories.size() - 1);
            JsonArray alternatives = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("products")) {
                JsonObject other = element.getAsJsonObject();
                if (other != product && other.getAsJsonArray("categories").contains(category)) {
                    alternatives.add(row(server, other, call.customer));
                }
            }
            reply.add("alternativeProducts", alternatives);
            if (product.has("sellerId")) {
                for (JsonElement element : server.data.getAsJsonArray("sellers")) {
                    JsonObject seller = element.getAsJsonObject();
                    if (seller.get("sellerId").equals(product.get("sellerId"))) {
                        JsonObject out = new JsonObject();
                        out.addProperty("marketplaceSellerId", Integer.parseInt(seller.get("sellerId").getAsString().replaceAll("\\D", "")));
                        out.add("sellerName", seller.get("name"));
                        out.add("averageRating", seller.get("rating"));
                        reply.add("seller", out);
                    }
                }
            }
            return reply;
        });

        server.route("GET", "product/{templateId}/reviews", call -> {
            JsonArray reviews = reviewsOf(server, product(server, call.param("templateId")).get("templateId").getAsString());
            JsonObject reply = new JsonObject();
            reply.addProperty("reviewCount", reviews.size());
            reply.add("reviews", reviews);
            return reply;
        });

        server.route("POST", "product/{templateId}/reviews", call -> {
            JsonObject customer = call.requireCustomer();
            JsonObject product = product(server, call.param("templateId"));
            String title = call.bodyString("title");
            String msg = call.bodyString("msg");
            int rating = call.body.has("rating") ? call.body.get("rating").getAsInt() : 0;
            if (!server.data.getAsJsonObject("settings").get("allowReviewModule").getAsBoolean()) {
                return failure("Reviews are not accepted.");
            }
            if (title == null || title.trim().isEmpty() || msg == null || msg.trim().isEmpty() || rating < 1 || rating > 5) {
                return failure("A review needs a rating, a title and a message.");
            }
            JsonArray reviews = server.data.getAsJsonArray("reviews");
            JsonObject review = new JsonObject();
            review.addProperty("id", "r" + (reviews.size() + 1));
            review.add("templateId", product.get("templateId"));
            review.addProperty("title", title.trim());
            review.addProperty("msg", msg.trim());
            review.add("customer", customer.get("name"));
            review.addProperty("rating", rating);
            review.addProperty("createDate", LocalDate.now().toString());
            review.addProperty("likes", 0);
            review.addProperty("dislikes", 0);
            reviews.add(review);
            return message("Thank you for your review.");
        });

        // one vote per customer and review: a like after a dislike moves the vote, the same vote twice changes nothing
        server.route("POST", "review/{reviewId}/like", call -> {
            JsonObject customer = call.requireCustomer();
            JsonObject review = null;
            for (JsonElement element : server.data.getAsJsonArray("reviews")) {
                if (element.getAsJsonObject().get("id").getAsString().equals(call.param("reviewId"))) {
                    review = element.getAsJsonObject();
                }
            }
            if (review == null) {
                throw new StoreServer.NotFound("No such review: " + call.param("reviewId"));
            }
            boolean like = Boolean.parseBoolean(call.param("like"));
            if (!review.has("votes")) {
                review.add("votes", new JsonObject());
            }
            JsonObject votes = review.getAsJsonObject("votes");
            String customerId = customer.get("customerId").getAsString();
            JsonObject reply = new JsonObject();
            if (votes.has(customerId) && votes.get(customerId).getAsBoolean() == like) {
                reply.addProperty("success", false);
                reply.addProperty("message", "You have already rated this review.");
            } else {
                if (votes.has(customerId)) {
                    String old = like ? "dislikes" : "likes";
                    review.addProperty(old, review.get(old).getAsInt() - 1);
                }
                String count = like ? "likes" : "dislikes";
                review.addProperty(count, review.get(count).getAsInt() + 1);
                votes.addProperty(customerId, like);
            }
            reply.add("likes", review.get("likes"));
            reply.add("dislikes", review.get("dislikes"));
            return reply;
        });

        // a bag line is {lineId, templateId, productId, qty}; the same variant again adds to its line
        server.route("POST", "product/{productId}/add-to-bag", call -> {
            JsonObject customer = call.requireCustomer();
            String productId = call.param("productId");
            int qty = call.param("qty") == null ? 0 : Integer.parseInt(call.param("qty"));
            JsonObject product = null;
            for (JsonElement element : server.data.getAsJsonArray("products")) {
                JsonObject candidate = element.getAsJsonObject();
                if (candidate.get("productId").getAsString().equals(productId) || variant(server, candidate, productId) != null) {
                    product = candidate;
                }
            }
            if (product == null) {
                throw new StoreServer.NotFound("No such product: " + productId);
            }
            if (qty < 1) {
                return failure("Please enter a valid quantity.");
            }
            JsonArray cart = customer.getAsJsonArray("cart");
            int inBag = 0;
            JsonObject line = null;
            for (JsonElement element : cart) {
                JsonObject candidate = element.getAsJsonObject();
                if (candidate.get("templateId").equals(product.get("templateId"))) {
                    inBag += candidate.get("qty").getAsInt();
                }
                if (candidate.get("productId").getAsString().equals(productId)) {
                    line = candidate;
                }
            }
            int stock = product.get("stock").getAsInt();
            if (inBag + qty > stock) {
                return failure(stock == 0 ? "This product is out of stock."
                        : "Only " + stock + " in stock, " + inBag + " of them already in your bag.");
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("lineId", CartRoutes.nextLineId(cart));
                line.add("templateId", product.get("templateId"));
                line.addProperty("productId", productId);
                line.addProperty("qty", 0);
                cart.add(line);
            }
            line.addProperty("qty", line.get("qty").getAsInt() + qty);
            return message(qty + " x " + product.get("name").getAsString() + " added to your bag.");
        });

        server.route("POST", "product/{templateId}/wishlist/add", call -> {
            JsonArray wishlist = call.requireCustomer().getAsJsonArray("wishlist");
            JsonElement templateId = product(server, call.param("templateId")).get("templateId");
            if (wishlist.contains(templateId)) {
                return failure("The product is already in your wishlist.");
            }
            wishlist.add(templateId);
            return message("Added to your wishlist.");
        });

        server.route("POST", "product/{templateId}/wishlist/remove", call -> {
            JsonArray wishlist = call.requireCustomer().getAsJsonArray("wishlist");
            if (!wishlist.remove(product(server, call.param("templateId")).get("templateId"))) {
                return failure("The product is not in your wishlist.");
            }
            return message("Removed from your wishlist.");
        });
    }

    private static JsonObject product(StoreServer server, String templateId) {
        for (JsonElement element : server.data.getAsJsonArray("products")) {
            if (element.getAsJsonObject().get("templateId").getAsString().equals(templateId)) {
                return element.getAsJsonObject();
            }
        }
        throw new StoreServer.NotFound("No such product: " + templateId);
    }

    private static JsonObject details(StoreServer server, JsonObject product) {
        JsonObject all = server.data.getAsJsonObject("productDetails");
        JsonElement details = all.get(product.get("templateId").getAsString());
        return details == null ? new JsonObject() : details.getAsJsonObject();
    }

    static JsonObject variant(StoreServer server, JsonObject product, String productId) {
        JsonObject details = details(server, product);
        if (details.has("variants")) {
            for (JsonElement element : details.getAsJsonArray("variants")) {
                if (element.getAsJsonObject().get("productId").getAsString().equals(productId)) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The fields of a product list row (also the start of the product page). */
    private static JsonObject row(StoreServer server, JsonObject product, JsonObject customer) {
        String templateId = product.get("templateId").getAsString();
        JsonObject row = new JsonObject();
        row.addProperty("templateId", templateId);
        row.add("productId", product.get("productId"));
        row.add("name", product.get("name"));
        row.addProperty("thumbNail", "images/product-" + templateId + "-thumb.png");
        row.addProperty("image", "images/product-" + templateId + ".png");
        addPrices(server, row, product);
        row.addProperty("inStock", product.get("stock").getAsInt() > 0);
        row.addProperty("addedToWishlist", customer != null && customer.getAsJsonArray("wishlist").contains(product.get("templateId")));
        return row;
    }

    /** priceUnit, and priceReduce ("" when the product is not on offer), as the store shows them. */
    private static void addPrices(StoreServer server, JsonObject out, JsonObject priced) {
        String currency = server.data.getAsJsonObject("settings").get("currency").getAsString();
        double price = priced.get("price").getAsDouble();
        double reduced = priced.get("reducedPrice").getAsDouble();
        out.addProperty("priceUnit", currency + String.format(Locale.US, "%.2f", price));
        out.addProperty("priceReduce", reduced < price ? currency + String.format(Locale.US, "%.2f", reduced) : "");
    }

    private static JsonArray reviewsOf(StoreServer server, String templateId) {
        JsonArray reviews = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray("reviews")) {
            JsonObject review = element.getAsJsonObject();
            if (review.get("templateId").getAsString().equals(templateId)) {
                JsonObject out = review.deepCopy();
                out.remove("votes");
                reviews.add(out);
            }
        }
        return reviews;
    }

    private static JsonArray single(String value) {
        JsonArray array = new JsonArray();
        array.add(value);
        return array;
    }

    private static JsonObject message(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject failure(String message) {
        JsonObject reply = message(message);
        reply.addProperty("success", false);
        return reply;
    }
}
