/*
 * Carries the terms text that TermAndConditionObserver shows when the reply succeeds.
 */
package app.core.base.common.model.customer.signup;

import app.model.AccountInfo;

/**
 * Reply of the terms-and-conditions call: the text the sign-up form shows.
 */
public class TermAndConditionResponse extends AccountInfo {
    private String termAndCondition;

    public String getTermAndCondition() {
        return termAndCondition;
    }
}
