/*
 * Startup module that refreshes the account and organisation caches when loaded and, outside cloud
 * mode, also sets up the KPOS server address. It reports progress at 10 and 90 percent through the
 * inherited progress hook. A reload repeats the whole load, and shutdown calls stop on the
 * instance held by CronHolder.
 */
package com.ralrolia.saas.kds.actuator;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.cron.CronHolder;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.kds.service.basic.KposService;
import com.ralrolia.saas.kds.service.basic.MerchantOrgService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BasicLifecycleActuator extends AbstractLifecycleActuator {
    private static final Logger LOGGER= LoggerFactory.getLogger(LoggerName.START_UP_MODULE);

    @Autowired
    private AccountService accountService;

    @Autowired
    private MerchantOrgService merchantOrgService;

    @Autowired
    private KposService kposService;

    @Override
    protected void doLoad() {
        refreshProcessRatePercent(10);

        // 加载Account信息
        accountService.refreshCache();

        // 组织机构信息
        merchantOrgService.refreshCache();

        LocalServerSpringContext context= LocalServerSpringHolder.get();
        // The KPOS IP step is skipped in cloud mode, where the context reports cloud mode as true.
        if(BooleanUtil.isFalse(context.isCloudMode())){
            // A failure here is logged and swallowed so the load still reaches the 90 percent mark
            // instead of aborting the module.
            try{
                kposService.initKposServerIp();
            }catch (Exception e){
                LoggerUtil.error(e,LOGGER,"initKposServerIp error");
            }
        }

        refreshProcessRatePercent(90);
    }

    @Override
    protected void doReLoad() {
        // Reload has no logic of its own; it reruns both cache refreshes, the KPOS step and the
        // progress updates.
        doLoad();
    }

    @Override
    protected void doShutDown() {
        CronHolder.get().stop();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.BASE_BASIC;
    }
}
