/*
 * Callback contract for one boot step, run through BootStarttemplate.excute, which turns anything
 * it throws into BootStartException.
 */
package com.ralrolia.saas.pos.common.boot.template;

import com.ralrolia.saas.pos.common.boot.health.BootHealthInfo;

public interface BootStartAction {

    /**
     * 方法描述 :执行逻辑
     */
    void doAction(BootHealthInfo bootHealthInfo) throws Exception;

}
