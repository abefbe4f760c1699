package com.ralrolia.saas.pos.hall.cart.facade.request.qr;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Getter;
import lombok.Setter;

/**
 * @Description: 获取收款码请求
 **/
@Setter
@Getter
public class GeneralPreCheckoutQrCodeRequest extends CartBaseRequest {
}
