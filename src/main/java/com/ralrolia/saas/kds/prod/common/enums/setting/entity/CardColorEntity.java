/*
 * Holds card color strings per state: urging, urgent and timeOut share one default, while waring,
 * normal and unmake each have their own.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting.entity;

import lombok.Data;

@Data
public class CardColorEntity {
    /**
     * 催单颜色
     */
    private String urging ="#FFD91C16";
    /**
     * 加急颜色
     */
    private String urgent ="#FFD91C16";
    /**
     * 等待超时颜色
     */
    private String timeOut ="#FFD91C16";
    /**
     * 预警颜色
     */
    private String waring ="#FFD97400";
    /**
     * 正常制作颜色
     */
    private String normal ="#FF009166";
    /**
     * 未开始颜色
     */
    private String unmake ="#FF596068";
}
