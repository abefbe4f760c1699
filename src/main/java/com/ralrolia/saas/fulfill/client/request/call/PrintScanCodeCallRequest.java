/*
 * Request for printing a scan-code call: scene and barcode type strings, the order id, pickup gate
 * details and the list of scanned items.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.fulfill.client.model.call.CallGateDTO;
import com.ralrolia.saas.fulfill.client.model.call.ScanCodeItemDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

/**
 * Lombok supplies the accessors; scanCodeItemList starts null, not empty, until it is set.
 */
@Data
public class PrintScanCodeCallRequest extends BaseRequest {

    /**
     * 当前体验场景            （如店内用餐为#DINEIN，外卖为#DELIVERY ）
     */
    private String businessId;

    /**
     * 一码多单类型			（堂食小牌、会员折扣涉及则为#MEMBER ）
     */
    private String barCodeType;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 自提信息
     */
    private CallGateDTO callGateDTO;

    /**
     * 扫码信息
     */
    private List<ScanCodeItemDTO> scanCodeItemList;
}
