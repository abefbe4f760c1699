/*
 * Pairs a kitchen station's full settings with the print channel they are saved through.
 */
package com.ralrolia.saas.kds.model.setting.station;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import lombok.Data;

@Data
public class SaveKitchenStationModel extends BaseModel {

    /**通道**/
    private PrintChannelEnum printChannel;
    private KitchenStationModel kitchenStationModel;

}
