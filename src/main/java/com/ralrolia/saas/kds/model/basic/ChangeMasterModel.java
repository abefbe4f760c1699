/*
 * Pairs a device id with a ChangeMasterEnum change type; Lombok generates getters, setters and
 * toString.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.base.enums.ChangeMasterEnum;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class ChangeMasterModel {

    private String deviceId;

    private ChangeMasterEnum changeType;

}
