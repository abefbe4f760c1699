package com.ralrolia.saas.pos.hall.order.cloud.client.service;

import com.ralrolia.saas.pos.hall.order.cloud.client.service.response.CloudOrderNoRange;

import java.util.List;

/**
 * These methods return raw values, not CommonBizResult. genCloudOrderNoSeqRange takes no bizType
 * and is deprecated; getCloudOrderNoSeqRange takes one.
 */
public interface AlscOrderSequenceClient {

    /**
     * 批量获取订单号
     *
     * @param bizType       业务类型
     * @param domainEnumStr 领域枚举值
     */
    public List<String> batchGetCloudOrderNo(String bizType, String domainEnumStr);

    /**
     * 分配日常高峰期订单号区间
     */
    @Deprecated
    CloudOrderNoRange genCloudOrderNoSeqRange();

    /**
     * 获取日常高峰期订单号序列区间
     *
     * @param bizType app_key
     * @return 订单号序列区间
     */
    public CloudOrderNoRange getCloudOrderNoSeqRange(String bizType);


    /**
     * 批量获取云端序列号
     *
     * @param bizType 品牌
     * @param num     数量
     */
    List<Long> batchGetCloudSequence(String bizType, Integer num);
}
