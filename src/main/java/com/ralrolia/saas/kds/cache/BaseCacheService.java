/*
 * Spring service registered in the LOAD_CACHE module lifecycle that provides a shared check for
 * whether fulfilment caching is switched off in ops config. Its load, reload and shutdown hooks
 * are empty, so subclasses inherit no lifecycle work unless they override them.
 */
package com.ralrolia.saas.kds.cache;

import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BaseCacheService extends AbstractLifecycleActuator {

    @Autowired
    private OpsConfigService opsConfigService;

    protected boolean isTurnOffCache() {
        String cacheSwitch = opsConfigService.getConfig(OpsConfigEnum.FULFILL_CACHE_SWITCH.getCode());
        // Only a non-blank value equal to the code of YesOrNoEnum.N turns caching off. A missing
        // or blank setting, or any other value, leaves caching on.
        Boolean isTurnOffCache = StringUtil.isNotBlank(cacheSwitch) && StringUtil.equals(cacheSwitch, YesOrNoEnum.N.getCode());
        return isTurnOffCache;
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_CACHE;
    }

    /**
     * Nothing is loaded here. Subclasses override this to fill their own caches.
     */
    @Override
    protected void doLoad() throws ActuatorException {

    }

    @Override
    protected void doReLoad() throws ActuatorException {

    }

    @Override
    protected void doShutDown() throws ActuatorException {

    }

}
