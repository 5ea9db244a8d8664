/*
 * Wraps the matched part of a query string in bold tags so it can be shown highlighted.
 */
package com.lorvilia.mobikul.odoo.helper;

public class SearchHelper {

    private static final String TAG = "SearchHelper";

    /**
     * The bolded text is copied from query at startIndex, so its case is kept: query "Shoes", a
     * match of length 2 and startIndex 1 give "S<B>ho</B>es".
     */
    public static String getHighlightedString(String query, String matchedString, int startIndex) {
        return query.substring(0, startIndex) + "<B>" + query.substring(startIndex, startIndex + matchedString.length()) + "</B>" + query.substring(startIndex + matchedString.length(), query.length());
    }
}
