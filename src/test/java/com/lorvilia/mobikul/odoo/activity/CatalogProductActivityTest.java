package com.lorvilia.mobikul.odoo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.StoreRule;
import app.ui.auth.ProductSliderHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogProductActivityTest {
    @Rule
    public StoreRule store = new StoreRule();

    private static CatalogProductActivity open(Intent intent) {
        CatalogProductActivity activity = Robolectric.buildActivity(CatalogProductActivity.class, intent).setup().get();
        StoreRule.waitFor(() -> activity.mBinding.getData() != null);
        return activity;
    }

    @Test
    public void sliderViewAllShowsTheSliderProducts() {
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        new ProductSliderHandler(home).viewAll("sliders/new", "New arrivals");
        CatalogProductActivity activity = open(shadowOf(home).getNextStartedActivity());
        StoreRule.waitFor(() -> activity.mBinding.getData().getProducts().size() == 4);
        RecyclerView rv = activity.mBinding.productCatalogRv;
        System.out.println("count " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount() + " " + activity.mBinding.productCountTv.getText());
    }
}
