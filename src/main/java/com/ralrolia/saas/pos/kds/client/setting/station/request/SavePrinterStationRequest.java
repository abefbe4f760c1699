package com.ralrolia.saas.pos.kds.client.setting.station.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 新增/编辑打印出品档口
 *
 */
@ToString(callSuper = true)
public class SavePrinterStationRequest extends BaseRequest {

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
     * 打印制作单开关:0-不打印,1-打印
     */
    @Getter
    @Setter
    private String makeFlag;
    /**
     * 打印商品条形码,0-不打印,1-打印
     */
    @Getter
    @Setter
    private String barCodeFlag;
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
     * 打印出品单:0-不打印,1-打印
     */
    @Getter
    @Setter
    private String materialFlag;
    /**
     * 打印商品条形码,0-不打印,1-打印
     */
    @Getter
    @Setter
    private String materialBarCodeFlag;
    /**
     * 打印叫号单:0-不打印,1-打印
     */
    @Getter
    @Setter
    private String waitCallFlag;
    /**
     * 打印机样式:DEFAULT:默认,HORIZONTAL:横版,VERTICAL:竖版
     */
    @Getter
    @Setter
    private String printerStyle;
    /**
     * 打印退菜单:0-不打印,1-打印
     */
    @Getter
    @Setter
    private String refundTicketFlag;
    /**
     * 打印制作单样式:DEFAULT:默认,HORIZONTAL:横版,VERTICAL:竖版
     */
    @Getter
    @Setter
    private String fulfillTicketStyle;

    /**
     * 打印退菜单样式:DEFAULT:默认,HORIZONTAL:横版,VERTICAL:竖版
     */
    @Getter
    @Setter
    private String refundTicketStyle;
    /**
     * 关联档口项,数组
     */
    @Getter
    @Setter
    private List<StationStallDTO> stallList;
    /**
     * 套餐方式,0-套餐不展示，1-套卡名展示
     */
    @Getter
    @Setter
    private String comboShowFlag;

    /**
     * 打印小票(热敏打印机)
     */
    @Getter
    @Setter
    private String heatFlag;
}
