/*
 * Bridges the dish-warning settings to the remote dish-warn client. Each method copies its
 * arguments, or a SaveDishWarnModel, into a request object and tags it with the KDS request
 * origin. The request goes through the client fetched from KdsCloudClientManager, and
 * CommonBizResultUtil.checkAndGet unwraps the CommonBizResult to give the payload returned to the
 * caller. The methods share no state besides the injected manager, and none needs another to be
 * called first.
 */
package com.ralrolia.saas.kds.kpos.setting.impl;

import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.kpos.setting.KdsDishWarnServiceClient;
import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;
import com.ralrolia.saas.kds.model.setting.dish.SaveDishWarnModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.pos.kds.client.setting.request.DishWarnRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.QueryKryDishWarnRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DishWarnDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.QueryDishListDTO;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @ClassName KdsDishWarnServiceClientImpl
 */
@Component
public class KdsDishWarnServiceClientImpl implements KdsDishWarnServiceClient {

    /**
     * Source of the remote clients; every method asks it for the dish-warn client on each call
     * instead of holding one in a field.
     */
    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;

    @Override
    public QueryDishListDTO queryDishWarnCategoryList(String enterpriseId, String brandId, String shopId) {
        // A plain BaseRequest is enough here because the category query needs only enterprise,
        // brand and shop ids plus the origin tag.
        BaseRequest request = new BaseRequest();
        request.setEnterpriseId(enterpriseId);
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<QueryDishListDTO> result = kdsCloudClientManager.getKdsDishWarnClient().queryDishWarnCategoryList(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    /**
     * Same flow as queryDishWarnCategoryList, but the request also carries kryBrandId and
     * kryShopId and is sent to a separate remote operation.
     */
    @Override
    public QueryDishListDTO queryKryDishWarnCategoryList(String enterpriseId, String brandId, String shopId, String kryBrandId,
        String kryShopId) {
        QueryKryDishWarnRequest request = new QueryKryDishWarnRequest();
        request.setEnterpriseId(enterpriseId);
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setKryBrandId(kryBrandId);
        request.setKryShopId(kryShopId);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<QueryDishListDTO> result = kdsCloudClientManager.getKdsDishWarnClient().queryKryDishWarnCategoryList(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public Boolean saveDishWarn(SaveDishWarnModel saveDishWarnModel) {
        // The upsert list is always sent as a list, empty when there is nothing to save, while the
        // delete list stays null unless entries exist; a model with two warnings and no deletions
        // yields two DishWarnDTOs and a null deleteSpuIdList.
        List<DishWarnDTO> dishWarnList = Lists.newArrayList();
        List<String> deleteSpuIdList = null;
        if (CollectionUtil.isNotEmpty(saveDishWarnModel.getDishWarnList())) {
            // The six warning fields are copied one by one, so a field added to KdsDishWarnModel
            // must also be copied here or it never reaches the request.
            for (KdsDishWarnModel kdsDishWarnModel : saveDishWarnModel.getDishWarnList()) {
                DishWarnDTO dishWarnDTO = new DishWarnDTO();
                dishWarnDTO.setSpuId(kdsDishWarnModel.getSpuId());
                dishWarnDTO.setSpuName(kdsDishWarnModel.getSpuName());
                dishWarnDTO.setOutTimeLimit(kdsDishWarnModel.getOutTimeLimit());
                dishWarnDTO.setMakePriority(kdsDishWarnModel.getMakePriority());
                dishWarnDTO.setWarnLimit(kdsDishWarnModel.getWarnLimit());
                dishWarnDTO.setWorkPriority(kdsDishWarnModel.getWorkPriority());
                dishWarnList.add(dishWarnDTO);
            }
        }
        if (CollectionUtil.isNotEmpty(saveDishWarnModel.getDeleteSpuIdList())) {
            // Guava copies the ids into a new list, so later edits to the model's list do not
            // change the request.
            deleteSpuIdList = Lists.newArrayList(saveDishWarnModel.getDeleteSpuIdList());
        }
        DishWarnRequest dishWarnRequest = new DishWarnRequest();
        // Only brand and shop ids are set; unlike the two query methods, no enterprise id is
        // placed on this request.
        dishWarnRequest.setBrandId(saveDishWarnModel.getBrandId());
        dishWarnRequest.setShopId(saveDishWarnModel.getShopId());
        dishWarnRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        dishWarnRequest.setDishWarnList(dishWarnList);
        dishWarnRequest.setDeleteSpuIdList(deleteSpuIdList);
        // kryFlag takes the local server's cloud-mode state as read from the holder at the moment
        // of this call.
        dishWarnRequest.setKryFlag(LocalServerSpringHolder.get().isCloudMode());
        CommonBizResult<Boolean> result = kdsCloudClientManager.getKdsDishWarnClient().saveDishWarn(dishWarnRequest);
        return CommonBizResultUtil.checkAndGet(result);
    }
}
