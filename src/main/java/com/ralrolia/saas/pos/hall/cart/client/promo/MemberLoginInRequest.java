/*
 * Carries a member login request for the cart: the member's number and password, how to look up
 * the card and validate, several scene codes, and flags for checking login config and recomputing
 * promotions.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;

/**
 * The equals and hashCode that Lombok generates compare only this class's fields, not those of
 * CartBaseRequest, because callSuper is not set.
 */
@Data
public class MemberLoginInRequest extends CartBaseRequest {
    private String memberLoginType;
    // memberInfo
    private String memberNum;
    private String queryCardMode;
    // 是否校验会员登录配置
    private Boolean checkLoginCfg;
    private String memberPwd;
    private String validType;
    private String codeSceneType;
    /**
     * Overrides the base accessors, so code that holds a CartBaseRequest reads and writes this
     * class's own sceneCode field.
     */
    @Override
    public String getSceneCode(){
        return sceneCode;
    }
    @Override
    public void setSceneCode(String sceneCode){
        this.sceneCode = sceneCode;
    }
    private String sceneCode;

    /**
     * 是否计算优惠
     */
    private String calculateFlag;
    /**
     * 是否需要重新计算优惠,默认不计算
     */
    private boolean needPromoAgain;

    /** 登录场景码 **/
    private String loginValidSceneCode;
    private String loginWaySceneCode;
    private String memberLoginSceneCode;
    private String memberLoginTypeSource;
}
