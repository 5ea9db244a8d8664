/*
 * Reply holding the terms text on top of the shared reply fields.
 */
package app.model.checkout;

import app.model.AccountInfo;

/**
 * Reply with the store's terms and conditions text.
 */
public class TermAndConditionData extends AccountInfo {
    private String termAndCondition;

    public String getTermAndCondition() {
        return termAndCondition;
    }
}
