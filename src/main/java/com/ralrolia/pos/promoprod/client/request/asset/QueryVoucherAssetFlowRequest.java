/*
 * Query data for a member's voucher asset flow, carrying the data source type, freeze key and
 * transaction key; Lombok @Data generates the accessors.
 */
package com.ralrolia.pos.promoprod.client.request.asset;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class QueryVoucherAssetFlowRequest extends BaseRequest {

    /**
     * 用户唯一标识
     */
    private String memberId;

    /**
     * 数据源类型
     */
    private String  promoSaveSource;

    /**
     * 冻结key
     */
    private String freezeUuid;

    /**
     * 交易key
     */
    private String consultKey;

}
