/*
 * A lazily created process-wide singleton holding a login header string and two lists of string
 * lists. Getters never return null: while a value is unset they substitute an empty string or a
 * fresh empty list.
 */
package com.lorvilia.mobikul.odoo.connection;

import java.util.ArrayList;
import java.util.List;

public class SessionData {
    private static SessionData mInstance = null;
    private String base64LoginHeaderStr = null;
    private List<List<String>> ratingStatus = null;
    private List<List<String>> sortData = null;

    public static SessionData getInstance() {
        if (mInstance == null) {
            mInstance = new SessionData();
        }
        return mInstance;
    }

    public String getBase64LoginHeaderStr() {
        // An unset header and one set to null both come back as the same empty default, so callers
        // cannot tell them apart.
        return base64LoginHeaderStr == null ? "" : base64LoginHeaderStr;
    }

    public List<List<String>> getRatingStatus() {
        // The fallback list is created on each call and never stored, so items added to it are
        // lost. Call setRatingStatus to keep a list; getSortData behaves the same way.
        return ratingStatus == null ? new ArrayList<>() : ratingStatus;
    }

    public List<List<String>> getSortData() {
        return sortData == null ? new ArrayList<>() : sortData;
    }

    @SuppressWarnings("unused")
    public void setBase64LoginHeaderStr(String base64LoginHeaderStr) {
        this.base64LoginHeaderStr = base64LoginHeaderStr;
    }

    @SuppressWarnings("unused")
    public void setRatingStatus(List<List<String>> ratingStatus) {
        this.ratingStatus = ratingStatus;
    }

    @SuppressWarnings("unused")
    public void setSortData(List<List<String>> sortData) {
        this.sortData = sortData;
    }
}
