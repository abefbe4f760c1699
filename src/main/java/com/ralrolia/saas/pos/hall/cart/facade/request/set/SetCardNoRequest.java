package com.ralrolia.saas.pos.hall.cart.facade.request.set;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.dto.cart.CardNoDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * @Description: 设置刷卡的支付凭证号
 **/
@Setter
@Getter
public class SetCardNoRequest extends CartBaseRequest {
    //卡号
    private String cardNo;

    /***
     * 卡号列表
     */
    private List<CardNoDTO> cardNoDtoList;

    /***
     * 卡类型
     */
    private String cardType;
}
