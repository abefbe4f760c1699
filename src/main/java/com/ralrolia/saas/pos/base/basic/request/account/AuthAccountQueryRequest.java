/*
 * Carries an authenticated request plus an optional flag about returning the mobile number, adding
 * nothing else to what it inherits from AuthRequest.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.base.basic.request.auth.AuthRequest;

public class AuthAccountQueryRequest extends AuthRequest {
    /** 是否返回mobile */
    private Boolean hasMobile;

    /**
     * The flag is a boxed Boolean, so this returns null when it was never set, which is distinct
     * from an explicit false.
     */
    public Boolean getHasMobile() {
        return hasMobile;
    }

    public void setHasMobile(Boolean hasMobile) {
        this.hasMobile = hasMobile;
    }

    @Override
    public String toString() {
        // Embeds the parent's string first so that inherited fields appear in the same log line.
        return "AuthAccountQueryRequest(super=" + super.toString() + ", hasMobile=" + getHasMobile() + ")";
    }
}
