/*
 * Describes one device's network identity: ids, type, OS, MAC, its IPv4 and IPv6 address sets, the
 * last address that worked and a master flag. sortedIpList builds a connection order that puts
 * lastEffectiveIp first, then IPv4, then IPv6, skipping repeats of the first, and ipSize sizes
 * that list. ipEquals compares only the two address sets, while eq adds OS type, device type and
 * master flag. Fields are volatile, so each read sees the latest write, but methods read several
 * fields without locking.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public class DeviceIpDTO {


    /**
     * Placed first by sortedIpList and excluded from the rest of it; ipSize counts it once when it
     * is not blank.
     */
    private volatile String lastEffectiveIp;

    private volatile Boolean isMaster;

    @OpenField
    private volatile String deviceId;

    @OpenField
    private volatile String deviceType;

    @OpenField
    private volatile String sn;

    @OpenField
    private volatile String osType;

    private volatile Set<String> ipv4List;

    private volatile Set<String> ipv6List;

    @OpenField
    private volatile String outDeviceId;

    private volatile String mac;

    /**
     * 设备当前连接的ip: ipv4、ipv6
     */
    private String activeIp;

    /**
     * @return int ip size
     */
    public int ipSize() {
        // Counts addresses without removing overlap: ipv4List {a, b} with lastEffectiveIp a gives
        // 3, while sortedIpList returns only [a, b].
        int size = 0;

        if (CollectionUtil.isNotEmpty(ipv4List)) {
            size += ipv4List.size();
        }
        if (CollectionUtil.isNotEmpty(ipv6List)) {
            size += ipv6List.size();
        }
        if (StringUtil.isNotBlank(lastEffectiveIp)) {
            size += 1;
        }
        return size;
    }

    public List<String> sortedIpList() {
        int size = ipSize();
        // No address sets and a blank lastEffectiveIp give an empty list without building one.
        if (size <= 0) {
            return ListUtil.empty();
        }

        List<String> resultIpAddress = ListUtil.list(true);
        if (StringUtil.isNotBlank(lastEffectiveIp)) {
            resultIpAddress.add(lastEffectiveIp);
        }

        // IPv4 entries follow the remembered address and precede IPv6 ones; within each set the
        // order is the set's own iteration order.
        addIp2ResultExcludeLastEffectiveIp(resultIpAddress, ipv4List);
        addIp2ResultExcludeLastEffectiveIp(resultIpAddress, ipv6List);

        return resultIpAddress;
    }

    private void addIp2ResultExcludeLastEffectiveIp(List<String> resultIpAddress, Set<String> ipSet) {
        if (CollectionUtil.isEmpty(ipSet)) {
            return;
        }

        for (String ip : ipSet) {
            // Comparison ignores case, so an IPv6 text differing only in letter case from
            // lastEffectiveIp is also dropped; an address present in both sets still appears
            // twice.
            if (!StringUtil.equalsIgnoreCase(lastEffectiveIp, ip)) {
                resultIpAddress.add(ip);
            }
        }
    }

    public boolean ipEquals(DeviceIpDTO compareTo) {
        // With no other device, equality means this one has no IPv4 or IPv6 addresses;
        // lastEffectiveIp is not considered.
        if (ObjectUtil.isNull(compareTo)) {
            return ipIsEmpty();
        }

        // Objects.equals uses Set equality, so a null set and an empty set count as different here
        // even though ipIsEmpty treats both as empty.
        boolean ipV4eq = Objects.equals(getIpv4List(), compareTo.getIpv4List());
        boolean ipV6eq = Objects.equals(getIpv6List(), compareTo.getIpv6List());
        return ipV4eq && ipV6eq;
    }

    public boolean eq(DeviceIpDTO compareTo) {
        // Fields outside this comparison, such as deviceId, sn, mac, lastEffectiveIp and activeIp,
        // do not affect the result.
        return ipEquals(compareTo) &&
                StringUtil.equals(compareTo.getOsType(), osType) &&
                StringUtil.equals(compareTo.getDeviceType(), deviceType) &&
                Objects.equals(isMaster, compareTo.isMaster);
    }

    public boolean ipIsEmpty() {
        // Ignores lastEffectiveIp, so this can be true while ipSize returns 1.
        return CollectionUtil.isEmpty(ipv4List) && CollectionUtil.isEmpty(ipv6List);
    }

    @Override
    public String toString() {
        // Serialises the whole object to JSON through JsonUtil instead of listing fields.
        return JsonUtil.toJSONString(this);
    }

    public String getLastEffectiveIp() {
        return lastEffectiveIp;
    }

    public Boolean getIsMaster() {
        return isMaster;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getSn() {
        return sn;
    }

    public String getOsType() {
        return osType;
    }

    public Set<String> getIpv4List() {
        return ipv4List;
    }

    public Set<String> getIpv6List() {
        return ipv6List;
    }

    public String getOutDeviceId() {
        return outDeviceId;
    }

    public String getMac() {
        return mac;
    }

    public String getActiveIp() {
        return activeIp;
    }

    public void setLastEffectiveIp(String lastEffectiveIp) {
        this.lastEffectiveIp = lastEffectiveIp;
    }

    public void setIsMaster(Boolean isMaster) {
        this.isMaster = isMaster;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setIpv4List(Set<String> ipv4List) {
        this.ipv4List = ipv4List;
    }

    public void setIpv6List(Set<String> ipv6List) {
        this.ipv6List = ipv6List;
    }

    public void setOutDeviceId(String outDeviceId) {
        this.outDeviceId = outDeviceId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setActiveIp(String activeIp) {
        this.activeIp = activeIp;
    }
}
