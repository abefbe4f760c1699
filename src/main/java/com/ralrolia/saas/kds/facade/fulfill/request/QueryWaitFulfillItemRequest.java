package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

/**
 * Only accessors are generated, with no equals or toString. type is marked required, but this
 * class has no validation, so an unset value stays null.
 */
@Getter
@Setter
public class QueryWaitFulfillItemRequest extends BaseRequest {

    /**
     * 工位id
     */
    private Long stationId;

    /**
     * ALL
     * STALL
     * ALL:查询本档口菜品
     * STALL：查询其他档口菜品（需传：档口编码）
     * 必填
     */
    private String type;

    /**
     * 查询内容
     */
    private String keyWord;

    /**
     * 查询条件类型
     * 全部：ALL
     * 取件码：TAKE_CODE
     * 商品名称：ITEM_NAME
     * 手机尾号：PHONE_TAIL
     * 订单号：ORDER_ID
     */
    private String searchType;
}
