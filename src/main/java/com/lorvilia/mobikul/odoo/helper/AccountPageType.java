/*
 * Lists the five account page kinds, from dashboard to wishlist.
 */
package com.lorvilia.mobikul.odoo.helper;

public enum AccountPageType {
    TYPE_DASHBOARD,
    TYPE_ACCOUNT_INFO,
    TYPE_ADDRESS_BOOK,
    TYPE_ORDER_LIST,
    TYPE_WISHLIST
}
