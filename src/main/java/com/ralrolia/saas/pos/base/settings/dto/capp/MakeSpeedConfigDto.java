/*
 * Holds the template code chosen for showing dish preparation time, read and written through a
 * plain getter and setter.
 */
package com.ralrolia.saas.pos.base.settings.dto.capp;

/**
 * 做菜时间展示配置
 */
public class MakeSpeedConfigDto {

    /**
     * 模版code
     */
    private String codeTemplate;

    public String getCodeTemplate() {
        return codeTemplate;
    }

    public void setCodeTemplate(String codeTemplate) {
        this.codeTemplate = codeTemplate;
    }
}
