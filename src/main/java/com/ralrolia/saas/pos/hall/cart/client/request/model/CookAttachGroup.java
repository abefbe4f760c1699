/*
 * Links a cooking-method group id to the CookAttach entries chosen from it, the element type of
 * ComboChild's cookAttachGroupList. Both fields carry protostuff tags and have plain accessors.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.model;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import io.protostuff.Tag;

import java.util.List;

public class CookAttachGroup{

    /**
     * 做法组id
     */
    @Tag(value = 1001)
    @OpenField
    private String cookAttachGroupId;

    /**
     * 做法ids
     */
    @Tag(value = 1002)
    @OpenField
    private List<CookAttach> cookAttachIdList;

    public String getCookAttachGroupId() {
        return cookAttachGroupId;
    }

    /**
     * The parameter named attachGroup is stored as cookAttachGroupId without any check.
     */
    public void setCookAttachGroupId(String attachGroup) {
        this.cookAttachGroupId = attachGroup;
    }

    public List<CookAttach> getCookAttachIdList() {
        return cookAttachIdList;
    }

    public void setCookAttachIdList(List<CookAttach> cookAttachIdList) {
        this.cookAttachIdList = cookAttachIdList;
    }
}
