/*
 * Describes one stall for sync as a data-transfer object. It holds the stall's name, accepted
 * order sources, display order, dish count and several text flags, plus nested dish records in
 * stallDishList. Lombok generates the setters and a toString that also prints SyncBaseDTO's output
 * and each nested dish. The getters return the stored values.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import java.util.List;

import lombok.Setter;
import lombok.ToString;

/**
 * the sync stall dto class for rpc
 *
 */
@Setter
@ToString(callSuper = true)
public class SyncStallDTO extends SyncBaseDTO {

    /**
     * 档口名称
     */
    private String stallName;
    /**
     * 订单来源,0线下 1美团 2饿了么
     */
    private List<String> orderSourceList;
    /**
     * 是否出售净菜,0否 1是
     */
    private String netDishFlag;
    /**
     * 档口展示顺序
     */
    private Integer sort;
    /**
     * 档口菜品数
     */
    private Integer dishSize;
    /**
     * 菜品维度
     */
    private String dishDimension;
    /**
     * 桌台筛选标识,0否1是
     */
    private String tableFilterFlag;
    /**
     * 履约策略
     */
    private String fulfillStrategy;
    /**
     * 是否合并菜品
     */
    private String mergeDishFlag;

    /**
     * 档口菜品列表
     */
    private List<SyncStallDishDTO> stallDishList;
    /**
     * 订单免确认模式
     */
    private String workMode;

    public String getStallName() {
        return stallName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this object;
     * it is null until set.
     */
    public List<String> getOrderSourceList() {
        return orderSourceList;
    }

    public String getNetDishFlag() {
        return netDishFlag;
    }

    /**
     * sort and dishSize are Integer and stay null until set, so check for null before unboxing.
     */
    public Integer getSort() {
        return sort;
    }

    /**
     * Returns the stored count; it is set on its own and is not computed from stallDishList.
     */
    public Integer getDishSize() {
        return dishSize;
    }

    public String getDishDimension() {
        return dishDimension;
    }

    public String getTableFilterFlag() {
        return tableFilterFlag;
    }

    public String getFulfillStrategy() {
        return fulfillStrategy;
    }

    public String getMergeDishFlag() {
        return mergeDishFlag;
    }

    public List<SyncStallDishDTO> getStallDishList() {
        return stallDishList;
    }

    public String getWorkMode() {
        return workMode;
    }
}
