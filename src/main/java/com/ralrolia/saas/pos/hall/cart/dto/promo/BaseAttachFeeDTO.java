/*
 * Lombok @Data holder for an attached fee's display text, rule, status and timing, with generated
 * accessors, equals and hashCode. editPermission starts true, so a new instance allows edits until
 * it is set false.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeDTO;
import lombok.Data;

import java.util.Date;

@Data
public class BaseAttachFeeDTO {

    @Deprecated
    private AdditionalFeeDTO additionalFeeDTO;

    private String attachFeeStr;

    // 是否可以修改
    private boolean editPermission = true;

    // 规则说明
    private String ruleDesc;

    //附加费状态
    private String timeFeeStatus;

    //附加费状态描述
    private String timeFeeStatusDesc;

    //多少分多少秒后联动
    private String timeFeeStartTimeStr;

    //暂停截止时间
    private Date             pauseEndTime;
}
