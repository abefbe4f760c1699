/*
 * Converts stall, dish, table and flow objects field by field between records, models and the
 * station DTO, implementing KdsStallCovert. Each single-object method returns null for null input
 * and otherwise builds a fresh target, copying plain fields directly and routing the JSON-backed
 * fields extInfo and orderSources through JsonUtil. Each list method walks its input in order and
 * calls the matching single-object method, so list results mirror their input element for element.
 * No state is kept between calls, so one instance can be shared.
 */
package com.ralrolia.saas.kds.covert.stall;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsStallDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallDishDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallFlowDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallTableDO;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallFlowModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallTableModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KdsStallCovertImpl implements com.ralrolia.saas.kds.covert.stall.KdsStallCovert {
    @Override
    public KdsStallModel covertKdsStallDO2Model(KdsStallDO kdsStallDO) {
        // Null in gives null out rather than an empty model, so callers must check the result.
        if (kdsStallDO == null) {
            return null;
        }
        KdsStallModel kdsStallModel = new KdsStallModel();
        kdsStallModel.setDataId(kdsStallDO.getDataId());
        kdsStallModel.setId(kdsStallDO.getId());
        kdsStallModel.setBrandId(kdsStallDO.getBrandId());
        kdsStallModel.setShopId(kdsStallDO.getShopId());
        kdsStallModel.setStallName(kdsStallDO.getStallName());
        kdsStallModel.setNetDishFlag(kdsStallDO.getNetDishFlag());
        kdsStallModel.setSort(kdsStallDO.getSort());
        kdsStallModel.setFulfillStrategy(kdsStallDO.getFulfillStrategy());
        kdsStallModel.setMergeDishFlag(kdsStallDO.getMergeDishFlag());
        kdsStallModel.setVersion(kdsStallDO.getVersion());
        kdsStallModel.setStatusFlag(kdsStallDO.getStatusFlag());
        kdsStallModel.setGmtCreate(kdsStallDO.getGmtCreate());
        kdsStallModel.setGmtModified(kdsStallDO.getGmtModified());
        kdsStallModel.setDishDimension(kdsStallDO.getDishDimension());
        kdsStallModel.setTableFilterFlag(kdsStallDO.getTableFilterFlag());
        kdsStallModel.setWorkMode(kdsStallDO.getWorkMode());
        // orderSources is stored as JSON array text and read here as a list of strings into
        // orderSourceList; covertKdsStallModel2DO writes it back the other way.
        kdsStallModel.setOrderSourceList(JsonUtil.parseArray(kdsStallDO.getOrderSources(), String.class));
        // The empty braces create the TypeReference subclass that captures Map<String,String>, so
        // extInfo values come back typed as strings rather than as generic JSON values.
        kdsStallModel.setExtInfo(JsonUtil.parse4Map(kdsStallDO.getExtInfo(), new TypeReference<Map<String, String>>() {
        }.getType()));
        return kdsStallModel;
    }

    @Override
    public List<KdsStallModel> covertKdsStallDO2Model(List<KdsStallDO> kdsStallDOList) {
        // A null list returns null while an empty list returns a new empty list; a null element
        // becomes a null entry, because the single-object overload returns null for it.
        if (kdsStallDOList == null) {
            return null;
        }
        // Presizing to the input size fits exactly, since every element adds one entry.
        List<KdsStallModel> list = new ArrayList<>(kdsStallDOList.size());
        for (KdsStallDO kdsStallDO : kdsStallDOList) {
            list.add(covertKdsStallDO2Model(kdsStallDO));
        }
        return list;
    }

    @Override
    public KdsStallDO covertKdsStallModel2DO(KdsStallModel kdsStallModel) {
        if (kdsStallModel == null) {
            return null;
        }
        KdsStallDO kdsStallDO = new KdsStallDO();
        // id, dataId and version pass through unchanged, so a round trip through
        // covertKdsStallDO2Model and back keeps them as they were.
        kdsStallDO.setId(kdsStallModel.getId());
        kdsStallDO.setDataId(kdsStallModel.getDataId());
        kdsStallDO.setBrandId(kdsStallModel.getBrandId());
        kdsStallDO.setShopId(kdsStallModel.getShopId());
        kdsStallDO.setStallName(kdsStallModel.getStallName());
        kdsStallDO.setNetDishFlag(kdsStallModel.getNetDishFlag());
        kdsStallDO.setDishDimension(kdsStallModel.getDishDimension());
        kdsStallDO.setTableFilterFlag(kdsStallModel.getTableFilterFlag());
        kdsStallDO.setSort(kdsStallModel.getSort());
        kdsStallDO.setFulfillStrategy(kdsStallModel.getFulfillStrategy());
        kdsStallDO.setMergeDishFlag(kdsStallModel.getMergeDishFlag());
        kdsStallDO.setVersion(kdsStallModel.getVersion());
        kdsStallDO.setStatusFlag(kdsStallModel.getStatusFlag());
        kdsStallDO.setGmtCreate(kdsStallModel.getGmtCreate());
        kdsStallDO.setGmtModified(kdsStallModel.getGmtModified());
        kdsStallDO.setWorkMode(kdsStallModel.getWorkMode());
        // Both JSON fields are written back as text, the inverse of the parsing in
        // covertKdsStallDO2Model; whatever JsonUtil.toJSONString returns for a null list or map is
        // what the record receives.
        kdsStallDO.setOrderSources(JsonUtil.toJSONString(kdsStallModel.getOrderSourceList()));
        kdsStallDO.setExtInfo(JsonUtil.toJSONString(kdsStallModel.getExtInfo()));
        return kdsStallDO;
    }

    @Override
    public List<KdsStallDO> covertKdsStallModels2DOs(List<KdsStallModel> kdsStallModels) {
        if (kdsStallModels == null) {
            return null;
        }
        List<KdsStallDO> list = new ArrayList<>(kdsStallModels.size());
        for (KdsStallModel kdsStallModel : kdsStallModels) {
            list.add(covertKdsStallModel2DO(kdsStallModel));
        }
        return list;
    }

    @Override
    public KdsStallDishDO covertKdsStallDishModel2DO(KdsStallDishModel kdsStallDishModel) {
        if (kdsStallDishModel == null) {
            return null;
        }
        KdsStallDishDO kdsStallDishDO = new KdsStallDishDO();
        kdsStallDishDO.setId(kdsStallDishModel.getId());
        kdsStallDishDO.setDataId(kdsStallDishModel.getDataId());
        kdsStallDishDO.setBrandId(kdsStallDishModel.getBrandId());
        kdsStallDishDO.setShopId(kdsStallDishModel.getShopId());
        kdsStallDishDO.setStallId(kdsStallDishModel.getStallId());
        kdsStallDishDO.setSpuId(kdsStallDishModel.getSpuId());
        kdsStallDishDO.setSpuName(kdsStallDishModel.getSpuName());
        kdsStallDishDO.setStatusFlag(kdsStallDishModel.getStatusFlag());
        kdsStallDishDO.setGmtCreate(kdsStallDishModel.getGmtCreate());
        kdsStallDishDO.setGmtModified(kdsStallDishModel.getGmtModified());
        // extInfo is flattened to a JSON string because the dish record holds text while the model
        // holds a map; covertKdsStallDishDO2Model performs the reverse.
        kdsStallDishDO.setExtInfo(JsonUtil.toJSONString(kdsStallDishModel.getExtInfo()));
        return kdsStallDishDO;
    }

    @Override
    public List<KdsStallDishDO> covertKdsStallDishModels2DOs(List<KdsStallDishModel> kdsStallDishModels) {
        if (kdsStallDishModels == null) {
            return null;
        }
        List<KdsStallDishDO> list = new ArrayList<>(kdsStallDishModels.size());
        for (KdsStallDishModel kdsStallDishModel : kdsStallDishModels) {
            list.add(covertKdsStallDishModel2DO(kdsStallDishModel));
        }
        return list;
    }

    @Override
    public KdsStallTableDO covertKdsStallTableModel2DO(KdsStallTableModel kdsStallTableModel) {
        if (kdsStallTableModel == null) {
            return null;
        }
        KdsStallTableDO kdsStallTableDO = new KdsStallTableDO();
        kdsStallTableDO.setId(kdsStallTableModel.getId());
        kdsStallTableDO.setDataId(kdsStallTableModel.getDataId());
        kdsStallTableDO.setBrandId(kdsStallTableModel.getBrandId());
        kdsStallTableDO.setShopId(kdsStallTableModel.getShopId());
        kdsStallTableDO.setStallId(kdsStallTableModel.getStallId());
        kdsStallTableDO.setTableId(kdsStallTableModel.getTableId());
        kdsStallTableDO.setTableName(kdsStallTableModel.getTableName());
        kdsStallTableDO.setStatusFlag(kdsStallTableModel.getStatusFlag());
        kdsStallTableDO.setGmtCreate(kdsStallTableModel.getGmtCreate());
        kdsStallTableDO.setGmtModified(kdsStallTableModel.getGmtModified());
        // Same extInfo serialization as for dishes, turning the table model's map into the
        // record's text.
        kdsStallTableDO.setExtInfo(JsonUtil.toJSONString(kdsStallTableModel.getExtInfo()));
        return kdsStallTableDO;
    }

    @Override
    public List<KdsStallTableDO> covertKdsStallTableModels2DOs(List<KdsStallTableModel> kdsStallTableModels) {
        if (kdsStallTableModels == null) {
            return null;
        }
        List<KdsStallTableDO> list = new ArrayList<>(kdsStallTableModels.size());
        for (KdsStallTableModel kdsStallTableModel : kdsStallTableModels) {
            list.add(covertKdsStallTableModel2DO(kdsStallTableModel));
        }
        return list;
    }

    @Override
    public KdsStallDishModel covertKdsStallDishDO2Model(KdsStallDishDO kdsStallDishDO) {
        if (kdsStallDishDO == null) {
            return null;
        }
        KdsStallDishModel kdsStallDishModel = new KdsStallDishModel();
        kdsStallDishModel.setDataId(kdsStallDishDO.getDataId());
        kdsStallDishModel.setId(kdsStallDishDO.getId());
        kdsStallDishModel.setBrandId(kdsStallDishDO.getBrandId());
        kdsStallDishModel.setShopId(kdsStallDishDO.getShopId());
        kdsStallDishModel.setStallId(kdsStallDishDO.getStallId());
        kdsStallDishModel.setSpuId(kdsStallDishDO.getSpuId());
        kdsStallDishModel.setSpuName(kdsStallDishDO.getSpuName());
        kdsStallDishModel.setStatusFlag(kdsStallDishDO.getStatusFlag());
        kdsStallDishModel.setGmtCreate(kdsStallDishDO.getGmtCreate());
        kdsStallDishModel.setGmtModified(kdsStallDishDO.getGmtModified());
        // Parsed with the same captured Map<String,String> type as the stall converter, so the
        // dish model's extInfo also has string values.
        kdsStallDishModel.setExtInfo(JsonUtil.parse4Map(kdsStallDishDO.getExtInfo(), new TypeReference<Map<String, String>>() {
        }.getType()));
        return kdsStallDishModel;
    }

    @Override
    public List<KdsStallDishModel> covertKdsStallDishDO2Model(List<KdsStallDishDO> kdsStallDishDOList) {
        if (kdsStallDishDOList == null) {
            return null;
        }
        List<KdsStallDishModel> list = new ArrayList<>(kdsStallDishDOList.size());
        for (KdsStallDishDO kdsStallDishDO : kdsStallDishDOList) {
            list.add(covertKdsStallDishDO2Model(kdsStallDishDO));
        }
        return list;
    }

    /**
     * Exactly three fields are set: stallId, stallName and sort; every other DTO field stays at
     * its default.
     */
    @Override
    public StationStallDTO covertkdsStallModel2DTO(KdsStallModel kdsStallModel) {
        if (kdsStallModel == null) {
            return null;
        }
        StationStallDTO stationStallDTO = new StationStallDTO();
        stationStallDTO.setStallId(kdsStallModel.getId());
        stationStallDTO.setStallName(kdsStallModel.getStallName());
        stationStallDTO.setSort(kdsStallModel.getSort());
        return stationStallDTO;
    }

    @Override
    public List<StationStallDTO> covertkdsStallModel2DTO(List<KdsStallModel> kdsStallModelList) {
        if (kdsStallModelList == null) {
            return null;
        }
        // Elements keep their input order; nothing here reorders them by sort, so callers wanting
        // sorted stalls must sort before or after.
        List<StationStallDTO> list = new ArrayList<>(kdsStallModelList.size());
        for (KdsStallModel kdsStallModel : kdsStallModelList) {
            list.add(covertkdsStallModel2DTO(kdsStallModel));
        }
        return list;
    }

    @Override
    public KdsStallFlowModel covertKdsStallFlowDO2Model(KdsStallFlowDO kdsStallFlowDO) {
        if (kdsStallFlowDO == null) {
            return null;
        }
        // Five fields are copied: stationId, stallId, stallName, netDishFlag and sort.
        KdsStallFlowModel kdsStallFlowModel = new KdsStallFlowModel();
        kdsStallFlowModel.setStationId(kdsStallFlowDO.getStationId());
        kdsStallFlowModel.setStallId(kdsStallFlowDO.getStallId());
        kdsStallFlowModel.setStallName(kdsStallFlowDO.getStallName());
        kdsStallFlowModel.setNetDishFlag(kdsStallFlowDO.getNetDishFlag());
        // The record holds sort as text while the model holds a number: "3" becomes 3, a null sort
        // leaves the model's sort unset, and text that is not a whole number, such as "3a" or " 3"
        // with a space, makes Integer.parseInt throw NumberFormatException, which escapes this
        // method.
        if (kdsStallFlowDO.getSort() != null) {
            kdsStallFlowModel.setSort(Integer.parseInt(kdsStallFlowDO.getSort()));
        }
        return kdsStallFlowModel;
    }

    @Override
    public List<KdsStallFlowModel> covertKdsStallFlowDO2Model(List<KdsStallFlowDO> kdsStallFlowDOList) {
        if (kdsStallFlowDOList == null) {
            return null;
        }
        // An exception from any single element stops the loop, so the caller gets the exception
        // and no partial list.
        List<KdsStallFlowModel> list = new ArrayList<>(kdsStallFlowDOList.size());
        for (KdsStallFlowDO kdsStallFlowDO : kdsStallFlowDOList) {
            list.add(covertKdsStallFlowDO2Model(kdsStallFlowDO));
        }
        return list;
    }
}
