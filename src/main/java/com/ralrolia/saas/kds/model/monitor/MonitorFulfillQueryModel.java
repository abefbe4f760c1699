/*
 * Holds the filters for a monitor screen's stall fulfillment query: the monitor station, stall
 * ids, task filter type, item filter list, sort order, search type and keyword, and display mode.
 * It also holds display switches for combos and returned dishes. Lombok generates the accessors,
 * so the primitive isShowCombo field gets isShowCombo() and setShowCombo(). containUnMake is a
 * Boolean wrapper with no default, so it stays null until set.
 */
package com.ralrolia.saas.kds.model.monitor;

import com.ralrolia.saas.kds.base.enums.OrderDisplayModelEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.DishTaskSortEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * <p>
 * 监控 档口履约筛选 Model
 * </p>
 */
@Data
@EqualsAndHashCode
public class MonitorFulfillQueryModel {
    /**
     * 主屏档口对象
     */
    private KdsStationModel monitorStation;


    /**
     * 需要查询档口制作项的档口ID列表
     */
    private List<Long> stallIds;

    /**
     * 任务过滤类型
     */
    private PageFilterTypeEnum orderType;

    /**
     *任务制作项过滤列表
     */
    private List<TaskOrderItemModel> taskOrderItemModels;

    /**
     *  订单任务排序方式
     */
    private DishTaskSortEnum sortTypeEnum;

    /**
     * 搜索的类型
     */
    private SearchTypeEnum searchType;

    /**
     * 搜索内容
     */
    private String keyWord;

    /**
     * 展示模式
     */
    private OrderDisplayModelEnum displayModel;
    /**
     * 是否展示套餐
     */
    private boolean isShowCombo = Boolean.FALSE;
    /**
     * 是否包含待制作任务或者制作项
     */
    private Boolean containUnMake;

    /**
     * 是否独立展示退菜
     */
    private boolean divideItem = Boolean.FALSE;

    /**
     * 是否展示退菜项
     */
    private boolean strokedDishDisplay = Boolean.FALSE;

    /**
     * 是否展示退菜数量
     */
    private boolean strokedNumDisplay = Boolean.FALSE;

    /**
     * Device id string with no default, so it is null until setDeviceId is called.
     */
    private String deviceId;



}
