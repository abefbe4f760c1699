/*
 * Holds one BizCodeInfo per thread through static set, get and clear. Get returns null on a thread
 * that never set a value, or after clear.
 */
package com.ralrolia.saas.pos.common.context;

import com.ralrolia.saas.pos.common.model.BizCodeInfo;

public class BizCodeProcessContext {
    private static final ThreadLocal<BizCodeInfo> BIZ_CODE_CONTEXT = new ThreadLocal<>();

    public static BizCodeInfo getBizCodeContext(){
        return BIZ_CODE_CONTEXT.get();
    }

    public static void setBizCodeContext(BizCodeInfo baseContext){
        BIZ_CODE_CONTEXT.set(baseContext);
    }

    public static void clearBizCodeContext(){
        BIZ_CODE_CONTEXT.remove();
    }
}
