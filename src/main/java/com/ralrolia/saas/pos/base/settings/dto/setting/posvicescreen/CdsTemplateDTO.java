/*
 * Holds one template record: its id type, template id, name and preview page address, all set and
 * read through plain accessors.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.posvicescreen;

public class CdsTemplateDTO {
    private String idType;

    /**
     * 模板ID
     */
    private String bizId;

    /**
     * 模板名称
     */
    private String name;

    /**
     * 模板预览页
     */
    private String contentPreviewUrl;

    public String getIdType() {
        return this.idType;
    }

    public String getBizId() {
        return this.bizId;
    }

    public String getName() {
        return this.name;
    }

    public String getContentPreviewUrl() {
        return this.contentPreviewUrl;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContentPreviewUrl(String contentPreviewUrl) {
        this.contentPreviewUrl = contentPreviewUrl;
    }

    @Override
    public String toString() {
        // Builds the text from the getters rather than the fields, so a subclass overriding a
        // getter changes what is printed. Null fields print as "null".
        return "CdsTemplateDTO(idType=" + this.getIdType() + ", bizId=" + this.getBizId() + ", name=" + this.getName() + ", contentPreviewUrl=" + this.getContentPreviewUrl() + ")";
    }
}
