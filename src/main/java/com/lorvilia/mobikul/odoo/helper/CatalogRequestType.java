/*
 * Four kinds of product listing; the chosen constant tells the receiving screen which extra to
 * read for its products.
 */
package com.lorvilia.mobikul.odoo.helper;

/**
 * What a catalog screen lists; sent as the "CATALOG_PRODUCT_REQ_TYPE" extra. Each constant says
 * which extra selects the products: CATEGORY_ID (general and featured categories), URL (a home
 * product slider) or query (a search).
 */
public enum CatalogRequestType {
    FEATURED_CATEGORY,
    PRODUCT_SLIDER,
    GENERAL_CATEGORY,
    SEARCH_QUERY
}
