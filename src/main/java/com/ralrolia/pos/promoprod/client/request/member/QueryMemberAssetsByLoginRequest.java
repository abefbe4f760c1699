/*
 * Holds a lookup of member assets by login, naming the login type and member number, filtering
 * which account and member card types come back, and carrying a voucher page request.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import com.ralrolia.pos.promoprod.client.request.voucher.CustomerPageVoucherReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryMemberAssetsByLoginRequest extends BasePromoRequest {
    private String memberLoginType;//MemberLoginType
    private String memberNum;
    private String queryCardMode;
    private boolean supportRealBrand;
    /**
     * 需要查询的账户类型 payCard（储值卡）/giftCard（礼品卡）/defaultCard（会员卡）
     * null：查询全部类型账户
     */
    private List<String> queryAssetsTypeList;

    private List<String> queryMemberCardTypeList;

    CustomerPageVoucherReq voucherReq;

}
