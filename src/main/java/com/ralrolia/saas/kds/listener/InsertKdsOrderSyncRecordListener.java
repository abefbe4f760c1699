/*
 * Handles INSERT_KDS_ORDER_SYNC_RECORD_EVENT messages by writing one sync record per order id.
 * This happens only when the disaster-recovery ops switch is on and KposVCHelper allows order
 * sync. Each record gets a fresh id and the local brand, shop and env, and starts with sync status
 * N and zero retries. All records from one message go into the store in a single batch call.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.model.sync.InsertOrderSyncRecordModel;
import com.ralrolia.saas.kds.model.sync.KdsOrderSyncRecordModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.sync.KdsOrderSyncService;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 插入KDS订单同步记录
 */
@Component
public class InsertKdsOrderSyncRecordListener implements EventBusListener<MessageDTO> {

	protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

	@Autowired
	private KdsOrderSyncService kdsOrderSyncService;
	@Autowired
	private OpsConfigService opsConfigService;

	@PostConstruct
	@javax.annotation.PostConstruct
	public void init() {
		// No master-device check: every device registers this listener.
		EventServiceFactory.create().registerListener(EventTypeEnum.INSERT_KDS_ORDER_SYNC_RECORD_EVENT, this);
	}

	@Override
	public void onMessage(EventMessage<MessageDTO> eventMessage) {
		// The switch must equal Y's code exactly; any other value, including null, skips the
		// message with an info log.
		String disasterRecoverySwitch = opsConfigService.getConfig(OpsConfigEnum.DISASTER_RECOVERY_SWITCH.getCode());
		boolean allowOrderSync = KposVCHelper.allowOrderSync();
		if (YesOrNoEnum.Y.getCode().equals(disasterRecoverySwitch) && allowOrderSync) {
			// The MessageDTO payload is cast to InsertOrderSyncRecordModel; its order ids are a
			// Set, so each id appears once per batch.
			InsertOrderSyncRecordModel recordModel = (InsertOrderSyncRecordModel) eventMessage.getData().getData();
			// A null model or an empty id set is logged as an error, and nothing is inserted.
			if (ObjectUtil.isNull(recordModel) || CollectionUtil.isEmpty(recordModel.getOrderIds())) {
				LoggerUtil.error(logger, "插入订单同步记录消息缺失参数!message:{0}", JsonUtil.toJSON(eventMessage));
				return;
			}
			Set<String> orderIds = recordModel.getOrderIds();
			List<KdsOrderSyncRecordModel> models = new ArrayList<>();
			// One timestamp serves the whole batch, so all its records share identical create and
			// modified times.
			Date now = new Date();
			for (String orderId : orderIds) {
				models.add(buildModel(orderId, now));
			}
			// The batch result is only logged; a false result is not retried here.
			boolean res = kdsOrderSyncService.batchInsert(models);
			LoggerUtil.info(logger, "插入结果:{0},订单ID：{1}", res, orderIds.toString());
		} else {
			LoggerUtil.info(logger, "KDS数据容灾开关：{0} 未打开或者kpos版本不是1.30", disasterRecoverySwitch);
		}
	}

	/**
	 * Example: a message with ids a and b gives two records, each with its own generated id,
	 * statusFlag Y, syncStatus N and retryCount 0.
	 */
	private KdsOrderSyncRecordModel buildModel(String orderId, Date now) {
		KdsOrderSyncRecordModel model = new KdsOrderSyncRecordModel();
		model.setId(IdGenerator.getInstance().generate(IdTypeEnum.KDS_ORDER_SYNC_RECORD, null));
		model.setStatusFlag(YesOrNoEnum.Y.getCode());
		model.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
		model.setShopId(LocalServerSpringHolder.getContext().getShopId());
		model.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
		model.setGmtCreate(now);
		model.setGmtModified(now);
		model.setOrderId(orderId);
		model.setRetryCount(0L);
		model.setSyncStatus(YesOrNoEnum.N.getCode());
		return model;
	}

}
