/*
 * Handles remote operation messages of type ACTION and business type OPS_KDS_ACTION, but only on
 * the master device. It parses the message content into an OpsMsgModel and copies its brand, shop,
 * action type, content and upload key into an OpsActionRequest. It then passes the request to
 * KdsOpsActionService. A failed result is only logged. A second public method sends a fixed
 * UPLOAD_ORDER_INFO request straight to the same service.
 */
package com.ralrolia.saas.kds.listener;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.context.enums.AccsBusiTypeEnum;
import com.ralrolia.saas.kds.context.enums.AccsTypeEnum;
import com.ralrolia.saas.kds.facade.ops.request.OpsActionRequest;
import com.ralrolia.saas.kds.message.handler.AccsMsgHandler;
import com.ralrolia.saas.kds.model.ops.OpsMsgModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.OpsTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.ops.KdsOpsActionService;
import com.ralrolia.saas.pos.sync.KMessage;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OpsListener implements AccsMsgHandler {
    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsOpsActionService opsActionService;

    @Override
    public AccsTypeEnum getType() {
        return AccsTypeEnum.ACTION;
    }

    @Override
    public AccsBusiTypeEnum getBusiType() {
        return AccsBusiTypeEnum.OPS_KDS_ACTION;
    }

    @Override
    public void onReceivedMessage(String type, String busi, KMessage message) {
        LoggerUtil.info(logger, "onReceivedMessage type:{0},busi:{1},message:{2}", type, busi, message.toString());
        // Non-master devices drop the message without parsing it.
        if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
            LoggerUtil.info(logger, "非主KDS，不处理远程运维消息");
            return;
        }
        OpsMsgModel opsMsgModel = JsonUtil.parseObject(message.getContent(), OpsMsgModel.class);
        // Content that parses to null ends the handling with only a log line.
        if(ObjectUtil.isNull(opsMsgModel)){
            LoggerUtil.info(logger, "KDS_LS远程运维消息内容为空");
            return;
        }

        // 执行远程运维
        OpsActionRequest request = new OpsActionRequest();
        request.setBrandId(opsMsgModel.getBrandId());
        request.setShopId(opsMsgModel.getShopId());
        // The numeric action type is mapped to an OpsTypeEnum through getByCode, and whatever that
        // lookup returns is passed on unchanged.
        request.setOpsTypeEnum(OpsTypeEnum.getByCode(opsMsgModel.getActionType()));
        request.setContent(opsMsgModel.getContent());
        request.setUploadKey(opsMsgModel.getUploadKey());
        CommonBizResult<Boolean> response = opsActionService.opsOperate(request);
        // An unsuccessful result is logged and not rethrown, so the message sender gets no failure
        // signal from here.
        if(BooleanUtil.isFalse(response.isSuccess())){
            LoggerUtil.info(logger, "KDS_LS 远程运维处理异常 errorCode:{0}, errorMsg:{1}", response.getErrorCode(), response.getErrorMsg());
        }
    }

    /**
     * Builds a request with fixed brand and shop ids and an order number in JSON content. It skips
     * message parsing and the master check, and calls the same service directly.
     */
    public void test(){
        // 测试本地
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("brandId", "3724887586");
        mapParams.put("shopId", "3724887587");
        mapParams.put("orderNo", "1124062809372488758700001");
        OpsActionRequest request = new OpsActionRequest();
        request.setBrandId("3724887586");
        request.setShopId("3724887587");
        request.setOpsTypeEnum(OpsTypeEnum.UPLOAD_ORDER_INFO);
        request.setContent(JsonUtil.toJSONString(mapParams));
        CommonBizResult<Boolean> response = opsActionService.opsOperate(request);
        if(BooleanUtil.isFalse(response.isSuccess())){
            LoggerUtil.info(logger, "KDS_LS远程运维处理一次 errorCode:{0}, errorMsg:{1}", response.getErrorCode(), response.getErrorMsg());
        }
    }

}
