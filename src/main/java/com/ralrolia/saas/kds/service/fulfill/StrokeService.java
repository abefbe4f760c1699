/*
 * Declares the stroke operations: batch, per-station and third-party strokes, and revoking a
 * stroke. It also has two helpers. One builds StrokeFulfillItemModel entries from task flows and
 * order items, and the other sets a stroke record id on task flow details. Both helpers take a
 * String strokeRecordId, so a caller can pass the same id to each and tie the built items and the
 * updated details to one record.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.fulfill.BatchStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.RevokeStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeByStationModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.ThirdStrokeModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;

import java.util.List;

/**
 * batchStrokeItem and strokeByStation return a FulfillEventModel. revokeStroke and thirdStrokeItem
 * return a boxed Boolean, so unboxing a null result would throw. buildStrokeFulfillItemModel also
 * takes the acting UserInfo and a strokeAll flag.
 */
public interface StrokeService {

    /**
     * 出品菜品(无任务分组)
     */
    FulfillEventModel batchStrokeItem(BatchStrokeModel model);

    /**
     * 撤销出餐
     */
    Boolean revokeStroke(RevokeStrokeModel revokeStrokeModel);

    /**
     * 三方出品
     */
    Boolean thirdStrokeItem(ThirdStrokeModel strokeModel);

    /**
     * 通过档口直接出品，无任务任务无条件出品
     */
    FulfillEventModel strokeByStation(StrokeByStationModel model);

    /**
     * 组装出品数据
     */
    List<StrokeFulfillItemModel> buildStrokeFulfillItemModel(List<TaskFlowModel> taskFlowModels,
                                                             List<OrderItemModel> orderItemModels,
                                                             String strokeRecordId,
                                                             UserInfo userInfo, boolean strokeAll);

    /**
     * 设置出品记录ID
     */
    void setStrokeRecordId(List<TaskFlowDetailModel> taskFlowDetailModels, String strokeRecordId);

}
