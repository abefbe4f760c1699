/*
 * Extends BaseResult with a typed data payload and a map of extra values that starts empty, and
 * adds a prefix to failure codes when they are read.
 */
package com.ralrolia.pos.common.base;

import java.util.HashMap;
import java.util.Map;

public class MtopBizResult<T> extends BaseResult implements Result {

    private static final String MTOP_MSG_CODE_PREFIX = "FAIL_BIZ_";
    private T data;
    private Map<String, Object> extInfo = new HashMap<>();

    /**
     * Relies on BaseResult(), so a new result is successful and its data is null.
     */
    public MtopBizResult() {
    }

    public MtopBizResult(T data) {
        this.data = data;
    }

    /**
     * The prefix is added on read, and only once: a failed result storing SYS_ERR reads
     * FAIL_BIZ_SYS_ERR, one storing FAIL_BIZ_X reads unchanged, and successful results or null
     * codes come back as stored.
     */
    @Override
    public String getMsgCode() {
        String code = super.getMsgCode();
        if (!this.isSuccess() && code != null) {
            return code.startsWith(MTOP_MSG_CODE_PREFIX) ? code : MTOP_MSG_CODE_PREFIX + code;
        }
        return code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Map<String, Object> getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Map<String, Object> extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * Takes only String values, although the map itself holds Objects.
     */
    public void putExtInfo(String key, String val) {
        this.extInfo.put(key, val);
    }

    @Override
    public String toString() {
        return "MtopBizResult(" +
                "super=" + super.toString() +
                ", data=" + this.getData() +
                ", extInfo=" + this.getExtInfo() +
                ")";
    }
}
