package com.ralrolia.saas.kposops.client.biz.request;

import com.ralrolia.saas.kposops.client.PeriodCompareRequest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 商家维度业务指标查询Request
 *
 */
@ToString(callSuper = true)
@Getter
@Setter
public class BizAggQueryRequest  extends PeriodCompareRequest{

    /**
     * 产品分类 BusinessFormat 多选
     */
    private String businessFormat;

    /**
     * OrderSource 多选
     */
    private List<String> orderSource;

}
