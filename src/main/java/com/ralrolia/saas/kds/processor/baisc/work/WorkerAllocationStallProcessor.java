/*
 * Assigns workers to every stall of the kitchen station that the requesting device is bound to.
 * preTransValidate checks each request entry, and trans resolves the device's station, its stalls,
 * all devices of that station, the workers on those devices and the converted bindings into one
 * model. afterTransValidate requires every binding to point at that station, at a loaded worker
 * and at one of its stalls, and requires every stall to get at least one worker. doBusiness saves
 * the bindings with the station, and event pushes a change message to all of the station's
 * devices, including the requesting one.
 */
package com.ralrolia.saas.kds.processor.baisc.work;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.basic.WorkerStallDTO;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.basic.request.WorkerAllocationStallRequest;
import com.ralrolia.saas.kds.helper.StallHelper;
import com.ralrolia.saas.kds.helper.WorkerHelper;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.WorkerAllocationStallModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.kds.service.work.WorkerStallService;
import com.ralrolia.saas.kds.transform.work.WorkerStallTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @className WorkerAllocationStallProcessor
 * @description 员工分配档口
 */
@Component
public class WorkerAllocationStallProcessor extends AbstractProcessor<WorkerAllocationStallModel, WorkerAllocationStallRequest, CommonBizDTO> {

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private KdsStallService kdsStallService;

    @Autowired
    private WorkerService workerService;

    @Autowired
    private WorkerStallService workerStallService;

    @Autowired
    private WorkerStallTransform workerStallTransform;

    @Override
    protected void preTransValidate(WorkerAllocationStallRequest request, ParamContext paramContext) {
        // KDS设备id
        AssertUtil.isNotBlank(request.getDeviceId(), "设备id不能为空");
        // 档口信息参数校验
        AssertUtil.isNotEmpty(request.getWorkerStallList(), "员工分配档口信息不能为空");
        // Each binding must carry the station id, stall id and name, and user id and name, because
        // the converted bindings and the later checks rely on them.
        for (WorkerStallDTO workerStallDTO : request.getWorkerStallList()) {
            AssertUtil.isNotNull(workerStallDTO.getStationId(), "绑定的屏显id不能为空");
            AssertUtil.isNotNull(workerStallDTO.getStallId(), "绑定的档口id不能为空");
            AssertUtil.isNotBlank(workerStallDTO.getStallName(), "绑定的档口名称不能为空");
            AssertUtil.isNotBlank(workerStallDTO.getUserId(), "绑定的员工id不能为空");
            AssertUtil.isNotBlank(workerStallDTO.getUserName(), "绑定的员工名称不能为空");
        }
    }

    @Override
    protected WorkerAllocationStallModel trans(WorkerAllocationStallRequest request, ParamContext paramContext) {
        // 获取设备ID对应的站点及站点ID
        KdsStationModel stationModel = stationService.queryStationByDeviceId(request.getDeviceId());
        AssertUtil.isNotNull(stationModel, "设备未绑定屏显");
        // Only kitchen stations take stall assignments; a device bound to any other station type
        // is rejected here, before stalls or workers are loaded.
        AssertUtil.isTrue(StringUtil.equals(stationModel.getStationType(), StationTypeEnum.KITCHEN.getCode()), "该设备绑定的屏显不是后厨屏显");

        // These stalls become the full set that afterTransValidate requires to be covered, so a
        // stall missing from this list is never demanded.
        List<KdsStallModel> stallModels = kdsStallService.queryStallByStationId(stationModel.getId());

        // 获取站点id对应的设备ID列表
        List<String> deviceIds = stationService.queryDeviceIdList(ListUtil.toList(stationModel.getId()));

        // 查询员工
        List<WorkerModel> workerModels = workerService.queryWorkersByDeviceIds(deviceIds);

        // 档口员工绑定关系
        List<WorkerStallModel> workerStallModels = workerStallTransform.toWorkerStallModelList(request);

        // The model carries the station, its stalls, its devices, its workers and the requested
        // bindings, so later steps need no further lookups.
        WorkerAllocationStallModel workerAllocationStallModel = new WorkerAllocationStallModel();
        workerAllocationStallModel.setDeviceIds(deviceIds);
        workerAllocationStallModel.setStationModel(stationModel);
        workerAllocationStallModel.setStallModels(stallModels);
        workerAllocationStallModel.setWorkerModels(workerModels);
        workerAllocationStallModel.setWorkerStallModels(workerStallModels);
        return workerAllocationStallModel;
    }

    @Override
    protected void afterTransValidate(WorkerAllocationStallModel model, ParamContext paramContext) {
        // If the converted binding list is empty, every check below is skipped, including the rule
        // that all stalls must be assigned.
        if (CollectionUtil.isNotEmpty(model.getWorkerStallModels())) {
            // 站点下的档口，按档口id
            Map<Long, KdsStallModel> mapStall = StallHelper.getMapById(model.getStallModels());

            // 已上班员工，按员工id
            Map<String, WorkerModel> mapWorker = WorkerHelper.getMapByUserId(model.getWorkerModels());

            // Collects distinct stall ids, so two workers bound to the same stall count that stall
            // once.
            Set<Long> bindStallIds = new HashSet<>();
            for (WorkerStallModel workerStallModel : model.getWorkerStallModels()) {

                // Both ids are unboxed and compared as primitive longs, so equal values in
                // different Long instances still match.
                AssertUtil.isTrue(NumberUtil.equals(model.getStationModel().getId().longValue(), workerStallModel.getStationId().longValue()),
                        "绑定的站点与设备绑定站点不一致");
                AssertUtil.isTrue(mapWorker.containsKey(workerStallModel.getUserId()),
                        "绑定员工未上班");

                // 员工绑定的档口是否关联了站点
                AssertUtil.isTrue(mapStall.containsKey(workerStallModel.getStallId()),
                        "绑定档口未关联站点");

                // A stall id reaches this set only after the mapStall check above, so the set
                // always holds stalls of this station.
                bindStallIds.add(workerStallModel.getStallId());
            }

            // 档口需要全部分配员工
            AssertUtil.isTrue(NumberUtil.equals(CollectionUtil.size(bindStallIds), CollectionUtil.size(mapStall)),
                    "有档口未分配员工");


        }
    }


    @Override
    protected CommonBizDTO doBusiness(WorkerAllocationStallModel model, ParamContext paramContext) {
        // 保存员工档口绑定关系
        workerStallService.saveWorkerStall(model.getStationModel(), model.getWorkerStallModels());

        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(WorkerAllocationStallRequest request, ParamContext paramContext) {
        // Returns null, so no lock entries are supplied for this operation.
        return null;
    }

    @Override
    public List<EventMessage> event(WorkerAllocationStallModel model, ParamContext paramContext) {
        // 员工档口绑定后，推送KDS，刷新前端关联员工信息
        EventMessage fulfillChangeEventMessage = new EventMessage();
        MessageDTO<String> messageDTO = new MessageDTO();
        // 员工档口绑定发生变化
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        // Targets every device of the station, including the one that sent the request.
        messageDTO.setDeviceIdList(model.getDeviceIds());
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        fulfillChangeEventMessage.setData(messageDTO);

        return ListUtil.toList(fulfillChangeEventMessage);
    }
}
