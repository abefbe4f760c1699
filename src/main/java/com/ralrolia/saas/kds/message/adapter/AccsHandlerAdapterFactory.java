/*
 * Hands out one AccsHandlerAdapter per handler, creating it on first request and caching it in a
 * static map guarded by the synchronized method. Entries are never removed, and keys compare by
 * the handler's equals and hashCode.
 */
package com.ralrolia.saas.kds.message.adapter;

import com.ralrolia.saas.kds.message.handler.AccsMsgHandler;
import com.ralrolia.saas.pos.common.util.ObjectUtil;

import java.util.HashMap;
import java.util.Map;

public class AccsHandlerAdapterFactory {

    private static final Map<AccsMsgHandler, AccsHandlerAdapter> REF_MAP = new HashMap<>();

    public static synchronized AccsHandlerAdapter getHandlerAdapter(final AccsMsgHandler handler) {
        AccsHandlerAdapter adapter = REF_MAP.get(handler);
        if (ObjectUtil.isNull(adapter)) {
            adapter = new AccsHandlerAdapter(handler);
            REF_MAP.put(handler, adapter);
        }
        return adapter;
    }
}
