/*
 * Declares mappings around operation records and stroke items. It converts OperateRecordModel to
 * OperateRecordDO for single records, and OperateRecordDO to OperateRecordModel for single records
 * and lists. It builds stroke DTOs from record models, StrokeRecordItemModel lists and a
 * BuildLaneModel. It also copies a StrokeItemRecordModel together with a StrokeItemDetailModel and
 * turns raw OperateRecordDO lists into search tips.
 */
package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordStallDishDTO;
import com.ralrolia.saas.kds.entity.fulfill.OperateRecordDO;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemDetailModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;

import java.util.List;

/**
 * OperateRecord Transform
 *
 */
public interface OperateRecordTransform {

    OperateRecordDO transOperateRecordModelToDo(OperateRecordModel operateRecordModel);

    OperateRecordModel transOperateRecordDoToModel(OperateRecordDO operateRecordDO);

    List<OperateRecordModel> transOperateRecordDosToModels(List<OperateRecordDO> operateRecordDOS);

    StrokeFulfillItemDTO transStrokeItemRecordsToDTO(StrokeItemRecordModel strokeItemRecordModel);

    /**
     * Overload of the previous method, chosen by the static type of the argument.
     * StrokeItemRecordModel and StrokeRecordItemModel are distinct classes whose names differ only
     * in word order, so check the import before calling either one.
     */
    StrokeFulfillItemDTO transStrokeItemRecordsToDTO(StrokeRecordItemModel strokeRecordItemModel);

    List<StrokeFulfillItemDTO> transStrokeItemToDTOs(List<StrokeRecordItemModel> strokeRecordItemModels);

    StrokeRecordItemDTO transStrokeRecordToDto(OperateRecordModel operateRecordModel);

    /**
     * Takes a BuildLaneModel beside the StrokeRecordItemModel list, so the lane data is a required
     * second input for building stall-level dish DTOs.
     */
    List<StrokeRecordStallDishDTO> transStrokeItemToStallDTOs(BuildLaneModel buildLaneModel, List<StrokeRecordItemModel> strokeRecordItemModels);

    /**
     * Receives record models and stroke item models as two separate lists rather than as
     * pre-joined pairs, and returns one StrokeRecordItemDTO list.
     */
    List<StrokeRecordItemDTO> transStrokeItemRecordsToDTOs(List<OperateRecordModel> operateRecordModels, List<StrokeRecordItemModel> strokeRecordItemModels);

    /**
     * 拷贝对象
     *
     * @param strokeItemRecordModel
     * @return
     */
    StrokeItemRecordModel copyStrokeItemRecordModel(StrokeItemRecordModel strokeItemRecordModel,
                                                    StrokeItemDetailModel strokeItemDetailModel);

    /**
     * Goes straight from OperateRecordDO entities to SearchItemTipModel, with no
     * OperateRecordModel step in between.
     */
    List<SearchItemTipModel> transWeightDOToSearchModelList(List<OperateRecordDO> operateRecordDOS);
}
