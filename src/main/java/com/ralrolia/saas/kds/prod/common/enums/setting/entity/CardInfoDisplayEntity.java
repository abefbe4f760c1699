/*
 * Holds card detail display switches as "Y"/"N" strings, each defaulting to "Y" except strokedNum,
 * which starts as "N".
 */
package com.ralrolia.saas.kds.prod.common.enums.setting.entity;

import lombok.Data;

/**
 * Lombok generates accessors and value-based equals over all seven fields.
 */
@Data
public class CardInfoDisplayEntity {
    /**
     * 做法
     */
    private String practice="Y";
    /**
     * 加料
     */
    private String addSpice="Y";
    /**
     * 备注
     */
    private String remark="Y";
    /**
     * 套餐名称
     */
    private String comboName="Y";
    /**
     * 划菜数量
     */
    private String strokedNum="N";
    /**
     * 用餐人数
     */
    private String dinnerNum="Y";
    /**
     * 单位
     */
    private String dishUnit="Y";
}
