package com.ralrolia.saas.pos.kitchen.print.dto.kds;

import java.math.BigDecimal;
import lombok.Data;

/**
 * 加料明细
 */
@Data
public class PrintKdsAttributeDTO {
    /**
     * 不加料ID
     */
    private String orderItemAttachId;
    /**
     * 数量
     */
    private BigDecimal quantity;
}
