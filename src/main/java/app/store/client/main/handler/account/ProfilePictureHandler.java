package app.store.client.main.handler.account;

/**
 * Handler variable of the profile picture dialog (fragment_profile_picture_dialog); the dialog
 * only shows the picture, so it has no actions yet.
 */
public class ProfilePictureHandler {
}
