package app.ui.product;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.custom.ZoomableImageView;
import com.lorvilia.mobikul.odoo.helper.ImageHelper;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

/**
 * One zoomable image page per URL for the full-screen ExtendedViewPager.
 */
public class FullScreenImageAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<String> mImages;

    public FullScreenImageAdapter(Context context, List<String> images) {
        mContext = context;
        mImages = images;
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ZoomableImageView imageView = new ZoomableImageView(mContext);
        ViewHelper.setImageUrl(imageView, mImages.get(position),
                ContextCompat.getDrawable(mContext, R.drawable.ic_vector_odoo_placeholder_grey400_48dp),
                null, false, ImageHelper.ImageType.PRODUCT_LARGE);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
