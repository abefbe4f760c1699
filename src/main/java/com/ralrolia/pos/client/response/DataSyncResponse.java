package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.enums.SyncStatusEnum;
import lombok.Data;

/**
 * @description 数据同步结果查询响应
 *
 */
@Data
public class DataSyncResponse {
    /**
     * 数据同步状态
     * WAITING：等待同步
     * RUNNING：同步中
     * COMPLETE：同步完成
     * FAILED：同步失败
     */
    private SyncStatusEnum syncStatus;
    /**
     *数据同步进度（百分比）
     */
    private int syncRate;
    /**
     * 数据同步执行状态
     * 举例：“共检测到20类菜品，同步成功10类，跳过5类”
     */
    private String syncInfo;
    /**
     * 是否全部同步成功
     * 可选值：TRUE,FALSE
     */
    private String isAllSuccess;
    /**
     * 同步总数，描述表述为 “共计X条$“，$表示具体数量名称，如菜品，套餐，标签
     */
    private String syncTotalNumber;
    /**
     * 成功数，描述表述为"成功X条$"
     */
    private String successNumber;
    /**
     * 跳过数，描述表示为 "跳过X条$"
     */
    private String skipNumber;
    /**
     * 失败数，描述表示为 失败X条$
     */
    private String failedNumber;

}
