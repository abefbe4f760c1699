/*
 * Extends the single grant result with batch data: a list of authorization points, per-account
 * permission results and a map of verification results keyed by string. The inherited auth code
 * and auth value getters are overridden to read the first authorization point, so values stored
 * through the inherited setters are not returned by these getters.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import com.ralrolia.saas.pos.common.util.CollectionUtil;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Getter
@Setter
@ToString(callSuper = true)
public class BatchGrantResultDTO extends GrantResultDTO {

    /**
     * 授权点信息
     */
    private List<AuthInfoDTO> authInfos;

    /**
     * 批量判权结果
     */
    private List<PermissionDTO> reqAccountPerms;

    /**
     * 授权结果
     */
    private Map<String, VerifyResultDTO> verifyResultMap;

    /**
     * Builds a result carrying only a status, for failure paths; the map is still initialized by
     * the instance block.
     */
    public static BatchGrantResultDTO fail(String grantStatus) {
        BatchGrantResultDTO result = new BatchGrantResultDTO();
        result.setGrantStatus(grantStatus);
        return result;
    }

    @Override
    public String getAuthCode() {
        if (CollectionUtil.isEmpty(authInfos)) {
            // With no authorization points this returns an underscore placeholder rather than
            // null, unlike getAuthValue.
            return "_";
        }
        return authInfos.get(0).getAuthCode();
    }

    @Override
    public BigDecimal getAuthValue() {
        if (CollectionUtil.isEmpty(authInfos)) {
            return null;
        }
        return authInfos.get(0).getAuthValue();
    }

    {
        // Runs on every construction, including inside fail, so a new object never has a null map.
        verifyResultMap = new HashMap<>();
    }
}
