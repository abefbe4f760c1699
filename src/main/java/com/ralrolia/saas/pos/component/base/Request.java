/*
 * Holds a request ID and a string map of pass-through parameters; the protostuff tags 101 and 112
 * fix their field numbers in serialized form.
 */
package com.ralrolia.saas.pos.component.base;

import io.protostuff.Tag;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.HashMap;
import java.util.Map;

@Getter
@Setter
@ToString(callSuper = true)
public class Request {

    /**
     * 请求ID
     */
    @Tag(101)
    protected String requestId;

    /**
     * 透传参数
     */
    @Tag(112)
    protected Map<String, String> extInfo = new HashMap<>();

    /**
     * 添加透传参数
     */
    public void putExtInfo(String key, String value) {
        // Writes into whichever map was last set, which starts as an empty HashMap.
        extInfo.put(key, value);
    }

    public Map<String, String> getExtInfos() {
        return this.extInfo;
    }

    public void setExtInfos(Map<String,String> extInfos) {
        this.extInfo=extInfos;
    }

}
