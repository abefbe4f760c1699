/*
 * Describes a print template by id, name, document type, content, enable flag, version, size and
 * demo data, with Lombok accessors and toString. The url field is deprecated, and content carries
 * the template body.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @ClassName: PrintTemplateDTO
 **/
@Getter
@Setter
@ToString(callSuper = true)
public class PrintTemplateDTO {
    private String id;

    /**
     * 模板名称
     */
    private String name;

    /**
     * 文档类型
     */
    private Integer documentType;

    /**
     * 模板内容
     */
    private String content;

    /**
     * 模板链接
     * 注: 该字段已废弃
     */
    @Deprecated
    private String url;

    /**
     * 是否启用模板
     */
    private boolean enable;

    /**
     * 模板版本
     */
    private Integer templateVersion;
    private Integer width;
    private Integer height;
    private String demoObject;
}
