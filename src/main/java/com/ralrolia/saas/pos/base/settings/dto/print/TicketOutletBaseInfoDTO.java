/*
 * Carries one ticket outlet's print settings as a flat bean: identity, the printers it routes to,
 * display and goods-sorting options, which delivery types and order sources it accepts, what it is
 * linked to, and tag strings.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import java.util.List;

import lombok.Data;

/**
 * Lombok builds getters, setters, equals, hashCode and toString over every field below, the
 * deprecated one included.
 */
@Data
public class TicketOutletBaseInfoDTO {
    private String id;
    /**
     * 废弃
     */
    @Deprecated
    private String printerId;
    /**
     * This list is separate from printerId, and nothing here keeps the two in step.
     */
    private List<String> printerIds;
    private String name;
    private Integer type;
    private Boolean isShowShortName;
    private Integer goodSortType;
    private Boolean isAllowNetworkGoods;
    private List<Integer> deliveryType;
    private List<Integer> orderSource;
    private Integer sort;
    private Boolean isRelatedGoods;
    private Boolean isRelatedTables;
    private Boolean isRelatedDevices;
    private Boolean isPrinterFlow;
    private Boolean defaultFlag;

    /**
     * 连锁类型
     */
    private String chainType;

    /**
     * 设备类型
     */
    private String deviceType;

    /**
     * 映射类型
     */
    private String dishMappingType;

    /**
     * 小票标签
     */
    private List<String> ticketTags;
}
