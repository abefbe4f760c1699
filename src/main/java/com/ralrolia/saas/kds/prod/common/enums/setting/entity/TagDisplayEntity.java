/*
 * Lombok @Data generates accessors for five "Y"/"N" string flags, each starting as "Y" until a
 * setter changes it.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting.entity;

import lombok.Data;

/**
 * 标签显示配置
 */
@Data
public class TagDisplayEntity {

    private String saleAttribute = "Y"; // 是否显示售卖属性标签
    private String pack = "Y"; // 是否显示打包标签
    private String later = "Y"; // 是否显示后做标签
    private String timeOut = "Y"; // 逾菜
    private String waring = "Y"; // 预警
}
