/*
 * Adapter from TextWatcher to MaterialSearchView.onTextChanged. Only the during-change callback is
 * used; the before and after callbacks do nothing.
 */
package com.lorvilia.mobikul.odoo.custom;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Passes every edit of the search field to MaterialSearchView, which swaps the clear and voice
 * buttons.
 */
class SearchTextWatcher implements TextWatcher {
    final MaterialSearchView materialSearchView;

    SearchTextWatcher(MaterialSearchView materialSearchView) {
        this.materialSearchView = materialSearchView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires for text set by code as well as for typing.
        materialSearchView.onTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
