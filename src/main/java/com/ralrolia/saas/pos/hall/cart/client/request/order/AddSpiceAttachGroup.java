/*
 * Groups add-on picks under one add-on group id by nesting a list of AddSpiceAttach entries, and
 * protostuff serializes both classes by tag number.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.order;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import io.protostuff.Tag;

import java.util.List;

public class AddSpiceAttachGroup {
    @Tag(1001)
    @OpenField
    private String addSpiceGroupId; // 加料分组ID

    /**
     * The list is null until set, and the getter returns the stored reference, so changes made
     * through it alter this group.
     */
    @Tag(1002)
    @OpenField
    private List<AddSpiceAttach> addSpiceAttachList;

    public String getAddSpiceGroupId() {
        return addSpiceGroupId;
    }

    public void setAddSpiceGroupId(String addSpiceGroupId) {
        this.addSpiceGroupId = addSpiceGroupId;
    }

    public List<AddSpiceAttach> getAddSpiceAttachList() {
        return addSpiceAttachList;
    }

    public void setAddSpiceAttachList(List<AddSpiceAttach> addSpiceAttachList) {
        this.addSpiceAttachList = addSpiceAttachList;
    }
}
