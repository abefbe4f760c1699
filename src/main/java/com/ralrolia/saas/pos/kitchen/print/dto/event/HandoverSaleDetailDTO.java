/*
 * Handover print message that carries sale and pay summaries, each with a count, return count,
 * total fee and list of HandoverItemDTO, plus flat order and sale totals. Lombok @Data generates
 * getters, setters, equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import java.util.List;

import lombok.Data;

/**
 * 交班打印任务具体详情
 */
@Data
public class HandoverSaleDetailDTO extends BaseMessageDTO {
    private Integer saleInfoCount;
    private Integer saleInfoReturnCount;
    private Long saleInfoTotalFee;
    private List<HandoverItemDTO> saleInfoItemList;
    private Integer payInfoCount;
    private Integer payInfoReturnCount;
    private Long payInfoTotalFee;
    private List<HandoverItemDTO> payInfoItemList;
    public Integer orderCount;
    public Integer orderReturnCount;
    public Long orderTotalFee;
    public Integer saleCount;
    public Integer saleReturnCount;
    public Long saleTotalFee;

}
