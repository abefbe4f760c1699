/*
 * Lombok bean holding the three text pieces that describe one method parameter.
 */
package com.ralrolia.saas.pos.component.orm.model;

import lombok.Data;

/**
 * One parameter of a generated DAO method: its annotation text, type name and parameter name.
 */
@Data
public class ParameterModel {

    private String parameterAnn;

    private String parameterType;

    private String parameterName;
}
