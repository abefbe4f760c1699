package com.ralrolia.saas.pos.hall.cart.facade.request.surcharge;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * @Description: 查询附加费详情请求类
 **/
@Data
@Accessors()
public class QueryAttacheFeeDetailRequest extends CartBaseRequest {
    /**
     * 附加费Id
     */
    private String attachFeeId;
}
