package com.ralrolia.saas.pos.kds.client.setting.station.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.CallSettingDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationViewDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.VoiceWarnDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 新增/编辑档口
 *
 */
@ToString(callSuper = true)
public class SaveStationRequest extends BaseRequest {

    /**
     * 档口id(为空后台会做新增)
     */
    @Getter
    @Setter
    private Long stationId;
    /**
     * 档口名称
     */
    @Getter
    @Setter
    private String stationName;

    /**
     * 大屏展示配置,数组
     */
    @Getter
    @Setter
    private List<StationViewDTO> viewList;

    /**
     * 叫号配置,数组
     */
    @Getter
    @Setter
    private List<VoiceWarnDTO> voiceWarnList;

    /**
     * 叫号设置
     */
    @Getter
    @Setter
    private CallSettingDTO callSetting;
    /**
     * 打印结果单开关:0-不打印,1-打印
     */
    @Getter
    @Setter
    private String printPassFlag;

    /**
     * 打印结果单
     */
    @Getter
    @Setter
    private String passTicketStyle;
    /**
     * 打印模式:AUTO-自动打印,MANUAL-手动打印
     */
    @Getter
    @Setter
    private String printMode;
    /**
     * 打印机来源: Expanse-拓展屏,Cloud-云端打印机,Mobile_Pos-手机POS,Cashbox-升腾点餐机
     */
    @Getter
    @Setter
    private String printerSource;
    /**
     * 打印机id(对应各终端接口)
     */
    @Getter
    @Setter
    private String printerId;
    /**
     * 打印机名称(对应各终端接口)
     */
    @Getter
    @Setter
    private String printerName;

    /**
     * 套餐展示方式
     */
    @Getter
    @Setter
    private String comboShowFlag;
    /**
     * 打印时机:0-下单后打印,1-批量提交后打印
     */
    @Getter
    @Setter
    private String printOpportunity;

    /**
     * 是否打印取餐码
     */
    @Getter
    @Setter
    private String printFulfillCodeFlag;

    /**
     * 是否打印标签
     */
    @Getter
    @Setter
    private String labelPrintFlag;
    /**
     * 标签打印机id
     */
    @Getter
    @Setter
    private String labelPrinterId;
    /**
     * 标签打印机名称
     */
    @Getter
    @Setter
    private String labelPrinterName;

    /**
     * 标签打印时机:0-下单后打印,1-批量提交后打印
     */
    @Getter
    @Setter
    private String labelPrintOpportunity;

    /**
     * 标签合并商品:0-不合并,1-合并
     */
    @Getter
    @Setter
    private String labelMergeDishFlag;

    /**
     * 关联档口项,数组
     */
    @Getter
    @Setter
    private List<StationStallDTO> stallList;

}
