/*
 * Maps one row of kds_station_device, which attaches a device, by its string id, to a station, by
 * its numeric id, within a brand and shop, along with status, extra info and timestamps. The
 * @Table annotation declares indexes on station_id and on device_id, one for each side of the
 * link. Fields are plain mutable state with unchecked getters and setters.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

/**
 * 表名：kds_station_device 站设备表
 */
@Table(name = "kds_station_device", idx = {@IndexModel(idxName = "idx_station_id", columnNames = "station_id"), @IndexModel(idxName = "idx_device_id", columnNames = "device_id")})
public class KdsStationDeviceDO {

    /**
     * <p>
     * 主键
     * </p>
     */
    @Column(columnName = "id", columnType = "BIGINT", columnLength = 20)
    private Long id;
    /**
     * <p>
     * kds用户可自定义编号
     * </p>
     */
    @Column(columnName = "data_id", columnType = "VARCHAR", columnLength = 64)
    private String dataId;
    /**
     * <p>
     * 品牌ID
     * </p>
     */
    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 64)
    private String brandId;
    /**
     * <p>
     * 业务门店ID
     * </p>
     */
    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 64)
    private String shopId;
    /**
     * <p>
     * 站点id
     * </p>
     */
    @Column(columnName = "station_id", columnType = "BIGINT", columnLength = 20)
    private Long stationId;
    /**
     * <p>
     * 业务设备ID
     * </p>
     */
    @Column(columnName = "device_id", columnType = "VARCHAR", columnLength = 64)
    private String deviceId;
    /**
     * <p>
     * 状态标志
     * </p>
     */
    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 32)
    private String statusFlag;
    /**
     * <p>
     * ext_info
     * </p>
     */
    @Column(columnName = "ext_info", columnType = "VARCHAR", columnLength = 2000)
    private String extInfo;
    /**
     * <p>
     * gmt_create
     * </p>
     */
    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;
    /**
     * <p>
     * gmt_modified
     * </p>
     */
    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;

    // There is no equals or hashCode override, so two instances with the same id are distinct keys
    // in a HashSet or HashMap.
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

    // Station id is a BIGINT Long whereas deviceId is a VARCHAR String. Unboxing a null station id
    // to long throws NullPointerException.
    public Long getStationId() {
        return stationId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public String getExtInfo() {
        return extInfo;
    }

    // Returns the stored Date itself, so callers that mutate it change this entity.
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

    // The device id is stored as given, with no trimming and no length check against the declared
    // 64.
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    // The status flag is free text of up to the declared 32 characters, and no set of allowed
    // values is enforced here.
    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    // Keeps the caller's Date reference, so later changes to that object are visible through
    // getGmtCreate.
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    // Output begins with Object's toString (class name and hex identity hash), then lists all ten
    // mapped fields in declaration order.
    public String toString() {
        return "KdsStationDeviceDO(super=" + super.toString() + ", id=" + this.getId() + ", dataId=" + this.getDataId() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", stationId=" + this.getStationId() + ", deviceId=" + this.getDeviceId() + ", statusFlag=" + this.getStatusFlag() + ", extInfo=" + this.getExtInfo() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ")";
    }
}
