/*
 * Carries one authorization code with its type and value, plus optional data-authorization items,
 * and resolves a single discount value from whichever source is filled.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import com.ralrolia.saas.pos.base.basic.dto.auth.DataAuthItemDTO;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class AuthCodeRequest {
    private String authCode;
    private String authCodeType;
    private BigDecimal authValue;
    private List<DataAuthItemDTO> dataAuthItems;

    /**
     * Prefers authValue when it is set, otherwise uses the value of the first data-auth item and
     * ignores the rest; returns null when both are absent or the list is empty. For example, a
     * null authValue with items [x, y] returns x's value.
     */
    public BigDecimal getDiscountValue() {
        if (ObjectUtil.isNotNull(authValue)) {
            return authValue;
        }
        if (CollectionUtil.isNotEmpty(dataAuthItems)) {
            return dataAuthItems.get(0).getValue();
        }
        return null;
    }
}
