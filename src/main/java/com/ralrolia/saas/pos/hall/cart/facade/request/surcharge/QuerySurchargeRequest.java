package com.ralrolia.saas.pos.hall.cart.facade.request.surcharge;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Getter;
import lombok.Setter;

/**
 * @Description: 查询附加费请求
 **/
@Setter
@Getter
public class QuerySurchargeRequest extends CartBaseRequest {

    /**
     * 订单场景
     */
    private String sceneCode;

}
