/*
 * Finds a processor by business type and action type; the caller chooses its type T.
 */
package com.ralrolia.saas.kds.common.processor;

import com.ralrolia.saas.kds.prod.common.enums.ActionType;
import com.ralrolia.saas.kds.prod.common.enums.BizType;

public interface KdsProcessorConfig {

    <T extends BaseProcessor> T getProcessor(BizType bizType, ActionType actionType);
}
