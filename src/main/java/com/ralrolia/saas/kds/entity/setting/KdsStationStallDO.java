/*
 * Maps one row of kds_station_stall, tying a station to a stall within a brand and shop and giving
 * that pairing a fulfill capacity, status, extra info and timestamps. The @Table annotation
 * declares indexes on station_id and on stall_id. Each @Column gives the column name, SQL type and
 * length, and fulfill_capacity also declares a default of "-1". Values pass through the getters
 * and setters unchecked.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

/**
 * 站点-档口关系
 * 表名：kds_station_stall 出单站点档口表
 */
@Table(name = "kds_station_stall", idx = {@IndexModel(idxName = "idx_station_id", columnNames = "station_id"), @IndexModel(idxName = "idx_stall_id", columnNames = "stall_id")})
public class KdsStationStallDO {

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
     * 站点id
     */
    @Column(columnName = "station_id", columnType = "BIGINT", columnLength = 20)
    private Long stationId;
    /**
     * 档口id
     */
    @Column(columnName = "stall_id", columnType = "BIGINT", columnLength = 20)
    private Long stallId;

    /**
     * 制作能力
     */
    @Column(columnName = "fulfill_capacity", columnType = "BIGINT", columnLength = 64, defaultValue = "-1")
    private Long fulfillCapacity;

    /**
     * 状态标志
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

    // Without equals or hashCode overrides, two instances holding the same id count as different
    // elements in hash-based collections.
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

    // Station id and stall id are both Long. Compare them with equals, since == on boxed Longs
    // only matches reliably within the cached -128 to 127 range.
    public Long getStationId() {
        return stationId;
    }

    public Long getStallId() {
        return stallId;
    }

    // The "-1" default is only annotation metadata, so in Java a new instance returns null here
    // until setFulfillCapacity is called. Code that unboxes the result to long must handle null
    // first or it throws NullPointerException.
    public Long getFulfillCapacity() {
        return fulfillCapacity;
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

    // Returns the stored Date object, not a copy, so mutation by the caller changes this entity.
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

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    // Any Long is accepted, including null and negatives such as -1, and no range is checked here.
    public void setFulfillCapacity(Long fulfillCapacity) {
        this.fulfillCapacity = fulfillCapacity;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    // Stores the caller's Date reference directly, so later changes to that object show up in this
    // entity.
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    // Begins with Object's toString (class name and hex identity hash), then lists all eleven
    // mapped fields in declaration order; nulls print as "null".
    public String toString() {
        return "KdsStationStallDO(super=" + super.toString() + ", id=" + this.getId() + ", dataId=" + this.getDataId() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", stationId=" + this.getStationId() + ", stallId=" + this.getStallId() + ", fulfillCapacity=" + this.getFulfillCapacity() + ", statusFlag=" + this.getStatusFlag() + ", extInfo=" + this.getExtInfo() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ")";
    }
}
