/*
 * Message that asks for local data sync for a brand and shop. It holds a message id, the sync
 * domain and channel type, and the list of business kinds to sync.
 */
package com.ralrolia.saas.kds.model.sync;

import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import lombok.Data;

import java.util.List;

/**
 * 本地数据同步消息：要同步的业务列表
 */
@Data
public class SyncMsgModel {

    private String messageId;

    private String brandId;

    private String shopId;

    /**
     * 同步域
     */
    private String domain;

    /**
     * 消息通道
     */
    private String channelType;

    /**
     * 要同步的业务
     */
    private List<SyncBusiEnum> data;
}
