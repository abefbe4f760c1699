/*
 * Forwards stall settings operations from the local KDS to the remote stall client that
 * KdsCloudClientManager supplies. Each method builds one request object, either by copying brand,
 * shop, stall and Kry identifiers from its arguments or by delegating to StallTransform. Most
 * requests are tagged with the KDS request origin. Each method then makes one call on
 * getKdsStallClient() and returns whatever CommonBizResultUtil.checkAndGet yields for the
 * CommonBizResult. No state is kept between calls; apart from the injected beans, the only shared
 * input is the LocalServerSpringContext read from LocalServerSpringHolder for cloud mode and the
 * outer identifiers.
 */
package com.ralrolia.saas.kds.kpos.setting.impl;

import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.setting.SaveStallStrategyModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.stall.QueryStallModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.base.CommonBohPager;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.kds.transform.stall.StallTransform;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.BatchUpdateStallSortRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.DeleteStallRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryDishStallCategoryRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryKryDishStallCategoryRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryStallDetailRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryStallStationListRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryStallTableRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallStrategyRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.FulfillStrategyDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallDishListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallTableListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallSortDTO;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsStallServiceClientImpl implements KdsStallServiceClient {

    /**
     * Source of the remote stall client; every method looks the client up through it on each call
     * rather than caching it.
     */
    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;

    /**
     * Builds the save requests for stalls and strategies from the local models, so those two
     * methods do no field copying themselves.
     */
    @Autowired
    private StallTransform stallTransform;

    /**
     * Lists the stalls of one brand and shop using only the shared BaseRequest, with no stall or
     * station filter.
     */
    @Override
    public QueryStallListDTO queryStallList(String brandId, String shopId) {
        BaseRequest request = new BaseRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<QueryStallListDTO> result = kdsCloudClientManager.getKdsStallClient().queryStallList(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public QueryStallListDTO queryStallStationList(QueryStallModel model) {
        QueryStallStationListRequest request = new QueryStallStationListRequest();
        request.setBrandId(model.getBrandId());
        request.setShopId(model.getShopId());
        request.setStationId(model.getStationId());
        // getStationType() is dereferenced for its code, so a model without a station type throws
        // NullPointerException before any request is sent.
        request.setStationType(model.getStationType().getCode());
        // 设置默认查询数量
        request.setPageNum(1);
        // Page 1 with size 1200 is fixed, and no further pages are fetched, so at most the first
        // 1200 stalls the remote side returns for this station reach the caller.
        request.setPageSize(1200);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<CommonBohPager<StallListDTO>> result = kdsCloudClientManager.getKdsStallClient().queryStallStationList(request);
        CommonBohPager<StallListDTO> pagerStall = CommonBizResultUtil.checkAndGet(result);
        QueryStallListDTO queryStallListDTO = new QueryStallListDTO();
        // Only the page list is copied into the result; totals and other paging fields of the
        // pager are dropped so the return type matches queryStallList.
        queryStallListDTO.setStallList(pagerStall.getPageList());
        return queryStallListDTO;
    }

    @Override
    public Boolean saveStall(KdsStallModel stallModel) {
        SaveStallRequest request = stallTransform.toSaveStallRequest(stallModel);
        // kryFlag is taken from the current context's cloud mode after the transform runs, so it
        // overrides any value the transform may have put on the request.
        request.setKryFlag(LocalServerSpringHolder.get().isCloudMode());
        CommonBizResult<Boolean> result = kdsCloudClientManager.getKdsStallClient().saveStall(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public Boolean deleteStallById(KdsStallModel stallModel) {
        DeleteStallRequest request = new DeleteStallRequest();
        request.setBrandId(stallModel.getBrandId());
        request.setShopId(stallModel.getShopId());
        request.setStallId(stallModel.getId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<Boolean> result = kdsCloudClientManager.getKdsStallClient().deleteStallById(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public StallDTO queryStallDetail(KdsStallModel stallModel) {
        // The context is read once and supplies the outer brand, shop and enterprise identifiers,
        // which callers of this method never pass in.
        LocalServerSpringContext ctx = LocalServerSpringHolder.get();

        QueryStallDetailRequest request = new QueryStallDetailRequest();
        request.setBrandId(stallModel.getBrandId());
        request.setShopId(stallModel.getShopId());
        request.setStallId(stallModel.getId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        //传递kry品牌Id,店铺Id,企业Id
        request.setKryBrandId(ctx.getOutBrandId());
        request.setKryShopId(ctx.getOutShopId());
        request.setEnterpriseId(ctx.getEnterpriseId());
        // Cloud mode goes through BooleanUtil.isTrue here, while saveStall passes isCloudMode()
        // straight to the request.
        request.setKryShopFlag(BooleanUtil.isTrue(ctx.isCloudMode()));
        CommonBizResult<StallDTO> result = kdsCloudClientManager.getKdsStallClient().queryStallDetail(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public Boolean batchUpdateSort(String brandId, String shopId, List<KdsStallModel> stallModelList) {
        // The list is always created, so a null or empty input still sends a request, with an
        // empty sort list.
        List<StallSortDTO> stallSortList = Lists.newArrayList();
        if (CollectionUtil.isNotEmpty(stallModelList)) {
            // One StallSortDTO per model, in input order; for example models with id 5 and sort 1,
            // then id 7 and sort 2, become entries (5,1) and (7,2).
            for (KdsStallModel kdsStallModel : stallModelList) {
                StallSortDTO stallSortDTO = new StallSortDTO();
                stallSortDTO.setStallId(kdsStallModel.getId());
                stallSortDTO.setSort(kdsStallModel.getSort());
                stallSortList.add(stallSortDTO);
            }
        }
        BatchUpdateStallSortRequest request = new BatchUpdateStallSortRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        request.setStallSortList(stallSortList);
        CommonBizResult<Boolean> result = kdsCloudClientManager.getKdsStallClient().batchUpdateSort(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public QueryStallDishListDTO queryDishStallCategoryList(String enterpriseId, KdsStallModel stallModel) {
        QueryDishStallCategoryRequest request = new QueryDishStallCategoryRequest();
        request.setEnterpriseId(enterpriseId);
        request.setBrandId(stallModel.getBrandId());
        request.setShopId(stallModel.getShopId());
        request.setStallId(stallModel.getId());
        request.setDishDimension(stallModel.getDishDimension());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<QueryStallDishListDTO> result = kdsCloudClientManager.getKdsStallClient().queryDishStallCategoryList(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public QueryStallDishListDTO queryKryDishStallCategoryList(String enterpriseId, String kryBrandId, String kryShopId, KdsStallModel stallModel) {
        QueryKryDishStallCategoryRequest request = new QueryKryDishStallCategoryRequest();
        request.setEnterpriseId(enterpriseId);
        request.setBrandId(stallModel.getBrandId());
        request.setShopId(stallModel.getShopId());
        request.setKryBrandId(kryBrandId);
        request.setKryShopId(kryShopId);
        request.setStallId(stallModel.getId());
        request.setDishDimension(stallModel.getDishDimension());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<QueryStallDishListDTO> result = kdsCloudClientManager.getKdsStallClient().queryKryDishStallCategoryList(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public QueryStallTableListDTO queryStallTableList(String enterpriseId, String kryBrandId, String kryShopId, boolean isKryFlag, KdsStallModel stallModel) {
        QueryStallTableRequest request = new QueryStallTableRequest();
        request.setBrandId(stallModel.getBrandId());
        request.setShopId(stallModel.getShopId());
        request.setKryBrandId(kryBrandId);
        request.setKryShopId(kryShopId);
        request.setStallId(stallModel.getId());
        request.setEnterpriseId(enterpriseId);
        request.setKryFlag(isKryFlag);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<QueryStallTableListDTO> result = kdsCloudClientManager.getKdsStallClient().queryStallTableList(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public FulfillStrategyDTO queryStallStrategyList(String brandId, String shopId) {
        // Only brand and shop are set on this request; unlike queryStallList, no request origin is
        // added.
        BaseRequest request = new BaseRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        CommonBizResult<FulfillStrategyDTO> result = kdsCloudClientManager.getKdsStallClient().queryStallStrategyList(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public boolean saveStallStrategy(SaveStallStrategyModel model) {
        // The transform alone fills the request; no origin or Kry flag is added here.
        SaveStallStrategyRequest request = stallTransform.toSaveStrategyRequest(model);
        CommonBizResult<Boolean> result = kdsCloudClientManager.getKdsStallClient().saveStallStrategy(request);
        // The Boolean value is unboxed to the primitive return type, so a null value yields a
        // NullPointerException.
        return CommonBizResultUtil.checkAndGet(result);
    }
}
