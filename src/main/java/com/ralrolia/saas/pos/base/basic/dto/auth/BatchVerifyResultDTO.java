/*
 * Collects per-authorization-point verification results into a map and tracks whether a batch
 * passed. Callers pass lists to addVerifyResult; map entries build up across calls, while each
 * non-empty call overwrites hasVerify with the result of that call alone.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@EqualsAndHashCode
@ToString
@Getter
@Setter
public class BatchVerifyResultDTO {

    private Boolean hasVerify;

    private Map<String, VerifyResultDTO> verifyResultMap;

    {
        // A new object reports not verified until a non-empty list is added.
        hasVerify = false;
        verifyResultMap = new HashMap<>();
    }

    // 按授权点记录结果；hasVerify 表示本批非空结果是否全部通过
    public void addVerifyResult(List<VerifyResultDTO> verifyResults) {
        // A null or empty list returns early, keeping the previous flag and map unchanged.
        if (CollectionUtil.isEmpty(verifyResults)) {
            return;
        }
        boolean checkVerify = true;
        for (VerifyResultDTO verifyResult : verifyResults) {
            if (ObjectUtil.isNull(verifyResult)) {
                continue;
            }
            // A repeated auth code replaces the earlier entry, so the last one in the list wins.
            verifyResultMap.put(verifyResult.getAuthCode(), verifyResult);
            // A null hasVerify counts as a failure; a list holding only null entries leaves the
            // flag true.
            if (!BooleanUtil.isTrue(verifyResult.getHasVerify())) {
                checkVerify = false;
            }
        }
        this.hasVerify = checkVerify;
    }
}
