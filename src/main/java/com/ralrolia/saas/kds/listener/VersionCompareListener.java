/*
 * On a compatibility-check notice, checks whether this KDS device's version fits the connected
 * KPOS and pushes the result to the device unless the strategy is IGNORE. Registration is
 * conditional: init subscribes only outside cloud mode and only when the activation info marks the
 * device as master, so on other devices onMessage is never called. Each message is gated again by
 * KposVCHelper.allowCompareKposVersion. The CheckVersionRequest, built from the local context,
 * then runs through execute, and a result that is not ignored is re-sent on the event bus as a
 * PUSH_KDS_CLIENT message.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.UpgradeStrategyEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.dto.version.CheckVersionDTO;
import com.ralrolia.saas.kds.facade.version.CheckVersionRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class VersionCompareListener extends KdsBizServiceTemplate implements EventBusListener<String> {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Cloud mode is checked before the master flag; either early return leaves this listener
     * unregistered for COMPARABLE_CHECK_NOTICE.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init(){
        //云端启动版本，不做 pos 兼容查询
        if(LocalServerSpringHolder.getContext().isCloudMode()){
            LoggerUtil.info(logger, "云端模式，不启动pos兼容见监听");
            return;
        }

        // 主kds，才执行
        if(BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())){
            LoggerUtil.info(logger, "非主KDS，不启动pos兼容见监听");
            return;
        }

        // Reached only on a non-cloud master device.
        EventServiceFactory.create().registerListener(EventTypeEnum.COMPARABLE_CHECK_NOTICE, this);
    }

    @Override
    public void onMessage(EventMessage<String> eventMessage) {
        // kpos小于最小支持版本
        if(!KposVCHelper.allowCompareKposVersion()){
            LoggerUtil.info(logger, "当前Kpos版本不支持兼容检查");
            return;
        }

        // Every field of the request comes from the local server context, so the check always
        // describes this device.
        CheckVersionRequest vcRequest = new CheckVersionRequest();
        vcRequest.setBrandId(LocalServerSpringHolder.get().getBrandId());
        vcRequest.setShopId(LocalServerSpringHolder.get().getShopId());
        vcRequest.setDeviceId(LocalServerSpringHolder.get().getDeviceId());
        vcRequest.setOsType(LocalServerSpringHolder.get().getOsType());
        vcRequest.setVersionName(LocalServerSpringHolder.get().getVersion());
        CommonBizResult<CheckVersionDTO> result = execute(vcRequest, KdsBizType.KDS_BASIC, KdsBizAction.KPOS_VERSION_CHECK);
        // A push happens only when the call succeeded, data is non-null and the strategy code
        // differs from IGNORE's code; for example, a successful result with the IGNORE strategy is
        // logged and nothing is sent.
        if(result.isSuccess() && ObjectUtil.isNotNull(result.getData())
                && !StringUtil.equals(result.getData().getStrategy(), UpgradeStrategyEnum.IGNORE.getCode())){
            MessageDTO<CheckVersionDTO> messageDTO = new MessageDTO<>();
            messageDTO.setBizType(MessageBizTypeEnum.CHECK_VERSION_NOTICE);
            // The target list holds only this device's id, the same one sent in the request, and
            // each push gets a fresh random UUID as its message id.
            messageDTO.setDeviceIdList(ListUtil.toList(new String[]{vcRequest.getDeviceId()}));
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            messageDTO.setData(result.getData());
            EventServiceFactory.create().snd(EventTypeEnum.PUSH_KDS_CLIENT, messageDTO);
        }else {
            // Failed calls, null data and IGNORE results all land here, and the whole result is
            // logged as JSON.
            LoggerUtil.info(logger, "设备版本兼容检查-不推送消息，result:" + JsonUtil.toJSONString(result));
        }
    }
}
