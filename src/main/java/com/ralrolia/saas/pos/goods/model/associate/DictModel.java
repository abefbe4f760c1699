/*
 * A plain serializable bean for one dictionary entry: id, name, code, type, a cost and a
 * string-to-string extension map. It holds no logic; each getter returns the stored value and each
 * setter overwrites it.
 */
package com.ralrolia.saas.pos.goods.model.associate;

import java.io.Serializable;
import java.util.Map;

public class DictModel implements Serializable {

    /**
     * No equals or hashCode is defined, so two instances with the same dictId still count as
     * different keys or set members.
     */
    private String dictId;

    private String dictName;

    /**
     * 字典代码
     */
    private String dictCode;

    /**
     * 字典类型
     */
    private String dictType;

    /**
     * 成本
     */
    private Long costPrice;

    /**
     * 扩展参数
     */
    private Map<String, String> extMap;

    public String getDictId() {
        return dictId;
    }

    public String getDictName() {
        return dictName;
    }

    public String getDictCode() {
        return dictCode;
    }

    public String getDictType() {
        return dictType;
    }

    /**
     * Returns the boxed Long, which is null when no cost was set; unboxing it without a check
     * would throw a NullPointerException.
     */
    public Long getCostPrice() {
        return costPrice;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public void setCostPrice(Long costPrice) {
        this.costPrice = costPrice;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }
}
