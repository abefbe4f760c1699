/*
 * Carries one system setting entry: a key and its string value, scoped by a business id, module
 * type, industry and validity scope, with an enabled flag and two version numbers. It holds no
 * logic. Every accessor reads or writes its field directly, and toString prints all eleven fields,
 * quoting the string ones.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.sys;

public class SysSettingDTO {
    private String bizId;
    private String settingKey;
    private String settingValue;
    private String updateResource;
    private String moduleType;

    /**
     * Primitive, so a new instance starts disabled (false) and the flag can never be null, unlike
     * the Long version fields below.
     */
    private boolean enable;
    /**
     * Boxed Long that stays null until set, so callers comparing versions must handle null before
     * unboxing.
     */
    private Long bohDataVersion;
    private Long concurrentVersion;
    /**
     * Held as a plain string rather than an enum type, so nothing here limits it to known scope
     * names.
     */
    private String validScopeEnum;
    private String extInfo;
    private String industry;


    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getSettingKey() {
        return settingKey;
    }

    public void setSettingKey(String settingKey) {
        this.settingKey = settingKey;
    }

    public String getSettingValue() {
        return settingValue;
    }

    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public Long getBohDataVersion() {
        return bohDataVersion;
    }

    public void setBohDataVersion(Long bohDataVersion) {
        this.bohDataVersion = bohDataVersion;
    }

    public Long getConcurrentVersion() {
        return concurrentVersion;
    }

    public void setConcurrentVersion(Long concurrentVersion) {
        this.concurrentVersion = concurrentVersion;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getValidScopeEnum() {
        return validScopeEnum;
    }

    public void setValidScopeEnum(String validScopeEnum) {
        this.validScopeEnum = validScopeEnum;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getUpdateResource() {
        return updateResource;
    }

    public void setUpdateResource(String updateResource) {
        this.updateResource = updateResource;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while enable and the two versions are not, so
        // a null string prints as settingKey='null' but a null version prints as
        // bohDataVersion=null.
        return "SysSettingDTO{" +
                "bizId='" + bizId + '\'' +
                ", settingKey='" + settingKey + '\'' +
                ", settingValue='" + settingValue + '\'' +
                ", updateResource='" + updateResource + '\'' +
                ", moduleType='" + moduleType + '\'' +
                ", enable=" + enable +
                ", bohDataVersion=" + bohDataVersion +
                ", concurrentVersion=" + concurrentVersion +
                ", validScopeEnum='" + validScopeEnum + '\'' +
                ", extInfo='" + extInfo + '\'' +
                ", industry='" + industry + '\'' +
                '}';
    }
}
