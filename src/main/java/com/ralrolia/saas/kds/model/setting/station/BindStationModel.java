/*
 * Lombok @Data holder of one KdsStationDeviceModel, a list of them, and a replace string.
 */
package com.ralrolia.saas.kds.model.setting.station;

import lombok.Data;

import java.util.List;

@Data
public class BindStationModel {
    private String           replace;
    KdsStationDeviceModel    bindStationDevice;
    List<KdsStationDeviceModel> unBindStationDeviceList;
}
