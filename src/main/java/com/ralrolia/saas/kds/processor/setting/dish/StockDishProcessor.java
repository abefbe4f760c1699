/*
 * Builds and submits a stock update for one dish SKU in a brand and shop, refused in cloud mode.
 * While transforming the request, the SKU's current stock settings are fetched from the stock
 * facade and merged onto fixed defaults, giving a batch request whose SKU list holds only that
 * SKU. The batch stock facade is then called, and its list response is converted into a
 * DishListDTO. The merge has three effects: TOTAL mode forces every quantity to zero, MEAL_PERIOD
 * mode copies the meal periods, and the period covering the current time has its remaining amount
 * set to zero.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.setting.request.StockDishRequest;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.dish.KposRespTransform;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.common.enums.DishStockModeEnum;
import com.ralrolia.saas.pos.goods.common.enums.SaleLimitModeEnum;
import com.ralrolia.saas.pos.goods.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;
import com.ralrolia.saas.pos.goods.dto.stock.MealPeriodStockDTO;
import com.ralrolia.saas.pos.goods.facade.DishStockFacade;
import com.ralrolia.saas.pos.goods.facade.request.BatchDishStockRequest;
import com.ralrolia.saas.pos.goods.facade.request.DishStockSkuRequest;
import com.ralrolia.saas.pos.goods.facade.response.DishStockListResp;
import com.ralrolia.saas.pos.goods.facade.response.SkuInfoResp;
import com.ralrolia.saas.pos.goods.model.stock.MealPeriodStockModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishListDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 沽清业务
 *
 */
@Component
public class StockDishProcessor extends KposBaseProcess<BatchDishStockRequest, StockDishRequest, DishListDTO> {

    @Autowired
    private KposRespTransform kposRespTransform;

    @Override
    protected void preTransValidate(StockDishRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), "brandId不能为空");
        AssertUtil.isNotBlank(request.getShopId(), "shopId不能为空");
        AssertUtil.isNotBlank(request.getSkuId(), "skuId不能为空");
        AssertUtil.isFalse(LocalServerSpringHolder.get().isCloudMode(),
                CommonErrorCode.ILLEGAL_PARAMETERS, "云端模式不能使用");
    }

    @Override
    protected BatchDishStockRequest trans(StockDishRequest request, ParamContext paramContext) {
        DishStockFacade dishStockFacade = createFacade(DishStockFacade.class);

        DishStockSkuRequest stockSkuRequest = new DishStockSkuRequest();
        stockSkuRequest.setBrandId(request.getBrandId());
        stockSkuRequest.setShopId(request.getShopId());
        stockSkuRequest.setSkuId(request.getSkuId());

        // This remote query runs inside trans, before doBusiness; a failed lookup is reported as
        // ILLEGAL_BIZ_PARAMETERS with the facade's message appended.
        CommonBizResult<SkuInfoResp> response = dishStockFacade.queryDishStockBySkuId(stockSkuRequest);
        AssertUtil.isTrue(response.isSuccess(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,
                "查询商品沽清信息出错：" + response.getErrorMsg());

        // A null DishStockDTO in the response data leaves the defaults from
        // buildDefaultStockRequest untouched.
        return buildStockRequest(request.getBrandId(), request.getShopId(), request.getSkuId(), response.getData().getDishStockDTO());
    }

    @Override
    protected void afterTransValidate(BatchDishStockRequest request, ParamContext paramContext) {

    }

    @Override
    protected DishListDTO doBusiness(BatchDishStockRequest request, ParamContext paramContext) {
        DishStockFacade dishStockFacade = createFacade(DishStockFacade.class);
        CommonBizResult<DishStockListResp> response = dishStockFacade.batchDishStock(request);
        if (!response.isSuccess()) {
            throw new CommonBizException(response.getErrorCode(), response.getErrorMsg());
        }
        return kposRespTransform.transStockListRespToDishDTO(response.getData());
    }

    /**
     * 以默认值为基础，用查询到的库存信息拼接完整的请求参数
     */
    private BatchDishStockRequest buildStockRequest(String brandId, String shopId, String skuId, DishStockDTO dishStockDTO) {
        // Defaults are built first so that any field the fetched DTO does not supply still has a
        // value.
        BatchDishStockRequest stockDishModel = buildDefaultStockRequest(brandId, shopId, skuId);
        if (dishStockDTO != null) {
            stockDishModel.setDishStockModel(dishStockDTO.getDishStockModel());
            // Quantities arrive as strings, and blank ones keep the default: a blank stock stays
            // 10000 and a blank total stays null.
            if (StringUtil.isNotBlank(dishStockDTO.getDishStockDecimal())) {
                stockDishModel.setDishStockDecimal(new BigDecimal(dishStockDTO.getDishStockDecimal()));
            }
            if (StringUtil.isNotBlank(dishStockDTO.getDishStockTotalDecimal())) {
                stockDishModel.setDishStockTotalDecimal(new BigDecimal(dishStockDTO.getDishStockTotalDecimal()));
            }
            stockDishModel.setSaleLimitMode(dishStockDTO.getSaleLimitMode());
            // Meal-period entries are copied only in MEAL_PERIOD mode; in any other mode the list
            // is never set.
            if (StringUtil.equals(dishStockDTO.getSaleLimitMode(), SaleLimitModeEnum.MEAL_PERIOD.getCode())) {
                stockDishModel.setMealPeriodStockList(ListUtil.list(false));
                for (MealPeriodStockDTO mealPeriodStockDTO : dishStockDTO.getMealPeriodStockList()) {
                    stockDishModel.getMealPeriodStockList().add(buildMealPeriodStock(mealPeriodStockDTO));
                }
            }
        }

        // The default mode is CYCLE, so this branch is reached only when the fetched DTO supplies
        // TOTAL; it then overrides any parsed stock, today's residual and total with zero.
        if (StringUtil.equals(stockDishModel.getDishStockModel(), DishStockModeEnum.TOTAL.getCode())) {
            stockDishModel.setDishStockDecimal(BigDecimal.ZERO);
            stockDishModel.setTodayResidualDecimal(BigDecimal.ZERO);
            stockDishModel.setDishStockTotalDecimal(BigDecimal.ZERO);
        }
        return stockDishModel;
    }

    private BatchDishStockRequest buildDefaultStockRequest(String brandId, String shopId, String skuId) {
        BatchDishStockRequest stockDishModel = new BatchDishStockRequest();
        stockDishModel.setBrandId(brandId);
        stockDishModel.setShopId(shopId);
        stockDishModel.setSkuIds(ListUtil.toList(skuId));
        // Default shape: no oversell, zero left today, CYCLE mode with a stock of 10000, no total,
        // and a BUSINESS_DAY sale limit.
        stockDishModel.setDishStockOversold(YesOrNoEnum.N.getCode());
        stockDishModel.setTodayResidualDecimal(BigDecimal.ZERO);
        stockDishModel.setDishStockModel(DishStockModeEnum.CYCLE.getCode());
        stockDishModel.setDishStockDecimal(BigDecimal.valueOf(10000));
        stockDishModel.setDishStockTotalDecimal(null);
        stockDishModel.setSaleLimitMode(SaleLimitModeEnum.BUSINESS_DAY.getCode());
        return stockDishModel;
    }

    private MealPeriodStockModel buildMealPeriodStock(MealPeriodStockDTO mealPeriodStockDTO) {
        MealPeriodStockModel mealPeriodStockModel = new MealPeriodStockModel();
        mealPeriodStockModel.setMealPeriodId(mealPeriodStockDTO.getMealPeriodId());
        mealPeriodStockModel.setMealPeriodName(mealPeriodStockDTO.getMealPeriodName());
        mealPeriodStockModel.setMealPeriodStartTime(mealPeriodStockDTO.getMealPeriodStartTime());
        mealPeriodStockModel.setMealPeriodEndTime(mealPeriodStockDTO.getMealPeriodEndTime());
        // Unlike the top-level quantities, these strings are parsed without a blank check, so
        // every meal period must carry numeric total and residual values.
        mealPeriodStockModel.setMealPeriodTotalDecimal(new BigDecimal(mealPeriodStockDTO.getMealPeriodTotalDecimal()));
        mealPeriodStockModel.setMealPeriodResidualDecimal(new BigDecimal(mealPeriodStockDTO.getMealPeriodResidualDecimal()));
        // Only the period that contains the current time gets a zero residual; every other period
        // keeps its fetched residual.
        if (inCurrPeriod(mealPeriodStockDTO.getMealPeriodStartTime(), mealPeriodStockDTO.getMealPeriodEndTime())) {
            mealPeriodStockModel.setMealPeriodResidualDecimal(BigDecimal.ZERO);
        }
        return mealPeriodStockModel;
    }

    private boolean inCurrPeriod(String startTime, String endTime) {
        // Times are compared as "HH:mm:ss" strings, which sort correctly only if start and end use
        // the same fixed-width, zero-padded form. The start is inclusive and the end exclusive: at
        // 12:30:00, 11:00:00–14:00:00 matches, but a period ending at 12:30:00 does not. A period
        // whose start is later than its end never matches.
        String currDate = DateUtil.format(new Date(), "HH:mm:ss");
        return currDate.compareTo(startTime) >= 0 && currDate.compareTo(endTime) < 0;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(StockDishRequest request, ParamContext paramContext) {
        // No lock entries are requested for this update; null is returned instead of a list.
        return null;
    }

    @Override
    public List<EventMessage> event(BatchDishStockRequest request, ParamContext paramContext) {
        // The stock update produces no event messages.
        return null;
    }
}
