/*
 * Names the extended-info keys for a TV screen template: system template id, version, and whether
 * it was edited.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.tvscreen;

public enum TvScreenTemplateExtInfoKeyEnum {

    /**
     * 系统模板id
     */
    SYS_TEMPLATE_ID,

    /**
     * 系统模板版本号
     */
    SYS_TEMPLATE_VERSION,

    /**
     * 是否编辑过系统模板
     */
    SYS_TEMPLATE_EDIT;
}
