package com.ralrolia.device.devicemng.http;

import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.devicemng.data.PosTypeEntity;
import com.ralrolia.device.devicemng.data.PosTypeReq;

import brinerex.Call;

/**
 * 收银机类型查询网关接口
 */
public interface PosTypeService {

    /**
     * 查询收银机类型
     */
    Call<ApiResponse<PosTypeEntity>> getPosType(PosTypeReq request);
}
