package com.ralrolia.saas.kds.entity.sync;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 订单同步记录
 */
@Getter
@Setter
@ToString(callSuper = true)
@Table(name = "kds_order_sync_record",
        idx = {@IndexModel(idxName = "idx_order_id",
                columnNames = "order_id"),
                @IndexModel(idxName = "idx_retry_count", columnNames = "retry_count"),
                @IndexModel(idxName = "idx_sync_status",columnNames = "sync_status")
        })
public class KdsOrderSyncRecordDO extends BaseDO {

    /**
     * 订单id
     */
    @Column(columnName = "order_id", columnType = "VARCHAR", columnLength = 128)
    private String orderId;

    /**
     * 重试次数
     */
    @Column(columnName = "retry_count", columnType = "BIGINT", columnLength = 32, defaultValue = "0")
    private Long retryCount;

    /**
     * 同步状态，默认N
     */
    @Column(columnName = "sync_status", columnType = "VARCHAR", columnLength = 128, defaultValue = "N")
    private String syncStatus;

    /**
     * 同步结果
     */
    @Column(columnName = "sync_result", columnType = "VARCHAR", columnLength = 128)
    private String syncResult;

    /**
     * 失败原因
     */
    @Column(columnName = "fail_reason", columnType = "VARCHAR", columnLength = 128)
    private String failReason;

}
