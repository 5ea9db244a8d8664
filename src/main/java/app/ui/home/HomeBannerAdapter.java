/*
 * Supplies ViewPager pages, one per banner. Each page is inflated, bound to its banner and to a
 * click handler, and added to the container. The page's root view is also returned as the key the
 * pager hands back later.
 */
package app.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.featured.wishlist.BannerHandler;
import app.model.home.BannerData;
import app.ui.binding.ItemViewPagerHomeBannerBinding;

import com.lorvilia.mobikul.odoo.R;

import java.util.List;

public class HomeBannerAdapter extends PagerAdapter {

    private final Context mContext;
    private List<BannerData> mBannerImageDatas;

    public HomeBannerAdapter(Context context, List<BannerData> bannerImageDatas) {
        this.mContext = context;
        this.mBannerImageDatas = bannerImageDatas;
    }

    @Override
    public int getCount() {
        return mBannerImageDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the root view returned by instantiateItem, which makes the cast valid.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ItemViewPagerHomeBannerBinding slideBinding = DataBindingUtil.bind(LayoutInflater.from(mContext).inflate(R.layout.item_view_pager_home_banner, container, false));
        slideBinding.setData(mBannerImageDatas.get(position));
        // Each page gets its own handler built around its banner, so clicks act on that banner.
        slideBinding.setHandler(new BannerHandler(mContext, mBannerImageDatas.get(position)));
        slideBinding.executePendingBindings();
        // The page must be added to the container here, because the pager does not add it itself.
        container.addView(slideBinding.getRoot());
        return slideBinding.getRoot();
    }
}
