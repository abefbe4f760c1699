/*
 * Extends the base device data with search-result fields such as group, tag ids, network state,
 * versions, shop name and several times, with accessors generated by Lombok.
 */
package com.ralrolia.pos.client.device.response;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * callSuper = true makes the generated toString prepend the parent's toString text, so base fields
 * are printed too.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class DeviceSearchDTO extends GenDeviceDTO {
    //设备类型名称
    private String deviceTypeName;
    //标签id集合
    private List<String> tagIds;
    //组名称
    private String groupName;
    //设备系统版本
    private String osVersion;
    //网络状态
    private String netState;
    //MAC地址
    private String mac;
    //IPv6地址
    private String ipv6;
    //应用版本
    private String appVersion;
    //应用版本码
    private String versionCode;
    //分屏
    private String screenTypeCode;
    //商户门店
    private String shopName;
    //激活时间
    private Date activeTime;
    //分组id
    private String deviceGroupId;
    //分组名称
    private String deviceGroupName;
    //最后在线时间
    private Date lastOnlineTime;
    //最近启动时间
    private Date lastBootTime;
}
