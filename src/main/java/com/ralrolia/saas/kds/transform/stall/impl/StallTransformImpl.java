/*
 * Copies fields one by one between the facade requests, the internal stall models and the client
 * requests and DTOs. The stall path maps a facade SaveStallRequest to a KdsStallModel, and a
 * KdsStallModel to the client SaveStallRequest, with each direction handing its nested dish and
 * table lists to the four list converters. Strategy saves follow the same two steps through
 * toSaveStrategyModel and toSaveStrategyRequest. Stalls also become lanes through toLaneModel,
 * whose string lane id toStallFulfillItemDTO parses back into a stall id. The class keeps no
 * fields, so results depend only on the arguments of each call.
 */
package com.ralrolia.saas.kds.transform.stall.impl;

import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.dto.fulfill.StallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.setting.StallDTO;
import com.ralrolia.saas.kds.facade.setting.request.SaveStallRequest;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.setting.SaveStallStrategyModel;
import com.ralrolia.saas.kds.model.setting.StationStrategyModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallTableModel;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.transform.stall.StallTransform;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallStrategyRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDishDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallTableDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStrategyDTO;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class StallTransformImpl implements StallTransform {
    @Override
    public KdsStallModel toKdsStallModel(SaveStallRequest request) {
        KdsStallModel stallModel = new KdsStallModel();
        stallModel.setId(request.getStallId());
        stallModel.setBrandId(request.getBrandId());
        stallModel.setShopId(request.getShopId());
        stallModel.setStallName(request.getStallName());
        stallModel.setOrderSourceList(request.getOrderSourceList());
        stallModel.setNetDishFlag(request.getNetDishFlag());
        stallModel.setDishDimension(request.getDishDimension());
        stallModel.setTableFilterFlag(request.getTableFilterFlag());
        // Tables and dishes go through the list converters, so an empty or missing list in the
        // request is stored on the model as null, not as an empty list.
        stallModel.setStallTableList(toKdsStallTableModel(request.getTableList()));
        stallModel.setStallDishList(toKdsStallDishModel(request.getDishList()));
        stallModel.setWorkMode(request.getWorkMode());
        return stallModel;
    }

    /**
     * Mirrors toKdsStallModel in the other direction, sending the model id as stallId.
     */
    @Override
    public com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallRequest toSaveStallRequest(KdsStallModel kdsStallModel) {
        com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallRequest request =
                new com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallRequest();
        request.setStallId(kdsStallModel.getId());
        request.setBrandId(kdsStallModel.getBrandId());
        request.setShopId(kdsStallModel.getShopId());
        request.setStallName(kdsStallModel.getStallName());
        request.setOrderSourceList(kdsStallModel.getOrderSourceList());
        request.setNetDishFlag(kdsStallModel.getNetDishFlag());
        request.setDishList(toStallDishDTO(kdsStallModel.getStallDishList()));
        // These two values are fixed rather than copied from the model, so every request built
        // here carries false and the KDS origin value.
        request.setKryFlag(false);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        request.setDishDimension(kdsStallModel.getDishDimension());
        request.setTableFilterFlag(kdsStallModel.getTableFilterFlag());
        request.setTableList(toStallTableDTO(kdsStallModel.getStallTableList()));
        request.setWorkMode(kdsStallModel.getWorkMode());
        return request;
    }

    /**
     * Each of the four list converters copies only the two identity fields of every element, keeps
     * input order, and returns null instead of an empty list when CollectionUtil.isEmpty reports
     * the input empty. For example, two dishes yield a two-element list, and zero dishes yield
     * null.
     */
    @Override
    public List<KdsStallDishModel> toKdsStallDishModel(List<StallDishDTO> dishList) {
        if (CollectionUtil.isEmpty(dishList)) {
            return null;
        }
        List<KdsStallDishModel> stallDishModelList = Lists.newArrayList();
        for (StallDishDTO stallDishDTO : dishList) {
            KdsStallDishModel kdsStallDishModel = new KdsStallDishModel();
            kdsStallDishModel.setSpuId(stallDishDTO.getSpuId());
            kdsStallDishModel.setSpuName(stallDishDTO.getSpuName());
            stallDishModelList.add(kdsStallDishModel);
        }
        return stallDishModelList;
    }

    @Override
    public List<KdsStallTableModel> toKdsStallTableModel(List<StallTableDTO> tableList) {
        // Same null-for-empty rule as the dish converter, so a stall with no tables ends up with a
        // null table list.
        if (CollectionUtil.isEmpty(tableList)) {
            return null;
        }
        List<KdsStallTableModel> stallTableModelList = Lists.newArrayList();
        for (StallTableDTO stallTableDTO : tableList) {
            KdsStallTableModel kdsStallTableModel = new KdsStallTableModel();
            kdsStallTableModel.setTableId(stallTableDTO.getTableId());
            kdsStallTableModel.setTableName(stallTableDTO.getTableName());
            stallTableModelList.add(kdsStallTableModel);
        }
        return stallTableModelList;
    }

    @Override
    public List<StallDishDTO> toStallDishDTO(List<KdsStallDishModel> dishList) {
        // A model with no dishes therefore sends null as the client request's dish list.
        if (CollectionUtil.isEmpty(dishList)) {
            return null;
        }
        List<StallDishDTO> stallDishDTOList = Lists.newArrayList();
        for (KdsStallDishModel kdsStallDishModel : dishList) {
            StallDishDTO stallDishDTO = new StallDishDTO();
            stallDishDTO.setSpuId(kdsStallDishModel.getSpuId());
            stallDishDTO.setSpuName(kdsStallDishModel.getSpuName());
            stallDishDTOList.add(stallDishDTO);
        }
        return stallDishDTOList;
    }

    @Override
    public List<StallTableDTO> toStallTableDTO(List<KdsStallTableModel> tableList) {
        // A model with no tables likewise sends null as the client request's table list.
        if (CollectionUtil.isEmpty(tableList)) {
            return null;
        }
        List<StallTableDTO> stallTableDTOList = Lists.newArrayList();
        for (KdsStallTableModel kdsStallTableModel : tableList) {
            StallTableDTO stallTableDTO = new StallTableDTO();
            stallTableDTO.setTableId(kdsStallTableModel.getTableId());
            stallTableDTO.setTableName(kdsStallTableModel.getTableName());
            stallTableDTOList.add(stallTableDTO);
        }
        return stallTableDTOList;
    }

    @Override
    public StallDTO toStallDTO(Long stallId, String stallName) {
        StallDTO stallDTO = new StallDTO();
        // Both values are stored as given, including null.
        stallDTO.setId(stallId);
        stallDTO.setName(stallName);
        return stallDTO;
    }

    /**
     * Copies the stall-level strategy fields, then rebuilds the station list one element at a
     * time.
     */
    @Override
    public SaveStallStrategyRequest toSaveStrategyRequest(SaveStallStrategyModel saveStallStrategyModel) {
        SaveStallStrategyRequest request = new SaveStallStrategyRequest();
        request.setBrandId(saveStallStrategyModel.getBrandId());
        request.setShopId(saveStallStrategyModel.getShopId());
        request.setStallId(saveStallStrategyModel.getStallId());
        request.setStallName(saveStallStrategyModel.getStallName());
        request.setFulfillStrategy(saveStallStrategyModel.getFulfillStrategy());
        request.setMergeDishFlag(saveStallStrategyModel.getMergeDishFlag());
        // The station list is set to a fresh list before the loop, so the request carries an empty
        // list, not null, when the model has no stations. Each station contributes its id, name
        // and capacity, in order.
        request.setStationStrategyList(ListUtil.list(false));
        if (CollectionUtil.isNotEmpty(saveStallStrategyModel.getStationStrategyList())) {
            for (StationStrategyModel stationStrategyModel : saveStallStrategyModel.getStationStrategyList()) {
                StationStrategyDTO stationStrategyDTO = new StationStrategyDTO();
                stationStrategyDTO.setStationId(stationStrategyModel.getStationId());
                stationStrategyDTO.setStationName(stationStrategyModel.getStationName());
                stationStrategyDTO.setCapacity(stationStrategyModel.getCapacity());
                request.getStationStrategyList().add(stationStrategyDTO);
            }
        }
        return request;
    }

    @Override
    public StallFulfillItemDTO toStallFulfillItemDTO(LaneModel laneModel, boolean isWorkerModel) {
        StallFulfillItemDTO stallFulfillItemDTO = new StallFulfillItemDTO();
        // Stall id and name are filled only when the flag is false. When it is true, the item is
        // identified by lane fields alone, and stallId and stallName are left unset.
        if (BooleanUtil.isFalse(isWorkerModel)) {
            // The lane id must be a decimal long string, as toLaneModel produces from a stall id.
            // For example, "42" parses to 42L, while any non-numeric text makes parseLong throw
            // NumberFormatException.
            stallFulfillItemDTO.setStallId(Long.parseLong(laneModel.getLaneId()));
            stallFulfillItemDTO.setStallName(laneModel.getLaneName());
        }
        stallFulfillItemDTO.setLaneId(laneModel.getLaneId());
        stallFulfillItemDTO.setLaneName(laneModel.getLaneName());
        // Each item starts with an empty linked list of order items and a fulfill count of zero.
        stallFulfillItemDTO.setOrderItems(Lists.newLinkedList());
        stallFulfillItemDTO.setSort(laneModel.getSort());
        stallFulfillItemDTO.setFulfillCount(0);
        return stallFulfillItemDTO;
    }

    /**
     * Mirrors toSaveStrategyRequest in the inbound direction, copying the same stall fields and
     * station fields.
     */
    @Override
    public SaveStallStrategyModel toSaveStrategyModel(com.ralrolia.saas.kds.facade.setting.request.SaveStallStrategyRequest saveStallStrategyRequest) {
        SaveStallStrategyModel saveStallStrategyModel = new SaveStallStrategyModel();
        saveStallStrategyModel.setBrandId(saveStallStrategyRequest.getBrandId());
        saveStallStrategyModel.setShopId(saveStallStrategyRequest.getShopId());
        saveStallStrategyModel.setStallId(saveStallStrategyRequest.getStallId());
        saveStallStrategyModel.setStallName(saveStallStrategyRequest.getStallName());
        saveStallStrategyModel.setFulfillStrategy(saveStallStrategyRequest.getFulfillStrategy());
        saveStallStrategyModel.setMergeDishFlag(saveStallStrategyRequest.getMergeDishFlag());
        // As in the outbound direction, the model's station list is never null after this call,
        // and is empty when the request lists no stations.
        saveStallStrategyModel.setStationStrategyList(ListUtil.list(false));
        if (CollectionUtil.isNotEmpty(saveStallStrategyRequest.getStationStrategyList())) {
            for (StationStrategyDTO stationStrategyDto : saveStallStrategyRequest.getStationStrategyList()) {
                StationStrategyModel stationStrategyModel = new StationStrategyModel();
                stationStrategyModel.setStationId(stationStrategyDto.getStationId());
                stationStrategyModel.setStationName(stationStrategyDto.getStationName());
                stationStrategyModel.setCapacity(stationStrategyDto.getCapacity());
                saveStallStrategyModel.getStationStrategyList().add(stationStrategyModel);
            }
        }
        return saveStallStrategyModel;
    }

    @Override
    public List<LaneModel> toLaneModels(List<KdsStallModel> stallModels) {
        // Empty input returns ListUtil.empty() here, whereas the dish and table converters return
        // null.
        if (CollectionUtil.isEmpty(stallModels)) {
            return ListUtil.empty();
        }
        // One lane per stall, in input order, so the output size always equals the input size.
        List<LaneModel> laneModels = ListUtil.list(false);
        for (KdsStallModel stallModel : stallModels) {
            laneModels.add(toLaneModel(stallModel));
        }
        return laneModels;
    }

    @Override
    public LaneModel toLaneModel(KdsStallModel stallModel) {
        LaneModel laneModel = new LaneModel();
        // String.valueOf turns the numeric stall id into text, e.g. 42 becomes "42". A null id
        // becomes the text "null", which toStallFulfillItemDTO cannot parse back.
        laneModel.setLaneId(String.valueOf(stallModel.getId()));
        laneModel.setLaneName(stallModel.getStallName());
        laneModel.setSort(stallModel.getSort());
        return laneModel;
    }
}
