/*
 * Holds one pairing of a station id with a dish spu id.
 */
package com.ralrolia.saas.kds.model.setting.station;

import lombok.Data;

/**
 * @Description 档口和spu对应关系 Model
 */

@Data
public class KdsStationDishModel {

    private Long stationId;

    private String spuId;

}
