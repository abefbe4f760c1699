/*
 * Runs a background worker that uploads pending fulfillment order records to a remote data-guard
 * service; on the master device it is started by FULFILL_ORDER_UPLOAD events. startUpload creates
 * the single worker thread on first use and afterwards only unparks it. run then loops, fetching a
 * batch, sending it and flagging the orders the server reports back. The wait between rounds
 * depends on the outcome: short after a trigger or a rejected batch, long when idle, and growing
 * after exceptions. The volatile flags are shared between event threads and the worker, and
 * stopUpload ends the loop.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.Autowired;
import com.alibaba.androidspring.annotation.PostConstruct;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.model.upload.FulfillOrderUploadModel;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.service.upload.FulfillUploadService;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.component.gw.SaaGwOfflineFactory;
import com.ralrolia.saas.pos.kds.client.KDSGuardClient;
import com.ralrolia.saas.pos.kds.dto.DataGuardDTO;
import com.ralrolia.saas.pos.kds.dto.KdsDataGuardItemDTO;
import com.ralrolia.saas.pos.kds.dto.request.DataGuardRequest;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 履约明细上传，仅主KDS执行
 */
@Component
public class FulfillUploadListener implements EventBusListener<JSONObject>, Runnable {

	protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

	/**
	 * Consecutive exception count, touched only by the worker thread; it scales the error back-off
	 * and is reset after a fully successful round.
	 */
	private int failCount = 0;

	/**
	 * All four delays are in milliseconds; this one is the quick follow-up used when another round
	 * is wanted at once.
	 */
	private final long UPLOAD_NEXT_SLEEP = 500L;

	private final long UPLOAD_ERROR_STEP = 3000L;

	/**
	 * Cap on the error back-off, five minutes.
	 */
	private final long UPLOAD_ERROR_MAX_SLEEP = 300000L;

	/**
	 * Idle wait of ten minutes when nothing new was triggered; an unpark cuts it short.
	 */
	private final long UPLOAD_SLEEP = 600000L;

	/**
	 * Trace context captured from the caller of startUpload and installed on the worker each
	 * round, so upload logs join the triggering trace.
	 */
	private TraceContext ctx;

	private volatile boolean isRunning = false;

	/**
	 * Set by startUpload and cleared by the worker at the start of each round. If it is true again
	 * after the round, a trigger arrived mid-upload, and the next round starts after the short
	 * delay.
	 */
	private volatile boolean uploadStatus = false;

	/**
	 * The live worker; a thread keeps looping only while it is the one stored here.
	 */
	private volatile Thread uploadThread = null;

	@Autowired
	private FulfillUploadService fulfillUploadService;

	@PostConstruct
	@javax.annotation.PostConstruct
	public void init() {
		if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
			LoggerUtil.info(logger, "非主KDS，不启动履约数据上翻任务");
			return;
		}
		EventServiceFactory.create().registerListener(EventTypeEnum.FULFILL_ORDER_UPLOAD, this);
	}

	@Override
	public void onMessage(EventMessage<JSONObject> event) {
		this.startUpload();
	}

	@Override
	public void run() {
		// Checking identity as well as isRunning makes an old worker exit after a stop and restart
		// instead of running alongside the new one.
		while (isRunning && uploadThread == Thread.currentThread()) {
			long sleepTime = UPLOAD_SLEEP;
			boolean errorFlag = false;
			try {
				uploadStatus = false;
				PosEagleEye.setTraceContext(ctx);
				boolean completeFlag = fulfillUpload();
				// completeFlag is false only when the server reported failure, which retries in
				// 500 ms without touching failCount. An empty queue or an accepted batch both
				// count as complete.
				if (uploadStatus || !completeFlag) {
					sleepTime = UPLOAD_NEXT_SLEEP;
				} else {
					failCount = 0;
				}
			} catch (Throwable e) {
				LoggerUtil.error(e, logger, "upload fulfill events error failCount:{0}", failCount);
				//上传失败后等待时间逐次递增
				errorFlag = true;
			} finally {
				PosEagleEye.clearTraceContext();
			}
			// Back-off example: the 1st exception waits 3000 ms, the 2nd 6000 ms and the 10th
			// 30000 ms. From the 100th on, 100 × 3000 reaches the 300000 ms cap; the 100000 limit
			// keeps the counter itself bounded.
			if (errorFlag) {
				if (failCount < 100000) {
					failCount++;
				}
				sleepTime = failCount * UPLOAD_ERROR_STEP;
				sleepTime = sleepTime > UPLOAD_ERROR_MAX_SLEEP ? UPLOAD_ERROR_MAX_SLEEP : sleepTime;
			}
			// parkNanos returns early on unpark, so startUpload wakes a sleeping worker at once,
			// and stopUpload lets it recheck the loop condition and exit.
			LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(sleepTime));

		}
	}

	/**
	 * Returns true when there is nothing to upload or the server accepted the request, and false
	 * when it reported failure; exceptions go to run's back-off.
	 */
	private boolean fulfillUpload() {
		List<FulfillOrderUploadModel> uploadOrders = fulfillUploadService.getUploadOrders();
		if (CollectionUtil.isEmpty(uploadOrders)) {
			return true;
		}
		// A client proxy is created each round from the gateway factory.
		KDSGuardClient kdsGuardClient = SaaGwOfflineFactory.getBrineRexClient().create(KDSGuardClient.class);
		DataGuardRequest request = buildFulfilGuardRequest(uploadOrders);
		CommonBizResult<DataGuardDTO> response = kdsGuardClient.dataGuard(request);
		if (response.isSuccess()) {
			// Only the kitchen order ids the server returns are flagged as uploaded; orders it
			// leaves out are not flagged here.
			fulfillUploadService.modifyOrderUploadFlag(response.getData().getKitchenOrderIds());
		}
		return response.isSuccess();
	}

	/**
	 * Every item repeats the request's brand and shop. kitchenOrderId is the local order model id,
	 * the version is sent as a string, and data holds the whole upload model serialized to JSON.
	 */
	private DataGuardRequest buildFulfilGuardRequest(List<FulfillOrderUploadModel> uploadOrders) {
		DataGuardRequest request = new DataGuardRequest();
		request.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
		request.setShopId(LocalServerSpringHolder.getContext().getShopId());
		request.setDeviceId(LocalServerSpringHolder.getContext().getDeviceId());
		request.setKdsGuardItems(ListUtil.list(false));
		for (FulfillOrderUploadModel uploadOrder : uploadOrders) {
			KdsDataGuardItemDTO kdsDataGuardItemDTO = new KdsDataGuardItemDTO();
			kdsDataGuardItemDTO.setBrandId(request.getBrandId());
			kdsDataGuardItemDTO.setShopId(request.getShopId());
			kdsDataGuardItemDTO.setKitchenOrderId(uploadOrder.getOrderModel().getId());
			kdsDataGuardItemDTO.setOrderId(uploadOrder.getOrderModel().getOrderId());
			kdsDataGuardItemDTO.setOrderNo(uploadOrder.getOrderModel().getOrderNo());
			kdsDataGuardItemDTO.setVersion(String.valueOf(uploadOrder.getOrderModel().getOrderVersion()));
			kdsDataGuardItemDTO.setData(JsonUtil.toJSONString(uploadOrder));
			request.getKdsGuardItems().add(kdsDataGuardItemDTO);
		}
		return request;
	}

	public void startUpload() {
		try {
			// uploadStatus is raised before any wake-up, so a round already in progress sees it
			// and follows up after 500 ms instead of ten minutes.
			uploadStatus = true;
			ctx = PosEagleEye.getTraceContext();
			// Double-checked creation on the volatile field lets only one worker start even if
			// events arrive concurrently.
			if (uploadThread == null) {
				synchronized (this) {
					if (uploadThread == null) {
						isRunning = true;
						uploadThread = new Thread(this);
						uploadThread.setName("kitchen-fulfill-upload-consumer-thread");
						uploadThread.start();
						// A newly started thread begins a round right away, so no unpark is
						// needed.
						return;
					}
				}
			}
			LoggerUtil.info(logger, "start fulfill upload");
			// If the worker is mid-upload the unpark is not lost: the permit makes its next park
			// return immediately.
			LockSupport.unpark(uploadThread);
		} catch (Throwable e) {
			LoggerUtil.error(e, logger, "startFulfillUpload error");
		}
	}

	public void stopUpload() {
		try {
			Thread thread;
			// Clearing uploadThread under the lock lets a later startUpload create a fresh worker.
			// The old thread is unparked so it wakes, fails the loop check and exits.
			synchronized (this) {
				isRunning = false;
				ctx = null;
				thread = uploadThread;
				uploadThread = null;
			}
			if (thread != null) {
				LockSupport.unpark(thread);
			}
		} catch (Throwable e) {
			LoggerUtil.error(e, logger, "stopFulfillUpload error");
		}
	}

}
