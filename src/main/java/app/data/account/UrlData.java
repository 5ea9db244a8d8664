/*
 * Wraps a single address string from a server reply on top of the shared AccountInfo fields; the
 * upload flow stores it as the new picture's address.
 */
package app.data.account;

import app.model.AccountInfo;

/**
 * Reply that carries a file's address: the customer's data download (null until it was requested)
 * or an uploaded profile picture or banner.
 */
public class UrlData extends AccountInfo {
    private String url;

    public String getUrl() {
        return url;
    }
}
