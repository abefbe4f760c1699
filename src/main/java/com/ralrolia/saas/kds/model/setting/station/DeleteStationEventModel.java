/*
 * Lombok @Data holder pairing a station id with a UserInfo.
 */
package com.ralrolia.saas.kds.model.setting.station;

import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Data;

@Data
public class DeleteStationEventModel {
    private Long stationId;
    private UserInfo userInfo;
}
