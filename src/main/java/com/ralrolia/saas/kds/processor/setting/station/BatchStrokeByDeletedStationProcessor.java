/*
 * Validates a request naming a brand and shop, works out which station ids to treat as deleted,
 * and turns each id into a station-delete event. In trans, the ids come from the request's partial
 * list, or from a lookup when checkAllStation is true. That lookup keeps the stations that
 * unfinished tasks of the shop still point to but that the station service no longer reports as
 * existing. event then builds one STATION_DELETE message per id, each carrying the system user.
 * The per-station work is left to whatever handles those events.
 */
package com.ralrolia.saas.kds.processor.setting.station;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.BatchStrokeByDeletedStationRequest;
import com.ralrolia.saas.kds.model.setting.station.BatchStrokeByDeletedStationModel;
import com.ralrolia.saas.kds.model.setting.station.DeleteStationEventModel;
import com.ralrolia.saas.kds.prod.common.constants.SysConstants;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BatchStrokeByDeletedStationProcessor
    extends AbstractProcessor<BatchStrokeByDeletedStationModel, BatchStrokeByDeletedStationRequest, Boolean> {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsStationService kdsStationService;
    @Autowired
    private TaskFlowService taskFlowService;
    @Autowired
    private OrderService orderService;

    @Override
    protected void preTransValidate(BatchStrokeByDeletedStationRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotNull(request.getCheckAllStation(), CommonErrorCode.ILLEGAL_PARAMETERS,
            "checkAllStation不能为空");
        if (!Boolean.TRUE.equals(request.getCheckAllStation())) {
            AssertUtil.isNotEmpty(request.getPartStationIds(), CommonErrorCode.ILLEGAL_PARAMETERS, "指定的屏显ID不能为空");
        }
    }

    @Override
    protected BatchStrokeByDeletedStationModel trans(BatchStrokeByDeletedStationRequest request,
        ParamContext paramContext) {
        BatchStrokeByDeletedStationModel model = new BatchStrokeByDeletedStationModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        // The ids are resolved once here and stored on the model, and event reads this same list.
        model.setStationIds(getDeletedStationIds(request));
        return model;
    }

    @Override
    protected void afterTransValidate(BatchStrokeByDeletedStationModel batchStrokeByDeletedStationModel,
        ParamContext paramContext) {

    }

    @Override
    protected Boolean doBusiness(BatchStrokeByDeletedStationModel batchStrokeByDeletedStationModel,
        ParamContext paramContext) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BatchStrokeByDeletedStationRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(BatchStrokeByDeletedStationModel model, ParamContext paramContext) {
        // A null or empty id list returns early, so no delete message is built.
        if (CollectionUtil.isEmpty(model.getStationIds())) {
            return ListUtil.list(false);
        }
        List<EventMessage> messages = new ArrayList<>(model.getStationIds().size());
        for (Long stationId : model.getStationIds()) {
            DeleteStationEventModel stationEventModel = new DeleteStationEventModel();
            stationEventModel.setStationId(stationId);
            // Every message carries the fixed system user rather than anything taken from the
            // request.
            stationEventModel.setUserInfo(SysConstants.SYS_USER);
            EventMessage deleteStationMsg = new EventMessage<>();
            deleteStationMsg.setEventType(EventTypeEnum.STATION_DELETE);
            deleteStationMsg.setData(stationEventModel);
            messages.add(deleteStationMsg);
        }
        return messages;
    }

    private List<Long> getDeletedStationIds(BatchStrokeByDeletedStationRequest request) {
        // Any value other than Boolean.TRUE returns the caller's list as given, duplicates
        // included. True switches to a lookup by shop id only; brand id is not passed on.
        if (!Boolean.TRUE.equals(request.getCheckAllStation())) {
            return request.getPartStationIds();
        }
        return queryDeletedStationIds(request.getShopId());
    }

    /**
     * Keeps station ids referenced by tasks of the shop in the not-started, ahead-not-produce or
     * fulfilling states that queryExistStationId does not return. Example: the tasks give [5, 7,
     * 5, 9] and existIds is [7]; then 5, 5 and 9 pass the check, the set drops the second 5, and
     * the result holds 5 and 9.
     */
    private List<Long> queryDeletedStationIds(String shopId) {
        // 查询所有未完结的任务
        List<Long> stationIds = taskFlowService.listStationId(shopId,
            Arrays.asList(FulfillStatusEnum.NOT_STARTED, FulfillStatusEnum.AHEAD_NOT_PRODUCE,
                FulfillStatusEnum.FULFILLING));
        // With no unfinished tasks there is nothing to check, so the existence query is skipped.
        if (CollectionUtil.isEmpty(stationIds)) {
            return ListUtil.list(false);
        }
        // 查询任务关联的屏显是否还存在
        List<Long> existIds = kdsStationService.queryExistStationId(stationIds);
        // The set removes repeated ids from the task list. The result's order follows the HashSet,
        // not the task order.
        Set<Long> resultStationIdSet = new HashSet<>();
        for (Long stationId : stationIds) {
            // contains on a List scans it, so this loop does n times m comparisons for n task
            // station ids and m existing ids.
            if (!existIds.contains(stationId)) {
                resultStationIdSet.add(stationId);
            }
        }
        return new ArrayList<>(resultStationIdSet);
    }

}
