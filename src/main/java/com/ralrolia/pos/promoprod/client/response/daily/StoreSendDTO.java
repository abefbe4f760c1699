/*
 * Bundles the card, store and member gift figures for cash recharges; each nested object stays
 * null until set.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

//门店现金充值赠送/消耗信息
@Data
public class StoreSendDTO {

    //卡赠送
    private CardSendInfo cardSendInfo;

    private StoreSendInfo storeSendInfo;

    //会员赠送
    private MemberSendInfo memberSendInfo;
}
