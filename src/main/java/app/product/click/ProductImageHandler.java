/*
 * Opens the full-screen image viewer from the product page slider. There is one handler per slider
 * image, and it knows the whole image list and its own index. The viewer is added over
 * R.id.container and put on the back stack under its class's simple name, so Back returns to the
 * product page.
 */
package app.product.click;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import app.ui.product.FullScreenImageScrollFragment;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;

/**
 * Click on one image of the product page slider. mContext must be the ProductActivity.
 */
public class ProductImageHandler {

    private final Context mContext;
    private final ArrayList<String> mImages;
    /**
     * Index into mImages of the clicked image, expected to lie between 0 and the list's size minus
     * 1.
     */
    private final int mPosition;

    public ProductImageHandler(Context context, ArrayList<String> images, int position) {
        mContext = context;
        mImages = images;
        mPosition = position;
    }

    /**
     * Shows all images full screen, starting at the clicked one.
     */
    public void viewProductImage() {
        String tag = FullScreenImageScrollFragment.class.getSimpleName();
        FragmentManager fragmentManager = ((BaseActivity) mContext).mSupportFragmentManager;
        fragmentManager.beginTransaction()
                .add(R.id.container, FullScreenImageScrollFragment.newInstance(mImages, mPosition), tag)
                .addToBackStack(tag)
                .commit();
    }
}
