/*
 * Shows the account page from stored customer data and lets the customer replace the profile
 * picture or banner. pickImage records which picture is meant in the binding and opens a chooser
 * that also offers the camera. onActivityResult reads back the picked bytes or the camera bitmap,
 * base64-encodes them and uploads them. On success the returned address is stored for that picture
 * and the whole binding is refreshed. The upload always depends on pickImage having run first,
 * because the profile-or-banner flag is read from the binding.
 */
package app.location.picker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.checkout.shipping.AccountActionObserver;
import app.checkout.shipping.AccountPageHandler;
import app.data.account.UrlData;
import app.data.request.ImageRequest;
import app.ui.binding.AccountFragmentBinding;
import app.ui.dialog.ProfilePictureDialogFragment;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.ApiClient;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.ErrorHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The account page (fragment_account): the signed-in customer's greeting, pictures and the rows
 * to the customer's pages; all from the stored customer data. Tapping the profile picture shows
 * it large (ProfilePictureDialogFragment); the edit icons replace a picture (AccountPageHandler).
 */
public class AccountFragment extends BaseFragment {
    /**
     * Request code that ties the chooser's result to this fragment; results with any other code
     * are ignored.
     */
    private static final int RC_PICK_IMAGE = 1;

    AccountFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        // Name, verification and wishlist flags are read once from stored customer data when the
        // view is created.
        mBinding.setCustomerName(CustomerHelper.getCustomerName(getContext()));
        mBinding.setIsEmailVerified(CustomerHelper.isEmailVerified(getContext()));
        mBinding.setWishlistEnabled(CustomerHelper.isAllowedWishlist(getContext()));
        mBinding.setHandler(new AccountPageHandler(getContext()));
        // Tapping the picture always opens the large view; replacing the picture goes through the
        // handler's edit icons instead.
        mBinding.customerProfileImage.setOnClickListener(v -> new ProfilePictureDialogFragment()
                .show(getParentFragmentManager(), ProfilePictureDialogFragment.class.getSimpleName()));
        return mBinding.getRoot();
    }

    /**
     * Lets the customer choose a picture (or take one with the camera) for the profile picture
     * ({@code isProfileImage} true) or the banner; onActivityResult uploads it.
     */
    public void pickImage(boolean isProfileImage) {
        // The choice is kept in the binding, not in a field, and onActivityResult reads it back
        // from there to decide which picture the upload replaces.
        mBinding.setIsRequestForProfileImage(isProfileImage);
        Intent chooser = Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), null);
        // EXTRA_INITIAL_INTENTS adds camera capture as an extra choice next to the content
        // pickers.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        startActivityForResult(chooser, RC_PICK_IMAGE);
    }

    /**
     * A chosen picture comes as a URI, a camera picture as a small bitmap ("data"). Once uploaded,
     * its new URL is stored and the pictures are bound again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and empty results stop here with no upload.
        if (requestCode != RC_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        try {
            // A URI means the picture came from a picker; its bytes are copied unchanged, 8 KB at
            // a time.
            if (data.getData() != null) {
                try (InputStream in = requireContext().getContentResolver().openInputStream(data.getData())) {
                    byte[] buffer = new byte[8192];
                    // Example: a 20000-byte file is read as 8192, 8192 and 3616 bytes, then read
                    // returns -1 and the loop ends.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        image.write(buffer, 0, n);
                    }
                }
            } else {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.PNG, 100, image);
            }
        } catch (IOException e) {
            // A failed read is reported through ErrorHandler and nothing is uploaded.
            ErrorHandler.onFailure(e, requireActivity());
            return;
        }
        // Copied into a final local before the asynchronous call, so the reply updates the same
        // picture the request named even if the binding's flag changes meanwhile.
        final boolean isProfileImage = mBinding.getIsRequestForProfileImage();
        // NO_WRAP keeps the base64 text on one line, without inserted line breaks.
        ApiClient.uploadImage(getContext(), new ImageRequest(Base64.encodeToString(image.toByteArray(), Base64.NO_WRAP), isProfileImage))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountActionObserver<UrlData>(getContext()) {
                    @Override
                    protected void onSuccess(UrlData reply) {
                        if (isProfileImage) {
                            CustomerHelper.setCustomerProfileImage(mContext, reply.getUrl());
                        } else {
                            CustomerHelper.setCustomerBannerImage(mContext, reply.getUrl());
                        }
                        // Rebinds everything after the address is stored, so bound views that read
                        // the stored pictures show the new one.
                        mBinding.invalidateAll();
                        // The base observer's own success handling runs after the local updates.
                        super.onSuccess(reply);
                    }
                });
    }
}
