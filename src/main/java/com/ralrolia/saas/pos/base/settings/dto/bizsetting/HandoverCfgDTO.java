/*
 * Holds the shift-handover and daily-settlement settings: switches, type and mode codes, order
 * ownership, the shift list and the data-source flags. getDefault builds a new, fully populated
 * instance each time, so callers may change it without affecting later defaults. Both the
 * deprecated daily-statement fields and their replacement *Enable fields are kept. The defaults
 * give them different values, so code reading one pair will not see the other. handoverDefaultFlag
 * is true only on instances produced by getDefault or copied from one.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.common.enums.DailySettlementTypeEnum;
import com.ralrolia.saas.pos.base.settings.common.enums.HandoverModeTypeEnum;
import com.ralrolia.saas.pos.base.settings.common.enums.OrderBelongEnum;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class HandoverCfgDTO extends BaseBizSettingDTO {
    /**
     * 交接班开关
     */
    private Boolean handoverSwitch;

    /**
     * 交接班类型
     */
    private String handoverType;

    /**
     * 交接班模式
     *
     * @see com.ralrolia.saas.pos.base.settings.common.enums.HandoverModeTypeEnum
     */
    private String handoverMode;

    /**
     * 订单归属
     *
     * @see OrderBelongEnum
     */
    private String orderBelong;


    /**
     * 存在未结单是否允许交班
     */
    private Boolean openOrderCannotHandoverSwitch;

    /**
     * 班次档期配置信息
     */
    private List<ShiftDTO> shiftList;

    /**
     * 存在未结单是否允许日结(字段已经废弃)
     */
    @Deprecated
    private Boolean openOrderCannotDailyStatementSwitch;

    /**
     * 是否允许日结(字段已经废弃)
     */
    @Deprecated
    private Boolean dailyStatementSwitch;

    /**
     * 存在未结单是否允许日结
     */
    private Boolean openOrderCannotDailyStatementEnable;

    /**
     * 是否允许日结
     */
    private Boolean dailyStatementEnable;

    /**
     * 日结类型
     *
     * @see DailySettlementTypeEnum
     */
    private String dailySettlementType;

    /**
     * 强制日结
     */
    private Boolean forceDailyStatementSwitch;

    /**
     * 交接班来源 true erp false本地
     */
    private Boolean customHandoverDataSwitch;

    /**
     * 日结来源 true erp false本地
     */
    private Boolean customDailyStatementDataSwitch;

    /**
     * 强制日结发生变化时间
     */
    private Date forceDailyStatementSwitchGmtModified;

    /**
     * 标识是否为默认配置
     */
    private Boolean handoverDefaultFlag;

    /**
     * 获取默认配置
     */
    public static HandoverCfgDTO getDefault() {
        // Every field is set except forceDailyStatementSwitchGmtModified, which stays null. Both
        // handover and daily-statement data sources default to true, meaning ERP. The deprecated
        // dailyStatementSwitch defaults to true while dailyStatementEnable defaults to false.
        // handoverType is a literal code, whereas the other code fields come from their enums.
        HandoverCfgDTO handoverCfgDTO = new HandoverCfgDTO();
        //默认交接班开关false
        handoverCfgDTO.setHandoverSwitch(Boolean.FALSE);
        //默认按人交接班
        handoverCfgDTO.setHandoverType("HANDOVER_BY_PERSON");
        //默认按认领归属
        handoverCfgDTO.setOrderBelong(OrderBelongEnum.CLAIM.getCode());
        //默认日结开关true
        handoverCfgDTO.setDailyStatementSwitch(true);
        //默认存在未结单是否允许日结开关
        handoverCfgDTO.setOpenOrderCannotDailyStatementSwitch(Boolean.FALSE);
        //默认存在未结单是否允许交班开关
        handoverCfgDTO.setOpenOrderCannotHandoverSwitch(Boolean.FALSE);
        //默认存在未结单允许日结
        handoverCfgDTO.setOpenOrderCannotDailyStatementEnable(Boolean.FALSE);
        //默认不允许日结
        handoverCfgDTO.setDailyStatementEnable(Boolean.FALSE);
        //默认为空
        handoverCfgDTO.setShiftList(Collections.emptyList());
        //默认不强制日结
        handoverCfgDTO.setForceDailyStatementSwitch(Boolean.FALSE);
        //默认交接班来源开关true
        handoverCfgDTO.setCustomHandoverDataSwitch(Boolean.TRUE);
        //默认日结来源开关true
        handoverCfgDTO.setCustomDailyStatementDataSwitch(Boolean.TRUE);
        //默认按营业日日结
        handoverCfgDTO.setDailySettlementType(DailySettlementTypeEnum.DAILY_SETTLEMENT_BY_BUSINESS_DAY.getCode());
        //默认轻量交接
        handoverCfgDTO.setHandoverMode(HandoverModeTypeEnum.LIGHT_HANDOVER.getCode());
        //默认配置标识为true
        handoverCfgDTO.setHandoverDefaultFlag(true);
        // shiftList here is the shared immutable empty list, so callers must replace it rather
        // than add to it.
        return handoverCfgDTO;
    }
}
