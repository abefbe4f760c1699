/*
 * Bundles several auth-code requests into one call that shares a single mobile flag. It extends
 * BaseRequest rather than AuthRequest, so the per-item request data sits in the list elements, not
 * on this object.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.base.basic.request.auth.AuthCodeRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class BatchAuthAccountQueryRequest extends BaseRequest {
    /** 是否返回mobile */
    private Boolean hasMobile;

    /**
     * The reference is stored and returned exactly as given, with no copy, so changes the caller
     * makes later are visible here; a null or empty list is not rejected.
     */
    private List<AuthCodeRequest> authCodeRequestList;

    public Boolean getHasMobile() {
        return hasMobile;
    }

    public List<AuthCodeRequest> getAuthCodeRequestList() {
        return authCodeRequestList;
    }

    public void setHasMobile(Boolean hasMobile) {
        this.hasMobile = hasMobile;
    }

    public void setAuthCodeRequestList(List<AuthCodeRequest> authCodeRequestList) {
        this.authCodeRequestList = authCodeRequestList;
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, so each element's representation appears
        // inline.
        return "BatchAuthAccountQueryRequest(" +
                "super=" + super.toString() +
                ", hasMobile=" + getHasMobile() +
                ", authCodeRequestList=" + getAuthCodeRequestList() +
                ")";
    }
}
