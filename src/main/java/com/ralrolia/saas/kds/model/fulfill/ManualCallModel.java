/*
 * Carries a manual call request built on BaseSpeechModel: the station, the order, the meal code to
 * announce, the call type, the target call devices and a speech model.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.CallTypeEnum;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.speech.BaseSpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here, and
 * BaseSpeechModel fields are ignored.
 */
@ToString
@EqualsAndHashCode(callSuper = false)
@Data
public class ManualCallModel extends BaseSpeechModel {

    /**
     * 站点信息
     */
    private KdsStationModel stationModel;

    /**
     * 订单信息
     */
    private OrderModel orderModel;

    /**
     * 叫号编码
     */
    private String mealCode;
    /**
     * 叫号类型
     */
    private CallTypeEnum callType;

    /**
     * 呼叫设备
     */
    private List<String> kdsCallDeviceIds;

    private SpeechModel kdsSpeechMode;

}
