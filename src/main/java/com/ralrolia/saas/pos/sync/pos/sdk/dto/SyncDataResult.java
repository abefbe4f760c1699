/*
 * Lombok-generated response holder for a data sync: the module items, their total count, a respond
 * size, a completion flag and the request id.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto;

import java.util.List;

import lombok.Data;

@Data
public class SyncDataResult {
    /**
     * 数据类型
     */
    private List<DataModuleItem> modules;
    /**
     * 一共多少个模块
     */
    private Integer moduleTotal;

    private Integer respondSize;

    /**
     * Primitive, so it defaults to false and Lombok names the getter isAllCompleted.
     */
    private boolean allCompleted;
    /**
     * 请求id
     */
    private String requestId;
}
