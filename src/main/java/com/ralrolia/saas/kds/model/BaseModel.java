/*
 * Serves as the common base for records, adding id, brand and shop ids, creation and modification
 * dates, environment tag, status flag, save type and an in-memory change marker to the synced
 * model fields. The class only holds values and does no validation. Every field starts null except
 * the change marker, which starts false and is left out of fastjson serialization, so it never
 * appears in JSON output.
 */
package com.ralrolia.saas.kds.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

/**
 * 基础模型
 * id、创建时间、修改时间、环境、状态位
 */
public class BaseModel extends BaseSyncModel {

    /**
     * 记录id
     */
    private String id;

    /**
     * 对应品牌id
     */
    private String brandId;

    /**
     * 对应到品牌底下的分店id
     */
    private String shopId;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private Date gmtModified;

    /**
     * 对应环境路由标
     */
    private String env;

    /**
     * 状态位
     */
    private String statusFlag;

    /**
     * 内存中记录是否被修改过
     * false:未修改，
     * true:被修改过
     */
    @JSONField(serialize = false)
    private boolean isChange = false;

    /**
     * 以什么方式创建的订单
     */
    private String saveType;

    public String getId() {
        return id;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public String getEnv() {
        return env;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    /**
     * Reports whether the record was modified in memory; no setter here touches it, so callers
     * must call setChange themselves after editing fields.
     */
    public boolean isChange() {
        return isChange;
    }

    public String getSaveType() {
        return saveType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * The Date is stored as given, not copied, so a caller that later mutates the passed Date also
     * changes this record.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setChange(boolean isChange) {
        this.isChange = isChange;
    }

    public void setSaveType(String saveType) {
        this.saveType = saveType;
    }

    @Override
    public String toString() {
        // Puts the synced model text from super first, then every field read through its getter.
        return "BaseModel(super=" + super.toString() + ", id=" + this.getId() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ", env=" + this.getEnv() + ", statusFlag=" + this.getStatusFlag() + ", isChange=" + this.isChange() + ", saveType=" + this.getSaveType() + ")";
    }
}
