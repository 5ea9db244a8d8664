/*
 * Binds a product review form to a ReviewData model and a ReviewHandler: a rating bar, a rating
 * label, title and message inputs inside error-capable layouts, and a submit button. Setters and
 * model change notifications OR bits into a dirty mask. executeBindings then snapshots and clears
 * that mask under a lock and writes only the model values whose bits are set onto the views. Bit
 * 0x200 is a full refresh, set by invalidateAll from the constructor; only that pass attaches the
 * edit listeners and the submit callback. A submit tap reaches _internalCallbackOnClick, which
 * hands the current model to the handler.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

import app.ui.callback.ClickCallback;
import app.product.click.ReviewHandler;
import app.model.product.ReviewData;

// Review Submission Binding
public class ReviewFormBinding extends FragmentAddProductReviewBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x200. Bit
     * 0x1 is the whole data object and 0x2 the handler. The field bits are 0x4 rating text, 0x8
     * rating text colour, 0x10 title error, 0x20 error-enabled state, 0x40 title, 0x80 message
     * error and 0x100 message, matching the masks in executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView scrollView;

    // Change listeners
    private InverseBindingListener descriptionChangeListener = new DescriptionChangeListener(this);
    private InverseBindingListener ratingChangeListener = new RatingChangeListener(this);
    private InverseBindingListener titleChangeListener = new TitleChangeListener(this);
    private InverseBindingListener ratingTextChangeListener = new RatingTextChangeListener(this);
    /**
     * Created in the constructor with source id 1 and set on the submit button during the
     * full-refresh pass.
     */
    private final View.OnClickListener clickCallback;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because only one click callback exists. With no handler the tap
        // does nothing; otherwise the model as it is at tap time is passed, and it may be null.
        if (mHandler != null) {
            mHandler.addNewReview(mData);
        }
    }

    /**
     * Rating bar from slot 1 of the mapped view array; mboundView2 below is the rating label from
     * slot 2.
     */
    @NonNull
    final AppCompatRatingBar mboundView1;
    @NonNull
    final AppCompatTextView mboundView2;
    @NonNull
    private final TextInputLayout titleLayout;
    @NonNull
    private final TextInputLayout messageLayout;
    @NonNull
    private final Button submitButton;

    public ReviewFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views whose indexes are the slots cast in the private
        // constructor. Both lookup tables are null, so no included layouts or id-only views are
        // involved.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReviewFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the ReviewData registered in setData.
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[4]
        );
        this.descriptionEt.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mboundView1 = (AppCompatRatingBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleLayout = (TextInputLayout) bindings[3];
        this.titleLayout.setTag(null);
        this.messageLayout = (TextInputLayout) bindings[5];
        this.messageLayout.setTag(null);
        this.submitButton = (Button) bindings[7];
        this.submitButton.setTag(null);
        this.titleEt.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickCallback(this, 1);
        // Must run after clickCallback is assigned, because the first bind pass sets that callback
        // on the submit button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: every mask tested in executeBindings contains 0x200, so
            // this one bit makes the next pass rewrite every view and attach the listeners.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 select the handler and the data; any other id returns false so the caller
        // knows this layout lacks that variable. A value of the wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setHandler((ReviewHandler) variable);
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
    public void setHandler(@Nullable ReviewHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is not in the 0x3fd mask or any view mask, so a new handler rewrites no
            // view; the click path reads mHandler when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ReviewData Data) {
        // Moves the observer in slot 0 from the previous model to this one, so later field changes
        // arrive in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
        // Field id 0 means the whole object changed; bit 0x1 is in every data mask, so all
        // model-driven views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    // One field id can mark several views: 0x50 is 0x40 title plus 0x10 title
                    // error, so both refresh.
                    mDirtyFlags |= 0x50L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    // 0xb0 is 0x80 message error, 0x20 error-enabled state and 0x10 title error.
                    mDirtyFlags |= 0xb0L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    // 0x180 is 0x80 message error plus 0x100 message.
                    mDirtyFlags |= 0x180L;
            }
            return true;
        }
        // Unknown field ids return false, so the framework schedules no rebind for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means changes that arrive during this
            // pass set fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewHandler handler = mHandler;
        // These defaults apply when the model is null, so a null model clears the texts, sets the
        // rating to 0, sets the label colour to 0 and disables both error displays.
        int dataRatingTextColor = 0;
        int dataRating = 0;
        String dataTitle = null;
        String dataTitleError = null;
        String dataMsg = null;
        String dataMsgError = null;
        String dataRatingText = null;
        boolean dataDisplayError = false;
        ReviewData data = mData;

        // 0x3fd is every bit except the handler bit 0x2, so a handler-only change skips all model
        // reads.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Example: field id 41 sets 0x50. Because 0x50 & 0x241 = 0x40, the title is read, and
            // because 0x50 & 0x211 = 0x10, the title error is read. The message masks give zero,
            // so the message views stay untouched.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (data != null) {
                        // read data.msgError
                        dataMsgError = data.getMsgError();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (data != null) {
                        // read data.msg
                        dataMsg = data.getMsg();
                    }
            }
            // The rating has no field bit of its own. It is only rewritten on a whole-object
            // change (0x1) or a full refresh (0x200).
            if ((dirtyFlags & 0x201L) != 0) {


                if (data != null) {
                    // read data.rating
                    dataRating = data.getRating();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (data != null) {
                        // read data.displayError
                        dataDisplayError = data.isDisplayError();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {


                if (data != null) {
                    // read data.ratingTextColor
                    dataRatingTextColor = data.getRatingTextColor();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {


                if (data != null) {
                    // read data.ratingText
                    dataRatingText = data.getRatingText();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {


                if (data != null) {
                    // read data.titleError
                    dataTitleError = data.getTitleError();
                }
            }
        }

        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionEt, dataMsg);
        }
        // Runs only on full refresh, so the watchers and click listener are attached once instead
        // of on every pass.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.descriptionEt, null, null, null, descriptionChangeListener);
            RatingBarBindingAdapter.setListeners(this.mboundView1, null, ratingChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, ratingTextChangeListener);
            this.submitButton.setOnClickListener(clickCallback);
            TextViewBindingAdapter.setTextWatcher(this.titleEt, null, null, null, titleChangeListener);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            RatingBarBindingAdapter.setRating(this.mboundView1, dataRating);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataRatingText);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.mboundView2.setTextColor(dataRatingTextColor);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            ViewHelper.setError(this.titleLayout, dataTitleError);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // Both layouts share one flag, so title and message errors are enabled or disabled
            // together.
            this.titleLayout.setErrorEnabled(dataDisplayError);
            this.messageLayout.setErrorEnabled(dataDisplayError);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            ViewHelper.setError(this.messageLayout, dataMsgError);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.titleEt, dataTitle);
        }
    }
}
