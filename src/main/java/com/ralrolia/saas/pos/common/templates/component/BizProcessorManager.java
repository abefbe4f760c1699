/*
 * Returns the BaseProcessor for a business key string.
 */
package com.ralrolia.saas.pos.common.templates.component;

import com.ralrolia.saas.pos.common.templates.processor.BaseProcessor;

public interface BizProcessorManager {

    BaseProcessor getProcessor(String bizKey);
}
