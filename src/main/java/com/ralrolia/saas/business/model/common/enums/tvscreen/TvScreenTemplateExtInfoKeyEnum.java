/*
 * Keys for extension info that track a built-in template's id, version and edited state.
 */
package com.ralrolia.saas.business.model.common.enums.tvscreen;

public enum  TvScreenTemplateExtInfoKeyEnum {

    SYS_TEMPLATE_ID, //系统内置模板ID
    SYS_TEMPLATE_VERSION, //系统内置模板当前版本
    SYS_TEMPLATE_EDIT, //系统内置模板是否被编辑过

    ;
}
