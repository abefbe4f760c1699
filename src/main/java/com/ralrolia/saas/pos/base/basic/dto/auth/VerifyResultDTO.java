/*
 * Holds the outcome of checking one auth code, built only through its static factories.
 * buildResult rejects a blank authCode or authCodeType and fills in the code, type and name.
 * verifySuccess and verifyFail both start from it and then set hasVerify. verifyFail also attaches
 * the failed data auth items and copies the limit value from the first one. Lombok's @Data
 * supplies the accessors, so any field can still be changed after a factory returns.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 验证的结果DTO
 *
 */
@Data
public class VerifyResultDTO {

    private static final Logger log = LoggerFactory.getLogger(VerifyResultDTO.class);

    private static final String SPLIT_CHAR = ",";

    private static final int LIMIT_CHAR_SIZE = 18;

    private String accountId;
    /**
     * 验证的KEY
     */
    private String authCode;

    private String authCodeType;
    /**
     * true验证通过，false验证未通过
     */
    private Boolean hasVerify;

    private String authName;
    /**
     * 配置的限制值
     */
    private BigDecimal authValue;
    /**
     * 未通过验证的数据权限项
     */
    private List<DataAuthItemDTO> unVerifyDataAuthItems;

    /**
     * 如果该验证结果是由折扣限制生成的，这个值不为空
     */
    private DiscountLimitSnapshotDTO discountLimitSnapshot;

    /**
     * Builds a passing result; unVerifyDataAuthItems and authValue stay null.
     */
    public static VerifyResultDTO verifySuccess(String authCode, String authCodeType, String authName) {
        VerifyResultDTO verifyResultDTO = buildResult(authCode, authCodeType, authName);
        verifyResultDTO.setHasVerify(true);
        return verifyResultDTO;
    }

    public static VerifyResultDTO verifyFail(String authCode, String authCodeType, String authName, List<DataAuthItemDTO> failList) {
        // A blank authName only logs a warning; the result is still built and keeps that blank or
        // null name.
        if (StringUtil.isBlank(authName)) {
            log.warn("authCode:{}, authName is null,", authCode);
        }
        VerifyResultDTO verifyResultDTO = buildResult(authCode, authCodeType, authName);
        verifyResultDTO.setHasVerify(false);
        verifyResultDTO.setUnVerifyDataAuthItems(failList);
        // authValue comes from the first failed item only, so items with values 5 and 8 give
        // authValue 5; a null or empty list leaves authValue null.
        if (CollectionUtil.isNotEmpty(failList)) {
            verifyResultDTO.setAuthValue(failList.get(0).getValue());
        }
        return verifyResultDTO;
    }

    /**
     * A blank authCode or authCodeType throws through AssertUtils with ILLEGAL_PARAMETERS, and
     * authName is not checked. hasVerify is left null here, so a caller using this directly must
     * set it.
     */
    public static VerifyResultDTO buildResult(String authCode, String authCodeType, String authName) {
        AssertUtils.notBlank(authCode, CommonErrorCode.ILLEGAL_PARAMETERS, "authCode不能为空");
        AssertUtils.notBlank(authCodeType, CommonErrorCode.ILLEGAL_PARAMETERS, "authCodeType不能为空");
        VerifyResultDTO verifyResultDTO = new VerifyResultDTO();
        verifyResultDTO.setAuthCode(authCode);
        verifyResultDTO.setAuthName(authName);
        verifyResultDTO.setAuthCodeType(authCodeType);
        return verifyResultDTO;
    }

}
