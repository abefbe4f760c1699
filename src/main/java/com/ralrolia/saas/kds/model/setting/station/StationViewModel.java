/*
 * Wraps a single view type string for a station's view list.
 */
package com.ralrolia.saas.kds.model.setting.station;

import lombok.Data;

@Data
public class StationViewModel {
    private String viewType;
}
