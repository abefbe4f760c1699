/*
 * Base request that can be serialized, carrying a caller-supplied request id and a string map of
 * extra information that starts empty.
 */
package com.ralrolia.pos.common.base;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BaseRequest implements Serializable {

    /**
     * Fixed version id, so serialized forms stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 5415499170746684136L;

    /**
     * 请求方系统统一标识
     */
    private String requestId;
    private Map<String, String> extInfo = new HashMap<>();

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Writes into whatever map is held now, so after setExtInfos(null) this call throws
     * NullPointerException.
     */
    public void putExtInfo(String k, String v){
        this.extInfo.put(k, v);
    }

    public Map<String, String> getExtInfos(){
        return extInfo;
    }

    /**
     * Keeps the given map by reference, so later changes made through either reference show up in
     * both.
     */
    public void setExtInfos(Map<String, String> extInfo){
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
