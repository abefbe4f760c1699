/*
 * Answers a station's to-do query: it checks the request, turns it into a QueryUnFulfillItemModel,
 * loads unfinished task item rows from TaskFlowService, and folds them into one WaitFulfillDTO.
 * The override hooks come from AbstractProcessor. doBusiness times the load and the build with a
 * StopWatch and logs both. buildFulfillItemDTOs sorts the rows, drops ones with nothing left to
 * make, merges rows that share a merge key into one FulfillItemDTO, and sums a to-do count. No
 * lock keys or events are supplied.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.FulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.WaitFulfillDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryWaitFulfillItemRequest;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.QueryUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.processor.fulfill.sort.UnFulfillItemSort;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 查询待做列表
 */
@Component
public class QueryUnMakeItemProcessor extends AbstractProcessor<QueryUnFulfillItemModel,
        QueryWaitFulfillItemRequest, WaitFulfillDTO> {

    /**
     * Shared service logger; it receives the StopWatch timing summary from doBusiness.
     */
    private static final Logger LOGGER  = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderItemTransform orderItemTransform;

    @Autowired
    private UnFulfillItemSort unFulfillItemSort;

    @Override
    protected void preTransValidate(QueryWaitFulfillItemRequest request, ParamContext paramContext) {
        // Brand and shop must be non-blank strings, while the station id only has to be non-null.
        AssertUtil.isNotBlank(request.getBrandId(), "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), "门店id不能为空");
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
    }

    @Override
    protected QueryUnFulfillItemModel trans(QueryWaitFulfillItemRequest request, ParamContext paramContext) {
        QueryUnFulfillItemModel unFulfillItemModel = new QueryUnFulfillItemModel();

        unFulfillItemModel.setBrandId(request.getBrandId());
        unFulfillItemModel.setShopId(request.getShopId());
        unFulfillItemModel.setStationId(request.getStationId());
        // Type and search type are stored as enums resolved from the request's codes.
        unFulfillItemModel.setType(UnMakeTypeEnum.getEnumByCode(request.getType()));
        unFulfillItemModel.setKeyWord(request.getKeyWord());
        unFulfillItemModel.setSearchTypeEnum(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        return unFulfillItemModel;
    }

    @Override
    protected void afterTransValidate(QueryUnFulfillItemModel queryUnFulfillItemModel, ParamContext paramContext) {
        // A search type is demanded only when a non-blank keyword is given, so a plain list query
        // may leave it out.
        if (StringUtil.isNotBlank(queryUnFulfillItemModel.getKeyWord())) {
            AssertUtil.isNotNull(queryUnFulfillItemModel.getSearchTypeEnum(), "搜索类型不能为空");
        }
    }

    @Override
    protected WaitFulfillDTO doBusiness(QueryUnFulfillItemModel queryUnFulfillItemModel, ParamContext paramContext) {
        StopWatch stopWatch = new StopWatch();

        stopWatch.start("queryTaskUnFulfillItemList");
        // Source of the raw unfinished item rows that buildFulfillItemDTOs filters and merges.
        List<TaskUnFulfillItemModel> taskUnFulfillItemModels = taskFlowService.queryTaskUnFulfillItemList(queryUnFulfillItemModel);
        stopWatch.stop();

        stopWatch.start("taskUnFulfillItemModels");
        WaitFulfillDTO waitFulfillDTO = buildFulfillItemDTOs(taskUnFulfillItemModels);
        stopWatch.stop();
        LoggerUtil.info(LOGGER,stopWatch.prettyPrintInfo());

        return waitFulfillDTO;

    }

    /**
     * An empty or null row list returns a new WaitFulfillDTO without setting its items or count.
     * Example: sorted rows k1 (unMakeNum 2), k2 (1), k1 (3) give two DTOs in order k1, k2. The
     * second k1 row adds 3 to k1's itemNum, and the count is 2+1+3 = 6.
     */
    public WaitFulfillDTO buildFulfillItemDTOs(List<TaskUnFulfillItemModel> taskUnFulfillItemModels) {

        WaitFulfillDTO waitFulfillDTO = new WaitFulfillDTO();
        if (CollectionUtil.isEmpty(taskUnFulfillItemModels)) {
            return waitFulfillDTO;
        }

        // 排序
        unFulfillItemSort.sort(taskUnFulfillItemModels);

        Map<String, FulfillItemDTO> mapFulfillItemModelByMergeKey = new LinkedHashMap<>();

        // 待办项
        BigDecimal waitFulfillCount = BigDecimal.ZERO;

        for (TaskUnFulfillItemModel unFulfillItemModel : taskUnFulfillItemModels) {
            // 出餐数量小于等于0，且不是未称重的称重项，过滤
            if (unFulfillItemModel.getUnMakeNum().compareTo(BigDecimal.ZERO) <= 0
                    && StringUtil.equals(unFulfillItemModel.getWeighDishFlag(), YesOrNoEnum.N.getCode())) {
                // A non-weighed row with no unmade quantity has nothing left to do.
                continue;
            }
            // 称重菜品已称重且无未出餐数量，过滤
            if (unFulfillItemModel.getUnMakeNum().compareTo(BigDecimal.ZERO) <= 0
                    && StringUtil.equals(unFulfillItemModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode())
                    && unFulfillItemModel.getItemNum().compareTo(BigDecimal.ZERO) > 0) {
                // A weighed dish that already has a weight (itemNum > 0) but no unmade quantity is
                // finished. A weighed dish not yet weighed (itemNum <= 0) passes through even at
                // zero unMakeNum.
                continue;
            }
            FulfillItemDTO fulfillItemDTO = mapFulfillItemModelByMergeKey.get(unFulfillItemModel.getMergeKey());
            if (fulfillItemDTO == null) {
                fulfillItemDTO = orderItemTransform.toUnFulfillItemDTO(unFulfillItemModel);
                // A new DTO is stored under its merge key only if the row has unmade quantity or
                // is an unweighed weighed dish; otherwise it is built but left out of the result.
                if (unFulfillItemModel.getUnMakeNum().compareTo(BigDecimal.ZERO) > 0
                        // 称重菜品未称重=未出餐数量+未称重
                        || (StringUtil.equals(unFulfillItemModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode())
                        && unFulfillItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0)) {
                    mapFulfillItemModelByMergeKey.put(unFulfillItemModel.getMergeKey(), fulfillItemDTO);
                }
            }else{
                // Merging adds this row's unmade quantity and its kitchen order item id to the DTO
                // already held for the key. Any urging row marks the whole merged item as urged.
                fulfillItemDTO.setItemNum(fulfillItemDTO.getItemNum().add(unFulfillItemModel.getUnMakeNum()));
                if (StringUtil.equals(YesOrNoEnum.Y.getCode(),unFulfillItemModel.getUrgingDishFlag())) {
                    fulfillItemDTO.setUrgingStatus(YesOrNoEnum.Y.getCode());
                }
                fulfillItemDTO.getKitchenOrderItemIds().add(unFulfillItemModel.getKitchenOrderItemId());
            }
            // 记录父级数据
            if (OrderItemHelper.isMultiEatingJoined(fulfillItemDTO.getJoinItemType())) {
                // For a multi-eating joined item, the parent item from the current row is
                // attached. A later row with the same key replaces the earlier parent.
                fulfillItemDTO.setJoinParentItem(orderItemTransform.toFulfillItemDTO(unFulfillItemModel.getJoinParentItem()));
            }

            // The count grows for every row that survives the two filters, whether or not its DTO
            // was stored.
            waitFulfillCount = waitFulfillCount.add(getUnmakeItemNum(unFulfillItemModel));

        }
        waitFulfillDTO.setFulfillItems(ListUtil.toList(mapFulfillItemModelByMergeKey.values()));
        // intValue drops any fraction, but getUnmakeItemNum only adds whole numbers.
        waitFulfillDTO.setWaitFulfillItemNum(waitFulfillCount.intValue());
        return waitFulfillDTO;
    }

    /**
     * Returns how many to-do units a row counts as. A weighed dish counts as 1, a fractional
     * quantity such as 1.5 counts as 1, and a whole quantity such as 3 counts as itself.
     */
    private BigDecimal getUnmakeItemNum(TaskUnFulfillItemModel unFulfillItemModel) {
        if (StringUtil.equals(unFulfillItemModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode())) {
            // 称重菜品是一个
            return BigDecimal.ONE;
        }
        // 非整数
        if (!NumberUtil.isIntegerValue(unFulfillItemModel.getUnMakeNum())) {
            return BigDecimal.ONE;
        }
        return unFulfillItemModel.getUnMakeNum();
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryWaitFulfillItemRequest request, ParamContext paramContext) {
        // This read-only query supplies no lock keys.
        return null;
    }

    @Override
    public List<EventMessage> event(QueryUnFulfillItemModel queryUnFulfillItemModel, ParamContext paramContext) {
        // The query emits no event messages.
        return null;
    }
}
