/*
 * Voice broadcast event: the speech type, a payload bounded by BaseSpeechModel, the operator, and
 * the token and device id of the device that started it.
 */
package com.ralrolia.saas.kds.model.speech;

import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Data;

/**
 * 语音播报事件
 */
@Data
public class SpeechEventModel<T extends BaseSpeechModel> {

    /**
     * 播报类型
     */
    private SpeechTypeEnum speechType;

    /**
     * 播报数据
     */
    private T data;

    /**
     * 操作人
     */
    private UserInfo userInfo;

    /**
     * 发起设备的登录token、设备id
     */
    private String token;

    private String deviceId;
}
