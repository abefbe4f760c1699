/*
 * Handles an ops command that resets the smart allocation cache. trans copies the brand and shop
 * ids into a BaseModel. doBusiness calls resetCache, logs the action, and reports true.
 */
package com.ralrolia.saas.kds.processor.ops;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.ops.request.OpsActionRequest;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ResetAllocationCacheProcessor extends BaseOpsProcessor<BaseModel> {

    /**
     * This static logger hides the inherited instance field of the same name, and it is the one
     * this class's log call uses.
     */
    private final static Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Deprecated
    @Autowired
    private SmartAllocationService smartAllocationService;


    @Override
    protected BaseModel trans(OpsActionRequest request, ParamContext paramContext) {
        BaseModel baseModel = new BaseModel();
        baseModel.setBrandId(request.getBrandId());
        baseModel.setShopId(request.getShopId());
        return baseModel;
    }

    @Override
    protected void afterTransValidate(BaseModel model, ParamContext paramContext) {
    }

    @Override
    protected Boolean doBusiness(BaseModel model, ParamContext paramContext) {
        // resetCache takes no arguments, so the brand and shop ids on the model do not limit what
        // is reset here.
        smartAllocationService.resetCache();
        LoggerUtil.info(LOGGER, "远程操作刷新门店智能分配缓存");
        // True is returned once resetCache returns; no outcome is read from it.
        return Boolean.TRUE;
    }

}
