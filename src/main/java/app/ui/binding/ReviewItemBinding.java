/*
 * Fills one review row from a ReviewData object: the customer image, reviewed-by text, rating as
 * text and as a bar, title, message, like and dislike counts and creation date. Setters and the
 * data's property callbacks only set dirty bits and request a rebind. executeBindings takes a
 * snapshot of the bits and uses masks to refresh just the views whose inputs changed. Like and
 * dislike clicks reach the handler through two ClickCallback listeners. Those listeners and the
 * buttons' text watchers are attached only on a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.callback.ClickCallback;
import app.product.click.ReviewLikeHandler;
import app.model.product.ReviewData;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.ImageHelper;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

/**
 * Binds one review row to ReviewData and passes like and dislike clicks to ReviewLikeHandler. Dirty
 * bits: 0x1 means data was replaced and 0x2 means the handler was set. 0x4, 0x8 and 0x10 mean data
 * fields 66, 41 and 2 changed, and 0x20 means a full rebind.
 */
public class ReviewItemBinding extends ProductReviewInfoBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id; all ten views, at binding indices 0 to 9, are found by tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Passed to setTextWatcher for the like button (index 7) and the dislike button (index 8)
     * during a full rebind.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new ReviewLikesListener(this);
    private InverseBindingListener mboundView8androidTextAttrChanged = new DislikesChangeListener(this);
    // views
    private final LinearLayoutCompat mboundView0;
    private final AppCompatImageView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatRatingBar mboundView4;
    private final AppCompatTextView mboundView5;
    private final AppCompatTextView mboundView6;
    final Button mboundView7;
    final Button mboundView8;
    private final AppCompatTextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback122;
    private final View.OnClickListener mCallback121;
    private long mDirtyFlags = -1L;

    public ReviewItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String reviewedByText = null;
        int dataRating = 0;
        java.lang.String dataDislikes = null;
        ReviewLikeHandler handler = this.mHandler;
        java.lang.String dataMsg = null;
        java.lang.String dataCreateDate = null;
        java.lang.String dataCustomerImage = null;
        java.lang.String ratingOutOf5Text = null;
        java.lang.String dataCustomer = null;
        ReviewData data = this.mData;
        java.lang.String dataLikes = null;

        // Mask 0x3d is every bit except 0x2, so setting only the handler reads and updates
        // nothing; clicks pick up mHandler when they happen.
        if ((dirtyFlags & 0x3dL) != 0) {


                // 0x29 combines replacement, field 41 and full rebind, so a field 41 change
                // refreshes only the title.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
                }
                // 0x25 adds field 66 to replacement and full rebind; with null data the customer
                // is null and is still passed to the reviewed_by format.
                if ((dirtyFlags & 0x25L) != 0) {
                    // read data.customer
                    dataCustomer = (data != null) ? data.getCustomer() : null;

                    // read @{@string/reviewed_by(data.customer)}
                    reviewedByText = mboundView2.getResources().getString(R.string.reviewed_by, dataCustomer);
                }


                // 0x31 combines field 2 with replacement and full rebind, so a field 2 change
                // refreshes only the message view.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (data != null) {
                        // read data.msg
                        dataMsg = data.getMsg();
                    }
                }
                // read @{@string/rating_out_of_5(data.rating)}
                if ((dirtyFlags & 0x21L) != 0) {

                        // This block runs only under 0x21, replacement or full rebind, so image,
                        // rating, likes, dislikes and date are re-read only then and never on a
                        // single field change.
                        if (data != null) {
                            // read data.createDate
                            dataCreateDate = data.getCreateDate();
                            // read data.rating
                            dataRating = data.getRating();
                            // read data.customerImage
                            dataCustomerImage = data.getCustomerImage();
                            // read data.likes
                            dataLikes = data.getLikes();
                            // read data.dislikes
                            dataDislikes = data.getDislikes();
                        }


                    // With null data the rating stays 0, so the text uses rating_out_of_5
                    // formatted with 0 and the bar below is also set to 0.
                    ratingOutOf5Text = mboundView3.getResources().getString(R.string.rating_out_of_5, dataRating);
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // When data is null a null image url is passed; the grey placeholder drawable is
            // supplied alongside it.
            ViewHelper.setImageUrl(this.mboundView1, dataCustomerImage, getDrawableFromResource(mboundView1, R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, ImageHelper.ImageType.PRODUCT_SMALL);
            TextViewBindingAdapter.setText(this.mboundView3, ratingOutOf5Text);
            RatingBarBindingAdapter.setRating(this.mboundView4, dataRating);
            TextViewBindingAdapter.setText(this.mboundView7, dataLikes);
            TextViewBindingAdapter.setText(this.mboundView8, dataDislikes);
            TextViewBindingAdapter.setText(this.mboundView9, dataCreateDate);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, reviewedByText);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, dataTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, dataMsg);
        }
        // Listeners and text watchers need attaching only once, so they sit behind the full-rebind
        // bit 0x20 that invalidateAll sets.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView7.setOnClickListener(mCallback121);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback122);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 is mCallback121 on the like button and sends true; id 2 is mCallback122 on
        // the dislike button and sends false. A null handler ignores the click.
        switch(sourceId) {
            case 1: {
                ReviewLikeHandler handler = this.mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClickLikeDislike(true);
                }
                break;
            }
            case 2: {
                ReviewLikeHandler handler = this.mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClickLikeDislike(false);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left reports pending work; this includes 0x2 from setHandler, although a
            // pass with only that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 selects the handler and id 4 the data; any other id returns false.
        if (3 == variableId) {
            setHandler((ReviewLikeHandler) variable);
        }
        else if (4 == variableId) {
            setData((ReviewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(ReviewLikeHandler Handler) {
        // The handler is stored but not observed, so its own changes trigger no rebind.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setData(ReviewData Data) {
        // Slot 0 follows the current ReviewData, so property changes of a replaced object stop
        // reaching onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any pending bits; nothing is missed
                // because 0x20 is part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ReviewData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(ReviewData Data, int fieldId) {
        // Field id 0 means the whole object changed and maps to 0x1, which refreshes every data
        // view, while ids 66, 41 and 2 each map to one narrower bit. For example, a field 41
        // change sets 0x8, which matches only the 0x29 mask and updates the title. Unknown ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, which setData uses at index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatRatingBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new ClickCallback(this, 2);
        mCallback121 = new ClickCallback(this, 1);
        // Both callbacks exist by now, so the full rebind requested here can attach them on the
        // first pass.
        invalidateAll();
    }

}
