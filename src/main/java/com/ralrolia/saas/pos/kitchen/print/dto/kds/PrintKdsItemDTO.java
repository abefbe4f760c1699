package com.ralrolia.saas.pos.kitchen.print.dto.kds;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import lombok.Data;

/**
 * 对接KDS小票数据
 */
@Data
public class PrintKdsItemDTO {
    /**
     * 小票类型
     */
    private String receiptType;
    /**
     * 订单列表
     */
    private List<PrintKdsOrderDTO> orderList;

    /**
     * 扩展字段，键值对
     */
    private Map<String,String> extInfo = new HashMap<>();
}
