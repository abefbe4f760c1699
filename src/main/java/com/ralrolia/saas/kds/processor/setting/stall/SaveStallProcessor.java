/*
 * Saves a stall, which the class comment describes as create or update, from a SaveStallRequest.
 * Nearly all the logic is in preTransValidate: brand and shop ids, stall name, order sources, the
 * table filter flag and the dish dimension are checked, and a linked table is required when
 * filtering is on. StallTransform then maps the request to a KdsStallModel, which doBusiness
 * passes to KdsStallServiceClient.saveStall before returning the shared CommonBizDTO.SUCCESS
 * constant. No lock keys or events are produced.
 */
package com.ralrolia.saas.kds.processor.setting.stall;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.SaveStallRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.enums.DishDimensionEnum;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.stall.StallTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 新增/修改档口
 */
@Component
public class SaveStallProcessor extends AbstractProcessor<KdsStallModel, SaveStallRequest, CommonBizDTO> {

    @Autowired
    private KdsStallServiceClient kdsStallServiceClient;
    @Autowired
    private StallTransform stallTransform;

    @Override
    protected void preTransValidate(SaveStallRequest request, ParamContext context) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        // The name is only null-checked, unlike the ids, so an empty or whitespace-only name
        // passes.
        AssertUtil.isNotNull(request.getStallName(), CommonErrorCode.ILLEGAL_PARAMETERS, "档口名称不能为空");
        // This check comes before the loop below, so a missing or empty list is reported with this
        // message before any entry is examined.
        AssertUtil.isNotEmpty(request.getOrderSourceList(), CommonErrorCode.ILLEGAL_PARAMETERS, "订单来源不能为空");
        // A null from getByCode covers both a missing code and an unknown one; the raw string is
        // compared again below to decide whether tables are required.
        AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getTableFilterFlag()), CommonErrorCode.ILLEGAL_PARAMETERS, "桌台过滤开关为空或错误");
        AssertUtil.isNotNull(DishDimensionEnum.getByCode(request.getDishDimension()), CommonErrorCode.ILLEGAL_PARAMETERS, "履约菜品维度为空或错误");
        for (String orderSource : request.getOrderSourceList()) {
            // Every entry must map to an OrderSourceEnum; a single bad entry rejects the whole
            // request.
            AssertUtil.isNotNull(OrderSourceEnum.toEnum(orderSource), CommonErrorCode.ILLEGAL_PARAMETERS, "订单来源错误");
        }
        // 如果开启了桌台过滤开关，判断是否有关联桌台
        if (StringUtil.equals(request.getTableFilterFlag(), YesOrNoEnum.Y.getCode())) {
            // Example: with flag Y and an empty or null table list the request fails here, while
            // with any other valid flag code the table list is not checked at all.
            AssertUtil.isTrue(CollectionUtil.isNotEmpty(request.getTableList()), CommonErrorCode.ILLEGAL_PARAMETERS, "关联桌台不能为空");
        }
    }

    @Override
    protected KdsStallModel trans(SaveStallRequest request, ParamContext context) {
        // All field mapping is done in StallTransform, so new request fields must be added there
        // to reach the model.
        return stallTransform.toKdsStallModel(request);
    }

    @Override
    protected void afterTransValidate(KdsStallModel stallModel, ParamContext context) {

    }

    @Override
    protected CommonBizDTO doBusiness(KdsStallModel stallModel, ParamContext context) {
        // The client's outcome is not inspected; SUCCESS is returned whenever saveStall completes
        // without throwing.
        this.kdsStallServiceClient.saveStall(stallModel);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SaveStallRequest request, ParamContext context) {
        return null;
    }

    @Override
    public List<EventMessage> event(KdsStallModel stallModel, ParamContext context) {
        return null;
    }
}
