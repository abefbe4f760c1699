package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

/**
 * Only accessors are generated, with no equals or toString. type, searchType and showComboFlag are
 * plain strings, so values like STATION or ORDER_ID pass as text unchecked here.
 */
@Getter
@Setter
public class QueryFulfillOrderRequest extends BaseRequest {

    /**
     * 工位id
     */
    private Long stationId;

    /**
     * 全部：ALL
     * 本工位：STATION 默认
     */
    private String type;

    /**
     * 查询条件类型
     * 取件码：TAKE_CODE
     * 商品名称：ITEM_NAME
     * 手机尾号：PHONE_TAIL
     * 订单号：ORDER_ID
     * 全部：ALL
     */
    private String searchType;

    /**
     * 查询内容
     */
    private String keyWord;

    /**
     * Y
     * N
     * 默认Y    N:主品，主品的加料项(配菜) 有套餐展示套餐（改成主品模式）
     * Y
     */
    private String showComboFlag;

}
