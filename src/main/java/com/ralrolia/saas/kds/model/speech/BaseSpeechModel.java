/*
 * Common speech request payload: brand and shop scope, the speech messages to send and the
 * requesting user, shared by every speech subclass.
 */
package com.ralrolia.saas.kds.model.speech;

import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Data;

import java.util.List;

@Data
public class BaseSpeechModel {
    private String brandId;
    private String shopId;
    private List<SpeechSendModel> speechSendModels;
    private UserInfo userInfo;
}
