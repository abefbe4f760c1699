/*
 * Carries a list of JointTableInfo entries on top of CartBaseRequest. The list is stored by
 * reference as given and may be null; no order, duplicate or size rule is applied here.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.table;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.dto.model.JointTableInfo;

import java.util.List;

public class SetJoinOrderTableRequest extends CartBaseRequest {

    private List<JointTableInfo> jointTableInfoList;

    public List<JointTableInfo> getJointTableInfoList() {
        return jointTableInfoList;
    }

    public void setJointTableInfoList(List<JointTableInfo> jointTableInfoList) {
        this.jointTableInfoList = jointTableInfoList;
    }
}
