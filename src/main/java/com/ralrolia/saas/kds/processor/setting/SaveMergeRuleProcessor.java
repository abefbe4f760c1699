/*
 * Saves a shop's KDS merge rule by validating the request, resolving its merge type code to
 * MergeTypeEnum and forwarding the model to the remote settings service. A merge period is
 * required only for the MERGE_PERIOD type, and then must lie between 1 and 999. Other types accept
 * any period, including none. trans copies the period as given whatever the type, and doBusiness
 * returns SUCCESS once saveMergeRule completes. Both the lock and event hooks return null.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.SaveMergeRuleRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsSettingsServiceClient;
import com.ralrolia.saas.kds.model.setting.MergeRuleModel;
import com.ralrolia.saas.kds.prod.common.enums.MergeTypeEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description 保存合并规则
 */
@Component
public class SaveMergeRuleProcessor extends AbstractProcessor<MergeRuleModel, SaveMergeRuleRequest, CommonBizDTO> {

    @Autowired
    private KdsSettingsServiceClient kdsSettingsServiceClient;
    @Override
    protected void preTransValidate(SaveMergeRuleRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        // A type code that getByCode does not resolve leaves this null and fails the check below
        // with ILLEGAL_PARAMETERS.
        MergeTypeEnum mergeTypeEnum = MergeTypeEnum.getByCode(request.getMergeType());
        AssertUtil.isNotNull(mergeTypeEnum,CommonErrorCode.ILLEGAL_PARAMETERS,"串烤合并类型为空或错误");
        // The bounds apply only to the period type. Example: 0 fails the greater-than-zero check,
        // 1000 fails the at-most-999 check, and 1 or 999 pass. The null check comes first because
        // the comparisons unbox the value.
        if(ObjectUtil.equal(mergeTypeEnum,MergeTypeEnum.MERGE_PERIOD)){
            AssertUtil.isNotNull(request.getMergePeriod(),CommonErrorCode.ILLEGAL_PARAMETERS,"合并周期不能为空");
            AssertUtil.isTrue(request.getMergePeriod()>0,CommonErrorCode.ILLEGAL_PARAMETERS,"并菜周期必须大于0");
            AssertUtil.isTrue(request.getMergePeriod()<=999,CommonErrorCode.ILLEGAL_PARAMETERS,"并菜周期不能超过999");
        }

    }

    @Override
    protected MergeRuleModel trans(SaveMergeRuleRequest request, ParamContext paramContext) {
        MergeRuleModel mergeRuleModel = new MergeRuleModel();
        mergeRuleModel.setBrandId(request.getBrandId());
        mergeRuleModel.setShopId(request.getShopId());
        // The type is looked up again here because preTransValidate keeps no state for trans to
        // read.
        mergeRuleModel.setMergeType(MergeTypeEnum.getByCode(request.getMergeType()));
        mergeRuleModel.setMergePeriod(request.getMergePeriod());
        return mergeRuleModel;
    }

    @Override
    protected void afterTransValidate(MergeRuleModel mergeRuleModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(MergeRuleModel mergeRuleModel, ParamContext paramContext) {
        // The client's result is not read, so SUCCESS is returned whenever the call completes
        // without throwing.
        kdsSettingsServiceClient.saveMergeRule(mergeRuleModel);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SaveMergeRuleRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(MergeRuleModel mergeRuleModel, ParamContext paramContext) {
        return null;
    }
}
