/*
 * Declares conversions between notify-record persistence objects, domain models and outbound DTOs,
 * plus builders that make barrage models from orders or from timed-out speech tasks. Most
 * conversions come in pairs, one for a single object and one for a list, so callers can convert
 * one record or a batch.
 */
package com.ralrolia.saas.kds.transform.notify;

import com.ralrolia.saas.kds.base.enums.notify.NotifyOperateTypeEnum;
import com.ralrolia.saas.kds.dto.fulfill.notify.FulfillNotifyDTO;
import com.ralrolia.saas.kds.entity.fulfill.KdsCleanNotifyRecordDO;
import com.ralrolia.saas.kds.entity.fulfill.KdsNotifyRecordDO;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsCleanNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyBarrageModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;

import java.util.Date;
import java.util.List;

public interface NotifyBarrageTransform {

	KdsNotifyRecordDO toNotifyRecordDO(KdsNotifyRecordModel kdsNotifyRecordModel);

	List<KdsNotifyRecordDO> toNotifyRecordDOs(List<KdsNotifyRecordModel> kdsNotifyRecordModels);

	KdsNotifyRecordModel toNotifyRecordModel(KdsNotifyRecordDO kdsNotifyRecordDO);

	List<KdsNotifyRecordModel> toNotifyRecordModels(List<KdsNotifyRecordDO> kdsNotifyRecordDOs);

	/**
	 * Only the model-to-DTO direction is declared here; there is no DTO-to-model method.
	 */
	FulfillNotifyDTO toNotifyRecordDTO(KdsNotifyRecordModel kdsNotifyRecordModel);

	List<FulfillNotifyDTO> toNotifyRecordDTOs(List<KdsNotifyRecordModel> notifyModels);

	/**
	 * Clean-notify records convert between persistence object and model in both directions, with
	 * no list or DTO form.
	 */
	KdsCleanNotifyRecordDO toCleanNotifyRecordDO(KdsCleanNotifyRecordModel kdsCleanNotifyRecord);

	KdsCleanNotifyRecordModel toCleanNotifyRecordModel(KdsCleanNotifyRecordDO kdsCleanNotifyRecordDO);

	/**
	 * This overload also takes the order's item list alongside the order; the next overload takes
	 * the order alone.
	 */
	KdsNotifyBarrageModel toNotifyBarrageModel(OrderModel orderModel, List<OrderItemModel> allOrderItems,
											   NotifyOperateTypeEnum notifyOperateTypeEnum,
											   String notifyText, Date notifyTime, UserInfo userInfo);


	KdsNotifyBarrageModel toNotifyBarrageModel(OrderModel orderModel, NotifyOperateTypeEnum notifyOperateTypeEnum,
											   String notifyText, Date notifyTime, UserInfo userInfo);

	/**
	 * Takes a list of timed-out tasks and a single operate type for the whole call, and returns a
	 * list.
	 */
	List<KdsNotifyBarrageModel> toOutTimeNotifyBarrageModels(List<TaskOutTimeSpeechModel> tasks,
																   NotifyOperateTypeEnum notifyOperateTypeEnum);
}
