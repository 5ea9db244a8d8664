package app.ui.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import app.product.click.ProductImageHandler;
import app.ui.binding.ProductImageBinding;

import com.lorvilia.mobikul.odoo.R;

/**
 * The image slider of the product page; a click on an image shows all of them full screen.
 */
public class ProductImageAdapter extends PagerAdapter {

    private final Context mContext;
    private final ArrayList<String> mImages;

    public ProductImageAdapter(Context context, ArrayList<String> images) {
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
        ProductImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_view_pager_product_image, container, false);
        binding.setImageUrl(mImages.get(position));
        binding.setHandler(new ProductImageHandler(mContext, mImages, position));
        binding.executePendingBindings();
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
