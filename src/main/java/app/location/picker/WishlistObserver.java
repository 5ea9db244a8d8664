/*
 * Shows the wishlist reply in WishlistFragment. If access is denied, a warning is shown whose
 * confirm clears customer data and opens sign-in. Otherwise the activity title gets the item
 * count, the data is bound, a single divider is ensured and a new adapter is set. Errors go to the
 * base observer, since onError is not overridden.
 */
package app.location.picker;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.DividerItemDecoration;

import app.config.orders.WishlistAdapter;
import app.data.wishlist.WishlistData;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;

class WishlistObserver extends CustomObserver<WishlistData> {
    final WishlistFragment fragment;

    WishlistObserver(WishlistFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(WishlistData wishlistData) {
        super.onNext(wishlistData);
        if (wishlistData.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(fragment.getContext(), fragment.getString(R.string.error_login_failure), fragment.getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    CustomerHelper.clearCustomerData(fragment.getContext());
                    Intent intent = new Intent(fragment.getContext(), SignInSignUpActivity.class);
                    intent.putExtra("CALLING_ACTIVITY", fragment.getActivity().getClass().getSimpleName());
                    fragment.startActivity(intent);
                }
            });
        } else {
            // The title is the wishlist string followed by the count in brackets, e.g. " (3)" for
            // three items, and it is refreshed on each reply.
            fragment.getActivity().setTitle(fragment.getString(R.string.wishlist) + " (" + wishlistData.getWishLists().size() + ")");
            fragment.mBinding.setData(wishlistData);
            // The binding is applied at once rather than on the next frame, so the views hold the
            // new data before the adapter is replaced.
            fragment.mBinding.executePendingBindings();
            // One divider for the list, also when the wishlist is loaded again (WishlistHandler).
            if (fragment.mBinding.wishlistProductRv.getItemDecorationCount() == 0) {
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(fragment.getContext(), DividerItemDecoration.VERTICAL);
                fragment.mBinding.wishlistProductRv.addItemDecoration(dividerItemDecoration);
            }
            // A new adapter is built on each reply, so a reload replaces the whole list rather
            // than merging into it.
            fragment.mBinding.wishlistProductRv.setAdapter(new WishlistAdapter(fragment.getContext(), wishlistData.getWishLists()));
        }
    }

    @Override
    public void onComplete() {
    }
}
