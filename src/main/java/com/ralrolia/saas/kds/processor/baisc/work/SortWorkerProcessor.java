/*
 * Reorders the workers on duty at a kitchen station and saves the new order in one batch. The
 * request's device is resolved to its station. Every worker on duty at any device of that station
 * must get a sort value from the request. The model built in trans carries the station, the
 * workers and the device ids, which doBusiness and event read later. A lock keyed by shop id
 * guards the operation, and event builds one fulfil-order-change push for every device of the
 * station.
 */
package com.ralrolia.saas.kds.processor.baisc.work;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.basic.WorkerDTO;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.basic.request.SortWorkerRequest;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.SortWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.kds.transform.work.WorkerTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 员工排序
 *
 */
@Component
public class SortWorkerProcessor extends AbstractProcessor<SortWorkerModel, SortWorkerRequest, CommonBizDTO> {

    @Autowired
    private WorkerService workerService;

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private WorkerTransform workerTransform;

    @Override
    protected void preTransValidate(SortWorkerRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getDeviceId(), "设备id不能为空");
        // 校验排序员工
        AssertUtil.isNotEmpty(request.getWorkerList(), "员工信息不能为空");
        // Each entry needs a record id and a sort value, but trans reads only the sort value; it
        // matches entries to workers by the entry's user id.
        for (WorkerDTO workerDTO : request.getWorkerList()) {
            AssertUtil.isNotBlank(workerDTO.getId(), "上班记录id不能为空");
            AssertUtil.isNotNull(workerDTO.getSort(), "上班排序值不能为空");
        }

    }

    @Override
    protected SortWorkerModel trans(SortWorkerRequest request, ParamContext paramContext) {
        // The device must be bound to a station of kitchen type, or the request is rejected before
        // any worker lookup.
        KdsStationModel stationModel = stationService.queryStationByDeviceId(request.getDeviceId());
        AssertUtil.isNotNull(stationModel, "设备未绑定屏显");
        AssertUtil.isTrue(StringUtil.equals(stationModel.getStationType(), StationTypeEnum.KITCHEN.getCode()), "设备绑定屏显不是后厨屏显");

        List<WorkerModel> workerModels = ListUtil.empty();
        List<String> deviceIds = ListUtil.empty();
        if (ObjectUtil.isNotNull(stationModel)) {
            // Workers are gathered from every device bound to the station, not only the requesting
            // one, so the new order covers the whole station.
            deviceIds = stationService.queryDeviceIdList(ListUtil.toList(stationModel.getId()));
            workerModels = workerService.queryWorkersByDeviceIds(deviceIds);
        }

        // A station with nobody on duty has nothing to sort and is rejected.
        AssertUtil.isNotEmpty(workerModels, "没有上班员工");

        // 将客户端传入的列表转换为map
        Map<String, WorkerDTO> mapWorkerDTO = this.getWorkerDTOMap(request.getWorkerList());

        // Collects worker record ids so that the size check after the loop can compare them with
        // the number of workers.
        Set<String> setWorkerIdKey = new HashSet<>();
        // Every on-duty worker must appear in the request. For example, with three workers on duty
        // and a request naming only two, the third fails with its user id and name in the message.
        // Request entries for users not on duty are ignored.
        for (WorkerModel workerModel : workerModels) {
            WorkerDTO workerDTO = mapWorkerDTO.get(workerModel.getUserId());
            AssertUtil.isNotNull(workerDTO, String.format("[%s]员工未参与排序", workerModel.getUserId() + "-" + workerModel.getUserName()));
            workerModel.setSort(workerDTO.getSort());
            setWorkerIdKey.add(workerModel.getId());
        }

        // Fails if two on-duty records share a record id, because the set then holds fewer ids
        // than the list holds workers.
        AssertUtil.isTrue(CollectionUtil.size(workerModels) == CollectionUtil.size(setWorkerIdKey), "有员工未参与排序");

        SortWorkerModel sortWorkerModel = new SortWorkerModel();
        sortWorkerModel.setStationModel(stationModel);
        sortWorkerModel.setWorkerModels(workerModels);
        sortWorkerModel.setDeviceIds(deviceIds);
        return sortWorkerModel;
    }

    @Override
    protected void afterTransValidate(SortWorkerModel model, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(SortWorkerModel model, ParamContext paramContext) {
        // All sort values are written in one batch call for the station, and the fixed SUCCESS
        // result follows once batchUpdate returns normally.
        workerService.batchUpdate(model.getStationModel(), model.getWorkerModels());
        return CommonBizDTO.SUCCESS;
    }

    /**
     * Keys request entries by user id. When two entries share a user id, the later entry replaces
     * the earlier one, so its sort value is the one applied. Null or empty input gives an empty
     * map.
     */
    private Map<String, WorkerDTO> getWorkerDTOMap(List<WorkerDTO> workerDTOS) {
        if (CollectionUtil.isEmpty(workerDTOS)) {
            return MapUtil.empty();
        }
        Map<String, WorkerDTO> mapWorkerDto = MapUtil.newHashMap();
        for (WorkerDTO workerDTO : workerDTOS) {
            mapWorkerDto.put(workerDTO.getUserId(), workerDTO);
        }
        return mapWorkerDto;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SortWorkerRequest request, ParamContext paramContext) {
        // The lock key is the shop id alone, so all sort requests within one shop share one key.
        // getErrorMessage supplies the busy, try-again-later text.
        AbstractLockInfo lockInfo = new AbstractLockInfo() {
            @Override
            public String toLockKey() {
                return request.getShopId();
            }

            @Override
            public String getErrorMessage() {
                return "正在操作，请稍后重试!";
            }
        };
        return ListUtil.toList(lockInfo);
    }

    @Override
    public List<EventMessage> event(SortWorkerModel model, ParamContext paramContext) {
        // Builds a single push event aimed at all device ids the station had in trans. It is
        // tagged as a fulfil-order-change and carries a fresh random message id.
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
