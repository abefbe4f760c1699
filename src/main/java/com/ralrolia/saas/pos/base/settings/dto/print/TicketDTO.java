package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates only getters, setters and toString, so there is no equals or hashCode. With
 * callSuper, toString also includes Object's output. The Boolean defaults below apply only at
 * construction, and setters can still store null.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class TicketDTO {
    /**
     * 打印机额id
     */
    private String id;
    /**
     * 票据类型 1：厨打 2：吧打 3：前结
     */
    private Integer type;
    /**
     * 打印份数
     */
    private Integer printCount;
    /**
     * 是否单品全单打印 1：单品打印 2：全单打印
     */
    private Integer singleDishFlag;

    /**
     * 是否按做法分组打印
     */
    private String practicePrintType;

    private String sidePrintType;

    private String comboPrintType;

    /**
     * 合并打印策略
     */
    private Integer combinePolicy;

    /**
     * 子项合并打印策略 0：说明内容一致时合并打印 1：加单后重新打印当前整份套餐
     */
    private Integer subitemCombinePolicy;

    /**
     * 是否打印子品 true：是 false：否
     */
    private Boolean isPrintSubitem = true;

    /**
     * 套餐语义时，套餐下子品是否总是合并打印 true：是 false：否
     */
    private Boolean isComboCombine = Boolean.TRUE;

    /**
     * 是否仅在配置项改变时打印 true：是 false：否
     */
    private Boolean isOnlyRepairPrint = false;

    /**
     * 是否按category分单 true：是 false：否
     */
    private Boolean isShowByCategory = true;

    /**
     * 换单时打印新旧票据 true：是 false：否
     */
    private Boolean printExchangeTableTicket = false;

    /**
     * 组装票据内容时根据小票配置忽略做法和配菜的打印字段。
     */
    private Boolean ignoreAttributeFlag = false;
}
