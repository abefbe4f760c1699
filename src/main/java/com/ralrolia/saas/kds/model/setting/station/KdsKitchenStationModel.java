/*
 * Lombok @Data holder for a kitchen screen's per-station settings, extending BaseSyncModel, with
 * nested view, voice-warning and call settings plus print and label options kept as code strings.
 * Two Boolean getters turn code strings into cached flags: each derives its value only while the
 * backing field is null, then keeps returning it, so a later change to the source string is not
 * seen unless the flag is reset to null or set directly.
 */
package com.ralrolia.saas.kds.model.setting.station;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import com.ralrolia.saas.kds.prod.common.enums.PrinterStyleEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 厨屏对象
 */
@Data
public class KdsKitchenStationModel extends BaseSyncModel{
    /**
     * 主键ID
     */
    private Long id;

    /**
     * 品牌ID
     */
    private String brandId;

    /**
     * 门店ID
     */
    private String shopId;

    /**
     * 档口ID
     */
    private Long stationId;

    /**
     * 展示模式
     */
    private List<StationViewModel> viewList;

    /**
     * 提醒模式
     */
    private List<VoiceWarnModel> voiceWarnList;

    /**
     * 叫号设置
     */
    private CallSettingModel callSetting;

    /**
     * 打印过号厨打小票，Y-打印，N-不打印
     */
    private String printPassFlag;

    /**
     * 打印模式
     */
    private String printMode;

    /**
     * 过号厨打小票将打印方式分为 按单打印 和 按品项打印
     */
    private String passTicketStyle;

    /**
     * 打印时机
     */
    private String printOpportunity;

    /**
     * 是否打印取餐编号，Y-打印，N-不打印
     */
    private String printFulfillCodeFlag;

    /**
     * 标签打印
     */
    private String labelPrintFlag;

    /**
     * 标签打印机ID
     */
    private String labelPrinterId;

    /**
     * 标签打印机名称
     */
    private String labelPrinterName;

    /**
     * 打印时机
     */
    private String labelPrintOpportunity;

    /**
     * 标签是否合并菜品，Y-合并，N-不合并
     */
    private String labelMergeDishFlag;

    /**
     * 状态
     */
    private String statusFlag;

    /**
     * 扩展信息
     */
    private Map<String, String> extInfo;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 更新时间
     */
    private Date gmtModified;

    // 未设置时由 passTicketStyle 推导并缓存
    public Boolean isPrintPassByOrder() {
        // True when passTicketStyle equals PrinterStyleEnum.ORDER's code, otherwise false; the
        // result is stored so later calls skip the comparison.
        if (ObjectUtil.isNull(printPassByOrder)) this.printPassByOrder = StringUtil.equals(this.getPassTicketStyle(), PrinterStyleEnum.ORDER.getCode());
        return printPassByOrder;
    }

    // 未设置时由 printFulfillCodeFlag 推导并缓存
    public Boolean isPrintFulfillCode() {
        // Same caching pattern: true only when printFulfillCodeFlag equals YesOrNoEnum.Y's code.
        if (ObjectUtil.isNull(printFulfillCode)) this.printFulfillCode = StringUtil.equals(this.getPrintFulfillCodeFlag(), YesOrNoEnum.Y.getCode());
        return printFulfillCode;
    }

    private Boolean printFulfillCode;
    private Boolean printPassByOrder;
}
