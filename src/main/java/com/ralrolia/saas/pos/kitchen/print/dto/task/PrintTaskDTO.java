/*
 * Carries the query criteria for print tasks: shop, paging, business date, a time range, and list
 * filters for print status, receipt type, printer, record numbers and business types. It is
 * Serializable and extends BaseDTO. The primitive pageNo and pageSize default to 0 when unset, and
 * the boolean flags default to false.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.task;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
public class PrintTaskDTO extends BaseDTO implements Serializable {
    private String shopId;
    private int pageNo;
    private int pageSize;
    /**
     * 经营日
     */
    private String businessDate;
    private String startTime;
    private String endTime;
    private String dinnerNumber;
    /**
     * 订单来源
     */
    private String orderSource;
    /**
     * 打印状态
     */
    private List<String> printStatusList;
    /**
     * 小票类型
     */
    private List<String> receiptList;
    /**
     * 打印机
     */
    private List<String> printerIdList;
    private boolean bakPrintFlag;
    /**
     * 单号
     */
    private String ticketId;
    private List<String> recordNos;

    private List<String> bizTypes;

    /**
     * readFlag is a boxed Integer, so it can be null, unlike the primitive boolean flags in this
     * class.
     */
    private Integer readFlag;

    private String operateSource;

    private String bizId;

    /**
     * 业务单据号
     */
    private String bizNo;
    /**
     * 菜品名称
     */
    private String dishName;

    private boolean printDataFlag;
    private String deviceId;
    private boolean ascFlag;

}
