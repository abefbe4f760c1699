/*
 * Builds speech event models for calling, urging, refunding and starting dishes, each stamped with
 * the brand and shop ids read from the current LocalServerSpringHolder context. Every builder
 * returns null for empty input, and the first-task builder also returns null when no task flow
 * passes its filter, so callers must check for null before sending.
 */
package com.ralrolia.saas.kds.util;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.speech.CallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.FirstTaskSpeechModel;
import com.ralrolia.saas.kds.model.speech.RefundDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.UrgingDishSpeechModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SpeechEventUtil {

    /**
     * Returns null for null or empty ids; otherwise the given list is set on the model as passed.
     */
    public static CallDishSpeechModel buildCallDishSpeechEvent(List<String> callDishTaskFlowIds) {
        if (CollectionUtil.isEmpty(callDishTaskFlowIds)) {
            return null;
        }
        CallDishSpeechModel callDishSpeechModel = new CallDishSpeechModel();
        callDishSpeechModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        callDishSpeechModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        callDishSpeechModel.setTaskFlowIds(callDishTaskFlowIds);
        return callDishSpeechModel;
    }

    public static UrgingDishSpeechModel buildUrgingDishSpeechEvent(List<String> urgingTaskFlowIds) {
        if (CollectionUtil.isEmpty(urgingTaskFlowIds)) {
            return null;
        }
        UrgingDishSpeechModel urgingDishSpeechModel = new UrgingDishSpeechModel();
        urgingDishSpeechModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        urgingDishSpeechModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        urgingDishSpeechModel.setTaskFlowIds(urgingTaskFlowIds);
        return urgingDishSpeechModel;
    }

    /**
     * Despite its name this only builds the model; it does not send anything.
     */
    public static RefundDishSpeechModel sendRefundDishSpeechEvent(List<String> kitchenOrderItemIds) {
        if (CollectionUtil.isEmpty(kitchenOrderItemIds)) {
            return null;
        }
        RefundDishSpeechModel refundDishSpeechModel = new RefundDishSpeechModel();
        refundDishSpeechModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        refundDishSpeechModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        refundDishSpeechModel.setKitchenOrderItemIds(kitchenOrderItemIds);
        return refundDishSpeechModel;
    }

    /**
     * Keeps only task flows that are fulfilling, have a positive valid quantity and have a
     * station.
     */
    public static FirstTaskSpeechModel buildFirstTaskSpeechEvent(List<TaskFlowModel> filterTaskFlowModels) {
        if (CollectionUtil.isEmpty(filterTaskFlowModels)) {
            return null;
        }
        Set<String> stationIds = new HashSet<>();
        List<String> filterTaskFlowIds = ListUtil.list(false);
        for (TaskFlowModel filterTaskFlowModel : filterTaskFlowModels) {
            // Any status other than FULFILLING is skipped.
            if (!StringUtil.equals(filterTaskFlowModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())) {
                continue;
            }
            // Zero or negative valid quantity is skipped, e.g. a fully refunded flow with 0.
            if (filterTaskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }
            if (ObjectUtil.isNull(filterTaskFlowModel.getStationId())) {
                continue;
            }
            // Stations are deduplicated through the set while flow ids keep input order: flows at
            // stations 5, 5 and 7 give stations {"5","7"} and three flow ids. Station order in the
            // result is not kept.
            stationIds.add(String.valueOf(filterTaskFlowModel.getStationId()));
            filterTaskFlowIds.add(filterTaskFlowModel.getId());
        }

        // Null when every flow was filtered out, so no event is raised without a station.
        if (CollectionUtil.isEmpty(stationIds)) {
            return null;
        }
        FirstTaskSpeechModel firstTaskSpeechModel = new FirstTaskSpeechModel();
        firstTaskSpeechModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        firstTaskSpeechModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        firstTaskSpeechModel.setStationIds(ListUtil.toList(stationIds));
        firstTaskSpeechModel.setTaskFlowIds(filterTaskFlowIds);
        return firstTaskSpeechModel;
    }
}
