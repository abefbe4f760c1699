/*
 * Looks up a device's activation record (shop, brand, enterprise and device ids) from the SaaS
 * backend through the shared BrineRex client, then uses it to configure that client for the shop
 * and fetch the devices bound to it. Each request is signed with the MD5 of its parameters
 * serialized as ordered JSON. The client singleton is first initialized with only an environment,
 * then re-initialized with device and shop ids once activation is known. Static fields keep the
 * last sn and model passed in.
 */
package com.ralrolia.device.devicemng;

import com.ralrolia.device.base.rpc.BrineRexClient;
import com.ralrolia.device.base.rpc.auth.AuthApiService;
import com.ralrolia.device.base.rpc.auth.data.DeviceData;
import com.ralrolia.device.base.rpc.auth.req.QueryActiveStatusReq;
import com.ralrolia.device.base.rpc.auth.resp.QueryActiveStatusResp;
import com.ralrolia.device.base.rpc.request.Context;
import com.ralrolia.device.base.rpc.request.SaasApiEnv;
import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.utils.MD5Util;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.data.PosTypeEntity;
import com.ralrolia.device.devicemng.data.PosTypeReq;
import com.ralrolia.device.devicemng.http.PosTypeService;
import com.ralrolia.device.devicemng.tcp.common.Result;
import com.ralrolia.device.devicemng.utils.GsonUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.StringUtils;
import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;
import com.ralrolia.pos.client.request.BindDeviceQueryRequest;
import com.ralrolia.pos.client.service.DeviceManageService;
import com.ralrolia.pos.common.base.CommonBizResult;
import com.ralrolia.pos.common.base.Pagination;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import brinerex.Response;

public class DeviceSaasHelper {


    /**
     * Chooses the id to query: a non-empty mac wins over sn. Example: mac "A;B" queries A, returns
     * at once if that succeeds, else queries B and returns B's outcome; a third id is ignored.
     * With mac and sn both empty the result fails with "outDeviceId is empty".
     */
    public static Result<ActivationInfo> fetchActivation(String sn, String mac, String env, String deviceModel, String deviceType){
        snInfo = sn;
        deviceModelInfo = deviceModel;
        Result<ActivationInfo> result = new Result<>();
        // Initializes the shared client once, with only the environment, so the RPC service can be
        // created below.
        if(!BrineRexClient.getInstance().hasInitedBrineRex()){
            BrineRexClient.getInstance().initBrineRex(getEnv(env));
        }
        boolean isOnPos = false;
        String outDeviceId = "";
        if(!StringUtils.isEmpty(mac)){
            outDeviceId = mac;
            isOnPos = true;
        } else {
            outDeviceId = sn;
        }
        if(StringUtils.isEmpty(outDeviceId)){
            result.setIsSuccessful(false);
            result.setErrMsg("outDeviceId is empty");
            return result;
        } else {
            if(!isOnPos){
                fetchActivationByOutDeviceId(result, outDeviceId,  deviceModel,  deviceType);
            } else {
                // mac may hold several ids separated by ';', try the first two in order
                String outDeviceIds[] = outDeviceId.split(";");
                // A mac of just ";" splits to an empty array, so no query runs and the result is
                // returned unsuccessful with no message.
                if(outDeviceIds != null && outDeviceIds.length > 0){
                    fetchActivationByOutDeviceId(result, outDeviceIds[0],  deviceModel,  deviceType);
                    if(result.isSuccessful()){
                        return result;
                    }

                    if(outDeviceIds.length > 1){
                        // The second attempt overwrites the success flag and message left by the
                        // first failure.
                        fetchActivationByOutDeviceId(result, outDeviceIds[1],  deviceModel,  deviceType);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the backend's posType string, or PosTypeEnum.UNKNOWN.type when the HTTP call, the
     * API result or its data is missing or unsuccessful, or when anything throws. The id sent is
     * always "HARDWARE_SYSTEM", and the device type defaults to "7" when empty.
     */
    public static String queryPosType(String sn, String mac, String env, String deviceModel, String deviceType){
        snInfo = sn;
        deviceModelInfo = deviceModel;
        try {
            if(!BrineRexClient.getInstance().hasInitedBrineRex()){
                BrineRexClient.getInstance().initBrineRex(getEnv(env));
            }
            // Insertion order fixes the JSON key order, so the same inputs always produce the same
            // signed string.
            Map<String,String> entryGet = new LinkedHashMap<String,String>();
            PosTypeService authApiService = BrineRexClient.getInstance().create(PosTypeService.class);
            String outDeviceId = "HARDWARE_SYSTEM";
            String theDeviceType = StringUtils.isEmpty(deviceType) ? "7" : deviceType;
            entryGet.put("productModel", deviceModel);
            entryGet.put("deviceType", theDeviceType);
            entryGet.put("outDeviceId", outDeviceId);
            entryGet.put("mac",mac);
            entryGet.put("sn",sn);
            // Here the salt is the sn, whereas the activation query salts with the outDeviceId.
            entryGet.put("salt", sn);
            // sign is the MD5 of the ordered parameters as JSON
            Gson gson =  new Gson();
            String gsonStr =  gson.toJson(entryGet);
            String sign =  MD5Util.md5(gsonStr);

            PosTypeReq posTypeReq = new PosTypeReq();
            posTypeReq.deviceType = theDeviceType;
            posTypeReq.mac = mac;
            posTypeReq.outDeviceId = outDeviceId;
            posTypeReq.sign = sign;
            posTypeReq.sn = sn;
            posTypeReq.productModel = deviceModel;
            // The call runs synchronously on the caller's thread.
            Response<ApiResponse<PosTypeEntity>> response = authApiService.getPosType(posTypeReq).execute();
            if(response.isSuccessful()){
                if(response.body() != null && response.body().isSuccess() && response.body().getData() != null){
                    return response.body().getData().posType;
                }
            }
        } catch (Throwable e) {
            LogUtil.i("DeviceSaasHelper", "exception:" + e);
        }
        return PosTypeEnum.UNKNOWN.type;
    }

    /**
     * Writes its outcome into the caller's result rather than returning one. Success needs a
     * successful response with data and a non-empty shopId; it then builds the ActivationInfo and
     * persists it through DeviceManager. Otherwise the message comes from the response,
     * "apiResponse is null", or the exception's message.
     */
    private static void fetchActivationByOutDeviceId(Result<ActivationInfo> result, String outDeviceId, String deviceModel, String deviceType){
        try {
            AuthApiService authApiService = BrineRexClient.getInstance().create(AuthApiService.class);
            Map<String,String> entryGet = new LinkedHashMap<String,String>();
            String theDeviceType = StringUtils.isEmpty(deviceType) ? "7" : deviceType;
            entryGet.put("productModel", deviceModel);
            entryGet.put("deviceType", theDeviceType);
            entryGet.put("outDeviceId", outDeviceId);
            entryGet.put("salt", outDeviceId);
            Gson gson =  new Gson();
            String gsonStr =  gson.toJson(entryGet);
            String sign =  MD5Util.md5(gsonStr);
            QueryActiveStatusReq queryActiveStatusReq = QueryActiveStatusReq.builder().productModel(deviceModel).deviceType(theDeviceType).outDeviceId(outDeviceId).sign(sign).build();
            ApiResponse<QueryActiveStatusResp> apiResponse = authApiService.queryActiveStatusCall(queryActiveStatusReq);
            if(apiResponse != null && apiResponse.isSuccess() && apiResponse.getData() != null && !StringUtils.isEmpty(apiResponse.getData().shopId)){
                QueryActiveStatusResp data = apiResponse.getData();
                ActivationInfo activationInfo = ActivationInfo.builder().deviceId(data.deviceId).shopId(data.shopId).brandId(data.brandId).enterpriseId(data.enterpriseId).isvShopId(data.isvShopId).deviceModel(deviceModel).deviceActiveTime(data.deviceActiveTime).build();
                result.setIsSuccessful(true);
                result.setData(activationInfo);
                DeviceManager.saveActivationInfo(activationInfo);
            } else {
                result.setIsSuccessful(false);
                result.setErrMsg(apiResponse != null ? apiResponse.getMessage(): "apiResponse is null");
            }
        } catch (Throwable e) {
            result.setIsSuccessful(false);
            result.setErrMsg(e.getMessage());
        }
    }

    /**
     * Passing an empty mac makes fetchActivation query by sn.
     */
    public static Result<ActivationInfo> fetchActivation(String sn, String env, String deviceModel, String deviceType){
       return fetchActivation(sn, "", env, deviceModel,  deviceType);
    }

    /**
     * Written by every public entry point with the latest sn and model, without synchronization.
     */
    static String snInfo;
    static String deviceModelInfo;
    /**
     * Fetches activation first; if it fails, the returned result is unsuccessful with no message.
     * A valid activation is written to DeviceData and used to re-initialize the client with device
     * and shop ids before the bound-device query.
     */
    public static Result<List<BindDeviceSummaryDTO>> fetchDeviceList(String appId, String sn, String mac ,String env, String deviceModel, String deviceType) {
        snInfo = sn;
        deviceModelInfo = deviceModel;
        Result<ActivationInfo> result = fetchActivation(sn, mac, env,  deviceModel,  deviceType);
        Result<List<BindDeviceSummaryDTO>> res =  new Result<>();
        if (result.isSuccessful()) {
            ActivationInfo info = result.getData();
            if(isValidActivation(info)){
                DeviceData data = new DeviceData(info.getDeviceId(), info.getShopId());
                DeviceData.write(data);
                initBrineRex(info, env, appId);
            }
            try {
                DeviceManageService deviceManageService = BrineRexClient.getInstance().create(DeviceManageService.class);
                BindDeviceQueryRequest request = new BindDeviceQueryRequest();
                // The shop id must parse as a Long; a parse failure is caught below and only
                // logged.
                request.setStoreId(Long.valueOf(info.getShopId()));
                request.setPageNo(1);
                // Only the first page of up to 1000 devices is requested.
                request.setPageSize(1000);
                CommonBizResult<Pagination<BindDeviceSummaryDTO>> commonBizResult = deviceManageService.queryBindDeviceListByCondition(request);
                // An empty list is treated like a missing result, so res stays unsuccessful.
                if(commonBizResult != null && commonBizResult.getData() != null && commonBizResult.getData().getList() != null && commonBizResult.getData().getList().size() > 0){
                    res.setIsSuccessful(true);
                    res.setData(commonBizResult.getData().getList());
                    DeviceManager.saveDeviceList(res.getData());
                } else {
                    res.setErrMsg("commonBizResult is null");
                }
            } catch (Throwable e) {
                LogUtil.i("DeviceSaasHelper", "fetchDeviceList#e:" + e.getMessage());
            }
        }
        return res;
    }

    /**
     * Takes the activation response directly, initializes the client with a global API env marking
     * the visited device as "POS", and returns the bound devices, or null when the list is empty
     * or any step throws.
     */
    public static List<BindDeviceSummaryDTO> fetchDeviceList(QueryActiveStatusResp info ,String env, String appId) {
        try {
            SaasApiEnv globalApiEnv = SaasApiEnv.builder().context(Context.builder().visitedDevice("POS").build()).build();
            BrineRexClient.SaasConfig saasConfig = BrineRexClient.SaasConfig.builder()
                    .env(getEnv(env))
                    .deviceId(info.deviceId)
                    .shopId(info.shopId)
                    .appId(appId)
                    .globalApiEnv(globalApiEnv).build();
            BrineRexClient.getInstance().init(saasConfig);
            LogUtil.i("DeviceSaasHelper", "info-->" + GsonUtil.toJSONString(info));
            DeviceManageService deviceManageService = BrineRexClient.getInstance().create(DeviceManageService.class);
            BindDeviceQueryRequest request = new BindDeviceQueryRequest();
            request.setStoreId(Long.valueOf(info.shopId));
            request.setPageNo(1);
            request.setPageSize(1000);
            CommonBizResult<Pagination<BindDeviceSummaryDTO>> commonBizResult = deviceManageService.queryBindDeviceListByCondition(request);
            if(commonBizResult != null && commonBizResult.getData() != null && commonBizResult.getData().getList() != null && commonBizResult.getData().getList().size() > 0){
                return  commonBizResult.getData().getList();
            } else {
                return null;
            }
        } catch (Throwable e) {
            LogUtil.e("DeviceSaasHelper", "fetchDeviceList#e:" + e.getMessage());
        }
        return null;
    }

    /**
     * Empty mac means the lookup goes by sn.
     */
    public static Result<List<BindDeviceSummaryDTO>> fetchDeviceList(String appId, String sn,String env, String deviceModel, String deviceType) {
        return fetchDeviceList(appId, sn,"", env, deviceModel, deviceType);
    }


    /**
     * True only when some entry's device info has this sn and mode 1. Example: sn "X" with entries
     * (X, mode 0) and (X, mode 1) gives true; only (Y, mode 1) gives false. Null or empty input
     * gives false.
     */
    public static boolean isMasterPos(String sn, List<BindDeviceSummaryDTO> list){
        if(list == null || list.size() == 0 || StringUtils.isEmpty(sn)){
            return false;
        }
        for (BindDeviceSummaryDTO dto: list){
            if(dto.getDeviceInfo() != null && sn.equals(dto.getDeviceInfo().getSn()) && dto.getDeviceInfo().getMode() == 1){
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike the overload taking a QueryActiveStatusResp, this sets no global API env.
     */
    private static void initBrineRex(ActivationInfo info, String env, String appId){
        BrineRexClient.SaasConfig saasConfig = BrineRexClient.SaasConfig.builder()
                .env(getEnv(env))
                .deviceId(info.getDeviceId())
                .shopId(info.getShopId())
                .appId(appId)
                .build();
        BrineRexClient.getInstance().init(saasConfig);
    }

    private static boolean isValidActivation(ActivationInfo info) {
        return info != null && !StringUtils.isEmpty(info.getShopId());
    }

    /**
     * Maps env names to client environments: empty or null gives RELEASE, "dev", "ci" or "gld"
     * give DEBUG, "pre" gives PRE, and any other value, such as "prod", falls back to RELEASE.
     */
    private static BrineRexClient.Env getEnv(String env){
        if(StringUtils.isEmpty(env)){
            return BrineRexClient.Env.RELEASE;
        } else if("dev".equals(env) || "ci".equals(env) || "gld".equals(env)){
            return BrineRexClient.Env.DEBUG;
        } else if("pre".equals(env)){
            return BrineRexClient.Env.PRE;
        } else {
            return BrineRexClient.Env.RELEASE;
        }
    }


}
