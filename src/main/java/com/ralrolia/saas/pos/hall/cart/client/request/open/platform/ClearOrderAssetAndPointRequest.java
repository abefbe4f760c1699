package com.ralrolia.saas.pos.hall.cart.client.request.open.platform;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 清空订单中的资产、积分等信息
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class ClearOrderAssetAndPointRequest extends CartBaseRequest {
}
