/*
 * Holds two strings from the start-up JSON; Lombok's generated toString prints both field values.
 */
package com.ralrolia.saas.kds.jni.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * SLS接入信息
 */
@ToString(callSuper = true)
public class SlsAccessInfo {

    @Getter
    @Setter
    private String ak;

    @Getter
    @Setter
    private String aks;

}
