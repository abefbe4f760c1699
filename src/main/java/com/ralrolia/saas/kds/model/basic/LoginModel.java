/*
 * Holds everything about one login: the account ID and password, the device ID and request origin,
 * and the station, worker and two device agreement models that go with it.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates a getter, a setter and toString for every field below.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class LoginModel {

    /**
     * 档口信息
     */
    private KdsStationModel stationModel;

    /**
     * 账号ID
     */
    private String accountId;

    /**
     * 账号信息
     */
    private WorkerModel workerModel;

    /**
     * 账号密码
     */
    private String password;

    /**
     * 设备ID
     */
    private String deviceId;


    /**
     * 请求源
     */
    private String requestOrigin;

    /**
     * 设备协议
     */
    private KdsDeviceAgreementModel deviceAgreementModel;

    /**
     * 主机设备协议
     */
    private KdsDeviceAgreementModel mainDeviceAgreementModel;


}
