/*
 * Pairs template text with the business data that goes into it and a map of file information. It
 * only stores and returns these three values. equals, hashCode and toString cover all of them, and
 * their comparisons are null-safe, so two models holding the same strings and map entries are
 * interchangeable as keys.
 */
package com.ralrolia.saas.kds.printer.model;

import lombok.Data;

import java.util.Map;

/**
 * 模版数据
 **/
@Data
public class TemplateDataModel {

    // 文件信息
    private Map<String, String> filePathMap;

    // 模版数据
    private String templateData;

    // 业务数据
    private String businessData;

    /**
     * Returns the map reference that is held, not a copy, so changes made through it alter this
     * model's equality and hash.
     */
    public Map<String, String> getFilePathMap() {
        return filePathMap;
    }

    public String getTemplateData() {
        return templateData;
    }

    public String getBusinessData() {
        return businessData;
    }

    /**
     * Accepts null; a null map equals only another null map in equals.
     */
    public void setFilePathMap(Map<String, String> filePathMap) {
        this.filePathMap = filePathMap;
    }

    public void setTemplateData(String templateData) {
        this.templateData = templateData;
    }

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }

    /**
     * Matches only when all three fields match pair by pair, with null matching only null, and
     * stops at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TemplateDataModel)) return false;
        final TemplateDataModel other = (TemplateDataModel) o;
        // Lets the other object refuse this one, keeping equality symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$filePathMap = this.getFilePathMap(), other$filePathMap = other.getFilePathMap();
        if (this$filePathMap == null ? other$filePathMap != null : !this$filePathMap.equals(other$filePathMap))
            return false;
        final Object this$templateData = this.getTemplateData(), other$templateData = other.getTemplateData();
        if (this$templateData == null ? other$templateData != null : !this$templateData.equals(other$templateData))
            return false;
        final Object this$businessData = this.getBusinessData(), other$businessData = other.getBusinessData();
        if (this$businessData == null ? other$businessData != null : !this$businessData.equals(other$businessData))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof TemplateDataModel;
    }

    /**
     * Computes result * 59 + hash for each field, using 43 for null. For example, a model with all
     * three fields null hashes to 102, then 6061, then 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $filePathMap = this.getFilePathMap();
        result = result * PRIME + ($filePathMap == null ? 43 : $filePathMap.hashCode());
        final Object $templateData = this.getTemplateData();
        result = result * PRIME + ($templateData == null ? 43 : $templateData.hashCode());
        final Object $businessData = this.getBusinessData();
        result = result * PRIME + ($businessData == null ? 43 : $businessData.hashCode());
        return result;
    }

    /**
     * Prints the map through its own toString and both strings in full.
     */
    @Override
    public String toString() {
        return "TemplateDataModel(filePathMap=" + this.getFilePathMap() + ", templateData=" + this.getTemplateData() + ", businessData=" + this.getBusinessData() + ")";
    }
}
