/*
 * Wraps a list of station DeviceDTO entries, named by full path; may be null.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

import java.util.List;
import lombok.Data;

/**
 * Devices of the shop, as the station service lists them.
 */
@Data
public class DeviceListDTO {

    private List<com.ralrolia.saas.pos.kds.prod.dto.setting.station.DeviceDTO> deviceList;
}
