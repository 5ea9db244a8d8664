/*
 * Holds only the name and email of the profile reply. Gson skips the other fields of the reply.
 */
package app.social.profile;

/**
 * The Facebook Graph "me" reply, read with Gson (FacebookLoginCallback).
 */
public class SocialProfile {
    private String name;
    private String email;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
