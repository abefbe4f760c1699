package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * 待分配菜品查询参数
 */
@Data
public class QueryAllocationItemsRequest extends BaseRequest {

    /**
     * 工位id
     */
    private Long stationId;

    /**
     * 分配类型
     */
    private String allocationType;

    /**
     * 页面过滤类型
     */
    private String type;

    /**
     * 查询条件类型
     */
    private String searchType;

    /**
     * 查询内容
     */
    private String keyWord;

    /**
     * Y/N 是否显示套餐
     */
    private String showComboFlag;
}
