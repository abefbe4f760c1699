/*
 * Holds one station's ticket-printing settings: its printer, the stalls bound to it, and string
 * flags and style codes for each ticket type. Lombok's @Data supplies the accessors. Four boolean
 * accessors turn the style codes and the combo flag into booleans. Each caches its result in a
 * nullable Boolean field on first call.
 */
package com.ralrolia.saas.kds.model.setting.station.printer;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.model.setting.station.StationStallModel;
import com.ralrolia.saas.kds.prod.common.enums.PrinterStyleEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;

import java.util.List;

/**
 * 站点打印小票model
 **/
@Data
public class PrinterStationModel extends BaseModel {

    /**
     * 站点id
     */
    private Long stationId;
    /**
     * 站点名称
     */
    private String stationName;
    /**
     * 制作页打印配置
     */
    private String makeFlag;
    /**
     * 取货页打印配置
     */
    private String barCodeFlag;
    /**
     * 默认沿用更改非默认
     */
    private String printerSource;
    /**
     * 打印机信息
     */
    private KdsPrinterModel printerModel;
    /**
     * 打印机id
     */
    private String printerId;
    /**
     * 打印机名称
     */
    private String printerName;
    /**
     * 物料单是否打印
     */
    private String materialFlag;
    /**
     * 物料小票是否打印
     */
    private String materialBarCodeFlag;
    /**
     * 小程序叫号单是否打印
     */
    private String waitCallFlag;
    /**
     * 物料小票打印方式
     */
    private String printerStyle;
    /**
     * 配货完成小票按订单、汇总方式
     */
    private String fulfillTicketStyle;
    /**
     * 退款小票按订单、汇总方式
     */
    private String refundTicketStyle;
    /**
     * 退款小票是否打印
     */
    private String refundTicketFlag;

    /**
     * 绑定档口
     */
    private List<StationStallModel> stallList;

    /**
     * 套餐是否展开展示
     */
    private String comboShowFlag;

    /**
     * 是否加热
     */
    private String heatFlag;

    /**
     * 物料是否按单打印
     */
    private Boolean materialPrintByOrder;

    /**
     * 退款小票是否按单打印
     */
    private Boolean refundPrintByOrder;

    /**
     * 配货小票是否按单打印
     */
    private Boolean fulfillPrintByOrder;

    /**
     * 是否展示套餐
     */
    private Boolean isShowCombo = null;

    /**
     * First call sets materialPrintByOrder to whether printerStyle equals the ORDER code, then
     * later calls return that stored value. A printerStyle set after the first call is ignored
     * unless materialPrintByOrder is set back to null.
     */
    public boolean isMaterialPrintByOrder() {
        if (ObjectUtil.isNull(this.materialPrintByOrder)) {
            this.materialPrintByOrder = StringUtil.equals(this.getPrinterStyle(), PrinterStyleEnum.ORDER.getCode());
        }
        // Returning the Boolean unboxes it, which is safe only because the null check above has
        // filled it.
        return this.materialPrintByOrder;
    }

    /**
     * Same caching as the material check, driven by refundTicketStyle. A value set directly
     * through the setter wins over the style code.
     */
    public boolean isRefundPrintByOrder() {
        if (ObjectUtil.isNull(this.refundPrintByOrder)) {
            this.refundPrintByOrder = StringUtil.equals(this.getRefundTicketStyle(), PrinterStyleEnum.ORDER.getCode());
        }
        return this.refundPrintByOrder;
    }

    /**
     * Same caching, driven by fulfillTicketStyle and the ORDER code.
     */
    public boolean isFulfillPrintByOrder() {
        if (ObjectUtil.isNull(this.fulfillPrintByOrder)) {
            this.fulfillPrintByOrder = StringUtil.equals(this.getFulfillTicketStyle(), PrinterStyleEnum.ORDER.getCode());
        }
        return this.fulfillPrintByOrder;
    }

    /**
     * Caches whether comboShowFlag equals the Y code of YesOrNoEnum. Setting isShowCombo directly
     * skips the flag.
     */
    public boolean isShowCombo() {
        if (ObjectUtil.isNull(this.isShowCombo)) {
            this.isShowCombo = StringUtil.equals(this.getComboShowFlag(), YesOrNoEnum.Y.getCode());
        }
        return this.isShowCombo;
    }
}
