/*
 * Holds one print template setting with its content, url, version and flags. Lombok generates the
 * accessors and a toString that also includes Object's toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.printtpl;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * With no declared superclass, callSuper prints Object's class name and hash code before the
 * fields.
 */
@Setter
@Getter
@ToString(callSuper = true)
public class PrintTemplateSettingDTO {

    private String id;

    private String name;

    private Integer documentType;

    private String content;

    private String url;

    private Integer templateVersion;

    private String baseTemplate;

    private String brandId;

    private Integer defaultTemplate;

    private Integer enableFlag;

    private Integer yn;

    private Long gmtCreate;

    private Long gmtModified;

    private Long bohDataVersion;
}
