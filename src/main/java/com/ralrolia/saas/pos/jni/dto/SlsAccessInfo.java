/*
 * Holds the two string values parsed from the native access-info data.
 */
package com.ralrolia.saas.pos.jni.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class SlsAccessInfo {

    private String ak;

    private String aks;
}
