package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BasePageRequest;
import lombok.Data;

@Data
public class QueryStrokeRecordRequest extends BasePageRequest {

    /**
     * 工位id
     */
    private Long stationId;
    /**
     * 全套餐：Y
     * 主品：N 默认
     */
    private String showComboFlag;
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
}
