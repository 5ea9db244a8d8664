/*
 * Immutable upload body that AccountFragment builds after base64-encoding the picked picture; it
 * has no getters.
 */
package app.data.request;

/**
 * A new profile picture ({@code isProfileImage} true) or profile banner, as base64 image bytes.
 */
public class ImageRequest {
    private final String image;
    private final boolean isProfileImage;

    public ImageRequest(String image, boolean isProfileImage) {
        this.image = image;
        this.isProfileImage = isProfileImage;
    }
}
