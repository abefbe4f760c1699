/*
 * Wraps only the KitchenStationDTO list; monitor and printer stations use their own wrappers.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class QueryStationListDTO {

    private List<KitchenStationDTO> kitchenStationList;
}
