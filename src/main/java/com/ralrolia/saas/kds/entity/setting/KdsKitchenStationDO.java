/*
 * Holds one row of kds_kitchen_station, the settings of one kitchen station in a shop. Slot
 * mapping, voice prompts and call setup are kept as long text, and receipt-printing and
 * label-printing options are held as string flags and mode values. The @Table annotation names the
 * table and declares an index on station_id. The @Column annotations give each column's name, SQL
 * type and length, and for several print options a declared default. Accessors copy values in and
 * out of the private fields unchanged.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

@Table(name = "kds_kitchen_station", idx = {@IndexModel(idxName = "idx_station_id", columnNames = {"station_id"})})
public class KdsKitchenStationDO {
    /**
     * 主键
     */
    @Column(columnName = "id", columnLength = 20, columnType = "BIGINT")
    private Long id;

    /**
     * 数据Id
     */
    @Column(columnName = "data_id", columnLength = 64, columnType = "VARCHAR")
    private String dataId;

    /**
     * 品牌Id
     */
    @Column(columnName = "brand_id", columnLength = 64, columnType = "VARCHAR")
    private String brandId;

    /**
     * 门店Id
     */
    @Column(columnName = "shop_id", columnLength = 64, columnType = "VARCHAR")
    private String shopId;

    /**
     * 档口Id
     */
    @Column(columnName = "station_id", columnLength = 20, columnType = "BIGINT")
    private Long stationId;

    /**
     * 槽位映射配置
     */
    @Column(columnName = "station_view", columnLength = 5000, columnType = "VARCHAR")
    private String stationView;

    /**
     * 语音播报配置
     */
    @Column(columnName = "voice_warn", columnLength = 5000, columnType = "VARCHAR")
    private String voiceWarn;

    /**
     * 呼叫设置
     */
    @Column(columnName = "call_setting", columnLength = 5000, columnType = "VARCHAR")
    private String callSetting;

    /**
     * 传菜小票是否单独开关
     */
    @Column(columnName = "print_pass_flag", columnLength = 32, columnType = "VARCHAR")
    private String printPassFlag;

    /**
     * 打印模式
     */
    @Column(columnName = "print_mode", columnLength = 64, columnType = "VARCHAR")
    private String printMode;

    /**
     * 传菜小票样式
     */
    @Column(columnName = "pass_ticket_style", columnLength = 64, columnType = "VARCHAR", defaultValue = "DISH")
    private String passTicketStyle;

    /**
     * 有效状态标识
     */
    @Column(columnName = "status_flag", columnLength = 32, columnType = "VARCHAR")
    private String statusFlag;

    /**
     * 打印机触发打印的时机
     */
    @Column(columnName = "print_opportunity", columnLength = 64, columnType = "VARCHAR", defaultValue = "DISH_FINISH")
    private String printOpportunity;

    /**
     * 是否打印取餐码
     */
    @Column(columnName = "print_fulfill_code_flag", columnLength = 64, columnType = "VARCHAR", defaultValue = "N")
    private String printFulfillCodeFlag;

    /**
     * 是否开启标签打印
     */
    @Column(columnName = "label_print_flag", columnLength = 64, columnType = "VARCHAR", defaultValue = "N")
    private String labelPrintFlag;

    /**
     * 关联的标签打印机
     */
    @Column(columnName = "label_printer_id", columnLength = 64, columnType = "VARCHAR")
    private String labelPrinterId;

    /**
     * 关联的标签打印机name
     */
    @Column(columnName = "label_printer_name", columnLength = 64, columnType = "VARCHAR")
    private String labelPrinterName;

    /**
     * 标签打印机触发打印的时机
     */
    @Column(columnName = "label_print_opportunity", columnLength = 64, columnType = "VARCHAR", defaultValue = "DISH_FINISH")
    private String labelPrintOpportunity;

    /**
     * 是否合并同类打印标签
     */
    @Column(columnName = "label_merge_dish_flag", columnLength = 64, columnType = "VARCHAR", defaultValue = "N")
    private String labelMergeDishFlag;

    /**
     * 扩展信息
     */
    @Column(columnName = "ext_info", columnLength = 2000, columnType = "VARCHAR")
    private String extInfo;

    /**
     * 插入时间
     */
    @Column(columnName = "gmt_create", columnLength = 19, columnType = "TIMESTAMP")
    private Date gmtCreate;

    /**
     * 编辑时间
     */
    @Column(columnName = "gmt_modified", columnLength = 19, columnType = "TIMESTAMP")
    private Date gmtModified;

    public Long getId() {
        return id;
    }

    public String getDataId() {
        return dataId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    // stationId is stored as BIGINT like id, while brandId and shopId are VARCHAR strings.
    public Long getStationId() {
        return stationId;
    }

    // stationView, voiceWarn and callSetting are each a single VARCHAR(5000) column; the getters
    // return the raw text, and any structure inside it is left to the callers.
    public String getStationView() {
        return stationView;
    }

    public String getVoiceWarn() {
        return voiceWarn;
    }

    public String getCallSetting() {
        return callSetting;
    }

    // Unlike printFulfillCodeFlag and the label flags, no column default is declared for
    // printPassFlag.
    public String getPrintPassFlag() {
        return printPassFlag;
    }

    public String getPrintMode() {
        return printMode;
    }

    // The column declares default DISH, but that applies on the table side only; a newly
    // constructed object holds null here until it is set or loaded.
    public String getPassTicketStyle() {
        return passTicketStyle;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    // Declared default DISH_FINISH; labelPrintOpportunity is a separate column with the same
    // default, so receipt and label timing are set independently.
    public String getPrintOpportunity() {
        return printOpportunity;
    }

    // Declared default N, but the setter accepts any string and does not limit it to flag values.
    public String getPrintFulfillCodeFlag() {
        return printFulfillCodeFlag;
    }

    // labelPrintFlag, labelPrinterId, labelPrinterName, labelPrintOpportunity and
    // labelMergeDishFlag together hold the label printing setup, and nothing here requires a
    // printer id when the flag is on.
    public String getLabelPrintFlag() {
        return labelPrintFlag;
    }

    public String getLabelPrinterId() {
        return labelPrinterId;
    }

    // The printer name is its own column next to labelPrinterId, and this class does not keep the
    // two in step.
    public String getLabelPrinterName() {
        return labelPrinterName;
    }

    public String getLabelPrintOpportunity() {
        return labelPrintOpportunity;
    }

    public String getLabelMergeDishFlag() {
        return labelMergeDishFlag;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStationView(String stationView) {
        this.stationView = stationView;
    }

    public void setVoiceWarn(String voiceWarn) {
        this.voiceWarn = voiceWarn;
    }

    public void setCallSetting(String callSetting) {
        this.callSetting = callSetting;
    }

    public void setPrintPassFlag(String printPassFlag) {
        this.printPassFlag = printPassFlag;
    }

    public void setPrintMode(String printMode) {
        this.printMode = printMode;
    }

    // Accepts any string and does not check it against the declared DISH default or any other
    // value.
    public void setPassTicketStyle(String passTicketStyle) {
        this.passTicketStyle = passTicketStyle;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setPrintOpportunity(String printOpportunity) {
        this.printOpportunity = printOpportunity;
    }

    // Stores the string as given; the column default N only matters when a row is written without
    // this value.
    public void setPrintFulfillCodeFlag(String printFulfillCodeFlag) {
        this.printFulfillCodeFlag = printFulfillCodeFlag;
    }

    public void setLabelPrintFlag(String labelPrintFlag) {
        this.labelPrintFlag = labelPrintFlag;
    }

    public void setLabelPrinterId(String labelPrinterId) {
        this.labelPrinterId = labelPrinterId;
    }

    public void setLabelPrinterName(String labelPrinterName) {
        this.labelPrinterName = labelPrinterName;
    }

    public void setLabelPrintOpportunity(String labelPrintOpportunity) {
        this.labelPrintOpportunity = labelPrintOpportunity;
    }

    public void setLabelMergeDishFlag(String labelMergeDishFlag) {
        this.labelMergeDishFlag = labelMergeDishFlag;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    // Keeps the caller's Date reference, so later mutation of that Date changes this object's
    // create time as well.
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    @Override
    public String toString() {
        // Prints every field after Object's class-name-and-hash prefix, including the three
        // 5000-length text columns, so the output can be very long.
        return "KdsKitchenStationDO(super=" + super.toString() + ", id=" + this.getId() + ", dataId=" + this.getDataId() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", stationId=" + this.getStationId() + ", stationView=" + this.getStationView() + ", voiceWarn=" + this.getVoiceWarn() + ", callSetting=" + this.getCallSetting() + ", printPassFlag=" + this.getPrintPassFlag() + ", printMode=" + this.getPrintMode() + ", passTicketStyle=" + this.getPassTicketStyle() + ", statusFlag=" + this.getStatusFlag() + ", printOpportunity=" + this.getPrintOpportunity() + ", printFulfillCodeFlag=" + this.getPrintFulfillCodeFlag() + ", labelPrintFlag=" + this.getLabelPrintFlag() + ", labelPrinterId=" + this.getLabelPrinterId() + ", labelPrinterName=" + this.getLabelPrinterName() + ", labelPrintOpportunity=" + this.getLabelPrintOpportunity() + ", labelMergeDishFlag=" + this.getLabelMergeDishFlag() + ", extInfo=" + this.getExtInfo() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ")";
    }
}
