/*
 * Builds the three URLs the result screen uses for one diamond query: a price-summary API request,
 * a listing page and a multi-vendor quote page. Each method starts from a base URL and appends the
 * same seven filters in the same order with Uri.Builder, which percent-encodes the values, then
 * returns the string; the two page builders also add a raw nobar flag at the end. The price API
 * uses single-underscore range keys while both pages use double-underscore keys, and all three
 * send the lab under the same "lab" key.
 */
package com.zaldara;

import android.net.Uri;

public class APIUtils {
    /**
     * Key of the JSON array holding the price rows in the price API response; parseResponse in the
     * result activity reads it, and a response without it is treated as an empty result.
     */
    public static final String RESULT_DATA = "data";

    public static final String PARAM_SEARCH_SHAPE = "shape";
    public static final String PARAM_SEARCH_SIZE_GTE = "size_gte";
    public static final String PARAM_SEARCH_SIZE_LTE = "size_lte";
    public static final String PARAM_SEARCH_COLOR_GTE = "color_gte";
    public static final String PARAM_SEARCH_COLOR_LTE = "color_lte";
    public static final String PARAM_SEARCH_CLARITY_GTE = "clarity_gte";
    public static final String PARAM_SEARCH_CLARITY_LTE = "clarity_lte";
    public static final String PARAM_SEARCH_LAB = "lab";

    public static final String SEARCH_URI = "https://www.gemsite.example/diamonds/priceapi";
    /**
     * System property that, when set, replaces SEARCH_URI, e.g. to point at a local price API.
     */
    public static final String SEARCH_URI_PROPERTY = "zaldara.search.uri";

    /**
     * Listing and quote pages spell range filters with a double underscore, unlike the price API
     * keys above, so the two key sets are not interchangeable.
     */
    public static final String PARAM_LISTING_SHAPE = "shape";
    public static final String PARAM_LISTING_SIZE_GTE = "size__gte";
    public static final String PARAM_LISTING_SIZE_LTE = "size__lte";
    public static final String PARAM_LISTING_COLOR_GTE = "color__gte";
    public static final String PARAM_LISTING_COLOR_LTE = "color__lte";
    public static final String PARAM_LISTING_CLARITY_GTE = "clarity__gte";
    public static final String PARAM_LISTING_CLARITY_LTE = "clarity__lte";
    public static final String LISTING_URI = "https://www.gemsite.example/diamond-search-results?app";
    /**
     * Appended as raw text after the builder has produced the string, so it is not encoded and
     * ends up as a valueless last parameter, e.g. "...&lab=<lab>&nobar".
     */
    public static final String PARAM_NO_BAR = "&nobar";

    public static final String REQUEST_URI = "https://www.gemsite.example/diamond-multi-vendor-quotes?app";

    public static String getSearchURI(String diamondShape, double minCarat, double maxCarat, String color
            , int minClarity, int maxClarity, String lab) {
        // When the system property is set it replaces SEARCH_URI; any query already in the base
        // URL is kept and the filters follow it.
        Uri.Builder builder = Uri.parse(System.getProperty(SEARCH_URI_PROPERTY, SEARCH_URI)).buildUpon();
        builder.appendQueryParameter(PARAM_SEARCH_SHAPE, diamondShape);
        // Doubles are rendered with String.valueOf, so a 1-carat bound is sent as "1.0" and 0.9 as
        // "0.9".
        builder.appendQueryParameter(PARAM_SEARCH_SIZE_GTE, String.valueOf(minCarat));
        builder.appendQueryParameter(PARAM_SEARCH_SIZE_LTE, String.valueOf(maxCarat));
        // The single color is sent as both the lower and the upper bound, so the filter matches
        // exactly that color.
        builder.appendQueryParameter(PARAM_SEARCH_COLOR_GTE, String.valueOf(color));
        builder.appendQueryParameter(PARAM_SEARCH_COLOR_LTE, String.valueOf(color));
        builder.appendQueryParameter(PARAM_SEARCH_CLARITY_GTE, String.valueOf(minClarity));
        builder.appendQueryParameter(PARAM_SEARCH_CLARITY_LTE, String.valueOf(maxClarity));
        builder.appendQueryParameter(PARAM_SEARCH_LAB, lab);
        return builder.toString();
    }

    public static String getListingURI(String diamondShape, double minCarat, double maxCarat, String color
            , int minClarity, int maxClarity, String lab) {
        // LISTING_URI already carries a query ("?app"), so the appended filters join it with "&"
        // and the trailing nobar text lands in the same query.
        Uri.Builder builder = Uri.parse(LISTING_URI).buildUpon();
        builder.appendQueryParameter(PARAM_LISTING_SHAPE, diamondShape);
        builder.appendQueryParameter(PARAM_LISTING_SIZE_GTE, String.valueOf(minCarat));
        builder.appendQueryParameter(PARAM_LISTING_SIZE_LTE, String.valueOf(maxCarat));
        builder.appendQueryParameter(PARAM_LISTING_COLOR_GTE, String.valueOf(color));
        builder.appendQueryParameter(PARAM_LISTING_COLOR_LTE, String.valueOf(color));
        builder.appendQueryParameter(PARAM_LISTING_CLARITY_GTE, String.valueOf(minClarity));
        builder.appendQueryParameter(PARAM_LISTING_CLARITY_LTE, String.valueOf(maxClarity));
        builder.appendQueryParameter(PARAM_SEARCH_LAB, lab);
        return builder.toString() + PARAM_NO_BAR;
    }

    public static String getRequestURI(String diamondShape, double minCarat, double maxCarat, String color
            , int minClarity, int maxClarity, String lab) {
        Uri.Builder builder = Uri.parse(REQUEST_URI).buildUpon();
        builder.appendQueryParameter(PARAM_LISTING_SHAPE, diamondShape);
        builder.appendQueryParameter(PARAM_LISTING_SIZE_GTE, String.valueOf(minCarat));
        builder.appendQueryParameter(PARAM_LISTING_SIZE_LTE, String.valueOf(maxCarat));
        builder.appendQueryParameter(PARAM_LISTING_COLOR_GTE, String.valueOf(color));
        builder.appendQueryParameter(PARAM_LISTING_COLOR_LTE, String.valueOf(color));
        builder.appendQueryParameter(PARAM_LISTING_CLARITY_GTE, String.valueOf(minClarity));
        builder.appendQueryParameter(PARAM_LISTING_CLARITY_LTE, String.valueOf(maxClarity));
        builder.appendQueryParameter(PARAM_SEARCH_LAB, lab);
        return builder.toString() + PARAM_NO_BAR;
    }
}
