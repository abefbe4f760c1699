/*
 * Checks each order attach fee on its own: the entry must be present and must carry both a charge
 * mode and a fee type, or the assert fails. A null or empty list passes, and so does a list of
 * valid fees.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.validator;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

import java.util.List;

/**
 * 订单附加费数据一致性校验
 *
 */
public class OrderAttachFeeIntegrityValidator {

    /**
     * 校验订单附加费
     *
     * @param attachFeeDTOS
     */
    public static void validateAttachFees(List<PosOrderAttachFeeDTO> attachFeeDTOS) {
        if (CollectionUtil.isEmpty(attachFeeDTOS)) {
            return;
        }
        for (PosOrderAttachFeeDTO attachFeeDTO : attachFeeDTOS) {
            validateAttachFee(attachFeeDTO);
        }
    }

    /**
     * 校验单个附加费
     *
     * @param attachFeeDTO
     */
    private static void validateAttachFee(PosOrderAttachFeeDTO attachFeeDTO) {
        AssertUtils.notNull(attachFeeDTO, CommonErrorCode.ILLEGAL_PARAMETERS, "attachFeeDTO不能为空");
        // A missing charge mode is reported to the user as a fee that is no longer valid and must
        // be removed and added again.
        AssertUtils.notNull(attachFeeDTO.getChargeMode(), CommonErrorCode.ILLEGAL_PARAMETERS, "附加费已失效，请移除后重新加入");
        AssertUtils.notNull(attachFeeDTO.getAttachFeeType(), CommonErrorCode.ILLEGAL_PARAMETERS, "attachFeeType不能为空");
    }
}
