/*
 * Carries the parameters of a fulfillment-item query for one station: device and version identity,
 * stall and filter choices, sort order, keyword search and several display switches. Lombok
 * generates every getter and setter, and each flag starts out false.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.OrderDisplayModelEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.DishTaskSortEnum;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class QueryFulfillItemsModel extends BaseModel {

    private String deviceId;

    private Long versionCode;

    private Long stationId;

    /**
     * 档口
     */
    private List<Long> stallIdList;
    /**
     * 筛选类目
     */
    private PageFilterTypeEnum orderType;

    private DishTaskSortEnum sortType;

    private SearchTypeEnum searchType;

    private String keyWord;


    /**
     * Because this is a primitive boolean starting with "is", Lombok generates
     * isSearchFulfillCode() and setSearchFulfillCode() for it.
     */
    private boolean isSearchFulfillCode = Boolean.FALSE;

    private boolean showCombo = Boolean.FALSE;

    private OrderDisplayModelEnum displayModel;

    /**
     * Unlike the flags around it, this is a Boolean wrapper, so a setter call can make it null
     * even though it starts false.
     */
    private Boolean containUnMake = Boolean.FALSE;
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

    private KdsStationModel station;

}
