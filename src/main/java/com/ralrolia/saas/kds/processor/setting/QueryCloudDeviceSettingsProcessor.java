/*
 * Fetches a device's settings for a list of module codes from the cloud settings client and
 * returns the DTO as received. preTransValidate requires device, brand and shop ids and a
 * non-empty code list. trans copies these into a KdsDeviceSettingModel and stores the code list as
 * its keys. doBusiness forwards those four values to queryCloudDeviceSettings and logs the reply.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.QueryKdsSettingsRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsSettingsServiceClient;
import com.ralrolia.saas.kds.model.setting.KdsDeviceSettingModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.device.KdsDeviceSettingDTO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description: 从云端获取设备配置
 */
@Component
public class QueryCloudDeviceSettingsProcessor
        extends AbstractProcessor<KdsDeviceSettingModel, QueryKdsSettingsRequest, KdsDeviceSettingDTO> {

    /**
     * Uses the logger named by LoggerName.SERVICE_LOG. LoggerFactory hands back the same logger
     * for that name to every class that asks for it.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsSettingsServiceClient kdsSettingsServiceClient;


    @Override
    protected void preTransValidate(QueryKdsSettingsRequest queryKdsSettingsRequest, ParamContext paramContext) {
        // Checks run in this order: device id, brand id, shop id, then the code list, which must
        // also be non-empty.
        AssertUtil.isNotNull(queryKdsSettingsRequest.getDeviceId(), "设备ID不能为空");
        AssertUtil.isNotNull(queryKdsSettingsRequest.getBrandId(), "品牌ID不能为空");
        AssertUtil.isNotNull(queryKdsSettingsRequest.getShopId(), "门店ID不能为空");
        AssertUtil.isNotEmpty(queryKdsSettingsRequest.getModuleCodeList(), "要查询的设置列表不能为空");
    }

    @Override
    protected KdsDeviceSettingModel trans(QueryKdsSettingsRequest queryKdsSettingsRequest, ParamContext paramContext) {
        KdsDeviceSettingModel kdsDeviceSettingModel = new KdsDeviceSettingModel();
        kdsDeviceSettingModel.setDeviceId(queryKdsSettingsRequest.getDeviceId());
        kdsDeviceSettingModel.setBrandId(queryKdsSettingsRequest.getBrandId());
        kdsDeviceSettingModel.setShopId(queryKdsSettingsRequest.getShopId());
        // The requested module codes become the model's keys, which doBusiness sends as the last
        // argument of the cloud query.
        kdsDeviceSettingModel.setKeys(queryKdsSettingsRequest.getModuleCodeList());
        return kdsDeviceSettingModel;
    }

    @Override
    protected void afterTransValidate(KdsDeviceSettingModel kdsDeviceSettingModel, ParamContext paramContext) {

    }

    @Override
    protected KdsDeviceSettingDTO doBusiness(KdsDeviceSettingModel kdsDeviceSettingModel, ParamContext paramContext) {
        // Arguments go in the order brand, shop, device, keys, unlike the device-first order in
        // which the fields are validated.
        KdsDeviceSettingDTO deviceSettingDTO = kdsSettingsServiceClient.queryCloudDeviceSettings(
                kdsDeviceSettingModel.getBrandId(), kdsDeviceSettingModel.getShopId(),
                kdsDeviceSettingModel.getDeviceId(), kdsDeviceSettingModel.getKeys());
        // Only a non-null reply is logged as JSON. A null reply is returned without a log line.
        if (ObjectUtil.isNotNull(deviceSettingDTO)) {
            LoggerUtil.info(LOGGER, "QueryCloudDeviceSettings result:{0}", JsonUtil.toJSONString(deviceSettingDTO));
        }
        return deviceSettingDTO;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryKdsSettingsRequest queryKdsSettingsRequest, ParamContext paramContext) {
        // Returns ListUtil.list(false) rather than null, as event does below.
        return ListUtil.list(false);
    }

    @Override
    public List<EventMessage> event(KdsDeviceSettingModel kdsDeviceSettingModel, ParamContext paramContext) {
        return ListUtil.list(false);
    }
}
