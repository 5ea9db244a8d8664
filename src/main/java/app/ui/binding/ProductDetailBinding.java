/*
 * Binds one product's data to a product page: it holds the page's views, keeps four bound
 * variables (product data, two click handlers and a title), and writes derived texts, colours,
 * drawables, ratings and visibilities into those views. Each setter, and each observed change on
 * the product data, stores its value, ORs a bit into mDirtyFlags and asks for a rebind, while
 * invalidateAll sets the full-rebind bit 0x40. executeBindings then takes and clears those bits
 * under the lock, computes only the values whose masks match, and writes them to the views in
 * groups keyed by the same masks. Clicks go through ClickCallback objects whose numeric ids
 * _internalCallbackOnClick maps to calls on the handler fields as they stand at click time.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;
import com.lorvilia.mobikul.odoo.custom.WrapContentViewPager;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.ImageHelper;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

import app.model.SellerModel;
import app.shop.mobile.base.model.product.ProductData;
import app.product.click.ProductHandler;
import app.product.click.ReviewHandler;
import app.ui.callback.ClickCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing ClickCallback.ClickHandler lets all eight listener fields route clicks back into
 * _internalCallbackOnClick on this same object, tagged with the number each callback was built
 * with.
 */
public class ProductDetailBinding extends ActivityProductBinding implements ClickCallback.ClickHandler {

    /**
     * No layouts are included, so mapBindings receives null for includes and there are no child
     * bindings to rebind or to ask about pending work.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 25 to 32 of the binding array, which is how the toolbar, the pager,
     * the search view and the other views found by id reach the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(com.lorvilia.mobikul.odoo.R.id.container, 26);
        sViewsWithIds.put(R.id.activity_product, 27);
        sViewsWithIds.put(R.id.product_slider_view_pager, 28);
        sViewsWithIds.put(R.id.attributes_container, 29);
        sViewsWithIds.put(R.id.rvAlternativeProduct, 30);
        sViewsWithIds.put(R.id.product_not_available_tv, 31);
        sViewsWithIds.put(R.id.search_view, 32);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final AppCompatTextView titleTv;
    @NonNull
    private final AppCompatTextView forecastQuantityTv;
    @NonNull
    private final CardView sliderCard;
    @NonNull
    private final AppCompatTextView sellerNameTv;
    @NonNull
    private final AppCompatTextView sellerRatingTv;
    @NonNull
    private final AppCompatTextView sellerMessageTv;
    @NonNull
    private final AppCompatTextView descriptionTv;
    @NonNull
    private final LinearLayoutCompat sellerLayout;
    @NonNull
    private final AppCompatTextView reviewCountTv;
    @NonNull
    private final AppCompatRatingBar ratingBar;
    @NonNull
    private final AppCompatButton addReviewButton;
    @NonNull
    private final AppCompatTextView moreInfoTv;
    @NonNull
    private final ProgressBar loadingProgress;
    @NonNull
    private final ImageButton shareButton;
    @NonNull
    private final Button averageRatingBtn;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 33-slot array with the views it finds; 33 has to
     * cover the highest slot used, 32, or the casts in the private constructor would index past
     * the end.
     */
    public ProductDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Every index here must match the slot the view was stored in, since a wrong index casts the
     * wrong view and throws ClassCastException or binds the wrong widget. The views handed to
     * super become inherited fields such as addToCartButton, productNameTv, qtyBtn and
     * wishlistIcon, which executeBindings later reads directly.
     */
    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayoutCompat) bindings[27]
                , (AppCompatTextView) bindings[23]
                , (LinearLayoutCompat) bindings[22]
                , (LinearLayoutCompat) bindings[29]
                , (FrameLayout) bindings[26]
                , (CircleImageView) bindings[12]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[31]
                , (TabLayout) bindings[4]
                , (WrapContentViewPager) bindings[28]
                , (AppCompatButton) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (RecyclerView) bindings[30]
                , (MaterialSearchView) bindings[32]
                , (Toolbar) bindings[25]
                , (AppCompatTextView) bindings[7]
                , (ImageButton) bindings[2]
        );
        // The tag used to find each view during mapBindings is no longer needed once the view is
        // held in a field, so it is set to null for every bound view, inherited or local.
        this.addToCartButton.setTag(null);
        this.addToCartLayout.setTag(null);
        this.customerProfileImage.setTag(null);
        // Slot 0 is the root FrameLayout; the other local fields take the remaining slots between
        // 1 and 24 that are not passed to super.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.titleTv = (AppCompatTextView) bindings[1];
        this.titleTv.setTag(null);
        this.forecastQuantityTv = (AppCompatTextView) bindings[10];
        this.forecastQuantityTv.setTag(null);
        this.sliderCard = (CardView) bindings[11];
        this.sliderCard.setTag(null);
        this.sellerNameTv = (AppCompatTextView) bindings[13];
        this.sellerNameTv.setTag(null);
        this.sellerRatingTv = (AppCompatTextView) bindings[14];
        this.sellerRatingTv.setTag(null);
        this.sellerMessageTv = (AppCompatTextView) bindings[15];
        this.sellerMessageTv.setTag(null);
        this.descriptionTv = (AppCompatTextView) bindings[16];
        this.descriptionTv.setTag(null);
        this.sellerLayout = (LinearLayoutCompat) bindings[17];
        this.sellerLayout.setTag(null);
        this.reviewCountTv = (AppCompatTextView) bindings[18];
        this.reviewCountTv.setTag(null);
        this.ratingBar = (AppCompatRatingBar) bindings[19];
        this.ratingBar.setTag(null);
        this.addReviewButton = (AppCompatButton) bindings[20];
        this.addReviewButton.setTag(null);
        this.moreInfoTv = (AppCompatTextView) bindings[21];
        this.moreInfoTv.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[24];
        this.loadingProgress.setTag(null);
        this.shareButton = (ImageButton) bindings[3];
        this.shareButton.setTag(null);
        this.averageRatingBtn = (Button) bindings[6];
        this.averageRatingBtn.setTag(null);
        this.productNameTv.setTag(null);
        this.productSliderDotsTabLayout.setTag(null);
        this.qtyBtn.setTag(null);
        this.reducePriceTv.setTag(null);
        this.unitPriceTv.setTag(null);
        this.wishlistIcon.setTag(null);
        // Stores this binding on the root view, so that the binding can later be looked up from
        // the root.
        setRootTag(root);
        // listeners
        addToCartClickCallback = new ClickCallback(this, 8);
        // Like the add-to-cart callback above, each ClickCallback carries the number that
        // _internalCallbackOnClick switches on: 8 add to cart, 6 seller layout, 2 share, 7 add
        // review, 4 quantity, 3 average rating, 5 seller name and 1 wishlist. Changing a number
        // here without changing its case sends the click to another action.
        sellerLayoutClickCallback = new ClickCallback(this, 6);
        shareClickCallback = new ClickCallback(this, 2);
        addReviewClickCallback = new ClickCallback(this, 7);
        qtyClickCallback = new ClickCallback(this, 4);
        averageRatingClickCallback = new ClickCallback(this, 3);
        sellerNameClickCallback = new ClickCallback(this, 5);
        wishlistClickCallback = new ClickCallback(this, 1);
        // Sets the full-rebind bit, so the first executeBindings pass writes every view and
        // attaches all eight listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of OR-ing it in, because that bit is part of every view-writing mask
     * (0x41, 0x48, 0x51, 0x61 and the listener block), so it alone forces a complete pass and any
     * narrower bits still pending are covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including 0x2 and 0x4 from the handler setters, even though
     * no view write is keyed to those two bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids match the ones each setter passes to notifyPropertyChanged: 62 review handler, 3
     * handler, 41 title and 4 data. A value of the wrong type fails the cast with
     * ClassCastException; an unknown id returns false and changes no state, telling the caller
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setReviewHandler((ReviewHandler) variable);
        }
        else if (3 == variableId) {
            setHandler((ProductHandler) variable);
        }
        else if (41 == variableId) {
            setTitle((String) variable);
        }
        else if (4 == variableId) {
            setData((ProductData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is tested by no mask in executeBindings; the add-review click reads mReviewHandler
     * when it happens, so a new handler takes effect without the listener being set again.
     */
    @Override
    public void setReviewHandler(@Nullable ReviewHandler Handler) {
        this.mReviewHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 0x4: every ProductHandler case in _internalCallbackOnClick reads
     * mHandler at click time, so passing null simply makes those clicks do nothing.
     */
    @Override
    public void setHandler(@Nullable ProductHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 0x8 appears only in mask 0x48, so a new title rewrites titleTv and leaves all other
     * views alone.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * updateRegistration(0, ...) drops the observer on the previous product and registers one on
     * the new product in observer slot 0, so its later property changes arrive in onFieldChange
     * with localFieldId 0. Bit 0x1 then makes the next pass recompute every value that depends on
     * data.
     */
    @Override
    public void setData(@Nullable ProductData Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Only slot 0, the product data, is observed, so any other slot returns false. Returning true
     * asks ViewDataBinding to schedule a rebind for the bits that onChangeData set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ProductData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 reports that all properties changed and marks 0x1 just like setData; 37 marks
     * 0x10, which only the wishlist mask 0x51 reads; 54 marks 0x20, which only the quantity mask
     * 0x61 reads. For example, a change reported with id 54 rebuilds the quantity text and leaves
     * prices, ratings and visibilities untouched. Any other id returns false and no rebind
     * follows.
     */
    private boolean onChangeData(ProductData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a setter that runs during the pass sets
     * fresh bits and requests another rebind instead of being lost; handlers, title and data are
     * also read once into locals so the whole pass works on one snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewHandler reviewHandler = mReviewHandler;
        ProductHandler handler = mHandler;
        java.lang.String title = mTitle;
        ProductData data = mData;

        // the low bits mark changed variables, the higher bits record which branches were taken
        if ((dirtyFlags & 0x41L) != 0) {
            // The review permission is checked on data or full rebinds and stored in two bits,
            // 0x10000 and 0x10000000000, which the noReviewsAvailable and reviewsAvailable tests
            // further down each require.
            if (CustomerHelper.isAllowedReview(getRoot().getContext())) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x10000000000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x8000000000L;
            }
        }

        // These defaults are what the views receive when data is null: rating 0, not in stock, and
        // empty texts.
        float dataProductAvgRating = 0.0F;
        boolean isProductInStock = false;
        int dataReviewAvailableInt = 0;
        int sellerCardVisibility = 0;
        java.lang.String sellerRatingText = null;
        boolean descriptionVisible = false;
        boolean dataIsNull = false;
        java.lang.String priceUnitStyle = null;
        java.lang.String sellerProfilePic = null;
        java.lang.String dataPriceReduce = null;
        Drawable wishlistDrawable = null;
        int sliderDotsVisibility = 0;
        int forecastQuantityVisibility = 0;
        java.lang.String priceUnit = null;
        java.lang.String productDescription = null;
        Drawable unitPriceBackground = null;
        java.lang.String dataSellerMessage = null;
        java.lang.String dataSellerSellerName = null;
        boolean reducePriceVisible = false;
        java.lang.String reviewCountText = null;
        java.lang.String qtyText = null;
        java.lang.String dataProductName = null;
        java.lang.String averageRatingText = null;
        int loadingProgressVisibility = 0;
        int alternativeProductsVisibility = 0;

        // Mask 0x71 covers data, the two observed-field bits and the full-rebind bit; inside it
        // the work is narrowed to 0x41 for most views, 0x51 for the wishlist drawable and 0x61 for
        // the quantity text.
        if ((dirtyFlags & 0x71L) != 0) {

            if ((dirtyFlags & 0x41L) != 0) {
                List<String> dataImages = null;
                ArrayList<ProductData> dataAlternativeProducts = null;
                SellerModel dataSeller = null;
                java.lang.String forecastQuantity = null;
                float dataSellerAverageRating = 0.0F;
                    // With data null every read is skipped, so images, alternative products and
                    // the seller stay null and their sizes count as 0 below.
                    if (data != null) {
                        // read data.images
                        dataImages = data.getImages();
                        // read data.productAvgRating
                        dataProductAvgRating = data.getProductAvgRating();
                        // read data.priceUnit
                        priceUnit = data.getPriceUnit();
                        // read data.alternativeProducts
                        dataAlternativeProducts = data.getAlternativeProducts();
                        // read data.name
                        dataProductName = data.getName();
                        // read data.seller
                        dataSeller = data.getSeller();
                        // read data.isInStock()
                        isProductInStock = data.isInStock();
                        // read data.description
                        productDescription = data.getDescription();
                        // read data.TotalreviewsAvailable
                        dataReviewAvailableInt = data.getTotalReviewsAvailable();
                        // read data.priceReduce
                        dataPriceReduce = data.getPriceReduce();
                        // read data.forecastQuantity
                        forecastQuantity = data.getForecastQuantity();
                    }
                // The in-stock result is stored as 0x4000 plus 0x40000000000; the forecast block
                // further down runs only when one of these is set, so the forecast count and its
                // colour are worked out only for products in stock.
                if((dirtyFlags & 0x41L) != 0) {
                    if(isProductInStock) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x200L) != 0) {
                    if(isProductInStock) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read data == null
                    dataIsNull = data == null;
                // A non-null product sets 0x200, which the productInStockVisibility test later
                // requires; with data null the 0x400 bits are set instead and that test treats the
                // product as visible.
                if((dirtyFlags & 0x41L) != 0) {
                    if(dataIsNull) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000000L;
                    }
                }

                // read data.images.size
                int dataImagesSize = dataImages != null ? dataImages.size() : 0;
                // read resources.getString(R.string.average_rating_out_of_5, data.productAvgRating)
                averageRatingText = averageRatingBtn.getResources().getString(R.string.average_rating_out_of_5, dataProductAvgRating);
                // read data.seller != null
                boolean dataSellerNotNull = dataSeller != null;
                // read resources.getString(R.string.x_customer_reviews, data.TotalreviewsAvailable)
                reviewCountText = reviewCountTv.getResources().getString(R.string.x_customer_reviews, dataReviewAvailableInt);
                // read data.forecastQuantity == null
                boolean forecastQuantityJavaLangObjectNull = forecastQuantity == null;
                    // read data == null ? 0 : 8
                    loadingProgressVisibility = dataIsNull ? View.VISIBLE : View.GONE;
                // Seller presence and forecast presence are only recorded as branch bits here; the
                // visibilities are computed from the same booleans a few steps later.
                if((dirtyFlags & 0x41L) != 0) {
                        dirtyFlags |= dataSellerNotNull ? 0x40000L : 0x20000L;
                }
                if((dirtyFlags & 0x41L) != 0) {
                        dirtyFlags |= forecastQuantityJavaLangObjectNull ? 0x40000000L : 0x20000000L;
                }

                // read data.alternativeProducts.size
                int dataAlternativeProductsSize = dataAlternativeProducts != null ? dataAlternativeProducts.size() : 0;
                // Without a seller, message, name and image URL stay null and the seller rating
                // stays 0, so the seller texts are cleared and sliderCard is hidden through
                // sellerCardVisibility.
                if (dataSeller != null) {
                    // read data.seller.message
                    dataSellerMessage = dataSeller.getMessage();
                    // read data.seller.averageRating
                    dataSellerAverageRating = dataSeller.getAverageRating();
                    // read data.seller.sellerName
                    dataSellerSellerName = dataSeller.getSellerName();
                    // read data.seller.sellerProfileImage
                    sellerProfilePic = dataSeller.getSellerProfileImage();
                }
                // read data.description.isEmpty()
                boolean dataDescriptionIsEmpty = productDescription != null ? productDescription.isEmpty() : false;
                // read data.priceReduce.isEmpty()
                boolean priceReduceEmpty = dataPriceReduce != null ? dataPriceReduce.isEmpty() : false;
                // For example, a priceReduce of "" counts as empty: the unit price gets no
                // background, bold style, and reducePriceVisible is false. A non-empty reduced
                // price gives the unit price the bg_strikethrough background, normal style and
                // reducePriceVisible true. A null priceReduce counts as not empty, and so does a
                // null description for descriptionVisible.
                if((dirtyFlags & 0x41L) != 0) {
                    if(priceReduceEmpty) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                    // read (data.images.size) < 2
                    boolean fewerThanTwoImages = dataImagesSize < 2;
                    // read data.seller != null ? 0 : 8
                    sellerCardVisibility = dataSellerNotNull ? View.VISIBLE : View.GONE;
                    // read data.forecastQuantity == null ? 8 : 0
                    forecastQuantityVisibility = forecastQuantityJavaLangObjectNull ? View.GONE : View.VISIBLE;
                    // read (data.alternativeProducts.size) > 0
                    boolean hasAlternativeProducts = dataAlternativeProductsSize > 0;
                    // read resources.getString(R.string.average_rating_out_of_5, data.seller.averageRating)
                    sellerRatingText = sellerRatingTv.getResources().getString(R.string.average_rating_out_of_5, dataSellerAverageRating);
                    // read !data.description.isEmpty()
                    descriptionVisible = !dataDescriptionIsEmpty;
                    // read !data.priceReduce.isEmpty()
                    reducePriceVisible = !priceReduceEmpty;
                    // read data.priceReduce.isEmpty() ? null : bg_strikethrough
                    unitPriceBackground = priceReduceEmpty ? null : ViewDataBinding.getDrawableFromResource(unitPriceTv, R.drawable.bg_strikethrough);
                    // read data.priceReduce.isEmpty() ? "bold" : "normal"
                    priceUnitStyle = priceReduceEmpty ? "bold" : "normal";
                // With 0 or 1 image the dots become INVISIBLE, which keeps their space in the
                // layout; 2 or more images show them. An empty alternative-products list hides
                // moreInfoTv with GONE.
                if((dirtyFlags & 0x41L) != 0) {
                        dirtyFlags |= fewerThanTwoImages ? 0x1000L : 0x800L;
                }
                if((dirtyFlags & 0x41L) != 0) {
                        dirtyFlags |= hasAlternativeProducts ? 0x1000000L : 0x800000L;
                }

                    // read (data.images.size) < 2 ? View.INVISIBLE : View.VISIBLE
                    sliderDotsVisibility = fewerThanTwoImages ? View.INVISIBLE : View.VISIBLE;
                    // read (data.alternativeProducts.size) > 0 ? View.VISIBLE : View.GONE
                    alternativeProductsVisibility = hasAlternativeProducts ? View.VISIBLE : View.GONE;
            }

            // This block also runs on bit 0x10 alone; a null product leaves dataIsAddedToWishlist
            // false, so the icon gets the grey drawable rather than the red one.
            if ((dirtyFlags & 0x51L) != 0) {
                boolean dataIsAddedToWishlist = false;
                if (data != null) {
                    // read data.addedToWishlist
                    dataIsAddedToWishlist = data.isAddedToWishlist();
                }
                if ((dirtyFlags & 0x51L) != 0) {
                        dirtyFlags |= dataIsAddedToWishlist ? 0x100000000L : 0x80000000L;
                }
                if (dataIsAddedToWishlist) {
                    wishlistDrawable = ViewDataBinding.getDrawableFromResource(wishlistIcon, R.drawable.ic_vector_wishlist_red_24dp);
                }
                else {
                    wishlistDrawable = ViewDataBinding.getDrawableFromResource(wishlistIcon, R.drawable.ic_vector_wishlist_grey_24dp);
                }
            }

            // This block also runs on bit 0x20 alone; a null product gives quantity 0, still
            // formatted into qty_x_int.
            if ((dirtyFlags & 0x61L) != 0) {
                int quantity = 0;
                if (data != null) {
                    // read data.quantity
                    quantity = data.getQuantity();
                }
                qtyText = qtyBtn.getResources().getString(R.string.qty_x_int, quantity);
            }
        }

        // Login and wishlist permission are read only on a full rebind, so a change in either
        // reaches the wishlist icon only through invalidateAll; the bits set here only record the
        // outcome, and the visibility itself is computed again in the listener block below.
        if ((dirtyFlags & 0x40L) != 0) {
            if ((dirtyFlags & 0x40L) != 0) {
                    dirtyFlags |= CustomerHelper.isLoggedIn(getRoot().getContext()) ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                    dirtyFlags |= CustomerHelper.isLoggedIn(getRoot().getContext())
                            && CustomerHelper.isAllowedWishlist(getRoot().getContext()) ? 0x100L : 0x80L;
            }
        }

        // The forecast text and colour are filled either by the in-stock block just below or by
        // the out-of-stock override further down; with neither, they stay null and 0.
        java.lang.String forecastQuantityText = null;
        int forecastQuantityColor = 0;
        // The mask joins the two in-stock bits, so an out-of-stock product skips this block. For
        // example, an in-stock product with forecastQuantityInt 7 gets forecast_quantity_x with 7
        // in yellow_800, while 25 gets green_400.
        if ((dirtyFlags & 0x40000004000L) != 0) {
            int dataForecastQuantityInt = 0;
            if (data != null) {
                // read data.forecastQuantityInt
                dataForecastQuantityInt = data.getForecastQuantityInt();
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                forecastQuantityText = forecastQuantityTv.getResources().getString(R.string.forecast_quantity_x, dataForecastQuantityInt);
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                // read data.forecastQuantityInt < 10
                boolean lowForecastQuantity = dataForecastQuantityInt < 10;
                if ((dirtyFlags & 0x40000000000L) != 0) {
                        dirtyFlags |= lowForecastQuantity ? 0x1000000000L : 0x800000000L;
                }
                if (lowForecastQuantity) {
                    forecastQuantityColor = ViewDataBinding.getColorFromResource(forecastQuantityTv, R.color.yellow_800);
                }
                else {
                    forecastQuantityColor = ViewDataBinding.getColorFromResource(forecastQuantityTv, R.color.green_400);
                }
            }
        }

        // A non-null product that is out of stock gets GONE and one in stock gets VISIBLE. With
        // data null 0x200 is unset and this yields VISIBLE, but the add-to-cart layout uses GONE
        // for null data anyway.
        int productInStockVisibility = (dirtyFlags & 0x200L) != 0 && !isProductInStock ? View.GONE : View.VISIBLE;
        // For example, with reviews allowed and 0 reviews the add-review button shows while
        // sellerLayout and averageRatingBtn are hidden; with 3 reviews it is the reverse; with
        // reviews not allowed both flags end false and all three are hidden.
        boolean noReviewsAvailable = (dirtyFlags & 0x10000L) != 0 && dataReviewAvailableInt == 0;
        boolean reviewsAvailable = (dirtyFlags & 0x10000000000L) != 0 && dataReviewAvailableInt > 0;
        int addToCartLayoutVisibility;
        int reviewsVisibility;
        int addReviewVisibility;
        if ((dirtyFlags & 0x41L) != 0) {
            // A null data hides the add-to-cart layout; otherwise it is hidden only when the
            // product is out of stock.
            addToCartLayoutVisibility = dataIsNull ? View.GONE : productInStockVisibility;
            // Overrides whatever the forecast block set: an out-of-stock product shows
            // out_of_stock in red_600. With data null this also runs, but forecastQuantityTv is
            // then GONE because forecastQuantity is null.
            if (!isProductInStock) {
                forecastQuantityText = forecastQuantityTv.getResources().getString(R.string.out_of_stock);
            }
            // Both review flags are cleared again when reviews are not allowed, which gives the
            // same result as the permission bits they were built from.
            if (!CustomerHelper.isAllowedReview(getRoot().getContext())) {
                noReviewsAvailable = false;
            }
            if (!CustomerHelper.isAllowedReview(getRoot().getContext())) {
                reviewsAvailable = false;
            }
            if (!isProductInStock) {
                forecastQuantityColor = ViewDataBinding.getColorFromResource(forecastQuantityTv, R.color.red_600);
            }
            if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= noReviewsAvailable ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= reviewsAvailable ? 0x4000000L : 0x2000000L;
            }
            addReviewVisibility = noReviewsAvailable ? View.VISIBLE : View.GONE;
            reviewsVisibility = reviewsAvailable ? View.VISIBLE : View.GONE;
        }
        else {
            forecastQuantityText = null;
            forecastQuantityColor = 0;
            addReviewVisibility = 0;
            addToCartLayoutVisibility = 0;
            reviewsVisibility = 0;
        }

        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // guarantees once; the same callback objects stay attached between passes because handler
        // changes are picked up at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            addToCartButton.setOnClickListener(addToCartClickCallback);
            sellerNameTv.setOnClickListener(sellerNameClickCallback);
            sellerLayout.setOnClickListener(sellerLayoutClickCallback);
            addReviewButton.setOnClickListener(addReviewClickCallback);
            shareButton.setOnClickListener(shareClickCallback);
            averageRatingBtn.setOnClickListener(averageRatingClickCallback);
            qtyBtn.setOnClickListener(qtyClickCallback);
            wishlistIcon.setOnClickListener(wishlistClickCallback);
            // The wishlist icon is shown only when the customer is logged in and wishlist use is
            // allowed; otherwise it is GONE and takes no space.
            wishlistIcon.setVisibility(CustomerHelper.isLoggedIn(getRoot().getContext())
                    && CustomerHelper.isAllowedWishlist(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
        // All data-derived values are written together; with data null they get the defaults set
        // above: empty texts, rating 0, the progress bar visible and the add-to-cart layout
        // hidden.
        if ((dirtyFlags & 0x41L) != 0) {
            addToCartLayout.setVisibility(addToCartLayoutVisibility);
            // Passes the seller's profile image URL, null without a seller, along with the
            // ic_men_avatar drawable and the image type used for small profile pictures.
            ViewHelper.setImageUrl(customerProfileImage, sellerProfilePic,
                    ViewDataBinding.getDrawableFromResource(customerProfileImage, R.drawable.ic_men_avatar),
                    com.bumptech.glide.load.engine.DiskCacheStrategy.NONE, true, ImageHelper.ImageType.PROFILE_PIC_SMALL);
            TextViewBindingAdapter.setText(forecastQuantityTv, forecastQuantityText);
            forecastQuantityTv.setTextColor(forecastQuantityColor);
            forecastQuantityTv.setVisibility(forecastQuantityVisibility);
            sliderCard.setVisibility(sellerCardVisibility);
            TextViewBindingAdapter.setText(sellerNameTv, dataSellerSellerName);
            TextViewBindingAdapter.setText(sellerRatingTv, sellerRatingText);
            TextViewBindingAdapter.setText(sellerMessageTv, dataSellerMessage);
            TextViewBindingAdapter.setText(descriptionTv, productDescription);
            ViewHelper.setVisibility(descriptionTv, descriptionVisible, View.VISIBLE);
            // sellerLayout and averageRatingBtn share reviewsVisibility, so both follow the
            // reviews-available test and not whether the product has a seller.
            sellerLayout.setVisibility(reviewsVisibility);
            TextViewBindingAdapter.setText(reviewCountTv, reviewCountText);
            // A null product or a product without ratings leaves the rating bar at 0.
            RatingBarBindingAdapter.setRating(ratingBar, dataProductAvgRating);
            addReviewButton.setVisibility(addReviewVisibility);
            moreInfoTv.setVisibility(alternativeProductsVisibility);
            loadingProgress.setVisibility(loadingProgressVisibility);
            TextViewBindingAdapter.setText(averageRatingBtn, averageRatingText);
            averageRatingBtn.setVisibility(reviewsVisibility);
            TextViewBindingAdapter.setText(productNameTv, dataProductName);
            productSliderDotsTabLayout.setVisibility(sliderDotsVisibility);
            TextViewBindingAdapter.setText(reducePriceTv, dataPriceReduce);
            ViewHelper.setVisibility(reducePriceTv, reducePriceVisible, View.VISIBLE);
            // The background, text and style of unitPriceTv all come from the same priceReduce
            // test, so they change together when a reduced price appears or goes away.
            ViewBindingAdapter.setBackground(unitPriceTv, unitPriceBackground);
            TextViewBindingAdapter.setText(unitPriceTv, priceUnit);
            ViewHelper.setTextStyle(unitPriceTv, priceUnitStyle);
        }
        // Only title or a full rebind rewrites titleTv, and it goes through setHtmlText rather
        // than the plain text adapter.
        if ((dirtyFlags & 0x48L) != 0) {
            ViewHelper.setHtmlText(titleTv, title);
        }
        // Runs on data, bit 0x20 or a full rebind, matching the mask that built qtyText.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(qtyBtn, qtyText);
        }
        // Runs on data, bit 0x10 or a full rebind, matching the mask that chose wishlistDrawable.
        if ((dirtyFlags & 0x51L) != 0) {
            ViewHelper.srcCompat(wishlistIcon, wishlistDrawable);
        }
    }

    /**
     * Each case copies mHandler or mReviewHandler into a local once and checks that local, so the
     * call uses the handler that passed the null check; with no handler set the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Only the add-review action goes to the ReviewHandler; every other case uses the
            // ProductHandler.
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                app.product.click.ReviewHandler handler = mReviewHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickAddReview();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // (handler != null) && (data != null)
                boolean handlerJavaLangObjectNullDataJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.seller != null
                boolean dataSellerJavaLangObjectNull = false;
                // data.seller
                app.model.SellerModel dataSeller = null;
                // data
                app.shop.mobile.base.model.product.ProductData data = mData;
                // data.seller.marketplaceSellerId
                int dataSellerMarketplaceSellerId = 0;
                // handler
                app.product.click.ProductHandler handler = mHandler;



                // A seller-name click needs a handler, data and a seller; if any is null,
                // nothing is called.
                handlerJavaLangObjectNullDataJavaLangObjectNull = ((handler) != (null)) && ((data) != (null));
                if (handlerJavaLangObjectNullDataJavaLangObjectNull) {



                        dataJavaLangObjectNull = ((data) != (null));
                        if (dataJavaLangObjectNull) {


                            dataSeller = data.getSeller();

                            dataSellerJavaLangObjectNull = (dataSeller) != (null);
                            if (dataSellerJavaLangObjectNull) {

                                // The marketplace seller id is read from the current mData at
                                // click time, so a product set after the last rebind is the one
                                // whose seller is opened.
                                dataSellerMarketplaceSellerId = dataSeller.getMarketplaceSellerId();



                                    if (handler != null) {
                                            handler.onClickSellerName(dataSellerMarketplaceSellerId);
                                    }
                            }
                        }
                }
                break;
            }
            // This case has no break, so a click on sellerLayout falls into case 3 and calls
            // getAllReviews, the same as the average-rating button.
            case 6: {
                // localize variables for thread safety
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                app.product.click.ProductHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.getAllReviews();
                }
                break;
            }
            // The clicked view is passed on, so the handler gets the wishlist icon itself.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                app.product.click.ProductHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickWishlistIcon(callbackArg_0);
                }
                break;
            }
            // Quantity button click; changeQty takes no arguments, so it gets nothing from the
            // bound data.
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                app.product.click.ProductHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.changeQty();
                }
                break;
            }
            // Share button click; shareProduct is called with no arguments.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                app.product.click.ProductHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.shareProduct();
                }
                break;
            }
            // The add-to-cart button always passes false here.
            case 8: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                app.product.click.ProductHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.addToCart(false);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    private final View.OnClickListener addToCartClickCallback;
    /**
     * The listener fields are final and assigned once in the constructor; the full-rebind listener
     * block attaches these same objects each time.
     */
    private final View.OnClickListener sellerLayoutClickCallback;
    private final View.OnClickListener shareClickCallback;
    private final View.OnClickListener addReviewClickCallback;
    private final View.OnClickListener qtyClickCallback;
    private final View.OnClickListener averageRatingClickCallback;
    private final View.OnClickListener sellerNameClickCallback;
    private final View.OnClickListener wishlistClickCallback;
}
