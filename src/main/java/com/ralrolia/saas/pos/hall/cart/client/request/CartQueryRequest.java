/*
 * Carries the options for reading a cart, on top of CartBaseRequest. Most yes/no options are
 * Strings meant to hold YesOrNoEnum codes, and two are nullable Booleans. Promotion trial
 * calculation defaults to the N code and adding required dishes defaults to the Y code. No value
 * is checked or normalised here: each setter stores whatever it is given, null included.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;

/**
 * 查询购物车请求类
 */
public class CartQueryRequest extends CartBaseRequest {
    /**
     * The only field in this class marked with OpenField.
     */
    @OpenField
    private String cartId;

    // 是否进行促销试算，默认不进行
    private String doPromoConsult = YesOrNoEnum.N.getCode();

    /**
     * Backs the overridden scene-code accessors below, so getSceneCode and setSceneCode on this
     * request use this field.
     */
    private String sceneCode;

    //是否从订单中心而来
    private String fromOrderCenterFlag;

    private String selfWeighingFlag;

    // [快餐] 是否需要提示删除必选餐品
    private String fastFoodNeedRemindDeletedMustDishFlag;

    // 忽略会员查询资产接口异常
    private Boolean ignoreMemberQueryAssetsFail;

    // 是否需要加必选餐品
    private String needAddMustDishFlag = YesOrNoEnum.Y.getCode();

    /**
     * A Boolean, so it is null when unset, which is distinct from false; code that unboxes it must
     * check for null first.
     */
    private Boolean joinTableMergeOrder;

    public Boolean getJoinTableMergeOrder() {
        return joinTableMergeOrder;
    }

    public void setJoinTableMergeOrder(Boolean joinTableMergeOrder) {
        this.joinTableMergeOrder = joinTableMergeOrder;
    }

    /**
     * Defaults to the Y code, so a caller must set another code to skip adding required dishes;
     * doPromoConsult works the other way round and defaults to N.
     */
    public String getNeedAddMustDishFlag() {
        return needAddMustDishFlag;
    }

    public void setNeedAddMustDishFlag(String needAddMustDishFlag) {
        this.needAddMustDishFlag = needAddMustDishFlag;
    }

    public String getFastFoodNeedRemindDeletedMustDishFlag() {
        return fastFoodNeedRemindDeletedMustDishFlag;
    }

    public void setFastFoodNeedRemindDeletedMustDishFlag(String fastFoodNeedRemindDeletedMustDishFlag) {
        this.fastFoodNeedRemindDeletedMustDishFlag = fastFoodNeedRemindDeletedMustDishFlag;
    }

    public String getSelfWeighingFlag() {
        return selfWeighingFlag;
    }

    public void setSelfWeighingFlag(String selfWeighingFlag) {
        this.selfWeighingFlag = selfWeighingFlag;
    }

    public String getDoPromoConsult() {
        return doPromoConsult;
    }

    public void setDoPromoConsult(String doPromoConsult) {
        this.doPromoConsult = doPromoConsult;
    }

    /**
     * Because this overrides the base accessor, code that holds this object as a CartBaseRequest
     * also reaches the field declared here.
     */
    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getFromOrderCenterFlag() {
        return fromOrderCenterFlag;
    }

    public void setFromOrderCenterFlag(String fromOrderCenterFlag) {
        this.fromOrderCenterFlag = fromOrderCenterFlag;
    }

    /**
     * Null unless set, unlike the String flags above that are given defaults.
     */
    public Boolean getIgnoreMemberQueryAssetsFail() {
        return ignoreMemberQueryAssetsFail;
    }

    public void setIgnoreMemberQueryAssetsFail(Boolean ignoreMemberQueryAssetsFail) {
        this.ignoreMemberQueryAssetsFail = ignoreMemberQueryAssetsFail;
    }
}
