/*
 * Links a tag code to one calculation target, with the target's value type, statistic values and
 * an integer weight proportion.
 */
package com.ralrolia.saas.kposops.client.tag.dto;

import java.util.List;

import lombok.Data;

@Data
public class KposTagTargetDTO {

    private String tagCode;
    /**
     * 目标计算编码
     */
    private String targetCode;
    /**
     * 计算目标指标生成类型
     */
    private String targetValueType;
    /**
     * 计算目标统计值
     */
    private List<KposCountValueDTO> countValues;

    private Integer weightProportion;

}
