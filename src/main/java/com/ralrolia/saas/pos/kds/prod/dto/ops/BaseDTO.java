/*
 * Holds the fields shared by record-style DTOs: record key, brand, shop, creation and modification
 * times, environment and status flag. Each field is a plain mutable property with a public getter
 * and setter, and subclasses such as the order item DTO inherit all of them. Nothing is set at
 * construction, so every field is null until its setter runs. No setter checks or converts its
 * argument.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so subclasses get all seven properties and their
 * accessors without declaring them again.
 */
public class BaseDTO {
    /**
     * 记录的主键id
     */
    private String id;

    /**
     * 品牌
     */
    private String brandId;

    /**
     * 门店的唯一标识
     */
    private String shopId;

    /**
     * 记录创建的时间
     */
    private Date gmtCreate;

    /**
     * 记录修改的时间
     */
    private Date gmtModified;

    /**
     * 环境标识，真实环境：prod，测试环境：test
     */
    private String env;

    /**
     * 标识，Y：有效，N:无效
     */
    private String statusFlag;

    public String getId() {
        return this.id;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public String getShopId() {
        return this.shopId;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this
     * record's creation time.
     */
    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    public Date getGmtModified() {
        return this.gmtModified;
    }

    public String getEnv() {
        return this.env;
    }

    public String getStatusFlag() {
        return this.statusFlag;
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
}
