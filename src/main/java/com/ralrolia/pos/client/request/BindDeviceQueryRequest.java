/*
 * Filter criteria for a paged query of bound devices by store, model, type, online state, serial
 * number, product, group and ISV. Paging fields come from BasePageRequest, and toString also
 * prints the superclass fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;

import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString(callSuper = true)
public class BindDeviceQueryRequest extends BasePageRequest {
    private Long storeId;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 设备型号
     */
    private String deviceModelName;

    /**
     * 设备型号标识
     */
    private String deviceModelCode;

    /**
     * 设备类型
     */
    private String deviceTypeId;

    /**
     * 在线状态
     */
    private String onlineState;


    /**
     * 设备序列号
     */
    private String sn;


    /**
     * 产品名称
     */
    private String productName;

    /**
     * 外部设备id列表
     */
    private List<String> outDeviceIds;

    /**
     * The capitalised name stays as is; Lombok derives getDeviceId and setDeviceId from it.
     */
    private String DeviceId;

    /**
     * 设备分组
     */
    private String groupId;

    private String outShopId;

    /**
     * Filters on the ISV that owns the device, as one IsvEnum constant.
     */
    private IsvEnum isv;

}
