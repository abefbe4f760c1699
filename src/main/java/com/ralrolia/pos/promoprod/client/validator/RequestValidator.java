/*
 * Checks a voucher asset flow query request before use, failing through AssertUtils.notBlank with
 * ILLEGAL_PARAMETERS when its freeze UUID is blank.
 */
package com.ralrolia.pos.promoprod.client.validator;

import com.ralrolia.pos.promoprod.client.request.asset.QueryVoucherAssetFlowRequest;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

public class RequestValidator {

    public static void validateQueryVoucherAssetFlowRequest(QueryVoucherAssetFlowRequest request) {
        AssertUtils.notBlank(request.getFreezeUuid(), CommonErrorCode.ILLEGAL_PARAMETERS, "查询资产流水，冻结KEY为空");
    }

}
