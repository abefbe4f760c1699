/*
 * Records one clean action on a device at a station, with its time and operator, plus BaseModel
 * fields; Lombok supplies accessors and a toString that includes the superclass.
 */
package com.ralrolia.saas.kds.model.fulfill.notify;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString(callSuper = true)
public class KdsCleanNotifyRecordModel extends BaseModel {

    private Long stationId;

    private String deviceId;

    private Date cleanTime;

    private String operatorId;

    private String operatorName;

    private KdsStationModel stationModel;  //设备绑定的工位

    private KdsStationModel deviceUnionStationModel;  //设备绑定的联屏工位
}
