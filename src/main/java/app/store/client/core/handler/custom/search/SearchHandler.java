/*
 * Forwards the search overlay's button clicks to the MaterialSearchView it belongs to. Back closes
 * the view, voice and clear act on it directly, and the camera button opens a choice dialog on the
 * view's host activity, which must be a FragmentActivity or the cast fails.
 */
package app.store.client.core.handler.custom.search;

import androidx.fragment.app.FragmentActivity;

import app.location.picker.CameraSearchChoiceDialog;

import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;

/**
 * Buttons of the search overlay (material_search_view): back, camera, voice and clear.
 */
public class SearchHandler {
    private final MaterialSearchView mMaterialSearchView;

    public SearchHandler(MaterialSearchView materialSearchView) {
        mMaterialSearchView = materialSearchView;
    }

    public void backPressed() {
        mMaterialSearchView.closeSearch();
    }

    /**
     * Offers the two camera searches (as text, as product). The host must be a FragmentActivity.
     */
    public void onImageSearchClicked() {
        CameraSearchChoiceDialog.newInstance().show(((FragmentActivity) mMaterialSearchView.getmContext()).getSupportFragmentManager(), CameraSearchChoiceDialog.class.getSimpleName());
    }

    public void onVoiceClicked() {
        mMaterialSearchView.onVoiceClicked();
    }

    public void clearSearch() {
        mMaterialSearchView.mBinding.etSearch.setText("");
    }
}
