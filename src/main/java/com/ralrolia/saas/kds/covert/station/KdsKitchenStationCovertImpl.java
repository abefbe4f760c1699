/*
 * Converts kitchen, printer and monitor station records between their stored DO form and their
 * model form. Each single-object method returns null for a null argument; otherwise it builds a
 * new target and copies the scalar properties one to one. It handles JSON text columns through
 * JsonUtil: DO-to-model parses text into a list, an object or a String map, and model-to-DO
 * serializes it back with toJSONString. The list methods call the matching single-object method
 * for each element, so null handling and JSON handling live in one place per type. The class holds
 * no fields, so nothing is shared between calls.
 */
package com.ralrolia.saas.kds.covert.station;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsKitchenStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsMonitorStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsPrinterStationDO;
import com.ralrolia.saas.kds.model.setting.station.CallSettingModel;
import com.ralrolia.saas.kds.model.setting.station.KdsKitchenStationModel;
import com.ralrolia.saas.kds.model.setting.station.StationViewModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.KdsMonitorStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.KdsPrinterStationModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements KdsKitchenStationCovert and carries the Impl-suffixed name that the interface's
 * Mappers.getMapper lookup resolves, so renaming or moving it breaks INSTANCE.
 */
public class KdsKitchenStationCovertImpl implements KdsKitchenStationCovert {
    @Override
    public KdsKitchenStationModel covertKdsKitchenStationDO2Model(KdsKitchenStationDO kdsKitchenStationDO) {
        // A null DO yields null rather than an empty model, and the list method below puts that
        // null into its result at the same position.
        if (kdsKitchenStationDO == null) {
            return null;
        }
        // The scalar properties below are copied as they are, so ids, flags and the
        // gmtCreate/gmtModified values reach the model unchanged and no defaults are filled in for
        // nulls.
        KdsKitchenStationModel kdsKitchenStationModel = new KdsKitchenStationModel();
        kdsKitchenStationModel.setDataId(kdsKitchenStationDO.getDataId());
        kdsKitchenStationModel.setId(kdsKitchenStationDO.getId());
        kdsKitchenStationModel.setBrandId(kdsKitchenStationDO.getBrandId());
        kdsKitchenStationModel.setShopId(kdsKitchenStationDO.getShopId());
        kdsKitchenStationModel.setStationId(kdsKitchenStationDO.getStationId());
        kdsKitchenStationModel.setPrintPassFlag(kdsKitchenStationDO.getPrintPassFlag());
        kdsKitchenStationModel.setPrintMode(kdsKitchenStationDO.getPrintMode());
        kdsKitchenStationModel.setPassTicketStyle(kdsKitchenStationDO.getPassTicketStyle());
        kdsKitchenStationModel.setPrintOpportunity(kdsKitchenStationDO.getPrintOpportunity());
        kdsKitchenStationModel.setPrintFulfillCodeFlag(kdsKitchenStationDO.getPrintFulfillCodeFlag());
        kdsKitchenStationModel.setLabelPrintFlag(kdsKitchenStationDO.getLabelPrintFlag());
        kdsKitchenStationModel.setLabelPrinterId(kdsKitchenStationDO.getLabelPrinterId());
        kdsKitchenStationModel.setLabelPrinterName(kdsKitchenStationDO.getLabelPrinterName());
        kdsKitchenStationModel.setLabelPrintOpportunity(kdsKitchenStationDO.getLabelPrintOpportunity());
        kdsKitchenStationModel.setLabelMergeDishFlag(kdsKitchenStationDO.getLabelMergeDishFlag());
        kdsKitchenStationModel.setStatusFlag(kdsKitchenStationDO.getStatusFlag());
        kdsKitchenStationModel.setGmtCreate(kdsKitchenStationDO.getGmtCreate());
        kdsKitchenStationModel.setGmtModified(kdsKitchenStationDO.getGmtModified());
        // stationView holds a JSON array of StationViewModel entries and fills viewList. Because
        // the source and target names differ, renaming either side needs a matching change here
        // and in the interface's @Mapping.
        kdsKitchenStationModel.setViewList(JsonUtil.parseArray(kdsKitchenStationDO.getStationView(), StationViewModel.class));
        // callSetting is a single JSON object, so it uses parseObject where the two lists use
        // parseArray.
        kdsKitchenStationModel.setCallSetting(JsonUtil.parseObject(kdsKitchenStationDO.getCallSetting(), CallSettingModel.class));
        kdsKitchenStationModel.setVoiceWarnList(JsonUtil.parseArray(kdsKitchenStationDO.getVoiceWarn(), VoiceWarnModel.class));
        // The anonymous TypeReference subclass carries Map<String,String> as a generic Type at
        // runtime, so parse4Map is told to build a map with String keys and values; a fresh
        // instance is created on each call.
        kdsKitchenStationModel.setExtInfo(JsonUtil.parse4Map(kdsKitchenStationDO.getExtInfo(), new TypeReference<Map<String,String>>(){}.getType()));
        return kdsKitchenStationModel;
    }

    @Override
    public List<KdsKitchenStationModel> covertKdsKitchenStationDO2Model(List<KdsKitchenStationDO> kdsKitchenStationDOList) {
        // A null list gives null, not an empty list, while an empty list gives a new empty list.
        if (kdsKitchenStationDOList == null) {
            return null;
        }
        // Capacity is set to the input size so the list is not regrown while filling. For example,
        // three DOs with the second one null give a three-element list with models at 0 and 2 and
        // null at index 1, in input order.
        List<KdsKitchenStationModel> list = new ArrayList<KdsKitchenStationModel>(kdsKitchenStationDOList.size());
        for (KdsKitchenStationDO kdsKitchenStationDO : kdsKitchenStationDOList) {
            // The single-object overload is chosen here because the argument is a
            // KdsKitchenStationDO, not a List, so this is not a recursive call.
            list.add(covertKdsKitchenStationDO2Model(kdsKitchenStationDO));
        }
        return list;
    }

    @Override
    public KdsKitchenStationDO covertKdsKitchenStationModel2DO(KdsKitchenStationModel kdsKitchenStationModel) {
        // A null model gives null, the same as the read direction.
        if (kdsKitchenStationModel == null) {
            return null;
        }
        KdsKitchenStationDO kdsKitchenStationDO = new KdsKitchenStationDO();
        kdsKitchenStationDO.setId(kdsKitchenStationModel.getId());
        kdsKitchenStationDO.setDataId(kdsKitchenStationModel.getDataId());
        kdsKitchenStationDO.setBrandId(kdsKitchenStationModel.getBrandId());
        kdsKitchenStationDO.setShopId(kdsKitchenStationModel.getShopId());
        kdsKitchenStationDO.setStationId(kdsKitchenStationModel.getStationId());
        kdsKitchenStationDO.setPrintPassFlag(kdsKitchenStationModel.getPrintPassFlag());
        kdsKitchenStationDO.setPrintMode(kdsKitchenStationModel.getPrintMode());
        kdsKitchenStationDO.setPassTicketStyle(kdsKitchenStationModel.getPassTicketStyle());
        kdsKitchenStationDO.setStatusFlag(kdsKitchenStationModel.getStatusFlag());
        kdsKitchenStationDO.setPrintOpportunity(kdsKitchenStationModel.getPrintOpportunity());
        kdsKitchenStationDO.setPrintFulfillCodeFlag(kdsKitchenStationModel.getPrintFulfillCodeFlag());
        kdsKitchenStationDO.setLabelPrintFlag(kdsKitchenStationModel.getLabelPrintFlag());
        kdsKitchenStationDO.setLabelPrinterId(kdsKitchenStationModel.getLabelPrinterId());
        kdsKitchenStationDO.setLabelPrinterName(kdsKitchenStationModel.getLabelPrinterName());
        kdsKitchenStationDO.setLabelPrintOpportunity(kdsKitchenStationModel.getLabelPrintOpportunity());
        kdsKitchenStationDO.setLabelMergeDishFlag(kdsKitchenStationModel.getLabelMergeDishFlag());
        kdsKitchenStationDO.setGmtCreate(kdsKitchenStationModel.getGmtCreate());
        kdsKitchenStationDO.setGmtModified(kdsKitchenStationModel.getGmtModified());
        // Each structured model value is written back as JSON text: callSetting as an object,
        // viewList into the stationView column, voiceWarnList into voiceWarn and the extInfo map
        // into extInfo. These calls invert the parse calls in covertKdsKitchenStationDO2Model, so
        // a property added in one direction needs its counterpart in the other.
        kdsKitchenStationDO.setCallSetting(JsonUtil.toJSONString(kdsKitchenStationModel.getCallSetting()));
        kdsKitchenStationDO.setStationView(JsonUtil.toJSONString(kdsKitchenStationModel.getViewList()));
        kdsKitchenStationDO.setVoiceWarn(JsonUtil.toJSONString(kdsKitchenStationModel.getVoiceWarnList()));
        kdsKitchenStationDO.setExtInfo(JsonUtil.toJSONString(kdsKitchenStationModel.getExtInfo()));
        return kdsKitchenStationDO;
    }

    @Override
    public KdsPrinterStationDO covertKdsPrinterStationModel2DO(KdsPrinterStationModel kdsPrinterStationModel) {
        // Printer stations keep only extInfo as JSON; every other property, including the ticket
        // styles and flags, is copied directly.
        if (kdsPrinterStationModel == null) {
            return null;
        }
        KdsPrinterStationDO kdsPrinterStationDO = new KdsPrinterStationDO();
        kdsPrinterStationDO.setId(kdsPrinterStationModel.getId());
        kdsPrinterStationDO.setDataId(kdsPrinterStationModel.getDataId());
        kdsPrinterStationDO.setBrandId(kdsPrinterStationModel.getBrandId());
        kdsPrinterStationDO.setShopId(kdsPrinterStationModel.getShopId());
        kdsPrinterStationDO.setStationId(kdsPrinterStationModel.getStationId());
        kdsPrinterStationDO.setMakeFlag(kdsPrinterStationModel.getMakeFlag());
        kdsPrinterStationDO.setBarCodeFlag(kdsPrinterStationModel.getBarCodeFlag());
        kdsPrinterStationDO.setMaterialFlag(kdsPrinterStationModel.getMaterialFlag());
        kdsPrinterStationDO.setMaterialBarCodeFlag(kdsPrinterStationModel.getMaterialBarCodeFlag());
        kdsPrinterStationDO.setWaitCallFlag(kdsPrinterStationModel.getWaitCallFlag());
        kdsPrinterStationDO.setPrinterStyle(kdsPrinterStationModel.getPrinterStyle());
        kdsPrinterStationDO.setFulfillTicketStyle(kdsPrinterStationModel.getFulfillTicketStyle());
        kdsPrinterStationDO.setRefundTicketStyle(kdsPrinterStationModel.getRefundTicketStyle());
        kdsPrinterStationDO.setRefundTicketFlag(kdsPrinterStationModel.getRefundTicketFlag());
        kdsPrinterStationDO.setStatusFlag(kdsPrinterStationModel.getStatusFlag());
        kdsPrinterStationDO.setHeatFlag(kdsPrinterStationModel.getHeatFlag());
        kdsPrinterStationDO.setGmtCreate(kdsPrinterStationModel.getGmtCreate());
        kdsPrinterStationDO.setGmtModified(kdsPrinterStationModel.getGmtModified());
        // The serialized extInfo map is read back by covertKdsPrinterStationDO2Model with
        // parse4Map into a Map<String,String>.
        kdsPrinterStationDO.setExtInfo(JsonUtil.toJSONString(kdsPrinterStationModel.getExtInfo()));
        return kdsPrinterStationDO;
    }

    @Override
    public KdsPrinterStationModel covertKdsPrinterStationDO2Model(KdsPrinterStationDO kdsPrinterStationDO) {
        // A null DO gives null, which covertKdsPrinterStationDO2Models keeps as a null entry.
        if (kdsPrinterStationDO == null) {
            return null;
        }
        KdsPrinterStationModel kdsPrinterStationModel = new KdsPrinterStationModel();
        kdsPrinterStationModel.setDataId(kdsPrinterStationDO.getDataId());
        kdsPrinterStationModel.setId(kdsPrinterStationDO.getId());
        kdsPrinterStationModel.setBrandId(kdsPrinterStationDO.getBrandId());
        kdsPrinterStationModel.setShopId(kdsPrinterStationDO.getShopId());
        kdsPrinterStationModel.setStationId(kdsPrinterStationDO.getStationId());
        kdsPrinterStationModel.setMakeFlag(kdsPrinterStationDO.getMakeFlag());
        kdsPrinterStationModel.setBarCodeFlag(kdsPrinterStationDO.getBarCodeFlag());
        kdsPrinterStationModel.setMaterialFlag(kdsPrinterStationDO.getMaterialFlag());
        kdsPrinterStationModel.setMaterialBarCodeFlag(kdsPrinterStationDO.getMaterialBarCodeFlag());
        kdsPrinterStationModel.setWaitCallFlag(kdsPrinterStationDO.getWaitCallFlag());
        kdsPrinterStationModel.setRefundTicketFlag(kdsPrinterStationDO.getRefundTicketFlag());
        kdsPrinterStationModel.setPrinterStyle(kdsPrinterStationDO.getPrinterStyle());
        kdsPrinterStationModel.setFulfillTicketStyle(kdsPrinterStationDO.getFulfillTicketStyle());
        kdsPrinterStationModel.setRefundTicketStyle(kdsPrinterStationDO.getRefundTicketStyle());
        kdsPrinterStationModel.setStatusFlag(kdsPrinterStationDO.getStatusFlag());
        kdsPrinterStationModel.setHeatFlag(kdsPrinterStationDO.getHeatFlag());
        kdsPrinterStationModel.setGmtCreate(kdsPrinterStationDO.getGmtCreate());
        kdsPrinterStationModel.setGmtModified(kdsPrinterStationDO.getGmtModified());
        // This is the same String-map parsing as the kitchen station's extInfo, with a new
        // TypeReference on each call.
        kdsPrinterStationModel.setExtInfo(JsonUtil.parse4Map(kdsPrinterStationDO.getExtInfo(), new TypeReference<Map<String,String>>(){}.getType()));
        return kdsPrinterStationModel;
    }

    @Override
    public List<KdsPrinterStationModel> covertKdsPrinterStationDO2Models(List<KdsPrinterStationDO> kdsPrinterStationDOs) {
        // A null list gives null. Otherwise the result has one model per DO in input order, with a
        // null entry for each null element because covertKdsPrinterStationDO2Model returns null
        // for it.
        if (kdsPrinterStationDOs == null) {
            return null;
        }
        List<KdsPrinterStationModel> list = new ArrayList<KdsPrinterStationModel>(kdsPrinterStationDOs.size());
        for (KdsPrinterStationDO kdsPrinterStationDO : kdsPrinterStationDOs) {
            list.add(covertKdsPrinterStationDO2Model(kdsPrinterStationDO));
        }
        return list;
    }

    @Override
    public KdsMonitorStationDO covertKdsMonitorStationModel2DO(KdsMonitorStationModel kdsMonitorStationModel) {
        // Monitor stations carry two JSON columns, voiceWarn and extInfo, and copy their identity,
        // ownership, status and timestamp fields directly.
        if (kdsMonitorStationModel == null) {
            return null;
        }
        KdsMonitorStationDO kdsMonitorStationDO = new KdsMonitorStationDO();
        kdsMonitorStationDO.setId(kdsMonitorStationModel.getId());
        kdsMonitorStationDO.setDataId(kdsMonitorStationModel.getDataId());
        kdsMonitorStationDO.setBrandId(kdsMonitorStationModel.getBrandId());
        kdsMonitorStationDO.setShopId(kdsMonitorStationModel.getShopId());
        kdsMonitorStationDO.setStationId(kdsMonitorStationModel.getStationId());
        kdsMonitorStationDO.setStatusFlag(kdsMonitorStationModel.getStatusFlag());
        kdsMonitorStationDO.setGmtCreate(kdsMonitorStationModel.getGmtCreate());
        kdsMonitorStationDO.setGmtModified(kdsMonitorStationModel.getGmtModified());
        // voiceWarnList becomes the voiceWarn text column, which covertKdsMonitorStationDO2Model
        // reads back as a VoiceWarnModel array.
        kdsMonitorStationDO.setVoiceWarn(JsonUtil.toJSONString(kdsMonitorStationModel.getVoiceWarnList()));
        kdsMonitorStationDO.setExtInfo(JsonUtil.toJSONString(kdsMonitorStationModel.getExtInfo()));
        return kdsMonitorStationDO;
    }

    @Override
    public List<KdsMonitorStationDO> covertKdsMonitorStationModels2DOs(List<KdsMonitorStationModel> kdsMonitorStationModels) {
        // Models are converted to DOs in input order. A null list gives null, and a null element
        // gives a null entry.
        if (kdsMonitorStationModels == null) {
            return null;
        }
        List<KdsMonitorStationDO> list = new ArrayList<KdsMonitorStationDO>(kdsMonitorStationModels.size());
        for (KdsMonitorStationModel kdsMonitorStationModel : kdsMonitorStationModels) {
            list.add(covertKdsMonitorStationModel2DO(kdsMonitorStationModel));
        }
        return list;
    }

    @Override
    public KdsMonitorStationModel covertKdsMonitorStationDO2Model(KdsMonitorStationDO kdsMonitorStationDO) {
        if (kdsMonitorStationDO == null) {
            return null;
        }
        KdsMonitorStationModel kdsMonitorStationModel = new KdsMonitorStationModel();
        kdsMonitorStationModel.setDataId(kdsMonitorStationDO.getDataId());
        kdsMonitorStationModel.setId(kdsMonitorStationDO.getId());
        kdsMonitorStationModel.setBrandId(kdsMonitorStationDO.getBrandId());
        kdsMonitorStationModel.setShopId(kdsMonitorStationDO.getShopId());
        kdsMonitorStationModel.setStationId(kdsMonitorStationDO.getStationId());
        kdsMonitorStationModel.setStatusFlag(kdsMonitorStationDO.getStatusFlag());
        kdsMonitorStationModel.setGmtCreate(kdsMonitorStationDO.getGmtCreate());
        kdsMonitorStationModel.setGmtModified(kdsMonitorStationDO.getGmtModified());
        // The voiceWarn column is parsed into a list of VoiceWarnModel, the same element type the
        // kitchen station uses.
        kdsMonitorStationModel.setVoiceWarnList(JsonUtil.parseArray(kdsMonitorStationDO.getVoiceWarn(), VoiceWarnModel.class));
        kdsMonitorStationModel.setExtInfo(JsonUtil.parse4Map(kdsMonitorStationDO.getExtInfo(), new TypeReference<Map<String,String>>(){}.getType()));

        return kdsMonitorStationModel;
    }

    @Override
    public List<KdsMonitorStationModel> covertKdsMonitorStationDO2Models(List<KdsMonitorStationDO> kdsMonitorStationDOs) {
        // A null list gives null. Otherwise each DO is converted through
        // covertKdsMonitorStationDO2Model, keeping order and size.
        if (kdsMonitorStationDOs == null) {
            return null;
        }
        List<KdsMonitorStationModel> list = new ArrayList<KdsMonitorStationModel>(kdsMonitorStationDOs.size());
        for (KdsMonitorStationDO kdsMonitorStationDO : kdsMonitorStationDOs) {
            list.add(covertKdsMonitorStationDO2Model(kdsMonitorStationDO));
        }
        return list;
    }
}
