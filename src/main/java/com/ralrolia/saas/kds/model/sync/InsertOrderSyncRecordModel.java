package com.ralrolia.saas.kds.model.sync;

import lombok.Data;

import java.util.Set;

/**
 * 写入订单同步记录的消息
 */
@Data
public class InsertOrderSyncRecordModel {

    /**
     * 订单id
     */
    private Set<String> orderIds;
}
