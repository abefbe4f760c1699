/*
 * Links one dish, identified by spu id and name, to a stall through stallId, along with its dish
 * dimension. Lombok supplies the setters and a toString that includes SyncBaseDTO's output.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.Setter;
import lombok.ToString;

/**
 * the sync stall dish dto class for rpc
 *
 */
@Setter
@ToString(callSuper = true)
public class SyncStallDishDTO extends SyncBaseDTO {


    private String spuId;

    private String spuName;


    /**
     * 档口id
     */
    private Long stallId;


    /**
     * 菜品维度，线下使用
     */
    private String dishDimension;


    public String getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public Long getStallId() {
        return stallId;
    }

    public String getDishDimension() {
        return dishDimension;
    }
}
