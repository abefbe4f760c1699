/*
 * Holds one row of kds_dish_warn, the warning settings for one dish in a shop. Each row carries
 * the dish's spu id and name, two integer priorities, a first-warning limit and a timeout limit,
 * plus a version, a status flag and free-form extension text. The @Table annotation names the
 * table and declares the index idx_spu_id on spu_id. The @Column annotations give each field's
 * column name, SQL type and length. Accessors move values in and out of the private fields
 * unchanged, with no validation.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

/**
 * 菜品warn
 */
@Table(name = "kds_dish_warn", idx = {@IndexModel(idxName = "idx_spu_id", columnNames = "spu_id")})
public class KdsDishWarnDO {
    /**
     * 数据Id
     */
    @Column(columnName = "data_id", columnLength = 64, columnType = "VARCHAR")
    private String dataId;

    /**
     * 主键
     */
    @Column(columnName = "id", columnLength = 20, columnType = "BIGINT")
    private Long id;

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
     * 菜品Id
     */
    @Column(columnName = "spu_id", columnLength = 64, columnType = "VARCHAR")
    private String spuId;

    /**
     * 菜品name
     */
    @Column(columnName = "spu_name", columnLength = 256, columnType = "VARCHAR")
    private String spuName;

    /**
     * 菜品优先级
     */
    @Column(columnName = "make_priority", columnLength = 10, columnType = "INTEGER")
    private Integer makePriority;

    /**
     * 制作优先级
     */
    @Column(columnName = "work_priority", columnLength = 10, columnType = "INTEGER")
    private Integer workPriority;

    /**
     * 首次预警时间
     */
    @Column(columnName = "warn_limit", columnLength = 10, columnType = "INTEGER")
    private Integer warnLimit;

    /**
     * 超时时间
     */
    @Column(columnName = "out_time_limit", columnLength = 10, columnType = "INTEGER")
    private Integer outTimeLimit;

    /**
     * 版本号
     */
    @Column(columnName = "version", columnLength = 20, columnType = "BIGINT")
    private Long version;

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

    // dataId is a VARCHAR column separate from the numeric id, and nothing in this class ties one
    // value to the other.
    public String getDataId() {
        return dataId;
    }

    public Long getId() {
        return id;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    // makePriority and workPriority are independent INTEGER columns, and neither setter checks a
    // range or compares the two.
    public Integer getMakePriority() {
        return makePriority;
    }

    public Integer getWorkPriority() {
        return workPriority;
    }

    // Returns the boxed Integer, which is null until set or loaded, so unboxing it straight into
    // an int throws NullPointerException.
    public Integer getWarnLimit() {
        return warnLimit;
    }

    // No relation to the warning limit is enforced here, so a timeout smaller than warnLimit is
    // stored as given.
    public Integer getOutTimeLimit() {
        return outTimeLimit;
    }

    public Long getVersion() {
        return version;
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

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setMakePriority(Integer makePriority) {
        this.makePriority = makePriority;
    }

    public void setWorkPriority(Integer workPriority) {
        this.workPriority = workPriority;
    }

    public void setWarnLimit(Integer warnLimit) {
        this.warnLimit = warnLimit;
    }

    public void setOutTimeLimit(Integer outTimeLimit) {
        this.outTimeLimit = outTimeLimit;
    }

    // The version is stored as passed, and nothing here compares it with the kds_data_version row
    // of the same shop.
    public void setVersion(Long version) {
        this.version = version;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    // The column is declared with length 2000, but the setter neither trims the string nor checks
    // it against that length.
    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    // Keeps the caller's Date reference, so mutating that Date afterwards changes this object's
    // create time too.
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, with dataId before id, after Object's
        // class-name-and-hash prefix; null fields appear as null.
        return "KdsDishWarnDO(super=" + super.toString() + ", dataId=" + this.getDataId() + ", id=" + this.getId() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", spuId=" + this.getSpuId() + ", spuName=" + this.getSpuName() + ", makePriority=" + this.getMakePriority() + ", workPriority=" + this.getWorkPriority() + ", warnLimit=" + this.getWarnLimit() + ", outTimeLimit=" + this.getOutTimeLimit() + ", version=" + this.getVersion() + ", statusFlag=" + this.getStatusFlag() + ", extInfo=" + this.getExtInfo() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ")";
    }
}
