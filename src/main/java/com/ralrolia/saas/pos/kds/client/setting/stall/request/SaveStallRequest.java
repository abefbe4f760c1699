/*
 * Request body for saving a stall's full setup. It holds the stall's id and name, the order
 * sources it accepts, a meal-type flag, whether it is a kry stall, and the dish dimension with the
 * dish list. It also holds a table filter flag with a table list, and a work mode. All values are
 * plain fields set through setters on top of the BaseRequest fields, and toString prints every one
 * of them. Lists are stored exactly as passed, so their contents stay shared with the caller.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDishDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallTableDTO;

import java.util.List;

public class SaveStallRequest extends BaseRequest {

    /**
     * 档口id
     */
    private Long stallId;

    /**
     * 档口名称
     */
    private String stallName;

    /**
     * 订单来源列表（支持多选）
     */
    private List<String> orderSourceList;

    /**
     * 正餐/轻餐标识
     */
    private String netDishFlag;

    /**
     * 是是否为阿里云档口
     */
    private Boolean kryFlag;


    /**
     * 菜品维度
     */
    private String dishDimension;


    /**
     * 菜品信息
     */
    private List<StallDishDTO> dishList;

    /**
     * 餐桌配置标识
     */
    private String tableFilterFlag;

    /**
     * 餐桌信息列表
     */
    private List<StallTableDTO> tableList;

    /**
     * workMode has no doc comment and is a free-form String; nothing in this class limits its
     * values.
     */
    private String workMode;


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

    /**
     * kryFlag is a boxed Boolean, so a reader of it can get null as well as true or false.
     */
    public Boolean getKryFlag() {
        return kryFlag;
    }

    public String getDishDimension() {
        return dishDimension;
    }

    public List<StallDishDTO> getDishList() {
        return dishList;
    }

    /**
     * The table filter flag and the table list are separate fields, so nothing here keeps them
     * consistent with each other.
     */
    public String getTableFilterFlag() {
        return tableFilterFlag;
    }

    public List<StallTableDTO> getTableList() {
        return tableList;
    }

    public String getWorkMode() {
        return workMode;
    }

    /**
     * No setter checks its input; a null stall id or name is stored like any other value.
     */
    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setOrderSourceList(List<String> orderSourceList) {
        this.orderSourceList = orderSourceList;
    }

    public void setNetDishFlag(String netDishFlag) {
        this.netDishFlag = netDishFlag;
    }

    public void setKryFlag(Boolean kryFlag) {
        this.kryFlag = kryFlag;
    }


    public void setDishDimension(String dishDimension) {
        this.dishDimension = dishDimension;
    }

    public void setDishList(List<StallDishDTO> dishList) {
        this.dishList = dishList;
    }


    public void setTableFilterFlag(String tableFilterFlag) {
        this.tableFilterFlag = tableFilterFlag;
    }

    public void setTableList(List<StallTableDTO> tableList) {
        this.tableList = tableList;
    }

    public void setWorkMode(String workMode) {
        this.workMode = workMode;
    }

    @Override
    public String toString() {
        // Prints both lists in full through their toString, so the output grows with the size of
        // the dish and table lists.
        return "SaveStallRequest(super=" + super.toString() + ", stallId=" + getStallId() + ", stallName="
                + getStallName() + ", orderSourceList=" + getOrderSourceList() + ", netDishFlag=" + getNetDishFlag()
                + ", kryFlag=" + getKryFlag() + ", dishDimension=" + getDishDimension() + ", dishList=" + getDishList()
                + ", tableFilterFlag=" + getTableFilterFlag() + ", tableList=" + getTableList() + ", workMode="
                + getWorkMode() + ")";
    }
}
