/*
 * Saves the stock (sell-out) settings from a dish's detail page by checking the incoming request,
 * copying it into a batch dish stock request and sending that to the remote goods stock facade.
 * The facade's list response is then mapped into the result DTO. The mode code chosen in
 * validation also decides which fields the mapping copies, so the two switches over the stock mode
 * need to be kept in step.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.dish.KdsDishStockConvert;
import com.ralrolia.saas.kds.facade.setting.request.StockDishDetailsRequest;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.transform.dish.KposRespTransform;
import com.ralrolia.saas.kds.util.BaseRequestUtil;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.common.enums.DishStockModeEnum;
import com.ralrolia.saas.pos.goods.common.enums.SaleLimitModeEnum;
import com.ralrolia.saas.pos.goods.facade.DishStockFacade;
import com.ralrolia.saas.pos.goods.facade.request.BatchDishStockRequest;
import com.ralrolia.saas.pos.goods.facade.response.DishStockListResp;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.StockDishResultDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 商品详情-库存设置
 */
@Component
public class DishStockDetailsProcessor extends KposBaseProcess<BatchDishStockRequest,StockDishDetailsRequest,StockDishResultDTO > {
    private static final String DISH_STOCK_FACADE = "DISH_STOCK_FACADE";

    @Autowired
    private KposRespTransform kposRespTransform;

    @Override
    protected void preTransValidate(StockDishDetailsRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request, "参数不能为空");
        AssertUtil.isNotEmpty(request.getSkuIds(), "skuId不能为空");
        AssertUtil.isNotBlank(request.getDishStockModel(), "沽清方式不能为空");
        // An unknown mode code yields no enum, which the next assertion turns into an invalid-mode
        // error.
        DishStockModeEnum dishStockModeEnum = DishStockModeEnum.getByCode(request.getDishStockModel());
        AssertUtil.isNotNull(dishStockModeEnum, "沽清方式不合法");
        // The oversold flag is needed in every mode and must also be a valid yes/no code.
        AssertUtil.isNotNull(
                request.getDishStockOversold(),
                "当今日可售余量为0时选项不能为空");
        AssertUtil.isNotNull(
                YesOrNoEnum.getByCode(request.getDishStockOversold()),
                "当今日可售余量为0时输入不合法");
        // Each stock mode has its own required fields, checked only after the shared checks above
        // have passed.
        switch (dishStockModeEnum) {
            case CYCLE:
                AssertUtil.isNotNull(request.getSaleLimitMode(), "限售模式不能为空");

                SaleLimitModeEnum saleLimitModeEnum = SaleLimitModeEnum.getByCode(request.getSaleLimitMode());

                AssertUtil.isNotNull(saleLimitModeEnum, "限售模式不合法");
                // Meal-period limits need the per-period list, and business-day limits need both
                // the daily cap and today's remaining amount. Any other limit mode gets no further
                // checks here.
                if (saleLimitModeEnum == SaleLimitModeEnum.MEAL_PERIOD) {
                    AssertUtil.isNotEmpty(request.getMealPeriodStockList(), "餐段数据不能为空");
                } else if (saleLimitModeEnum == SaleLimitModeEnum.BUSINESS_DAY) {
                    AssertUtil.isNotNull(request.getDishStockTotalDecimal(), "每日限售数量不能为空");
                    AssertUtil.isNotNull(request.getTodayResidualDecimal(), "今日可售余量不能为空");
                }
                break;
            // A total-quantity mode needs only the overall sellable count.
            case TOTAL:
                AssertUtil.isNotNull(request.getDishStockDecimal(), "可售总数不能为空");
                break;
            // Reached by any mode constant other than CYCLE and TOTAL, so a newly added mode is
            // rejected until it is handled here.
            default:
                throw new CommonBizException(CommonErrorCode.INVALID_PARAMETER, "不支持该沽清方式");
        }

    }

    @Override
    protected BatchDishStockRequest trans(StockDishDetailsRequest request, ParamContext paramContext) {
        BatchDishStockRequest stockRequest = new BatchDishStockRequest();
        BaseRequestUtil.buildKposByKdsBaseRequest(stockRequest, request);
        stockRequest.setSkuIds(request.getSkuIds());
        stockRequest.setDishStockModel(request.getDishStockModel());
        stockRequest.setDishStockOversold(request.getDishStockOversold());
        DishStockModeEnum dishStockModeEnum = DishStockModeEnum.getByCode(request.getDishStockModel());

        // Relies on preTransValidate having already accepted the mode code, so the enum is known
        // here.
        switch (dishStockModeEnum) {
            case CYCLE:
                stockRequest.setSaleLimitMode(request.getSaleLimitMode());
                stockRequest.setDishStockTotalDecimal(request.getDishStockTotalDecimal());
                stockRequest.setTodayResidualDecimal(request.getTodayResidualDecimal());
                // Meal-period entries are mapped into the goods service's own model by the
                // converter.
                stockRequest.setMealPeriodStockList(KdsDishStockConvert.INSTANCE.convert2MealPeriodStockModel(request.getMealPeriodStockList()));
                break;
            case TOTAL:
                stockRequest.setDishStockOversold(request.getDishStockOversold());
                break;
        }
        // Copied whatever the mode, so a CYCLE request passes on any total count it carries.
        stockRequest.setDishStockDecimal(request.getDishStockDecimal());
        return stockRequest;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(StockDishDetailsRequest request, ParamContext paramContext) {
        // Adds no dish-specific lock and uses the base class keys unchanged.
        return super.getLockKey(request, paramContext);
    }

    @Override
    protected StockDishResultDTO doBusiness(BatchDishStockRequest batchDishStockRequest, ParamContext paramContext) {

        //remoteFacade
        DishStockFacade dishStockFacade = createFacade(DishStockFacade.class);
        // A failed remote call is rethrown with the facade's own error code and message, so
        // callers never receive a result built from an empty response.
        CommonBizResult<DishStockListResp> response = dishStockFacade.batchDishStock(batchDishStockRequest);
        if (!response.isSuccess()) {
            throw new CommonBizException(response.getErrorCode(), response.getErrorMsg());
        }

        // Only successful response data reaches the transformer.
        return kposRespTransform.transStockListRespTOStockDishResultDTO(response.getData());
    }
}
