/*
 * Holds the criteria for a fulfillment-order query. It takes the station model itself rather than
 * a station id. It also holds stall and filter choices, keyword search, the display mode, and
 * switches for combos, split display and stroked dishes. Unlike its sibling query models, it
 * extends no base class.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.OrderDisplayModelEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString( callSuper = true)
public class QueryFulfillOrderModel {

    private KdsStationModel station;

    private PageFilterTypeEnum orderType;

    private List<Long> stallIds;

    private SearchTypeEnum searchType;

    private String keyWord;

    private OrderDisplayModelEnum displayModel;

    /**
     * Lombok generates isShowCombo() and setShowCombo() for this field.
     */
    private boolean isShowCombo = Boolean.FALSE;
    /**
     * 拆分展示
     */
    private boolean divideItem = Boolean.FALSE;

    /**
     * 是否启用划菜菜品展示
     */
    private boolean strokedDishDisplay = Boolean.FALSE;

    /**
     * 已划菜数量是否展示
     */
    private boolean strokedNumDisplay = Boolean.FALSE;


}
