/*
 * Shows product reviews in a RecyclerView, one data-bound row per review. Each row gets the
 * review's data plus a like handler built for that same review. The adapter reads the list it was
 * given by reference, so the item count and bound rows follow that list.
 */
package app.ui.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.model.product.ReviewData;
import app.product.click.ReviewLikeHandler;
import app.ui.binding.ProductReviewInfoBinding;

import com.lorvilia.mobikul.odoo.R;

import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder> {

    private List<ReviewData> mReviewList;
    private Context mContext;

    public ReviewAdapter(Context context, List<ReviewData> reviewDataList) {
        mContext = context;
        mReviewList = reviewDataList;
    }

    class ReviewViewHolder extends RecyclerView.ViewHolder {
        private final ProductReviewInfoBinding mBinding;

        ReviewViewHolder(View itemView) {
            super(itemView);
            // The binding is stored once per holder and reused each time the row is recycled.
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_product_review_info, parent, false);
        return new ReviewViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder holder, int position) {
        holder.mBinding.setData(mReviewList.get(position));
        // A new handler is created on every bind, so a recycled row's like action targets the
        // review it now shows.
        holder.mBinding.setHandler(new ReviewLikeHandler(mContext, mReviewList.get(position)));
        // Applies the bound values immediately, so the row never shows a previous review's data.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mReviewList.size();
    }
}
