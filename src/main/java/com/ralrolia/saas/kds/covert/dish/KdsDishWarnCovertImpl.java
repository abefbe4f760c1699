/*
 * Implements the dish warning conversions. Each single-object method copies the plain fields one
 * to one into a new object and converts extInfo between JSON text and a map. The list methods loop
 * over the single-object methods, so they share the same extInfo handling, keep order, and return
 * null for a null list.
 */
package com.ralrolia.saas.kds.covert.dish;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsDishWarnDO;
import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KdsDishWarnCovertImpl implements KdsDishWarnCovert {
    @Override
    public KdsDishWarnModel covertKdsDishWarnDO2Model(KdsDishWarnDO kdsDishWarnDO) {
        if (kdsDishWarnDO == null) {
            return null;
        }

        KdsDishWarnModel kdsDishWarnModel = new KdsDishWarnModel();

        // Id, dataId, version and timestamps are copied unchanged, so a record converted to a
        // model and back keeps its identity and version values.
        kdsDishWarnModel.setDataId(kdsDishWarnDO.getDataId());
        kdsDishWarnModel.setId(kdsDishWarnDO.getId());
        kdsDishWarnModel.setBrandId(kdsDishWarnDO.getBrandId());
        kdsDishWarnModel.setShopId(kdsDishWarnDO.getShopId());
        kdsDishWarnModel.setSpuId(kdsDishWarnDO.getSpuId());
        kdsDishWarnModel.setSpuName(kdsDishWarnDO.getSpuName());
        kdsDishWarnModel.setMakePriority(kdsDishWarnDO.getMakePriority());
        kdsDishWarnModel.setWorkPriority(kdsDishWarnDO.getWorkPriority());
        kdsDishWarnModel.setWarnLimit(kdsDishWarnDO.getWarnLimit());
        kdsDishWarnModel.setOutTimeLimit(kdsDishWarnDO.getOutTimeLimit());
        kdsDishWarnModel.setVersion(kdsDishWarnDO.getVersion());
        kdsDishWarnModel.setStatusFlag(kdsDishWarnDO.getStatusFlag());
        kdsDishWarnModel.setGmtCreate(kdsDishWarnDO.getGmtCreate());
        kdsDishWarnModel.setGmtModified(kdsDishWarnDO.getGmtModified());
        // extInfo is the only converted field: JsonUtil.parse4Map turns its JSON text into a map.
        // What an empty or malformed string yields depends on parse4Map.
        kdsDishWarnModel.setExtInfo(JsonUtil.parse4Map(kdsDishWarnDO.getExtInfo(), new TypeReference<Map<String,String>>(){}.getType()));

        return kdsDishWarnModel;
    }

    @Override
    public List<KdsDishWarnModel> covertKdsDishWarnDO2Model(List<KdsDishWarnDO> kdsDishWarnDOList) {
        if (kdsDishWarnDOList == null) {
            return null;
        }

        // A null list gives null, an empty list gives an empty list, and a null element becomes a
        // null entry at the same position.
        List<KdsDishWarnModel> list = new ArrayList<KdsDishWarnModel>(kdsDishWarnDOList.size());
        for (KdsDishWarnDO kdsDishWarnDO : kdsDishWarnDOList) {
            list.add(covertKdsDishWarnDO2Model(kdsDishWarnDO));
        }

        return list;
    }

    @Override
    public KdsDishWarnDO covertKdsDishWarnModel2DO(KdsDishWarnModel kdsDishWarnModel) {
        if (kdsDishWarnModel == null) {
            return null;
        }

        KdsDishWarnDO kdsDishWarnDO = new KdsDishWarnDO();

        kdsDishWarnDO.setDataId(kdsDishWarnModel.getDataId());
        kdsDishWarnDO.setId(kdsDishWarnModel.getId());
        kdsDishWarnDO.setBrandId(kdsDishWarnModel.getBrandId());
        kdsDishWarnDO.setShopId(kdsDishWarnModel.getShopId());
        kdsDishWarnDO.setSpuId(kdsDishWarnModel.getSpuId());
        kdsDishWarnDO.setSpuName(kdsDishWarnModel.getSpuName());
        kdsDishWarnDO.setMakePriority(kdsDishWarnModel.getMakePriority());
        kdsDishWarnDO.setWorkPriority(kdsDishWarnModel.getWorkPriority());
        kdsDishWarnDO.setWarnLimit(kdsDishWarnModel.getWarnLimit());
        kdsDishWarnDO.setOutTimeLimit(kdsDishWarnModel.getOutTimeLimit());
        kdsDishWarnDO.setVersion(kdsDishWarnModel.getVersion());
        kdsDishWarnDO.setStatusFlag(kdsDishWarnModel.getStatusFlag());
        kdsDishWarnDO.setGmtCreate(kdsDishWarnModel.getGmtCreate());
        kdsDishWarnDO.setGmtModified(kdsDishWarnModel.getGmtModified());
        // JsonUtil.toJSONString serialises the map back to JSON text, the inverse of the parse in
        // covertKdsDishWarnDO2Model.
        kdsDishWarnDO.setExtInfo(JsonUtil.toJSONString(kdsDishWarnModel.getExtInfo()));

        return kdsDishWarnDO;
    }

    @Override
    public List<KdsDishWarnDO> covertKdsDishWarnModels2DOs(List<KdsDishWarnModel> kdsDishWarnModels) {
        if (kdsDishWarnModels == null) {
            return null;
        }

        // Works like the record-to-model list method: the list is sized to the input, order is
        // kept, and each element goes through covertKdsDishWarnModel2DO.
        List<KdsDishWarnDO> list = new ArrayList<KdsDishWarnDO>(kdsDishWarnModels.size());
        for (KdsDishWarnModel kdsDishWarnModel : kdsDishWarnModels) {
            list.add(covertKdsDishWarnModel2DO(kdsDishWarnModel));
        }

        return list;
    }
}
