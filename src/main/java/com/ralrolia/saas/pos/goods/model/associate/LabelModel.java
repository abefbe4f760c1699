/*
 * A plain serializable bean describing a label by id, name, code, type, sort order and a string
 * extension map, with only getters and setters.
 */
package com.ralrolia.saas.pos.goods.model.associate;

import java.io.Serializable;
import java.util.Map;

public class LabelModel implements Serializable {

    private String labelId;

    private String labelName;

    private String labelCode;

    private String type;

    /**
     * A boxed Integer, so sort is null until set, and code that orders labels by it must handle
     * that case.
     */
    private Integer sort;

    /**
     * Free-form string pairs; this class defines no keys for it.
     */
    private Map<String, String> extMap;

    public String getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLabelCode() {
        return labelCode;
    }

    public String getType() {
        return type;
    }

    public Integer getSort() {
        return sort;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }
}
