/*
 * Carries the creation and modification timestamps, owning shop ID, environment tag and primary
 * key that setting models inherit. Every accessor just reads or writes its field with no checks,
 * so any field may be null.
 */
package com.ralrolia.saas.pos.base.settings.model;

import java.util.Date;

public class BaseModel {

    /**
     * 创建时间(系统时间)
     */
    private Date gmtCreate;
    /**
     * 修改时间(系统时间)
     */
    private Date gmtModified;

    /**
     * 商铺ID
     */
    private String shopId;
    /**
     * ENV环境
     */
    private String env;
    /**
     * 主键
     */
    private Long id;


    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public String getShopId() {
        return shopId;
    }

    public String getEnv() {
        return env;
    }

    public Long getId() {
        return id;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The super part is Object's default text of class name and hash code. Subclasses that print
     * themselves nest this output inside their own.
     */
    public String toString() {
        return "BaseModel(super=" + super.toString() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ", shopId=" + this.getShopId() + ", env=" + this.getEnv() + ", id=" + this.getId() + ")";

    }
}
