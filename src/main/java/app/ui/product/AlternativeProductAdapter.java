package app.ui.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.product.click.ProductClickHandler;
import app.shop.mobile.base.model.product.ProductData;
import app.ui.binding.AlternativeProductItemBinding;

import com.lorvilia.mobikul.odoo.R;

/**
 * The alternative products row of the product page; a click opens that product.
 */
public class AlternativeProductAdapter extends RecyclerView.Adapter<AlternativeProductAdapter.AlternativeProductViewHolder> {

    private final Context mContext;
    private final List<ProductData> mProducts;

    public AlternativeProductAdapter(Context context, List<ProductData> products) {
        mContext = context;
        mProducts = products;
    }

    static class AlternativeProductViewHolder extends RecyclerView.ViewHolder {
        private final AlternativeProductItemBinding mBinding;

        AlternativeProductViewHolder(AlternativeProductItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    @Override
    public AlternativeProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AlternativeProductItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_alternative_product, parent, false);
        return new AlternativeProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AlternativeProductViewHolder holder, int position) {
        holder.mBinding.setData(mProducts.get(position));
        holder.mBinding.setHandler(new ProductClickHandler(mContext));
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mProducts.size();
    }
}
