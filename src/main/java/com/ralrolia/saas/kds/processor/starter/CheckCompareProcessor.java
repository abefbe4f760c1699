/*
 * Answers a slave device's check of whether it may run against this master. preTransValidate
 * requires brand id, shop id, version name and version code, and trans copies them with the device
 * id into the model. doBusiness compares the master's version code from the local context with the
 * slave's code. When the slave is newer it returns a TIP strategy that names the slave's version
 * and asks for the master to be upgraded first; otherwise it returns IGNORE. No lock is taken and
 * no events are emitted.
 */
package com.ralrolia.saas.kds.processor.starter;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.UpgradeStrategyEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dto.version.CheckVersionDTO;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.model.basic.CheckCompareModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @desc：查询从机是否需要升级
 */
@Component
public class CheckCompareProcessor extends AbstractProcessor<CheckCompareModel, BaseRequest, CheckVersionDTO> {

    protected static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), "门店id不能为空");
        AssertUtil.isNotBlank(request.getVersionName(), "版本信息不能为空");
        // A null version code would break the numeric comparison in doBusiness, so it is checked
        // here as well as the name.
        AssertUtil.isNotNull(request.getVersionCode(), "版本信息不能为空");

    }

    @Override
    protected CheckCompareModel trans(BaseRequest request, ParamContext paramContext) {
        CheckCompareModel checkCompareModel = new CheckCompareModel();
        checkCompareModel.setBrandId(request.getBrandId());
        checkCompareModel.setShopId(request.getShopId());
        checkCompareModel.setDeviceId(request.getDeviceId());
        checkCompareModel.setVersionName(request.getVersionName());
        checkCompareModel.setVersionCode(request.getVersionCode());
        return checkCompareModel;
    }

    @Override
    protected void afterTransValidate(CheckCompareModel checkCompareModel, ParamContext paramContext) {

    }

    @Override
    protected CheckVersionDTO doBusiness(CheckCompareModel checkCompareModel, ParamContext paramContext) {
        LocalServerSpringContext ctx = LocalServerSpringHolder.get();
        // The master's version code is held as a String in the local context and parsed here, so a
        // non-numeric value throws NumberFormatException.
        Long curMasterVersionCode = Long.parseLong(ctx.getVersionCode());
        // 若从机版本高于主机版本，则提示先升级主机
        if (curMasterVersionCode < checkCompareModel.getVersionCode()) {
            // Only a strictly newer slave triggers the tip. For example, master 120 and slave 130
            // give TIP with target 130, while equal codes fall through to IGNORE.
            return buildLowerMasterResult(checkCompareModel.getVersionName(), checkCompareModel.getVersionCode());
        }
        // 默认从机可以不进行升级操作
        return buildDefaultResult();
    }

    /**
     * Only the strategy is set, and the target version and description stay unset.
     */
    private CheckVersionDTO buildDefaultResult() {
        CheckVersionDTO checkVersionDTO = new CheckVersionDTO();
        checkVersionDTO.setStrategy(UpgradeStrategyEnum.IGNORE.getCode());
        return checkVersionDTO;
    }

    /**
     * The target fields carry the slave's own version, which is the level the master must reach.
     * The description embeds an HTML font tag that colours part of the text red.
     */
    private CheckVersionDTO buildLowerMasterResult(String targetVersionName, Long targetVersionCode) {
        CheckVersionDTO checkVersionDTO = new CheckVersionDTO();
        checkVersionDTO.setStrategy(UpgradeStrategyEnum.TIP.getCode());
        checkVersionDTO.setTargetVersionName(targetVersionName);
        checkVersionDTO.setTargetVersionCode(targetVersionCode);
        checkVersionDTO.setUpgradeDesc("为了避免操作风险，<font color='#FF0000'>请先升级主KDS</font>，再使用当前设备");
        checkVersionDTO.setFeatures(ListUtil.toList("门店KDS主机版本低于当前从机版本"));
        return checkVersionDTO;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(CheckCompareModel checkCompareModel, ParamContext paramContext) {
        return null;
    }

}
