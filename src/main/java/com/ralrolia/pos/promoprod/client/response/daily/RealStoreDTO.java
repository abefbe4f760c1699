/*
 * Groups a store's cash-recharge received figures by source: store, member and card, each held in
 * its own nested object.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

//门店现金充值实收/消耗信息
@Data
public class RealStoreDTO {

    private RealStoreInfo realStoreInfo;//门店实收信息

    private MemberStoreInfo memberStoreInfo;//会员充值信息

    private CardStoreInfo cardStoreInfo;//卡充值信息
}
