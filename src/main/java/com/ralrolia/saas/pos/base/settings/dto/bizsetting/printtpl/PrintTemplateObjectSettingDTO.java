/*
 * Holds one object entry of a print template, keyed by templateId. Lombok generates the accessors
 * and a toString that also includes Object's toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.printtpl;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * callSuper adds Object's class-name-and-hash text, because the class declares no superclass.
 */
@Setter
@Getter
@ToString(callSuper = true)
public class PrintTemplateObjectSettingDTO {

    private String id;

    private String templateId;

    private String objectKey;

    private String objectValue;

    private String objectType;

    private Integer placeholder;

    private String customText;

    private String brandId;

    private Integer yn;

    private Long gmtCreate;

    private Long gmtModified;

    private Long bohDataVersion;
}
