/*
 * Builds the list of kitchen-display devices for the current brand and shop, and adds live details
 * to each kitchen or monitor entry. doBusiness takes the brand, shop, device id, version and
 * master status from the context held by LocalServerSpringHolder, and fetches the device list
 * through KdsStationServiceClient. It then overlays data from the local DeviceManager registry,
 * which getDeviceInfo searches, and from the open channels in ServerContextHolder. The request is
 * neither validated nor transformed, and no locks or events are declared.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.common.server.ServerContextHolder;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.device.DeviceInfo;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.kpos.setting.KdsStationServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DeviceListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.DeviceDTO;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.BooleanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryDeviceListProcessor extends AbstractProcessor<BaseModel, BaseRequest, DeviceListDTO> {

    @Autowired
    private KdsStationServiceClient kdsStationServiceClient;

    @Override
    protected void preTransValidate(BaseRequest baseRequest, ParamContext paramContext) {

    }

    @Override
    protected BaseModel trans(BaseRequest baseRequest, ParamContext paramContext) {
        // No model is built here; doBusiness ignores its model argument and reads everything it
        // needs from the thread-held context.
        return null;
    }

    @Override
    protected void afterTransValidate(BaseModel baseModel, ParamContext paramContext) {

    }

    @Override
    protected DeviceListDTO doBusiness(BaseModel baseModel, ParamContext paramContext) {
        LocalServerSpringContext ctx = LocalServerSpringHolder.get();
        DeviceListDTO deviceListDTO = kdsStationServiceClient.queryDeviceList(ctx.getBrandId(), ctx.getShopId());
        // An empty device list ends the call early with an empty list set on the DTO, so the
        // enrichment loop and the sort are both skipped.
        if (CollectionUtil.isEmpty(deviceListDTO.getDeviceList())) {
            deviceListDTO.setDeviceList(Collections.EMPTY_LIST);
            return deviceListDTO;
        }
        for (DeviceDTO deviceDTO : deviceListDTO.getDeviceList()) {
            // Only kitchen and monitor devices get new details; every other type keeps the fields
            // the remote list returned.
            if (BooleanUtils.isFalse(StringUtil.equalsAny(deviceDTO.getDeviceType(), StationTypeEnum.KITCHEN.getCode(), StationTypeEnum.MONITOR.getCode()))) {
                continue;
            }
            // These defaults stand for a device unknown here: not connected, not main, and "--"
            // for both versions and the IP.
            String connectionStatus = YesOrNoEnum.N.getCode();
            String mainKdsFlag = YesOrNoEnum.N.getCode();
            String kdsVersion = "--";
            String romVersion = "--";
            String ip = "--";
            DeviceInfo deviceInfo = getDeviceInfo(deviceDTO.getDeviceId());
            // When a registry record is found, its values replace the placeholders as they are,
            // even if some of them are null.
            if (ObjectUtil.isNotNull(deviceInfo)) {
                kdsVersion = deviceInfo.getKdsVersion();
                romVersion = deviceInfo.getOsVersion();
                ip = deviceInfo.getIpv4();
            }
            // For the device this server runs on, the version held in the context replaces the
            // registry's version.
            if (StringUtil.equals(ctx.getDeviceId(),deviceDTO.getDeviceId())){
                kdsVersion = ctx.getVersion();
            }
            // A device counts as connected when ServerContextHolder holds a channel for its id at
            // this moment.
            if (ServerContextHolder.instance().getChannelByDeviceId(deviceDTO.getDeviceId()).isPresent()) {
                connectionStatus = YesOrNoEnum.Y.getCode();
            }
            // Only this server's own device can be flagged main, and only when the context marks
            // it as master.
            if (ctx.isMaster() && StringUtil.equals(deviceDTO.getDeviceId(), ctx.getDeviceId())) {
                mainKdsFlag = YesOrNoEnum.Y.getCode();
            }
            deviceDTO.setIp(ip);
            deviceDTO.setKdsVersion(kdsVersion);
            deviceDTO.setRomVersion(romVersion);
            deviceDTO.setConnectionStatus(connectionStatus);
            deviceDTO.setMainKdsFlag(mainKdsFlag);

        }
        // Entries flagged main compare as smaller and all other pairs compare as equal;
        // Collections.sort is stable, so equal pairs keep the order the client returned.
        Collections.sort(deviceListDTO.getDeviceList(), new Comparator<DeviceDTO>() {
            @Override
            public int compare(DeviceDTO o1, DeviceDTO o2) {
                return StringUtil.equals(YesOrNoEnum.Y.getCode(), o1.getMainKdsFlag()) ? -1 : 0;
            }
        });
        return deviceListDTO;
    }

    /**
     * Scans the DeviceManager registry in order and returns the first record whose id matches; a
     * blank id, an empty registry or no match gives null.
     */
    private DeviceInfo getDeviceInfo(String deviceId) {
        if (StringUtil.isBlank(deviceId)) {
            return null;
        }
        List<DeviceInfo> deviceInfoList = DeviceManager.getInstance().getDeviceInfoList();
        if (CollectionUtil.isEmpty(deviceInfoList)) {
            return null;
        }
        for (DeviceInfo deviceInfo : deviceInfoList) {
            if (StringUtil.equals(deviceInfo.getDeviceId(), deviceId)) {
                return deviceInfo;
            }
        }
        return null;
    }


    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest baseRequest, ParamContext paramContext) {
        // Returns null, so no lock keys are declared for this read.
        return null;
    }

    @Override
    public List<EventMessage> event(BaseModel baseModel, ParamContext paramContext) {
        // Returns null, so this query emits no events.
        return null;
    }
}
