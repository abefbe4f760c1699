/*
 * Looks up a processor by business type and action from a map configured in XML.
 */
package com.ralrolia.saas.kds.common.processor;

import com.ralrolia.saas.kds.prod.common.enums.ActionType;
import com.ralrolia.saas.kds.prod.common.enums.BizType;

import java.util.Map;

/**
 * The kdsProcessorManager bean: declared in spring-kds-offline.xml, where processorMap is filled
 * with one entry per (bizType, action), key "bizType.code-action.code" (e.g.
 * "KDS_FULFILL-FULFILL_STROKE_ITEM"), value-ref the processor bean id.
 */
public class KdsProcessorManager implements KdsProcessorConfig {

    private Map<String, BaseProcessor> processorMap;

    @Override
    @SuppressWarnings("unchecked")
    public <T extends BaseProcessor> T getProcessor(BizType bizType, ActionType actionType) {
        // A pair with no entry returns null. A processor of the wrong class fails with
        // ClassCastException only where the caller assigns it, because the cast is unchecked. A
        // null bizType throws NullPointerException.
        return (T) processorMap.get(bizType.getCode() + "-" + actionType.getCode());
    }
}
