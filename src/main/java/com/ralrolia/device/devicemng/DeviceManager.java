package com.ralrolia.device.devicemng;

import com.ralrolia.device.base.rpc.utils.CheckEmptyUtil;
import com.ralrolia.device.devicemng.data.AccessKeyInfo;
import com.ralrolia.device.devicemng.data.AccsInfo;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.data.EnvironmentInfo;
import com.ralrolia.device.devicemng.data.MasterSlaveEntity;
import com.ralrolia.device.devicemng.data.PolymerizationEntity;
import com.ralrolia.device.devicemng.data.PrinterInfo;
import com.ralrolia.device.devicemng.data.SlsInfoDTO;
import com.ralrolia.device.devicemng.tcp.client.Messenger;
import com.ralrolia.device.devicemng.tcp.client.SubscribeListener;
import com.ralrolia.device.devicemng.tcp.common.Result;
import com.ralrolia.device.devicemng.utils.AesUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.StringUtils;
import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;
import com.ralrolia.saas.pos.lan.TCPAddress;
import com.ralrolia.saas.pos.lan.server.ConnectionMsg;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.SuperBuilder;
import org.apache.commons.codec.binary.Base64;

public class DeviceManager {
    private static String TAG = DeviceManager.class.getSimpleName();
    /**
     * Set only by openDebug; once it is true, later openDebug calls return at once, and init does
     * not read it.
     */
    private static boolean sInit = false;
    /**
     * Stays empty until init gets a non-null name; every Messenger.init call passes it.
     */
    private static String clientName = "";

    /**
     * Lombok generates the builder, for example DebugConfig.builder().ip(value).build(), plus the
     * getters, setters and a toString that includes the superclass.
     */
    @SuperBuilder
    @Data
    @ToString(callSuper = true)
    public static class DebugConfig {
        private String ip;
    }

    /**
     * 初始化
     */
    public static void init(String name) {
        // A null name keeps whatever name an earlier call set.
        if (name != null) {
            clientName = name;
        }
        Properties properties = new Properties();
        // If the resource is missing, getResourceAsStream returns null and the reader constructor
        // throws NullPointerException; the catch below absorbs it, and the defaults apply.
        try (InputStreamReader propertyReader = new InputStreamReader(DeviceManager.class.getClassLoader().
                getResourceAsStream("devicemng.properties"), "UTF-8")) {
            properties.load(propertyReader);
        } catch (Throwable e) {
            LogUtil.d(DeviceManager.TAG, "ignore this error: " + e.getMessage());
        }
        String mock = properties.getProperty("devicemng.server.mock", "false");
        String ip = properties.getProperty("mock.server.ip", "127.0.0.1");
        if ("true".equals(mock)) {
            Messenger.init(new TCPAddress(ip, 1374), clientName);
        } else {
            Messenger.init(new TCPAddress("127.0.0.1", 1374), clientName);
        }
    }

    /**
     * 开启debug模式
     */
    public static void openDebug(DebugConfig debugConfig) {
        // The first call wins, even one whose ip was empty.
        if (sInit) {
            LogUtil.d(TAG, "DeviceManager has been open Debug somewhere");
            return;
        }
        String ip = debugConfig.getIp();
        // An empty ip keeps the address chosen by init but still sets sInit below.
        if (CheckEmptyUtil.isNotEmpty(ip)) {
            Messenger.init(new TCPAddress(ip, 1374), clientName);
        }
        sInit = true;
    }

    /**
     * @Description:激活信息
     */
    public static Result<ActivationInfo> getActivationInfo() {
        // The empty anonymous subclass records the type argument in its generic superclass, where
        // reflection can read it at runtime; every request method here uses this pattern.
        Messenger<ActivationInfo> messenger = new Messenger<ActivationInfo>() {
        };
        Result<ActivationInfo> activationInfo = messenger.sendRequest("device.bindinfo", "");
        return activationInfo;
    }

    /**
     * @Description:设备列表
     */
    public static Result<List<BindDeviceSummaryDTO>> getDeviceList() {
        Messenger<List<BindDeviceSummaryDTO>> messenger = new Messenger<List<BindDeviceSummaryDTO>>() {
        };
        Result<List<BindDeviceSummaryDTO>> bindDeviceList = messenger.sendRequest("device.list", "");
        return bindDeviceList;
    }

    /**
     * @Description:本机设备
     */
    public static Result<BindDeviceSummaryDTO> getLocalDeviceInfo() {
        Messenger<BindDeviceSummaryDTO> messenger = new Messenger<BindDeviceSummaryDTO>() {
        };
        Result<BindDeviceSummaryDTO> bindDevice = messenger.sendRequest("device.local", "");
        return bindDevice;
    }

    /**
     * @Description:主机设备
     */
    public static Result<BindDeviceSummaryDTO> getMasterDeviceInfo() {
        Messenger<BindDeviceSummaryDTO> messenger = new Messenger<BindDeviceSummaryDTO>() {
        };
        Result<BindDeviceSummaryDTO> bindDevice = messenger.sendRequest("device.master", "");
        return bindDevice;
    }

    /**
     * @Description:主机KDS设备
     */
    public static Result<BindDeviceSummaryDTO> getMasterKDSDeviceInfo() {
        Messenger<BindDeviceSummaryDTO> messenger = new Messenger<BindDeviceSummaryDTO>() {
        };
        Result<BindDeviceSummaryDTO> bindDevice = messenger.sendRequest("device.master.kds", "");
        return bindDevice;
    }

    /**
     * @return void
     * @Description:订阅激活事件
     */
    public static void subscribeActivation(SubscribeListener<ActivationInfo> subscribeListener) {
        // The listener is registered under the topic string "activation".
        Messenger.subscribe(subscribeListener, "activation");
    }

    /**
     * @return void
     * @Description:主机从机切换
     */
    public static void subscribeMasterSlaveSwitch(SubscribeListener<MasterSlaveEntity> subscribeListener) {
        // The listener is registered under the topic string "master.slave.switch".
        Messenger.subscribe(subscribeListener, "master.slave.switch");
    }

    /**
     * 获取打印机列表
     */
    public static Result<List<PrinterInfo>> getPrinterList() {
        Messenger<List<PrinterInfo>> messenger = new Messenger<List<PrinterInfo>>() {
        };
        Result<List<PrinterInfo>> printerList = messenger.sendRequest("device.printers", "");
        return printerList;
    }

    /**
     * 获取环境信息
     */
    public static Result<EnvironmentInfo> getEnvironment() {
        Messenger<EnvironmentInfo> messenger = new Messenger<EnvironmentInfo>() {
        };
        Result<EnvironmentInfo> evnInfo = messenger.sendRequest(DeviceConstants.CMD_DEVICE_EVN, "");
        return evnInfo;
    }

    /**
     * 获取UtdID
     */
    public static Result<AccsInfo> getAccsUtdID() {
        Messenger<AccsInfo> messenger = new Messenger<AccsInfo>() {
        };
        Result<AccsInfo> utdIdResult = messenger.sendRequest(DeviceConstants.CMD_DEVICE_UTDID, "");
        return utdIdResult;
    }

    /**
     * @Description:判断当前是否为主机
     */
    public static Result<Boolean> isMasterPos() {
        // Logs entry and the returned result, the only query besides getPolymerization that logs
        // its result.
        LogUtil.i("isMasterPos", "enter isMasterPos");
        Messenger<Boolean> messenger = new Messenger<Boolean>() {
        };
        Result<Boolean> aBoolean = messenger.sendRequest("device.ismaster", "");
        LogUtil.i("isMasterPos", "result:" + aBoolean);
        return aBoolean;
    }

    /**
     * @Description:根据deviceId获取ip地址列表
     */
    public static Result<Map<String, List<String>>> getIpList(String deviceId) {
        Messenger<Map<String, List<String>>> messenger = new Messenger<Map<String, List<String>>>() {
        };
        // The only request whose payload is a map, with one key, deviceId; a null deviceId is
        // stored as a null value.
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        return messenger.sendRequest("device.iplist", params);
    }

    /**
     * 获取设备连接状态
     */
    public static Result<HashMap<ConnectionMsg, Boolean>> getLanStateMap() {
        Messenger<HashMap<ConnectionMsg, Boolean>> messenger = new Messenger<HashMap<ConnectionMsg, Boolean>>() {
        };
        Result<HashMap<ConnectionMsg, Boolean>> result = messenger.sendRequest(DeviceConstants.CMD_LAN_STATE_MAP,
            "");
        // Guards against a null result or null data; the entries are only logged, and the same
        // result is returned.
        if (result != null && result.getData() != null) {
            for (Map.Entry<ConnectionMsg, Boolean> entry : result.getData().entrySet()) {
                LogUtil.i(TAG, "getLanStateMap entry key=" + entry.getKey() + " value=" + entry.getValue());
            }
        }
        return result;
    }

    /**
     * 获取阿里SLS的key信息-----
     */
    public static Result<AccessKeyInfo> getAccessKeyInfo() {
        // The reply arrives as SlsInfoDTO and is reshaped into AccessKeyInfo.
        Messenger<SlsInfoDTO> messenger = new Messenger<SlsInfoDTO>() {
        };
        Result<SlsInfoDTO> result = messenger.sendRequest(DeviceConstants.CMD_SLS_INFO, "");
        Result<AccessKeyInfo> accessKeyInfoResult;
        if (result.isSuccessful()) {
            AccessKeyInfo accessKeyInfo = new AccessKeyInfo();
            // Success with null data returns an AccessKeyInfo whose id and secret were never set.
            if (null != result.getData()) {
                String id = result.getData().getKey();
                String secret = result.getData().getSecret();
                // Without a sign, key and secret are used as sent. With a sign, each field is
                // Base64-decoded and passed with the sign to AesUtil.decrypt, and the two outputs
                // become the id and the secret.
                if (null != result.getData().getSign() && result.getData().getSign().length() > 0) {
                    try {
                        byte[] key = Base64.decodeBase64(result.getData().getKey().getBytes());
                        byte[] secretRaw = Base64.decodeBase64(result.getData().getSecret().getBytes());
                        id = new String(AesUtil.decrypt(key, result.getData().getSign()));
                        secret = new String(AesUtil.decrypt(secretRaw, result.getData().getSign()));
                    } catch (Exception e) {
                        // Any exception gives error code -4 with the exception's message, and no
                        // partial keys are returned.
                        return Result.error(-4, e.getMessage());
                    }
                }
                accessKeyInfo.setAccessKeyId(id);
                accessKeyInfo.setAccessKeySecret(secret);
            }
            accessKeyInfoResult = Result.success(accessKeyInfo);
        } else {
            // A failed request carries its error code and message over unchanged.
            accessKeyInfoResult = Result.error(result.getError(), result.getErrorMsg());
        }
        return accessKeyInfoResult;
    }


    /**
     * 获取设备相关信息
     */
    public static Result<PolymerizationEntity> getPolymerization() {
        Messenger<PolymerizationEntity> messenger = new Messenger<PolymerizationEntity>() {
        };
        Result<PolymerizationEntity> result = messenger.sendRequest("device.polymerization", "");
        LogUtil.i("getPolymerization", "result:" + result);
        return result;
    }


    /**
     * 获取设备相关信息,本地激活信息缺失时远程获取
     */
    public static Result<PolymerizationEntity> getPolymerization(String sn, String env, String deviceModel, String deviceType) {
        Messenger<PolymerizationEntity> messenger = new Messenger<PolymerizationEntity>() {
        };
        // The local request is always sent first, and its Result object later carries the
        // assembled entity as well.
        Result<PolymerizationEntity> result = messenger.sendRequest("device.polymerization", "");
        // With an empty sn, the local result comes back as it is, whether or not it succeeded.
        if (StringUtils.isEmpty(sn)) {
            return result;
        }
        // The local result is kept if it succeeded and either has no data or has an activation
        // with a non-empty deviceId. A failed request, a null activation or an empty deviceId
        // falls through to remote assembly.
        if (result.isSuccessful() && (result.getData() == null || (result.getData().activation != null
                && !StringUtils.isEmpty(result.getData().activation.getDeviceId())))) {
            LogUtil.i("getPolymerization", "final result:" + result);
            return result;
        }

        // 远程获取
        LogUtil.i("getPolymerization", "入参->sn:" + sn + ",env:" + env + ",deviceModel:" + deviceModel + ",deviceType:" + deviceType);
        // 自己去拼接
        PolymerizationEntity entity = new PolymerizationEntity();
        entity.deviceModel = deviceModel;
        entity.sn = sn;
        // The "release" default is stored only on the entity; both DeviceSaasHelper calls get the
        // env exactly as passed.
        entity.env = StringUtils.isEmpty(env) ? "release" : env;
        Result<ActivationInfo> res = DeviceSaasHelper.fetchActivation(sn, env, deviceModel, deviceType);
        LogUtil.i("getPolymerization", "激活信息:" + res);
        if (res.isSuccessful()) {
            entity.activation = res.getData();
        }
        // These defaults are applied after fetchActivation and after entity.deviceModel is set, so
        // only fetchDeviceList sees them. Example: a null model and type give fetchActivation null
        // and null, but fetchDeviceList gets "winpos" and "7".
        deviceModel = StringUtils.isEmpty(deviceModel) ? "winpos" : deviceModel;
        deviceType = StringUtils.isEmpty(deviceType) ? "7" : deviceType;
        Result<List<BindDeviceSummaryDTO>> list = DeviceSaasHelper.fetchDeviceList("Localserver#Catering#DeviceMng", sn, env, deviceModel, deviceType);
        LogUtil.i("getPolymerization", "设备列表:" + list);
        if (list.isSuccessful()) {
            // Set only when the list request succeeded; otherwise the entity keeps its initial
            // isMasterPos value.
            entity.isMasterPos = DeviceSaasHelper.isMasterPos(sn, list.getData());
        }
        // The data is always replaced by the entity. Success and cleared error fields are forced
        // only when the activation has a non-empty shopId; otherwise the local status and error
        // stay as they were.
        result.setData(entity);
        if (entity.activation != null && !StringUtils.isEmpty(entity.activation.getShopId())) {
            // 拼接正确
            result.setIsSuccessful(true);
            result.setErrCode(0);
            result.setErrMsg("");
        }
        LogUtil.i("getPolymerization", "final result:" + result);
        return result;
    }


    /**
     * 保存激活信息
     */
    public static Result<Boolean>  saveActivationInfo(ActivationInfo info){
        Messenger<Boolean> messenger = new Messenger<Boolean>(){ };
        // The ActivationInfo object itself is the payload, not a string or map.
        Result<Boolean> result = messenger.sendRequest("device.save.activation", info);
        LogUtil.i("saveActivationInfo", "result:" + result);
        return result;
    }


    /**
     * 保存设备管理信息
     */
    public static Result<Boolean>  saveDeviceList(List<BindDeviceSummaryDTO> info){
        Messenger<Boolean> messenger = new Messenger<Boolean>(){ };
        // The list is sent as the payload, and the Boolean reply is logged and returned.
        Result<Boolean> result = messenger.sendRequest("device.save.devicelist", info);
        LogUtil.i("saveDeviceList", "result:" + result);
        return result;
    }
}
