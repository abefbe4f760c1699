/*
 * Wrapper holding a list of MonitorStationDTO entries, null unless set; Lombok generates
 * accessors.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class MonitorStationListDTO {

    private List<MonitorStationDTO> monitorStationList;
}
