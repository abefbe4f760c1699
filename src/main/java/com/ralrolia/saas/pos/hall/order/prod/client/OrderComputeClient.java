/*
 * Declares a single remote computation. A MantissaFeeComputeRequest goes in, and the mantissa fee
 * comes back as a MantissaFeeComputeResult wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.compute.MantissaFeeComputeRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.compute.MantissaFeeComputeResult;

public interface OrderComputeClient {

    /**
     * 尾数金额计算接口
     *
     * @param request
     * @return
     */
    CommonBizResult<MantissaFeeComputeResult> calculateMantissaFee(MantissaFeeComputeRequest request);

}
