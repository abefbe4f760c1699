/*
 * Manages the link from this KDS device to a KPOS server and sends it two kinds of remote call.
 * getKposServer and initKposServerIp take server IPs from the KPOS_SERVER_IP setting or, when none
 * is stored, from DeviceManager's master IP. connectKposServer probes those IPs, points
 * KposClientConfig and the LAN sync at the first reachable one, and may save it through
 * saveKposServerIp. setMasterDevice and dataChangedEvent build requests from the brand, shop and
 * device id in LocalServerSpringHolder and send them through ServerClientProxy facades carrying a
 * deviceId header, logging failures with SunfireLoggerUtil and the service logger.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.config.KposClientConfig;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.kpos.lan.KposLanManager;
import com.ralrolia.saas.kds.kpos.server.KposServerManager;
import com.ralrolia.saas.kds.kpos.server.client.ServerClientProxy;
import com.ralrolia.saas.kds.model.basic.KposServerModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.task.ScheduleTaskModel;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.KdsSettingsRepository;
import com.ralrolia.saas.kds.service.basic.KposService;
import com.ralrolia.saas.kds.transform.setting.KdsSettingTransform;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLog;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.kitchen.access.common.enums.DeviceTypeEnum;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.FulfillDeviceFacade;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.FulfillMessageEventFacade;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.dto.TaskEventDTO;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.request.DeviceRequest;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.request.TaskEventListRequest;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KposServiceImpl implements KposService {

    private static Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsSettingsRepository kdsSettingsRepository;
    @Autowired
    private KdsSettingTransform kdsSettingTransform;
    @Autowired
    private KposLanManager kposLanManager;
    @Autowired
    private KposServerManager kposServerManager;

    @Override
    public KposServerModel getKposServer() {
        // A stored KPOS_SERVER_IP setting takes precedence over the device's master IP. Only when
        // it is absent does the method fall back to DeviceManager, and a blank master IP fails
        // with KPOS_SERVER_ERROR through AssertUtil.
        KdsSettingsModel kdsSettingsModel
            = kdsSettingsRepository.getKdsSettingsByCode(KdsSettingCodeEnum.KPOS_SERVER_IP.getCode());
        if (ObjectUtil.isNotNull(kdsSettingsModel)) {
            return kdsSettingTransform.toKposServerModel(kdsSettingsModel, true);
        }
        String ip = DeviceManager.getInstance().getKposMasterIp();
        AssertUtil.isNotBlank(ip, CommonErrorCode.KPOS_SERVER_ERROR);
        return kdsSettingTransform.toKposServerModel(ip, LocalServerSpringHolder.get().getDeviceId());
    }

    @Override
    public Boolean connectKposServer(KposServerModel serverModel) {
        String lastHostIp = null;
        // IPs are probed in array order, and the first one that passes checkConnect is used. For
        // {ip1, ip2} with ip1 reachable, ip2 is never tried. If none passes, lastHostIp stays null
        // and the assert fails with KPOS_SERVER_CONNECT_ERR.
        for (String hostIp : serverModel.getServerIps()) {
            if (kposServerManager.checkConnect(hostIp)) {
                lastHostIp = hostIp;
                break;
            }
        }
        AssertUtil.isNotBlank(lastHostIp, CommonErrorCode.KPOS_SERVER_CONNECT_ERR);
        // The client host is switched before the LAN link is rebuilt: the old sync is disconnected
        // first, then restarted on the chosen IP.
        KposClientConfig.getInstance().host(lastHostIp);
        kposLanManager.disconnect();
        kposLanManager.startKposLanSync(lastHostIp);
        // When the model is not flagged as a local setting, only the reachable IP is kept and
        // saved, so later reads of KPOS_SERVER_IP yield that single address.
        if (BooleanUtil.isFalse(serverModel.isLocalSettingFlag())) {
            serverModel.setServerIps(new String[] {lastHostIp});
            saveKposServerIp(serverModel);
        }
        return true;
    }

    @Override
    public void initKposServerIp() {
        KdsSettingsModel kdsSettingsModel
            = kdsSettingsRepository.getKdsSettingsByCode(KdsSettingCodeEnum.KPOS_SERVER_IP.getCode());
        String[] serverIps;
        if (ObjectUtil.isNotNull(kdsSettingsModel)) {
            // A stored setting holds a JSON array of IPs. Otherwise the master IP string is split
            // on ';', so "ip1;ip2" gives two candidates.
            serverIps = JsonUtil.parseArray(kdsSettingsModel.getModuleValue(), String.class).toArray(new String[0]);
        } else {
            serverIps = StringUtil.split(DeviceManager.getInstance().getKposMasterIp(), ";");
        }
        // The connection is started asynchronously, so this method returns before any server is
        // reached. With no candidates it only logs.
        if (serverIps != null && CollectionUtil.size(serverIps) > 0) {
            kposServerManager.asyncKposConnect(serverIps);
        } else {
            LoggerUtil.info(LOGGER, "kpos serverip is null");
        }
    }

    @Override
    public Boolean saveKposServerIp(KposServerModel kposServerModel) {
        KdsSettingsModel kdsSettingsModel = kdsSettingTransform.toKdsSettingsModel(kposServerModel);
        // Deleting before inserting keeps a single KPOS_SERVER_IP row. The first IP in the array
        // becomes the client host, so the array needs at least one entry; otherwise indexing it
        // throws after the row has already been rewritten.
        kdsSettingsRepository.deleteSettingByCode(KdsSettingCodeEnum.KPOS_SERVER_IP.getCode());
        kdsSettingsRepository.insert(kdsSettingsModel);
        KposClientConfig.getInstance().host(kposServerModel.getServerIps()[0]);
        return true;
    }

    @Override
    public Boolean setMasterDevice(String deviceId) {
        // startTime measures the remote call so that the elapsed time can go into the failure log.
        Long startTime = System.currentTimeMillis();
        FulfillDeviceFacade fulfillDeviceFacade = ServerClientProxy.create(FulfillDeviceFacade.class)
                .putHeader("deviceId", LocalServerSpringHolder.getContext().getDeviceId()).build();

        DeviceRequest request = new DeviceRequest();
        request.setBrandId(LocalServerSpringHolder.get().getBrandId());
        request.setShopId(LocalServerSpringHolder.get().getShopId());
        request.setId(deviceId);
        // A blank deviceId registers this device itself as master, using the local device id from
        // the context.
        if (StringUtil.isBlank(deviceId)) {
            request.setId(LocalServerSpringHolder.getContext().getDeviceId());
        }
        request.setType(DeviceTypeEnum.KDS.getCode());
        request.setIsMaster(YesOrNoEnum.Y.getCode());
        CommonBizResult<Boolean> resp = fulfillDeviceFacade.addKdsMasterDevice(request);
        // A failed call is logged but not thrown; the caller receives resp.isSuccess() and decides
        // what to do.
        if (BooleanUtil.isFalse(resp.isSuccess())) {
            // 上报sunfire 日志
            SunfireLoggerUtil.info(SunfireLogHelper
                .buildSetMasterDeviceSunfireLog(resp.getErrorCode(), resp.getErrorMsg(), (System.currentTimeMillis() - startTime)), JsonUtil.toJSONString(request));
            LoggerUtil.info(LOGGER, "setKdsMasterDevice error request:{0},response:{1}", JsonUtil.toJSONString(request),
                JsonUtil.toJSONString(resp));
        }
        return resp.isSuccess();
    }

    @Override
    public List<String> dataChangedEvent(List<ScheduleTaskModel> taskModels) {
        // An empty or null task list returns an empty list without any remote call.
        if (CollectionUtil.isEmpty(taskModels)) {
            return ListUtil.empty();
        }
        Long startTime = System.currentTimeMillis();
        TaskEventListRequest request = new TaskEventListRequest();
        request.setBrandId(LocalServerSpringHolder.get().getBrandId());
        request.setShopId(LocalServerSpringHolder.get().getShopId());
        request.setDeviceId(LocalServerSpringHolder.getContext().getDeviceId());
        request.setEvents(new LinkedList<>());
        List<TaskEventDTO> events = request.getEvents();
        // Each task becomes one TaskEventDTO in input order, with the task id used as the event
        // id.
        for (ScheduleTaskModel taskModel : taskModels) {
            TaskEventDTO taskEventDTO = new TaskEventDTO();
            taskEventDTO.setEventId(taskModel.getId());
            taskEventDTO.setEventType(taskModel.getTaskType());
            taskEventDTO.setEventContent(taskModel.getTaskContent());
            taskEventDTO.setOperatorId(taskModel.getOperatorId());
            taskEventDTO.setOperatorName(taskModel.getOperatorName());
            events.add(taskEventDTO);
        }
        FulfillMessageEventFacade messageEventFacade = ServerClientProxy.create(FulfillMessageEventFacade.class)
                .putHeader("deviceId", LocalServerSpringHolder.getContext().getDeviceId()).build();
        CommonBizResult<List<String>> resp = messageEventFacade.taskEvent(request);
        LoggerUtil.info(LOGGER, "dataChangedEvent request:{0},response:{1}", JsonUtil.toJSONString(request),
            JsonUtil.toJSONString(resp));
        // Unlike setMasterDevice, a failure here goes on to AssertUtil.error with
        // SERVICE_INVOKE_ERROR after logging. On success the response data list is returned as is.
        if (BooleanUtil.isFalse(resp.isSuccess())) {
            // 上报sunfire 日志
            SunfireLog sunfireLog = SunfireLogHelper
                .buildSetMasterDeviceSunfireLog(resp.getErrorCode(), resp.getErrorMsg(), (System.currentTimeMillis() - startTime));
            SunfireLoggerUtil.info(sunfireLog, JsonUtil.toJSONString(request));
            AssertUtil.error(CommonErrorCode.SERVICE_INVOKE_ERROR, "messageEventFacade.dataChangedEvent调用失败");
        }
        return resp.getData();
    }
}
