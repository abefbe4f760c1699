/*
 * Declares the hand-written conversions among the stall settings facade requests, the internal
 * stall models, and the client requests and DTOs, plus the mapping of stalls onto fulfillment
 * lanes. Stall and strategy saves each pass from a facade request to a model and from a model to a
 * client request. Lanes carry the stall id as a string.
 */
package com.ralrolia.saas.kds.transform.stall;

import com.ralrolia.saas.kds.dto.fulfill.StallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.setting.StallDTO;
import com.ralrolia.saas.kds.facade.setting.request.SaveStallRequest;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.setting.SaveStallStrategyModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallTableModel;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallStrategyRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDishDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallTableDTO;

import java.util.List;

public interface StallTransform {

    KdsStallModel toKdsStallModel(SaveStallRequest request);

    com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallRequest toSaveStallRequest(KdsStallModel kdsStallModel);

    List<KdsStallDishModel> toKdsStallDishModel(List<StallDishDTO> dishList);

    List<KdsStallTableModel> toKdsStallTableModel(List<StallTableDTO> stallTableDTOList);

    List<StallDishDTO> toStallDishDTO(List<KdsStallDishModel> kdsStallDishModelList);

    List<StallTableDTO> toStallTableDTO(List<KdsStallTableModel> kdsStallTableModelList);


    /**
     * Builds a bare DTO from only an id and a name, with no model or request involved.
     */
    StallDTO toStallDTO(Long stallId, String name);

    SaveStallStrategyRequest toSaveStrategyRequest(SaveStallStrategyModel saveStallStrategyModel);

    /**
     * The boolean selects whether the resulting item also carries stall identity, besides lane
     * identity.
     */
    StallFulfillItemDTO toStallFulfillItemDTO(LaneModel laneModel, boolean workerTabMode);

    SaveStallStrategyModel toSaveStrategyModel(com.ralrolia.saas.kds.facade.setting.request.SaveStallStrategyRequest saveStallStrategyRequest);

    /**
     * List form of toLaneModel, giving one lane per stall.
     */
    List<LaneModel> toLaneModels(List<KdsStallModel> stallModels);

    LaneModel toLaneModel(KdsStallModel stallModel);
}
