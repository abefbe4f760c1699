/*
 * Declares mobile device registration, removal, online status and info upload. Registration and
 * deletion take the same MobileDeviceRegisterRequest. queryDeviceOnline uses
 * MobileDeviceQueryRequest, the type also taken by IotDeviceReadService mobile listings.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.MobileDeviceQueryRequest;
import com.ralrolia.pos.client.request.MobileDeviceRegisterRequest;
import com.ralrolia.pos.client.request.UploadMobileDeviceInfoRequest;
import com.ralrolia.pos.client.response.MobileDeviceStatusRespond;
import com.ralrolia.pos.common.base.CommonBizResult;

public interface IotMobileDeviceService {

    // 移动设备激活，登陆注册接口
    CommonBizResult<Boolean> registerMobileDevice(MobileDeviceRegisterRequest request);

    // 移动设备注销
    CommonBizResult<Boolean> deleteMobileDevice(MobileDeviceRegisterRequest request);

    // 移动设备查询是否在线
    CommonBizResult<MobileDeviceStatusRespond> queryDeviceOnline(MobileDeviceQueryRequest request);

    // 上传移动设备信息(分页)
    CommonBizResult<Boolean> uploadMobileDeviceInfo(UploadMobileDeviceInfoRequest request);
}
