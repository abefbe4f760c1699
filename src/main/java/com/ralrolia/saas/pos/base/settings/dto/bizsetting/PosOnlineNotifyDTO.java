package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;
import lombok.ToString;

/**
 * @Description 商家版机器在线通知
 */
@Data
@ToString(callSuper = true)
public class PosOnlineNotifyDTO {

    /**POS上线通知配置*/
    private String mainPosOnlineNotify;
}
