/*
 * Lombok @Data generates the accessors for a member spending amount and a count, both starting at
 * 0.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

@Data
public class MemberStoreInfo {
    /**
     * 通用设置-会员消费卷总额
     */
    private Long memberStoreFee = 0L;

    /**
     * 通用设置-会员消费总笔数
     */
    private Long memberStoreNum = 0L;
}
