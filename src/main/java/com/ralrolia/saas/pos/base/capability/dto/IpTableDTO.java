/*
 * Snapshot of a device IP table: a Long version, the reporting device and shop ids, a table-level
 * master flag and the DeviceIpDTO entries. findMaster picks the flagged master entry and
 * allDeviceId collects distinct entry ids; both tolerate a null or empty list.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.web.bind.annotation.TextOrder;
import lombok.ToString;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@ToString(callSuper = true)
public class IpTableDTO {


    @TextOrder(1)
    private Long version;

    @TextOrder(2)
    private Boolean isMaster;

    @TextOrder(3)
    private String deviceId;

    @TextOrder(4)
    private String shopId;

    private List<DeviceIpDTO> deviceIpList;

    /**
     * Returns the first entry whose isMaster is TRUE, so with two flagged entries the earlier
     * wins; null when the list is null, empty or has none flagged.
     */
    public DeviceIpDTO findMaster() {
        if (CollectionUtil.isEmpty(deviceIpList)) {
            return null;
        }
        for (DeviceIpDTO deviceIpDTO : deviceIpList) {
            if (BooleanUtil.isTrue(deviceIpDTO.getIsMaster())) {
                return deviceIpDTO;
            }
        }
        return null;
    }

    public Collection<String> allDeviceId() {
        if (CollectionUtil.isEmpty(deviceIpList)) {
            return ListUtil.empty();
        }

        // A HashSet drops duplicate ids, so entries a, a, b yield {a, b} in no fixed order; a null
        // id is kept as one null element.
        Set<String> set = new HashSet<>();
        for (DeviceIpDTO dto : deviceIpList) {
            set.add(dto.getDeviceId());
        }

        return set;
    }

    public Long getVersion() {
        return version;
    }

    public Boolean getIsMaster() {
        return isMaster;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getShopId() {
        return shopId;
    }

    public List<DeviceIpDTO> getDeviceIpList() {
        return deviceIpList;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setIsMaster(Boolean isMaster) {
        this.isMaster = isMaster;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setDeviceIpList(List<DeviceIpDTO> deviceIpList) {
        this.deviceIpList = deviceIpList;
    }
}
