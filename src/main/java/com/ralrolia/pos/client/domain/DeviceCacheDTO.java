/*
 * Holds a device's cached record as a plain serializable bean: identifiers, shop and brand
 * ownership, network addresses, timestamps and a nested DeviceExtraDTO with auxiliary details such
 * as mode, activation times and installed app versions. Every field is private, starts as null and
 * is read and written only through its getter and setter. No value is validated or defaulted on
 * the way in or out. The nested DeviceExtraDTO is serializable as well, so a whole DeviceCacheDTO
 * goes through Java serialization together with its extra part. Neither class overrides equals or
 * hashCode, so two instances are equal only when they are the same object.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 设备信息
 */
public class DeviceCacheDTO implements Serializable {
    /**
     * Fixes the version of the serialized form; changing it makes instances serialized earlier
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8545478403885602517L;

    /**
     * 设备id
     */
    private String deviceId;

    /** 第三方设备id*/
    private String outDeviceId;

    /** 设备SN号*/
    private String sn;

    /** 设备MAC*/
    private String mac;
    
    /**
     * IPv4 address kept as a plain string with no format check; toString does not print it.
     */
    private String ipv4;

    /**
     * 所属的店铺id
     */
    private String shopId;

    /**
     * 品牌id
     */
    private String brandId;

    /**
     * 三方对接的商户id
     */
    private String outBrandId;

    /**
     * 外部门店id
     */
    private String outShopId;

    /**
     * handy pda/pos
     */
    private String osType;

    private String appKey;

    /**
     * isv
     */
    private Long isvId;

    /**
     * The getters return the stored Date objects themselves, not copies, so a caller that mutates
     * one changes this object's state.
     */
    private Date gmtCreate;

    private Date gmtModified;
    
    private String aliasName;

    /**
     * Optional auxiliary part that may be null; toString then prints the word null where the extra
     * details would go.
     */
    private DeviceExtraDTO deviceExtraDTO;
    
    private String traceId;

    /**
     * Cache version kept as an opaque string; nothing in this class compares or increments it.
     */
    private String cacheVersion;
    
    /**
     * Gateway address string; together with ipv4 and aliasName it is left out of toString.
     */
    private String gateway;
    
	public String getGateway() {
		return gateway;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public String getIpv4() {
		return ipv4;
	}

	public void setIpv4(String ipv4) {
		this.ipv4 = ipv4;
	}

	public String getAliasName() {
		return aliasName;
	}

	public void setAliasName(String aliasName) {
		this.aliasName = aliasName;
	}

	public String getCacheVersion() {
        return cacheVersion;
    }
    
    public void setCacheVersion(String cacheVersion) {
        this.cacheVersion = cacheVersion;
    }
    
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getOutShopId() {
        return outShopId;
    }

    public void setOutShopId(String outShopId) {
        this.outShopId = outShopId;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * Boxed Long, so it can be null; unboxing the result into a primitive long would then throw
     * NullPointerException.
     */
    public Long getIsvId() {
        return isvId;
    }

    public void setIsvId(Long isvId) {
        this.isvId = isvId;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * 设备辅助信息
     * 
     */
    public static class DeviceExtraDTO implements Serializable{
        /**
         * Declares the same number as the outer class, but each class's serialized form is
         * versioned on its own, so the shared value does not tie the two together.
         */
        private static final long serialVersionUID = 8545478403885602517L;
        
        /** UTDid */
        private String utdid;

        /** pos主机模式 */
        private Integer mode;
        
        /**首次被组成多机激活的时间*/
        private Date becomeMasterTime;

        /**设备激活时间*/
        private Date activateTime;
        
        /** 设备机型 */
        private String deviceModel;
        
        /** 设备编号 */
        private Integer deviceTypeNumber;
        
        /** 设备型号 */
        private String deviceTypeId;
        
        /** SSID*/
        private String ssid;
        
        /** 设备在线状态*/
        private String onlineStatus;
        /**设备上的应用版本列表*/
        private List<AppVersionCacheDTO> appVersionList;
        
        /**主app的版本信息*/
        private AppVersionCacheDTO mainAppInfo;
        
        /**是否合同项目POS*/
        private Boolean isContractPos;
        
        /**设备MAC地址*/
        private String bizMac;
        
        /**设备在支付宝侧的标识*/
        private String alipayDeviceId;
        /** 终端屏幕类型的编码 */
        private String screenTypeCode;
        
    
        /**
         * Returns the stored main app version object itself, or null if it was never set.
         */
        public AppVersionCacheDTO getMainAppInfo() {
            return mainAppInfo;
        }

        public void setMainAppInfo(AppVersionCacheDTO mainAppInfo) {
            this.mainAppInfo = mainAppInfo;
        }

        /**
         * getContractPos/setContractPos and getIsContractPos/setIsContractPos read and write the
         * same isContractPos field, so a value set through either pair shows through the other;
         * being a Boolean, it may be null.
         */
        public Boolean getContractPos() {
            return isContractPos;
        }

        public void setContractPos(Boolean contractPos) {
            isContractPos = contractPos;
        }

        public String getUtdid() {
            return utdid;
        }

        public void setUtdid(String utdid) {
            this.utdid = utdid;
        }

        public Integer getMode() {
            return mode;
        }

        public void setMode(Integer mode) {
            this.mode = mode;
        }
        public Date getBecomeMasterTime() {
            return becomeMasterTime;
        }
        public void setBecomeMasterTime(Date becomeMasterTime) {
            this.becomeMasterTime = becomeMasterTime;
        }
        public Date getActivateTime() {
            return activateTime;
        }
        public void setActivateTime(Date activateTime) {
            this.activateTime = activateTime;
        }
        public String getDeviceModel() {
            return deviceModel;
        }
        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }
        public Integer getDeviceTypeNumber() {
            return deviceTypeNumber;
        }
        public void setDeviceTypeNumber(Integer deviceTypeNumber) {
            this.deviceTypeNumber = deviceTypeNumber;
        }
        public String getDeviceTypeId() {
            return deviceTypeId;
        }
        public void setDeviceTypeId(String deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
        }
        public String getSsid() {
            return ssid;
        }
        public void setSsid(String ssid) {
            this.ssid = ssid;
        }
        public String getOnlineStatus() {
            return onlineStatus;
        }
        public void setOnlineStatus(String onlineStatus) {
            this.onlineStatus = onlineStatus;
        }
        /**
         * Returns the stored list reference, not a copy, so adding to or removing from it changes
         * this object's list; it is null until set.
         */
        public List<AppVersionCacheDTO> getAppVersionList() {
            return appVersionList;
        }
        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here; Java serialization of the outer object also needs the list and its elements to
         * be serializable.
         */
        public void setAppVersionList(List<AppVersionCacheDTO> appVersionList) {
            this.appVersionList = appVersionList;
        }
        public Boolean getIsContractPos() {
            return isContractPos;
        }
        public void setIsContractPos(Boolean isContractPos) {
            this.isContractPos = isContractPos;
        }
        public String getBizMac() {
            return bizMac;
        }
        public void setBizMac(String bizMac) {
            this.bizMac = bizMac;
        }
        
        public String getAlipayDeviceId() {
            return alipayDeviceId;
        }
        public void setAlipayDeviceId(String alipayDeviceId) {
            this.alipayDeviceId = alipayDeviceId;
        }
        
        public String getScreenTypeCode() {
            return screenTypeCode;
        }

        public void setScreenTypeCode(String screenTypeCode) {
            this.screenTypeCode = screenTypeCode;
        }

        /**
         * Prints most fields but leaves out becomeMasterTime, activateTime and mainAppInfo;
         * appVersionList is rendered by the list's own toString, which calls each element's
         * toString.
         */
        @Override
        public String toString() {
            return "DeviceExtraDTO [utdid=" + utdid + ", mode=" + mode + ", deviceModel=" + deviceModel
                    + ", deviceTypeNumber=" + deviceTypeNumber + ", deviceTypeId=" + deviceTypeId + ", ssid=" + ssid
                    + ", onlineStatus=" + onlineStatus + ", appVersionList=" + appVersionList + ", isContractPos="
                    + isContractPos + ", bizMac=" + bizMac + ", alipayDeviceId=" + alipayDeviceId + ", screenTypeCode=" + screenTypeCode + "]";
        }

    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getOutDeviceId() {
        return outDeviceId;
    }

    public void setOutDeviceId(String outDeviceId) {
        this.outDeviceId = outDeviceId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getOutBrandId() {
        return outBrandId;
    }

    public void setOutBrandId(String outBrandId) {
        this.outBrandId = outBrandId;
    }

    /**
     * Returns the nested extra object itself, so changes made through the returned reference are
     * seen by this DTO.
     */
    public DeviceExtraDTO getDeviceExtraDTO() {
        return deviceExtraDTO;
    }

    public void setDeviceExtraDTO(DeviceExtraDTO deviceExtraDTO) {
        this.deviceExtraDTO = deviceExtraDTO;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * Builds a one-line description: the extra part is appended without a label through
     * DeviceExtraDTO.toString, or as null, and ipv4, aliasName and gateway are not included.
     */
    @Override
    public String toString() {
        return "DeviceCacheDTO [deviceId=" + deviceId + ", outDeviceId=" + outDeviceId + ", sn=" + sn + ", mac=" + mac
                + ", shopId=" + shopId + ", brandId=" + brandId + ", outBrandId=" + outBrandId + ", outShopId="
                + outShopId + ", osType=" + osType + ", appKey=" + appKey + ", isvId=" + isvId + ", gmtCreate="
                + gmtCreate + ", gmtModified=" + gmtModified +", " + deviceExtraDTO + ", traceId=" + traceId + ", cacheVersion=" + cacheVersion + "]";
    }

}
