/*
 * Carries a paged search for warning instances within one application, with optional filters on
 * instance name, creator and use status and an optional sort direction. appId, page and pageSize
 * are required, and page must be at least 1.
 */
package com.ralrolia.saas.kposops.client.monitor.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

public class WarnInstSearchRequest extends IotBaseRequest {

    /**
     * 分页页码
     */
    @Min(value = 1, message = "page最小值为1")
    @NotNull(message = "page不能为空")
    private Integer page;

    /**
     * 所属应用ID
     */
    @NotNull(message = "appId不能为空")
    private Long appId;

    /**
     * 分页大小
     */
    @NotNull(message = "pageSize不能为空")
    private Integer pageSize;

    /**
     * 实例名称
     */
    private String instName;

    /**
     * 拥有者
     */
    private String instCreator;

    /**
     * 状态
     */
    private String useStat;

    /**
     * 是否升序排序
     */
    private Boolean orderByAsc;

    public Integer getPage() {
        return page;
    }

    public Long getAppId() {
        return appId;
    }

    /**
     * pageSize is only required to be non-null, and unlike page it has no minimum.
     */
    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * instName, instCreator and useStat carry no constraints, so null, empty or any text passes
     * validation.
     */
    public String getInstName() {
        return instName;
    }

    public String getInstCreator() {
        return instCreator;
    }

    public String getUseStat() {
        return useStat;
    }

    /**
     * orderByAsc is a boxed Boolean, so it can be null as well as true or false when the caller
     * leaves it out, and no constraint requires it.
     */
    public Boolean getOrderByAsc() {
        return orderByAsc;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setInstName(String instName) {
        this.instName = instName;
    }

    public void setInstCreator(String instCreator) {
        this.instCreator = instCreator;
    }

    public void setUseStat(String useStat) {
        this.useStat = useStat;
    }

    public void setOrderByAsc(Boolean orderByAsc) {
        this.orderByAsc = orderByAsc;
    }

    /**
     * Unset fields, orderByAsc included, print as "null".
     */
    public String toString() {
        return "WarnInstSearchRequest(super=" + super.toString() + ", page=" + this.getPage() + ", appId=" + this.getAppId() + ", pageSize=" + this.getPageSize() + ", instName=" + this.getInstName() + ", instCreator=" + this.getInstCreator() + ", useStat=" + this.getUseStat() + ", orderByAsc=" + this.getOrderByAsc() + ")";
    }

}
