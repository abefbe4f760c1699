/*
 * Holds login outcomes as a map from string keys to CommonBizResult values of any payload type.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import lombok.Getter;
import lombok.Setter;

import java.util.Map;

@Getter
@Setter
public class MobileMixLoginResultDTO {

    private Map<String, CommonBizResult<?>> results;

}
