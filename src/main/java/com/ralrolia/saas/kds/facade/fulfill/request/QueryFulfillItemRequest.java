package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

/**
 * 出餐项查询参数
 */
@Data
public class QueryFulfillItemRequest extends BaseRequest {

    /**
     * 工位id
     */
    private Long stationId;

    /**
     * 档口id列表
     */
    private List<Long> stallIdList;

    /**
     * ALL
     * STALL
     * ALL:查询本档口菜品
     * STALL：查询其他档口菜品（需传：档口编码）
     * 必填
     */
    private String type;

    /**
     * 查询条件类型
     * 全部：ALL
     * 取件码：TAKE_CODE
     * 商品名称：ITEM_NAME
     * 手机尾号：PHONE_TAIL
     * 订单号：ORDER_ID
     * 必填
     */
    private String searchType;

    /**
     * 查询内容
     * 必填
     */
    private String keyWord;

    /**
     * 按数量拆份时，是否包含未制作完成的 默认false
     * true true包含
     * false false不包含
     */
    private Boolean containUnMake;

    /**
     * Y
     * N
     * 默认Y    N:主品，主品的加料项(配菜) 有套餐展示套餐（改成主品模式）
     * Y
     */
    private String showComboFlag;
}
