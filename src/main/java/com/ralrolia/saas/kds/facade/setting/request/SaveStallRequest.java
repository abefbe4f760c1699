/*
 * Describes one stall to be saved: its id and name, the order sources and dishes it accepts, an
 * optional table filter with its table list, and its work mode. Flags are Y/N strings and lists
 * are stored by reference. No field is validated or given a default, so unset values stay null.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDishDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallTableDTO;
import lombok.ToString;

import java.util.List;

/**
 * The generated toString puts BaseRequest's toString first and then prints all nine fields,
 * including each element of the lists.
 */
@ToString(callSuper = true)
public class SaveStallRequest extends BaseRequest {

    /**
     * 档口id
     */
    private Long                stallId;
    /**
     * 档口名称
     */
    private String              stallName;
    /**
     * 订单来源list
     */
    private List<String>        orderSourceList;
    /**
     * 网单菜品开关：Y-打开，N-关闭
     */
    private String              netDishFlag;
    /**
     * 商品显示维度
     */
    private String              dishDimension;
    /**
     * 菜品信息list
     */
    private List<StallDishDTO>  dishList;
    /**
     * 分桌号信息开关：Y-打开，N-关闭
     */
    private String              tableFilterFlag;
    /**
     * 桌号编号信息list
     */
    private List<StallTableDTO> tableList;
    /**
     * 档口出品模式
     */
    private String              workMode;


    public Long getStallId() {
        return stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public List<String> getOrderSourceList() {
        return orderSourceList;
    }

    public String getNetDishFlag() {
        return netDishFlag;
    }

    public String getDishDimension() {
        return dishDimension;
    }

    public List<StallDishDTO> getDishList() {
        return dishList;
    }

    public String getTableFilterFlag() {
        return tableFilterFlag;
    }

    public List<StallTableDTO> getTableList() {
        return tableList;
    }

    public String getWorkMode() {
        return workMode;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    /**
     * Source codes are plain strings, and duplicate or empty entries are kept as given.
     */
    public void setOrderSourceList(List<String> orderSourceList) {
        this.orderSourceList = orderSourceList;
    }

    public void setNetDishFlag(String netDishFlag) {
        this.netDishFlag = netDishFlag;
    }

    public void setDishDimension(String dishDimension) {
        this.dishDimension = dishDimension;
    }

    /**
     * The dish list is held independently of dishDimension, and this class does not check that the
     * dishes match the chosen dimension.
     */
    public void setDishList(List<StallDishDTO> dishList) {
        this.dishList = dishList;
    }

    public void setTableFilterFlag(String tableFilterFlag) {
        this.tableFilterFlag = tableFilterFlag;
    }

    /**
     * tableList is kept even when tableFilterFlag is N, because the two are not linked here.
     */
    public void setTableList(List<StallTableDTO> tableList) {
        this.tableList = tableList;
    }

    public void setWorkMode(String workMode) {
        this.workMode = workMode;
    }
}
