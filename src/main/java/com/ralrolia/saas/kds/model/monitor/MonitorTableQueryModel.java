/*
 * Mutable query parameters for a monitor table; @Data generates getters, setters, equals, hashCode
 * and toString over every field.
 */
package com.ralrolia.saas.kds.model.monitor;

import com.ralrolia.saas.kds.base.enums.TaskTableSortEnum;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import lombok.Data;

@Data
public class MonitorTableQueryModel {
    /**
     * The ids stay null until set, while the boolean flags below start with fixed defaults.
     */
    private String brandId;

    private String shopId;
    /**
     * 工位
     */
    private KdsStationModel stationModel;

    /**
     * 排序
     */
    private TaskTableSortEnum sortTypeEnum;

    /**
     * 展示操作工位末盘的空列
     */
    private boolean showEmptyTable = true;

    /**
     * 是否展示套餐
     */
    private boolean isShowCombo  = false;

    /**
     * 子项是否打碎
     */
    private boolean divideItem = false;

}
