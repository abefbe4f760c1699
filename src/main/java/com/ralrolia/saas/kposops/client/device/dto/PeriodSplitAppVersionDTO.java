/*
 * Redeclares list, so the Lombok getList and setList here override the parent's and touch only
 * this subclass field.
 */
package com.ralrolia.saas.kposops.client.device.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PeriodSplitAppVersionDTO extends DeviceCountDTO {

    private List<DeviceCountDTO> list;

}
