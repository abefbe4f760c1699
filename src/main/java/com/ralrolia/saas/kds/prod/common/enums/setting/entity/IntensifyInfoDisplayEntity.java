/*
 * Lombok @Data generates accessors for four "Y"/"N" string flags, all starting as "N".
 */
package com.ralrolia.saas.kds.prod.common.enums.setting.entity;

import lombok.Data;

/**
 * 强化显示具体内容
 */
@Data
public class IntensifyInfoDisplayEntity{
    private String practice = "N"; // 做法
    private String addSpice = "N"; // 加料
    private String remark = "N"; // 备注
    private String table = "N"; // 桌号
}
