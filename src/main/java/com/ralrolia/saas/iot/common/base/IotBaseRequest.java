/*
 * Base request carrying a request id and a string-to-string extension map, which starts empty so
 * putExtInfo works on a new instance without setup.
 */
package com.ralrolia.saas.iot.common.base;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Iot通用请求信息
 */
public class IotBaseRequest implements Serializable {

    private static final long serialVersionUID = 5415499170746684136L;

    /** 请求流水号 */
    private String requestId;
    /** 扩展信息 */
    private Map<String, String> extInfo = new HashMap<>();


    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void putExtInfo(String key, String value) {
        this.extInfo.put(key, value);
    }

    /**
     * 获取扩展信息
     */
    public Map<String, String> getExtInfos() {
        return extInfo;
    }

    /**
     * 设置扩展信息
     */
    public void setExtInfos(Map<String, String> extInfo) {
        // Stores the given map itself, not a copy, so later putExtInfo calls write into the
        // caller's map; passing null makes putExtInfo throw NullPointerException.
        this.extInfo = extInfo;
    }

    @Override
    public String toString() {
        return "BaseRequest{" +
                "requestId='" + requestId + '\'' +
                ", extInfo=" + extInfo +
                '}';
    }

}
