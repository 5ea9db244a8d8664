package app.product.click;

import android.app.Activity;
import android.content.Context;

import app.model.AccountInfo;
import app.ui.dialog.ProductAddedDialogFragment;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.ShopNavigator;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

import io.reactivex.disposables.Disposable;

/**
 * Handles the reply to an add-to-bag request of the product page: the product-added dialog, or
 * the bag at once for "buy now".
 */
class AddToBagObserver extends CustomObserver<AccountInfo> {
    final Context mContext;
    final String mProductName;
    final boolean mBuyNow;

    AddToBagObserver(Context context, String productName, boolean buyNow) {
        super(context);
        mContext = context;
        mProductName = productName;
        mBuyNow = buyNow;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        DialogHelper.showDefaultProgressDialog(mContext);
    }

    @Override
    public void onNext(AccountInfo accountInfo) {
        super.onNext(accountInfo);
        if (accountInfo.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure), mContext.getString(R.string.access_denied_message), new SignInClickListener(mContext));
        } else if (!accountInfo.isSuccess()) {
            SnackbarHelper.getSnackbar((Activity) mContext, accountInfo.getMessage(), -1, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
        } else if (mBuyNow) {
            ShopNavigator.goToBag(mContext);
        } else {
            ProductAddedDialogFragment.newInstance(mProductName, accountInfo.getMessage())
                    .show(((BaseActivity) mContext).mSupportFragmentManager, ProductAddedDialogFragment.class.getSimpleName());
        }
    }
}
