/*
 * Abstract data-binding base for the item_product_slider_fixed_style layout, exposing its
 * RecyclerView productsRv and two bound variables, a ProductSliderData and a ProductSliderHandler.
 * The static factories resolve that layout through ViewDataBinding, and the overloads without a
 * component forward DataBindingUtil.getDefaultComponent(). Getters read the protected fields,
 * while the abstract setters leave storing values and requesting a rebind to a subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.R;

import app.ui.auth.ProductSliderHandler;
import app.shop.mobile.core.model.home.ProductSliderData;

public abstract class ProductSliderItemBinding extends ViewDataBinding {
    
    /**
     * Both variables stay null until their setters run, so callers of getData and getHandler must
     * allow for null.
     */
    protected ProductSliderData mData;
    protected ProductSliderHandler mHandler;
    public final RecyclerView productsRv;
    
    protected ProductSliderItemBinding(final Object bindingComponent, final View view, final int localFieldCount, final RecyclerView productsRv) {
        super(bindingComponent, view, localFieldCount);
        // productsRv is final and set only here.
        this.productsRv = productsRv;
    }
    
    @Deprecated
    public static ProductSliderItemBinding bind(final View view, final Object bindingComponent) {
        // The cast narrows the base result and assumes view was inflated from
        // item_product_slider_fixed_style.
        return (ProductSliderItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_product_slider_fixed_style);
    }
    
    public static ProductSliderItemBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ProductSliderItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_product_slider_fixed_style, viewGroup, attachToRoot, bindingComponent);
    }
    
    public static ProductSliderItemBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ProductSliderItemBinding inflate(final LayoutInflater layoutInflater, final Object bindingComponent) {
        // The root is inflated with no parent and is not attached, so the caller must add it to a
        // hierarchy.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_product_slider_fixed_style, null, false, bindingComponent);
    }
    
    public static ProductSliderItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public ProductSliderData getData() {
        return this.mData;
    }
    
    public ProductSliderHandler getHandler() {
        return this.mHandler;
    }
    
    public abstract void setData(final ProductSliderData data);
    
    public abstract void setHandler(final ProductSliderHandler handler);
}
