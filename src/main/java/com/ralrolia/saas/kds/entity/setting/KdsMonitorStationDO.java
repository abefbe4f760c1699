/*
 * Holds one row of kds_monitor_station, the settings of one monitor-mode station: a station id, a
 * voice prompt configuration string, a status flag and extension text, together with brand, shop
 * and timestamps. @Table names the table and declares an index on station_id. @Column gives each
 * field's column name, SQL type and length, and no column here declares a default. Accessors read
 * and write the private fields unchanged.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

/**
 * 前台模式档口
 */
@Table(name = "kds_monitor_station", idx = {@IndexModel(idxName = "idx_station_id", columnNames = {"station_id"})})
public class KdsMonitorStationDO {
    /**
     * 主键
     */
    @Column(columnName = "id", columnLength = 20, columnType = "BIGINT")
    private Long id;

    /**
     * 各数据Id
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
     * 语音播报配置
     */
    @Column(columnName = "voice_warn", columnLength = 5000, columnType = "VARCHAR")
    private String voiceWarn;

    /**
     * 有效状态标识
     */
    @Column(columnName = "status_flag", columnLength = 32, columnType = "VARCHAR")
    private String statusFlag;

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

    // stationId is BIGINT, the same type used by kds_kitchen_station, while brand and shop ids
    // stay VARCHAR strings.
    public Long getStationId() {
        return stationId;
    }

    // voiceWarn has the same VARCHAR(5000) size as the kitchen station's voice setting, and the
    // getter returns the raw text without parsing it.
    public String getVoiceWarn() {
        return voiceWarn;
    }

    public String getStatusFlag() {
        return statusFlag;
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

    public void setVoiceWarn(String voiceWarn) {
        this.voiceWarn = voiceWarn;
    }

    // Accepts any string, and nothing here restricts statusFlag to particular values.
    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    // Stores the caller's Date reference, so changes to that Date object show through
    // getGmtCreate.
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order after Object's class-name-and-hash prefix; null
        // fields print as null.
        return "KdsMonitorStationDO(super=" + super.toString() + ", id=" + this.getId() + ", dataId=" + this.getDataId() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", stationId=" + this.getStationId() + ", voiceWarn=" + this.getVoiceWarn() + ", statusFlag=" + this.getStatusFlag() + ", extInfo=" + this.getExtInfo() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ")";
    }
}
