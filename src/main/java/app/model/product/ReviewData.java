/*
 * Serves both as a deserialized review row and as the model of the add-review form. The form's
 * text, rating label and error setters notify their own property ids, so bound fields refresh at
 * once. The rating, likes and dislikes setters notify nothing, so a view shows those changes only
 * on its next full bind.
 */
package app.model.product;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One product review: a row of the review list, and the add-review form (title, message and
 * rating typed by the customer, with their error texts).
 */
public class ReviewData extends BaseObservable {

    private String id;
    private String title;
    private String msg;
    private String customer;
    private String customerImage;
    private String createDate;
    /**
     * 0 when the reply omits it or no rating was chosen.
     */
    private int rating;
    /**
     * Counts kept as server text, not numbers.
     */
    private String likes;
    private String dislikes;
    private String ratingText;
    private int ratingTextColor;
    private String titleError;
    private String msgError;
    /**
     * False by default, so a new form shows no errors.
     */
    private boolean displayError;

    public String getId() {
        return id;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // BR.title
        notifyPropertyChanged(41);
    }

    @Bindable
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        // BR.msg
        notifyPropertyChanged(2);
    }

    /**
     * Bindable but has no setter, so it changes only by deserialization.
     */
    @Bindable
    public String getCustomer() {
        return customer;
    }

    public String getCustomerImage() {
        return customerImage;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        // No notification: a view bound to rating keeps its old value after this call.
        this.rating = rating;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        // Like setRating, no notification is sent.
        this.likes = likes;
    }

    public String getDislikes() {
        return dislikes;
    }

    public void setDislikes(String dislikes) {
        this.dislikes = dislikes;
    }

    @Bindable
    public String getRatingText() {
        return ratingText;
    }

    public void setRatingText(String ratingText) {
        this.ratingText = ratingText;
        // BR.ratingText
        notifyPropertyChanged(40);
    }

    @Bindable
    public int getRatingTextColor() {
        return ratingTextColor;
    }

    public void setRatingTextColor(int ratingTextColor) {
        this.ratingTextColor = ratingTextColor;
        // BR.ratingTextColor
        notifyPropertyChanged(35);
    }

    @Bindable
    public String getTitleError() {
        return titleError;
    }

    public void setTitleError(String titleError) {
        // The id passed below must belong to titleError, or the error text does not refresh.
        this.titleError = titleError;
        // BR.titleError
        notifyPropertyChanged(42);
    }

    @Bindable
    public String getMsgError() {
        return msgError;
    }

    public void setMsgError(String msgError) {
        this.msgError = msgError;
        // BR.msgError
        notifyPropertyChanged(10);
    }

    @Bindable
    public boolean isDisplayError() {
        return displayError;
    }

    public void setDisplayError(boolean displayError) {
        // Notified separately from the texts, so errors can be set first and shown together
        // afterwards.
        this.displayError = displayError;
        // BR.displayError
        notifyPropertyChanged(26);
    }
}
