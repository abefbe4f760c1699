/*
 * Saves a shop's dish warning settings. It puts the warning entries and a list of SPU ids to
 * delete into one model, which is passed to KdsDishWarnServiceClient.saveDishWarn.
 * preTransValidate requires brandId and shopId and reports ILLEGAL_PARAMETERS if either is
 * missing. trans maps each DishWarnDTO field by field into a KdsDishWarnModel and copies the
 * delete list. doBusiness makes the save call and returns the shared CommonBizDTO.SUCCESS
 * constant, so saves and deletions reach the client together in one call.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.DishWarnRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsDishWarnServiceClient;
import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;
import com.ralrolia.saas.kds.model.setting.dish.SaveDishWarnModel;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DishWarnDTO;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SaveDishWarnProcessor extends AbstractProcessor<SaveDishWarnModel, DishWarnRequest, CommonBizDTO> {

    @Autowired
    private KdsDishWarnServiceClient kdsDishWarnServiceClient;

    @Override
    protected void preTransValidate(DishWarnRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");

    }

    @Override
    protected SaveDishWarnModel trans(DishWarnRequest request, ParamContext paramContext) {
        // Starts as an empty list, so a request with no warnings still sends an empty list, not
        // null.
        List<KdsDishWarnModel> dishWarnList = Lists.newArrayList();
        // Unlike the warning list, this stays null when the request has no delete ids, so the
        // client gets null rather than an empty list in that case.
        List<String> deleteSpuIdList = null;
        if (CollectionUtil.isNotEmpty(request.getDishWarnList())) {
            //遍历菜品预警
            for (DishWarnDTO dishWarnDTO : request.getDishWarnList()) {
                // Six fields are copied as they are, with no checks or defaults, so null values
                // pass through. Duplicate spuIds are kept: two DTOs for the same spuId give two
                // models, in request order.
                KdsDishWarnModel kdsDishWarnModel = new KdsDishWarnModel();
                kdsDishWarnModel.setSpuId(dishWarnDTO.getSpuId());
                kdsDishWarnModel.setSpuName(dishWarnDTO.getSpuName());
                kdsDishWarnModel.setMakePriority(dishWarnDTO.getMakePriority());
                kdsDishWarnModel.setOutTimeLimit(dishWarnDTO.getOutTimeLimit());
                kdsDishWarnModel.setWarnLimit(dishWarnDTO.getWarnLimit());
                kdsDishWarnModel.setWorkPriority(dishWarnDTO.getWorkPriority());
                dishWarnList.add(kdsDishWarnModel);
            }
        }
        if (CollectionUtil.isNotEmpty(request.getDeleteSpuIdList())) {
            // Guava copies the ids into a new list, so later changes to the request's list do not
            // reach the model.
            deleteSpuIdList = Lists.newArrayList(request.getDeleteSpuIdList());
        }
        SaveDishWarnModel saveDishWarnModel = new SaveDishWarnModel();
        saveDishWarnModel.setBrandId(request.getBrandId());
        saveDishWarnModel.setShopId(request.getShopId());
        saveDishWarnModel.setDeleteSpuIdList(deleteSpuIdList);
        saveDishWarnModel.setDishWarnList(dishWarnList);
        return saveDishWarnModel;
    }

    @Override
    protected void afterTransValidate(SaveDishWarnModel baseModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(SaveDishWarnModel saveDishWarnModel, ParamContext paramContext) {
        kdsDishWarnServiceClient.saveDishWarn(saveDishWarnModel);
        // The client call's return value is not read. Reaching this line only means saveDishWarn
        // returned without throwing.
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(DishWarnRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(SaveDishWarnModel baseModel, ParamContext paramContext) {
        return null;
    }
}
