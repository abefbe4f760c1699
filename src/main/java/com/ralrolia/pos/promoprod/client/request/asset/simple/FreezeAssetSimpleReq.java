/*
 * Request data for freezing assets on an order: the voucher and activity operations to apply,
 * keyed by order, cart and operate key, with operator and customer recorded; Lombok @Data
 * generates the accessors.
 */
package com.ralrolia.pos.promoprod.client.request.asset.simple;

import com.ralrolia.pos.promoprod.client.request.asset.simple.model.ActivityOperate;
import com.ralrolia.pos.promoprod.client.request.asset.simple.model.VoucherOperate;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class FreezeAssetSimpleReq extends BaseRequest {

    private String orderId;
    private String assetOperateKey;
    private String operatorId;
    private String operatorName;
    private String customerId;
    private List<VoucherOperate> voucherOperates;
    private List<ActivityOperate> activityOperates;

    private Long orderAmount;

    /**
     * 预売单Id
     */
    private String posOrderId;

    private String cartId;

    /**
     * Boxed Boolean, so it may be null as well as true or false; readers must handle all three.
     */
    private Boolean refreshAsset;
}
