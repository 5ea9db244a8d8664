/*
 * Binds a notification item to its data object: an icon image button, a title, a body, a banner
 * image, a period text and a bell toggle that reflects the read state. setData stores the object,
 * sets bit 0x1 and schedules a rebind. When the data bit or the full-invalidate bit is set,
 * executeBindings snapshots and clears the bits under the lock, reads every field once and updates
 * all the views together. The toggle and the card view live in the NotificationMessageBinding
 * superclass, which receives them as constructor arguments.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

public class NotificationItemBindingImpl extends NotificationMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card is found by id and lands in slot 7 of the eight-slot array; slots 0 to 6 come
        // from binding tags.
        sViewsWithIds.put(R.id.card_view, 7);
    }
    // views
    private final LinearLayout mboundView0;
    private final ImageButton mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView4;
    private final AppCompatImageView mboundView5;
    private final TextView mboundView6;

    public NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[7]
            , (ToggleButton) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Clears the binding tags of every tag-resolved view, including the inherited toggle; the
        // id-found card is left alone.
        this.notificationBellToggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, and the cast means a value of any other type throws
        // ClassCastException.
        if (4 == variableId) {
            setData((app.mobile.store.main.data.notification.NotificationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(app.mobile.store.main.data.notification.NotificationData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataBody = null;
        java.lang.String dataPeriod = null;
        java.lang.String dataIcon = null;
        java.lang.String dataBanner = null;
        app.mobile.store.main.data.notification.NotificationData data = mData;
        int dataIconVisibility = 0;
        boolean dataIconEqualsEmpty = false;
        boolean dataBannerNotEmpty = false;
        boolean dataIsRead = false;
        boolean dataBannerIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every read keeps its default: the strings stay null and isRead
                // stays false, so the toggle ends up unchecked.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.banner
                    dataBanner = data.getBanner();
                    // read data.isRead
                    dataIsRead = data.isRead();
                    // read data.body
                    dataBody = data.getBody();
                    // read data.period
                    dataPeriod = data.getPeriod();
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                // read data.banner.isEmpty()
                dataBannerIsEmpty = dataBanner != null ? dataBanner.isEmpty() : false;
                // read data.icon.equals("")
                dataIconEqualsEmpty = dataIcon != null ? dataIcon.equals("") : false;
            // Records which side of the icon test was taken, but only in the local copy of the
            // flags (0x8 for empty, 0x4 otherwise); the stored flags are already cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIconEqualsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !(data.banner.isEmpty())
                dataBannerNotEmpty = !(dataBannerIsEmpty);
                // read data.icon.equals("") ? View.GONE : View.VISIBLE
                dataIconVisibility = ((dataIconEqualsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: icon "" gives View.GONE and hides the button, while a null icon or any
            // other text gives View.VISIBLE.
            this.mboundView1.setVisibility(dataIconVisibility);
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setImageUrl(this.mboundView1, dataIcon, null, null, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataBody);
            // The banner URL goes to the same helper as the icon but with BANNER_SIZE_GENERIC as
            // its last argument. Its visibility then comes from dataBannerNotEmpty: banner ""
            // passes false, while null or any URL passes true.
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setImageUrl(this.mboundView5, dataBanner, null, null, false, com.lorvilia.mobikul.odoo.helper.ImageHelper.ImageType.BANNER_SIZE_GENERIC);
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setVisibility(this.mboundView5, dataBannerNotEmpty, View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataPeriod);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationBellToggle, dataIsRead);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): !data.icon.equals("")
        flag 3 (0x8L): data.icon.equals("")
    flag mapping end*/
}
