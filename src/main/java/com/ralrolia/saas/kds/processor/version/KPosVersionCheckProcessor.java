/*
 * Checks whether the client app version reported by a KDS device is compatible, using a remote
 * compatibility facade, and turns the answer into an upgrade instruction. The request needs a
 * version name and an OS type. trans copies the request fields into a CheckVersionModel and fills
 * a numeric version code, deriving it from the dotted version name when none is sent. doBusiness
 * sends a KDS-origin compatibility request and stops with an error if the remote call fails.
 * checkVersion then maps the result: the default strategy is IGNORE, and only an explicit "not
 * compatible" answer adds a target version, a message and a feature list.
 */
package com.ralrolia.saas.kds.processor.version;

import com.ralrolia.saas.kds.base.enums.UpgradeStrategyEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.version.CheckVersionDTO;
import com.ralrolia.saas.kds.facade.version.CheckVersionRequest;
import com.ralrolia.saas.kds.model.CheckVersionModel;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.base.basic.dto.compatible.CompatiblePlan;
import com.ralrolia.saas.pos.base.basic.dto.compatible.CompatibleResult;
import com.ralrolia.saas.pos.base.basic.facade.CompatibleFacade;
import com.ralrolia.saas.pos.base.basic.request.compatible.CompatibleCheckRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class KPosVersionCheckProcessor extends KposBaseProcess<CheckVersionModel, CheckVersionRequest, CheckVersionDTO> {

    @Override
    protected void preTransValidate(CheckVersionRequest request, ParamContext paramContext) {
        // The version name is required both for the remote check and as the fallback source of the
        // numeric version code.
        AssertUtil.isNotBlank(request.getVersionName(), "版本名不能为空");
        AssertUtil.isNotBlank(request.getOsType(), "操作系统类型");
    }

    @Override
    protected CheckVersionModel trans(CheckVersionRequest request, ParamContext paramContext) {
        CheckVersionModel vcModel = new CheckVersionModel();
        vcModel.setBrandId(request.getBrandId());
        vcModel.setShopId(request.getShopId());
        vcModel.setDeviceId(request.getDeviceId());
        vcModel.setOsType(request.getOsType());
        vcModel.setVersionName(request.getVersionName());
        // 如果version code不为空，直接使用version code，否则使用version name()转成long
        if (ObjectUtil.isNotNull(request.getVersionCode())) {
            vcModel.setVersionCode(request.getVersionCode());
        } else {
            // Dots are removed and the remaining text is parsed, so "1.2.10" becomes "1210" and
            // then 1210L; any other non-digit character, or an empty result, makes Long.parseLong
            // throw NumberFormatException.
            String versionCodeStr = StringUtil.replaceChars(request.getVersionName(), ".", "");
            vcModel.setVersionCode(Long.parseLong(versionCodeStr));
        }
        return vcModel;
    }

    @Override
    protected void afterTransValidate(CheckVersionModel checkVersionModel, ParamContext paramContext) {
        AssertUtil.isNotNull(checkVersionModel.getVersionCode(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "版本号不能为空");
    }

    @Override
    protected CheckVersionDTO doBusiness(CheckVersionModel checkVersionModel, ParamContext paramContext) {
        // The facade is created for each call through the base-class helper, with the device id
        // passed along.
        CompatibleFacade compatibleFacade = createFacade(CompatibleFacade.class, "", checkVersionModel.getDeviceId());
        CompatibleCheckRequest checkRequest = new CompatibleCheckRequest();
        checkRequest.setBrandId(checkVersionModel.getBrandId());
        checkRequest.setShopId(checkVersionModel.getShopId());
        checkRequest.setDeviceId(checkVersionModel.getDeviceId());
        checkRequest.setAppVersion(checkVersionModel.getVersionName());
        checkRequest.setOsType(checkVersionModel.getOsType());
        checkRequest.setAppVersionCode(checkVersionModel.getVersionCode());
        // The request is tagged with the KDS origin so the remote side knows which client type is
        // asking.
        checkRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<CompatibleResult> commonBizResult = compatibleFacade.compatiblePlan(checkRequest);
        // A failed remote call aborts processing, and the remote error message is appended to the
        // assertion text.
        AssertUtil.isTrue(commonBizResult.isSuccess(), "pos版本兼容检查查询失败：" + commonBizResult.getErrorMsg());
        // The payload can be null; checkVersion treats that as no upgrade needed.
        return checkVersion(commonBizResult.getData());
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(CheckVersionRequest request, ParamContext paramContext) {
        return null;
    }

    /**
     * Starts from IGNORE and returns early unless isCompatible equals the N code; for example, a Y
     * value or a null result gives IGNORE with no target version. Only an N result reads the
     * compatible plan, which must then be present.
     */
    private CheckVersionDTO checkVersion(CompatibleResult compatibleResult) {
        CheckVersionDTO checkVersionDTO = new CheckVersionDTO();
        checkVersionDTO.setStrategy(UpgradeStrategyEnum.IGNORE.getCode());
        if (ObjectUtil.isNull(compatibleResult) || !StringUtil.equals(compatibleResult.getIsCompatible(), YesOrNoEnum.N.getCode())) {
            return checkVersionDTO;
        }
        // The remote strategy code is passed through UpgradeStrategyEnum.getEnumByCode, and the
        // code of the matched constant is stored.
        checkVersionDTO.setStrategy(UpgradeStrategyEnum.getEnumByCode(compatibleResult.getCompatiblePlan().getStrategy()).getCode());
        checkVersionDTO.setTargetVersionCode(compatibleResult.getCompatiblePlan().getAppGtVersion());
        checkVersionDTO.setTargetVersionName(compatibleResult.getCompatiblePlan().getAppGtVersionStr());
        checkVersionDTO.setUpgradeDesc(buildUpgradeDesc(compatibleResult.getCompatiblePlan()));
        checkVersionDTO.setFeatures(buildFeatures(compatibleResult.getCompatiblePlan()));
        return checkVersionDTO;
    }

    /**
     * Builds the user-facing notice "your current version has compatibility problems with the
     * following features, please upgrade to <X> or above before using them", where X is the plan's
     * target version string, e.g. 2.3.0.
     */
    private String buildUpgradeDesc(CompatiblePlan compatiblePlan) {
        StringBuffer upgradeDesc = new StringBuffer("您当前版本使用以下功能有兼容性问题，请升级到");
        upgradeDesc.append(compatiblePlan.getAppGtVersionStr()).append("以上版本再使用");
        return upgradeDesc.toString();
    }

    /**
     * Produces one feature name per incompatible detail, in the plan's order; with no details it
     * returns an empty list.
     */
    private List<String> buildFeatures(CompatiblePlan compatiblePlan) {
        List<CompatiblePlan.InCompatibleDetail> inCompatibleDetails = compatiblePlan.getInCompatibleDetails();
        if (CollectionUtil.isEmpty(inCompatibleDetails)) {
            return ListUtil.empty();
        }
        List<String> features = ListUtil.list(false);
        if (CollectionUtil.isNotEmpty(inCompatibleDetails)) {
            for (CompatiblePlan.InCompatibleDetail inCompatibleDetail : inCompatibleDetails) {
                features.add(inCompatibleDetail.getFeature());
            }
        }
        return features;
    }

    /**
     * The version check emits no event messages.
     */
    @Override
    public List<EventMessage> event(CheckVersionModel checkVersionModel, ParamContext paramContext) {
        return null;
    }
}
