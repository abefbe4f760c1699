/*
 * One top-level group of the order-list filter: a display title, a type key that goes back as a
 * request parameter, and the child options listed under it.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import java.util.List;

/**
 * @description 订单列表筛选接口  配置一级菜单
 **/
public class OrderFilterConfigParentItemDTO extends BaseDTO {
    /**
     * parent title
     */
    private String title;
    /**
     * 父级 code 用于接口入参
     */
    private String type;
    /**
     * 父级code  对应的列表
     */
    private List<OrderFilterConfigItemDTO> config;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<OrderFilterConfigItemDTO> getConfig() {
        return config;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The type is a free String; OrderFilterConfigEnum codes such as "PAY" fit it, but nothing
     * here checks the value.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setConfig(List<OrderFilterConfigItemDTO> config) {
        this.config = config;
    }

    /**
     * Includes the whole config list, so each child item's own toString appears in the output.
     */
    public String toString() {
        return "OrderFilterConfigParentItemDTO(super=" + super.toString() + ", title=" + this.getTitle() + ", type=" + this.getType() + ", config=" + this.getConfig() + ")";
    }
}
