/*
 * Turns the bound ProductReview into visibility states for the review screen and wires up the
 * add-review button. Setters record dirty bits (1 for the handler, 2 for the data) and request a
 * rebind. executeBindings takes and clears the bits under a lock, derives null and no-review flags
 * from the data, and applies four visibilities together. The full-rebind bit 4 from invalidateAll
 * also attaches the button's click listener. Clicks are forwarded to whichever handler is set at
 * that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.callback.ClickCallback;
import app.store.client.main.model.product.ProductReview;
import app.product.click.ReviewHandler;

public class ProductReviewBindingImpl extends ProductReviewBinding implements ClickCallback.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    /**
     * Empty-state container, shown only when data exists and has zero reviews.
     */
    private final LinearLayoutCompat mboundView1;
    /**
     * Add-review button, shown whenever data is non-null, with clicks routed through mCallback43.
     */
    private final FloatingActionButton mboundView3;
    /**
     * Progress view, shown only while data is null.
     */
    private final ProgressBar mboundView4;
    @Nullable
    private final View.OnClickListener mCallback43;
    private long mDirtyFlags = -1L;

    public ProductReviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The layout has five bound views, indexed 0 to 4; index 2 is the RecyclerView passed to
        // the base class.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ProductReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayoutCompat) bindings[1];
        mboundView1.setTag(null);
        mboundView3 = (FloatingActionButton) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (ProgressBar) bindings[4];
        mboundView4.setTag(null);
        reviewRv.setTag(null);
        setRootTag(root);
        mCallback43 = new ClickCallback(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setHandler((ReviewHandler) variable);
        } else if (4 == variableId) {
            setData((ProductReview) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ReviewHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable ProductReview Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean dataReviewCountZero;
        boolean noReviews;
        int dataReviewCount;
        int dataNull;
        int mboundView1Visibility;
        boolean dataNotNull;
        int mboundView3Visibility;
        int mboundView4Visibility;
        int reviewRvVisibility;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewHandler handler = mHandler;
        ProductReview data = mData;
        // Mask 6 covers a data change or a full rebind; a change to the handler alone (bit 1)
        // skips every visibility update.
        if ((dirtyFlags & 6) != 0) {
            if (data != null) {
                dataNotNull = true;
            } else {
                dataNotNull = false;
            }
            if (data == null) {
                dataNull = 1;
            } else {
                dataNull = 0;
            }
            if ((dirtyFlags & 6) != 0) {
                if (dataNotNull) {
                    // These bits record the branch taken for later steps; bit 16 is what allows
                    // the review count to be read below.
                    dirtyFlags |= 16 | 256;
                } else {
                    dirtyFlags |= 8 | 128;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (dataNull != 0) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (dataNotNull) {
                mboundView3Visibility = View.VISIBLE;
            } else {
                mboundView3Visibility = View.GONE;
            }
            if (dataNull != 0) {
                mboundView4Visibility = View.VISIBLE;
            } else {
                mboundView4Visibility = View.GONE;
            }
        } else {
            // Placeholders only: the views are updated under the same mask 6, so these values are
            // never applied.
            mboundView4Visibility = View.VISIBLE;
            mboundView3Visibility = View.VISIBLE;
            dataNotNull = false;
        }
        // Bit 16 is added only on the non-null branch, and the inner null check also guards the
        // getReviewCount call.
        if ((dirtyFlags & 16) != 0) {
            if (data != null) {
                dataReviewCount = data.getReviewCount();
            } else {
                dataReviewCount = 0;
            }
            if (dataReviewCount == 0) {
                dataReviewCountZero = true;
            } else {
                dataReviewCountZero = false;
            }
        } else {
            dataReviewCountZero = false;
        }
        // Worked cases: data with 0 reviews gives noReviews true, so the empty state shows and the
        // list hides. Data with 5 reviews shows the list and hides the empty state. Null data
        // gives noReviews false, so the empty state hides and the list shows, while the button
        // hides and the progress view shows.
        if ((dirtyFlags & 6) != 0) {
            if (dataNotNull) {
                noReviews = dataReviewCountZero;
            } else {
                noReviews = false;
            }
            if ((dirtyFlags & 6) != 0) {
                if (noReviews) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (noReviews) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if (noReviews) {
                mboundView1Visibility = View.VISIBLE;
            } else {
                mboundView1Visibility = View.GONE;
            }
            if (noReviews) {
                reviewRvVisibility = View.GONE;
            } else {
                reviewRvVisibility = View.VISIBLE;
            }
        } else {
            // The same kind of placeholders as above; they are never applied, because the
            // setVisibility calls require mask 6.
            mboundView1Visibility = View.VISIBLE;
            reviewRvVisibility = View.VISIBLE;
        }
        // Applied in one block, so all four views reflect the same data value.
        if ((dirtyFlags & 6) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.reviewRv.setVisibility(reviewRvVisibility);
        }
        // The listener is set only on a full rebind; because the click reads mHandler when it
        // happens, changing the handler needs no re-registration.
        if ((4 & dirtyFlags) != 0) {
            this.mboundView3.setOnClickListener(this.mCallback43);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Only one callback exists, so sourceId is not checked; with a null handler the click is
        // ignored.
        ReviewHandler handler = this.mHandler;
        boolean handlerJavaLangObjectNull = false;
        if (handler != null) {
            handlerJavaLangObjectNull = true;
        }
        if (handlerJavaLangObjectNull) {
            handler.onClickAddReview();
        }
    }
}
