package com.ralrolia.saas.pos.hall.cart.facade.request.set;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.BanquetTypeDTO;
import com.ralrolia.saas.pos.hall.cart.dto.item.CartEarnerDTO;
import com.ralrolia.saas.pos.hall.cart.dto.item.CartItemEarnerDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * @Description: 设置订单信息请求
 **/
@Setter
@Getter
public class SetCartOrderInfoRequest extends CartBaseRequest {

    /**
     * 订单场景
     */
    private String sceneCode;

    /**
     * 进餐人数
     */
    private Long dinnerNum;

    /**
     * 服务员
     */
    private CartEarnerDTO cartEarner;

    /**
     * 商品的服务员
     */
    private CartItemEarnerDTO cartItemEarner;

    /**
     * 修改类型
     **/
    private List<String> modifyTypeList;

    /**
     * 桌台备注
     **/
    private List<OrderReasonDto> tableRemarks;


    /**
     * 就餐类型
     **/
    private String diningType;

    /**
     * 就餐座位数
     **/
    private Integer diningSeatNum;


    /**
     * 宴会类型
     **/
    private BanquetTypeDTO banquetTypeDTO;

}
