package com.ralrolia.saas.pos.goods.model.associate;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 皮重配置模型
 */
@Data
public class TareWeightConfigModel implements Serializable {

    /**
     * 名称
     */
    private String tareWeightName;

    /**
     * 皮重
     */
    private BigDecimal weight;

    /**
     * 是否默认
     */
    private String defaultFlag;
}
