/*
 * Base RxJava observer that ties each response to its host screen. onSubscribe adds the disposable
 * to a BaseActivity's mCompositeDisposable. onNext first dismisses the context's dialog, then, for
 * AccountInfo responses, pushes the cart count and email status into the activity and the module
 * flags and page size into CustomerHelper. onError passes the failure to ErrorHandler, and
 * subclasses extend onNext for their own response types.
 */
package com.lorvilia.mobikul.odoo.connection;

import android.app.Activity;
import android.content.Context;

import app.model.AccountInfo;

import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@SuppressWarnings("unused")
public abstract class CustomObserver<T> implements Observer<T> {
    private static final String TAG = "CustomObserver";
    private Context mContext;

    protected CustomObserver(Context context) {
        this.mContext = context;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Any other kind of context gets no tracking, so this class keeps no reference to the
        // disposable.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).mCompositeDisposable.add(disposable);
        }
    }

    @Override
    public void onNext(T response) {
        // Runs before any type check, so every response, not just AccountInfo, closes the dialog
        // for this context.
        DialogHelper.dismiss(mContext);
        if (response instanceof AccountInfo && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).updateCartBadge(((AccountInfo) response).getCartCount());
            ((BaseActivity) mContext).updateEmailVerification(((AccountInfo) response).isEmailVerified());
            CustomerHelper.setAllowedReview(mContext, ((AccountInfo) response).isAllowReviewModule());
            CustomerHelper.setGdprEnable(mContext, ((AccountInfo) response).isGdprEnable());
            CustomerHelper.setAllowedWishlist(mContext, ((AccountInfo) response).isAllowWishlistModule());
            CustomerHelper.setItemsPerPage(mContext, ((AccountInfo) response).getItemsPerPage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Unlike onSubscribe and onNext, which check the type first, this cast requires mContext
        // to be an Activity.
        ErrorHandler.onFailure(e, (Activity) mContext);
    }

    @Override
    public void onComplete() {
    }
}
