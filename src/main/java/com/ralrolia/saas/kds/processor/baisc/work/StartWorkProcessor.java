/*
 * Puts a set of users on duty at a kitchen station. trans first checks that the multi-worker
 * fulfilment setting is switched on and that the device belongs to a kitchen station. It then
 * drops users already on duty anywhere on that station and numbers the rest after the device's
 * last sort value. doBusiness passes the new worker records and the station to
 * WorkerService.startWork. event builds a fulfil-order-change push for every device of the
 * station. The model built in trans is the only state handed to the later steps.
 */
package com.ralrolia.saas.kds.processor.baisc.work;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.basic.request.WorkStatusRequest;
import com.ralrolia.saas.kds.helper.AccountHelper;
import com.ralrolia.saas.kds.helper.WorkerHelper;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.StartWorkModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.kds.transform.work.WorkerTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * started worker
 *
 */
@Component
public class StartWorkProcessor extends AbstractProcessor<StartWorkModel, WorkStatusRequest, CommonBizDTO> {

    /**
     * Records requested users who are skipped because they are already on duty.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private AccountService accountService;

    @Autowired
    private WorkerService workerService;

    @Autowired
    private WorkerTransform workerTransform;

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Override
    protected void preTransValidate(WorkStatusRequest request, ParamContext paramContext) {
        // Only presence is checked here; getStartWorker later matches each user id against an
        // account.
        AssertUtil.isNotBlank(request.getDeviceId(), "设备id不能为空");
        AssertUtil.isNotEmpty(request.getUserIdList(), "上班员工不能为空");
    }

    @Override
    protected StartWorkModel trans(WorkStatusRequest request, ParamContext paramContext) {
        // A missing setting and a value that YesOrNoEnum does not treat as true are both rejected
        // with the same message.
        KdsSettingsModel workerFulfillFlag = kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.SWITCH_WORKER_FULFILL.getCode());
        AssertUtil.isNotNull(workerFulfillFlag, "门店未开启多员工履约");
        AssertUtil.isTrue(YesOrNoEnum.isTrue(workerFulfillFlag.getModuleValue()), "门店未开启多员工履约");
        KdsStationModel stationModel = stationService.queryStationByDeviceId(request.getDeviceId());
        AssertUtil.isNotNull(stationModel, "未查询到设备关联的站点");
        // Only kitchen stations accept start-work requests; any other station type is rejected
        // before accounts or workers are loaded.
        AssertUtil.isTrue(StringUtil.equals(stationModel.getStationType(), StationTypeEnum.KITCHEN.getCode()), "非厨显不允许上班操作");
        // 查询账号信息
        List<AccountModel> accounts = accountService.queryList(request.getUserIdList());
        // 查询设备列表
        List<String> deviceIds = stationService.queryDeviceIdList(ListUtil.toList(stationModel.getId()));
        // 查询设备绑定的上班员工列表
        List<WorkerModel> workerModels = workerService.queryWorkersByDeviceIds(deviceIds);

        // 尚未上班的员工账号
        List<AccountModel> accountModels = getStartWorker(accounts, workerModels, request.getUserIdList());

        // 查询设备关联的最后一条员工上班记录序号
        Integer lastSort = workerService.queryWorkerLastSortByDeviceId(request.getDeviceId());

        // 构建未起班的员工列表
        List<WorkerModel> startWorkers = buildWorkerModels(request, accountModels, lastSort);

        // The last sort value comes from the requesting device only, while the on-duty workers
        // were looked up across every device of the station. The model keeps the station-wide
        // device ids for the push built in event.
        StartWorkModel startWorkModel = new StartWorkModel();
        startWorkModel.setDeviceIds(deviceIds);
        startWorkModel.setStationModel(stationModel);
        startWorkModel.setWorkerModelList(startWorkers);
        return startWorkModel;
    }

    @Override
    protected void afterTransValidate(StartWorkModel model, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(StartWorkModel model, ParamContext paramContext) {
        // When every requested user was already on duty, this runs with an empty worker list, and
        // event still builds its push from the device ids.
        workerService.startWork(model.getStationModel(), model.getWorkerModelList());
        return CommonBizDTO.SUCCESS;
    }

    /**
     * Walks the requested ids in request order. An id with no matching account fails the whole
     * request, and an id already on duty at the station is logged and skipped. The accounts are
     * keyed by account id and looked up with each user id. The on-duty map is not updated inside
     * the loop, so a user id listed twice in the request is returned twice.
     */
    private List<AccountModel> getStartWorker(List<AccountModel> accounts, List<WorkerModel> workerModels, List<String> userIds) {
        Map<String, AccountModel> mapAccountByAccountId = AccountHelper.getMapByAccountId(accounts);
        Map<String, WorkerModel> mapWorkerByUserId = WorkerHelper.getMapByUserId(workerModels);
        List<AccountModel> readyWorkAccounts = ListUtil.list(false);
        for (String userId : userIds) {
            AccountModel accountModel = mapAccountByAccountId.get(userId);
            AssertUtil.isNotNull(accountModel, String.format("员工[%s]不存在", userId));
            if (mapWorkerByUserId.containsKey(userId)) {
                LoggerUtil.info(LOGGER, "员工[{0}]正在上班中", userId);
                continue;
            }
            readyWorkAccounts.add(accountModel);
        }
        return readyWorkAccounts;
    }

    /**
     * Numbers new workers one after another after startSort: with startSort 5 and three accounts,
     * the sorts are 6, 7 and 8. A null from toWorkerModel is skipped without using up a number, so
     * the next worker takes 7 instead. Brand, shop and device come from the request, and the
     * environment string comes from LocalServerSpringHolder.
     */
    private List<WorkerModel> buildWorkerModels(WorkStatusRequest request, List<AccountModel> accountModels, int startSort) {
        if (CollectionUtil.isEmpty(accountModels)) {
            return ListUtil.empty();
        }
        List<WorkerModel> workerModels = ListUtil.list(false);
        AtomicInteger sortIndex = new AtomicInteger(startSort);
        for (AccountModel accountModel : accountModels) {
            WorkerModel workerModel = workerTransform.toWorkerModel(request.getBrandId(),
                    request.getShopId(), LocalServerSpringHolder.get().getEnvStr(),
                    request.getDeviceId(), accountModel);
            if (ObjectUtil.isNotNull(workerModel)) {
                workerModel.setSort(sortIndex.incrementAndGet());
                workerModels.add(workerModel);
            }
        }
        return workerModels;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(WorkStatusRequest request, ParamContext paramContext) {
        // Returns no lock entries, so unlike sorting, start-work requests build no shop-level lock
        // key.
        return null;
    }

    @Override
    public List<EventMessage> event(StartWorkModel model, ParamContext paramContext) {
        // Builds a single push event for all of the station's device ids, tagged as a
        // fulfil-order-change and carrying a fresh random message id.
        EventMessage fulfillChangeEventMessage = new EventMessage();
        MessageDTO<String> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        messageDTO.setDeviceIdList(model.getDeviceIds());
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        fulfillChangeEventMessage.setData(messageDTO);
        return ListUtil.toList(fulfillChangeEventMessage);
    }
}
