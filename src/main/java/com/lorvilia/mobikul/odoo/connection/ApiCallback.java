/*
 * Receives either a result object or the Throwable that ended an operation.
 */
package com.lorvilia.mobikul.odoo.connection;

public interface ApiCallback {
    void onSuccess(Object jsonObject);

    void onError(Throwable e);
}
