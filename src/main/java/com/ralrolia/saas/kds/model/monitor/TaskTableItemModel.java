/*
 * Item for the monitor screen's table view. It extends the stall item with area and table ids and
 * names, the diner count, and a split-display flag.
 */
package com.ralrolia.saas.kds.model.monitor;

import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import lombok.Data;

/**
 * 监控屏桌台视图的出餐条目：档口条目加上桌台、区域信息
 */
@Data
public class TaskTableItemModel extends TaskStallItemModel {

    /**
     * 区域id、名称
     */
    private String areaId;

    private String areaName;

    /**
     * 桌台id、名称
     */
    private String tableId;

    private String tableName;

    /**
     * 就餐人数
     */
    private Integer dinnesNum;

    /**
     * 是否拆分展示
     */
    private boolean divideItem;
}
