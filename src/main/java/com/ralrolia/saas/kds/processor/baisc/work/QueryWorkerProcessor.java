/*
 * Lists the workers recorded on the devices of the requesting device's kitchen station, each with
 * the stalls bound to them, when multi-worker fulfilling is enabled. trans loads the station, the
 * workers on all of its devices, its worker-stall bindings, its stalls and the login session into
 * a QueryWorkerModel. afterTransValidate requires a session, a station and the kitchen station
 * type in that mode. doBusiness builds one WorkerDTO per user, hangs every unbound stall on the
 * logged-in worker, and sorts the list by sort. With the feature off, the result is an empty list.
 */
package com.ralrolia.saas.kds.processor.baisc.work;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.basic.WorkerDTO;
import com.ralrolia.saas.kds.dto.basic.WorkerListDTO;
import com.ralrolia.saas.kds.dto.setting.StallDTO;
import com.ralrolia.saas.kds.helper.StallHelper;
import com.ralrolia.saas.kds.helper.WorkerStallHelper;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.QueryWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;
import com.ralrolia.saas.kds.printer.template.custom.dto.Pair;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.SsoService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.kds.service.work.WorkerStallService;
import com.ralrolia.saas.kds.transform.stall.StallTransform;
import com.ralrolia.saas.kds.transform.work.WorkerTransform;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryWorkerProcessor extends AbstractProcessor<QueryWorkerModel, BaseRequest, WorkerListDTO> {

    @Autowired
    private WorkerService workerService;
    @Autowired
    private WorkerStallService workerStallService;
    @Autowired
    private KdsStationService kdsStationService;
    @Autowired
    private KdsStallService kdsStallService;
    @Autowired
    private SsoService ssoService;
    @Autowired
    private WorkerTransform workerTransform;
    @Autowired
    private StallTransform stallTransform;
    @Autowired
    private SmartAllocationService smartAllocationService;


    @Override
    protected void preTransValidate(BaseRequest request, ParamContext paramContext) {

    }

    @Override
    protected QueryWorkerModel trans(BaseRequest request, ParamContext paramContext) {
        // With the flag off no station data is loaded and all lists stay null; buildWorkerDTOList
        // then returns an empty list.
        boolean isMultiWorkerFlag = smartAllocationService.isMultiWorkerFulfilling();
        KdsStationModel kdsStationModel = null;
        List<WorkerModel> workerModels = null;
        List<WorkerStallModel> workerStallModels = null;
        List<KdsStallModel> stallModels = null;
        if (isMultiWorkerFlag) {
            kdsStationModel = kdsStationService.queryStationByDeviceId(request.getDeviceId());
            if (ObjectUtil.isNotNull(kdsStationModel)) {
                // Workers are gathered across every device of the station, not only the requesting
                // one, so one user can appear once per device.
                List<String> deviceIds = kdsStationService.queryDeviceIdList(ListUtil.toList(kdsStationModel.getId()));
                workerModels = workerService.queryWorkersByDeviceIds(deviceIds);
                workerStallModels = workerStallService.queryWorkerStallByStationId(kdsStationModel.getId());
                stallModels = kdsStallService.queryStallByStationId(kdsStationModel.getId());
            }
        }
        QueryWorkerModel queryWorkerModel = new QueryWorkerModel();
        queryWorkerModel.setDeviceId(request.getDeviceId());
        queryWorkerModel.setMultiWorkerFulfill(isMultiWorkerFlag);
        queryWorkerModel.setStationModel(kdsStationModel);
        queryWorkerModel.setStallModels(stallModels);
        // The session is read in both modes but is only required when multi-worker fulfilling is
        // on.
        queryWorkerModel.setSessionModel(ssoService.checkLoginAndGet());
        queryWorkerModel.setWorkerModels(workerModels);
        queryWorkerModel.setWorkerStallModels(workerStallModels);

        return queryWorkerModel;
    }

    @Override
    protected void afterTransValidate(QueryWorkerModel model, ParamContext paramContext) {
        if (model.isMultiWorkerFulfill()) {
            AssertUtil.isNotNull(model.getSessionModel(), "登陆人员信息为空");
            AssertUtil.isNotNull(model.getStationModel(), "设备未绑定屏显");
            AssertUtil.isTrue(StringUtil.equals(model.getStationModel().getStationType(), StationTypeEnum.KITCHEN.getCode()), "设备绑定的屏显不是后厨屏显");
        }

    }

    @Override
    protected WorkerListDTO doBusiness(QueryWorkerModel model, ParamContext paramContext) {
        WorkerListDTO workerListDTO = new WorkerListDTO();
        List<WorkerDTO> workerDTOS = buildWorkerDTOList(model);
        // The list comes from map values with no defined order, so sorting ascending by sort fixes
        // the display order. Since LoginProcessor gives each new worker the last sort plus one,
        // earlier workers on a device come first.
        Collections.sort(workerDTOS, new java.util.Comparator<WorkerDTO>() {
            @Override
            public int compare(WorkerDTO o1, WorkerDTO o2) {
                return Integer.compare(o1.getSort(), o2.getSort());
            }
        });
        workerListDTO.setWorkerList(workerDTOS);
        return workerListDTO;
    }

    private List<WorkerDTO> buildWorkerDTOList(QueryWorkerModel model) {
        if (BooleanUtil.isFalse(model.isMultiWorkerFulfill())) {
            return ListUtil.empty();
        }

        if (CollectionUtil.isEmpty(model.getWorkerModels())) {
            return ListUtil.empty();
        }
        return buildWorkers(model);
    }

    /**
     * 构造workerDTO，并将未绑定员工的档口挂到登陆员工上
     */
    private List<WorkerDTO> buildWorkers(QueryWorkerModel model) {
        SessionModel sessionModel = model.getSessionModel();
        List<WorkerModel> workerModels = model.getWorkerModels();
        List<WorkerStallModel> workerStallModels = model.getWorkerStallModels();
        List<KdsStallModel> kdsStallModels = model.getStallModels();

        // Bindings are grouped by user id and stalls indexed by id, so each worker's checked
        // stalls can be looked up directly.
        Map<String, List<WorkerStallModel>> mapWorkerStallByUserId = WorkerStallHelper.getMapByUserId(workerStallModels);
        Map<Long, KdsStallModel> mapStallById = StallHelper.getMapById(kdsStallModels);
        /** 已绑定员工的档口id */
        Set<Long> workerBindStallId = new HashSet<>();
        /** workerDTOMap Map<userId, workerDTO>*/
        Map<String, WorkerDTO> mapWorkerDTOByUserId = MapUtil.newHashMap();

        /** 1.构建全部上班员工信息 */
        for (WorkerModel workerModel : workerModels) {
            WorkerDTO workerDTO = workerTransform.toWorkerDTO(workerModel);
            // curDevice marks entries whose device is the one making this request.
            workerDTO.setCurDevice(StringUtil.equals(workerModel.getDeviceId(), model.getDeviceId()));
            List<WorkerStallModel> workerStalls = mapWorkerStallByUserId.get(workerModel.getUserId());
            Pair<Set<Long>, List<StallDTO>> pairWorkerStall = buildStallDTOSByStallId(workerStalls, mapStallById);
            if (ObjectUtil.isNotNull(pairWorkerStall)) {
                // Stall ids from every worker entry count as bound, including entries later
                // dropped as duplicates.
                workerBindStallId.addAll(pairWorkerStall.getFst());
                workerDTO.setStallList(pairWorkerStall.getSnd());
            }

            /** 去重，优先保留当前设备上的员工信息 */
            WorkerDTO worker = mapWorkerDTOByUserId.get(workerModel.getUserId());
            // For a repeated user id the first entry stays unless a later one is on the current
            // device. For example, user U seen on device A and then on the current device B keeps
            // B's entry; seen on B first and then on A, B's entry also stays.
            if (ObjectUtil.isNull(worker) || workerDTO.isCurDevice()) {
                mapWorkerDTOByUserId.put(workerModel.getUserId(), workerDTO);
            }
        }

        /** 2.构建未绑定员工的档口信息，将所有的未绑定(勾选框为空)档口挂在当前登陆员工上 */
        List<StallDTO> unBindWorkerStallDTOS = buildEmptyWorkerStall(kdsStallModels, workerBindStallId);
        WorkerDTO LoginWorkerDTO = mapWorkerDTOByUserId.get(sessionModel.getAccountId());
        if (CollectionUtil.isNotEmpty(unBindWorkerStallDTOS)
                && ObjectUtil.isNotNull(LoginWorkerDTO)) {
            /** 绑定当前operator上 */
            LoginWorkerDTO.getStallList().addAll(unBindWorkerStallDTOS);
        }

        return ListUtil.toList(mapWorkerDTOByUserId.values());
    }

    /**
     * Returns each station stall missing from the bound set as an unchecked StallDTO; for example,
     * stalls 1, 2 and 3 with bound set {1, 2} yield only stall 3.
     */
    private List<StallDTO> buildEmptyWorkerStall(List<KdsStallModel> kdsStallModels, Set<Long> setBindStallId) {
        if (CollectionUtil.isEmpty(kdsStallModels)) {
            return ListUtil.empty();
        }
        List<StallDTO> stallDTOS = ListUtil.list(false);

        for (KdsStallModel kdsStallModel : kdsStallModels) {
            if (setBindStallId.contains(kdsStallModel.getId())) {
                continue;
            }
            StallDTO stallDTO = stallTransform.toStallDTO(kdsStallModel.getId(),kdsStallModel.getStallName());
            stallDTO.setChecked(Boolean.FALSE);
            stallDTOS.add(stallDTO);
        }
        return stallDTOS;
    }

    /**
     * Returns null when the worker has no bindings or the station has no stalls, which leaves the
     * worker's stall list unset and adds nothing to the bound set. Bindings to stalls absent from
     * the station map are skipped: bindings to 1, 2 and 9 with station stalls 1 and 2 give ids {1,
     * 2} and two checked DTOs.
     */
    private Pair<Set<Long>, List<StallDTO>> buildStallDTOSByStallId(List<WorkerStallModel> workerStalls, Map<Long, KdsStallModel> mapStallById) {
        if (CollectionUtil.isEmpty(workerStalls) || CollectionUtil.isEmpty(mapStallById)) {
            return null;
        }

        Set<Long> setStallId = new HashSet<>();
        List<StallDTO> stallDTOS = ListUtil.list(false);
        for (WorkerStallModel workerStall : workerStalls) {
            KdsStallModel stallModel = mapStallById.get(workerStall.getStallId());
            if (ObjectUtil.isNull(stallModel)) {
                continue;
            }
            StallDTO stallDTO = stallTransform.toStallDTO(stallModel.getId(), stallModel.getStallName());
            stallDTO.setChecked(Boolean.TRUE);
            stallDTOS.add(stallDTO);
            setStallId.add(stallModel.getId());
        }
        return new Pair<>(setStallId, stallDTOS);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext paramContext) {
        // The worker listing declares no lock keys and, in event below, no events; both hooks
        // return null.
        return null;
    }

    @Override
    public List<EventMessage> event(QueryWorkerModel model, ParamContext paramContext) {
        return null;
    }
}
