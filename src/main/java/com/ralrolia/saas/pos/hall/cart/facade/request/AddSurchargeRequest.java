/*
 * Carries the parameters for adding a surcharge to a cart: the fee id, its type and value text,
 * the joint tables involved, an afterDiscount flag and a scene code.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.dto.model.JointTableInfo;

import java.util.List;

/**
 * @Description 添加附加费
 */
public class AddSurchargeRequest extends CartBaseRequest {
    private String attachFeeId;
    /**
     * Joint table entries are stored by reference and stay null unless a caller sets them.
     */
    private List<JointTableInfo> jointTableInfos;
    private String attachFeeType;
    /**
     * Fee value is kept as a string; this class does no parsing or range check on it.
     */
    private String attachFeeStr;
    /**
     * Primitive boolean, so an omitted value reads as false rather than null.
     */
    private boolean afterDiscount;
    private String sceneCode;

    public String getAttachFeeId() {
        return attachFeeId;
    }

    public void setAttachFeeId(String attachFeeId) {
        this.attachFeeId = attachFeeId;
    }

    public List<JointTableInfo> getJointTableInfos() {
        return jointTableInfos;
    }

    public void setJointTableInfos(List<JointTableInfo> jointTableInfos) {
        this.jointTableInfos = jointTableInfos;
    }
    public String getAttachFeeStr() {
        return attachFeeStr;
    }

    public void setAttachFeeStr(String attachFeeStr) {
        this.attachFeeStr = attachFeeStr;
    }
    public String getAttachFeeType() {
        return attachFeeType;
    }

    public void setAttachFeeType(String attachFeeType) {
        this.attachFeeType = attachFeeType;
    }

    public boolean isAfterDiscount() {
        return afterDiscount;
    }

    public void setAfterDiscount(boolean afterDiscount) {
        this.afterDiscount = afterDiscount;
    }

    /**
     * These overrides point CartBaseRequest's scene code accessors at this subclass's own field,
     * so reads through the base type return the value set here.
     */
    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }
}
