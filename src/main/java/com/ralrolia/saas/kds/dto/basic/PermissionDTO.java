/*
 * Holds one permission: code, name and type as strings, and its rules as a string-to-string map.
 */
package com.ralrolia.saas.kds.dto.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Map;

@Getter
@Setter
@ToString(callSuper = true)
public class PermissionDTO {

    /**
     * 权限编码、名称、类型
     */
    private String code;
    private String name;
    private String type;
    private Map<String, String> rules;

}
