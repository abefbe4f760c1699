/*
 * Holds the settings used to build lane choices: a default lane, the selected lanes, fulfillment
 * workers and two flags.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.LaneTypeEnum;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Defaults are laneType STALL and both flags false, since Boolean.FALSE unboxes to primitive
 * false; for primitive booleans Lombok names the getters isDivideItem and isShowAllLane.
 */
@Getter
@Setter
public class BuildLaneModel extends BaseModel {
    /**
     * 默认选中的车道
     */
    private LaneModel defaultLaneModel;
    /**
     * 是否是拆分单品
     */
    private boolean divideItem = Boolean.FALSE;
    /**
     *  车道类型
     */
    private LaneTypeEnum laneType = LaneTypeEnum.STALL;
    /**
     * 选中的车道
     */
    private List<LaneModel> laneModels;
    /**
     * 出餐员
     */
    private List<WorkerModel> workerModels;
    /**
     * 是否强制显示全部车道
     */
    private boolean showAllLane = Boolean.FALSE;
}
