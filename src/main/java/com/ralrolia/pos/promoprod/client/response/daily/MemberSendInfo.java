/*
 * Lombok @Data generates the accessors for a member sale amount and a count, both starting at 0.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

@Data
public class MemberSendInfo {
    /**
     * 通用设置-会员售卖卷面总额
     */
    private Long memberSendTotalFee = 0L;

    /**
     * 通用设置-会员售卖单数
     */
    private Long memberSendNum = 0L;
}
