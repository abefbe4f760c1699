/*
 * Converts kitchen display station settings between the inbound save requests, internal station
 * models, outbound client save requests and the DTOs returned to callers. Each save flow runs in
 * two steps: a to...Model method turns the inbound request into a model, filling in defaults for
 * missing print and label settings, and a toSave...Request method turns that model into the client
 * request. The read side goes the other way: buildCompleteStationModels attaches kitchen, monitor,
 * printer, device and stall rows to the base station models by station id, and toKitchenStationDTO
 * or toStationDTO then flattens them. The nested list and call-setting converters return null for
 * empty input, so an empty collection and an absent one look the same further on.
 */
package com.ralrolia.saas.kds.transform.station.impl;

import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.covert.stall.KdsStallCovert;
import com.ralrolia.saas.kds.covert.station.KdsStationCovert;
import com.ralrolia.saas.kds.entity.setting.KdsStationDishDO;
import com.ralrolia.saas.kds.facade.setting.request.SaveMonitorStationRequest;
import com.ralrolia.saas.kds.facade.setting.request.SavePrinterStationRequest;
import com.ralrolia.saas.kds.facade.setting.request.SaveStationRequest;
import com.ralrolia.saas.kds.helper.StationHelper;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.CallSettingModel;
import com.ralrolia.saas.kds.model.setting.station.KdsKitchenStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDishModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.setting.station.KitchenStationModel;
import com.ralrolia.saas.kds.model.setting.station.StationStallModel;
import com.ralrolia.saas.kds.model.setting.station.StationViewModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.KdsMonitorStationModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.MonitorStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.KdsPrinterStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintOpportunityEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.station.StationTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.CallSettingDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.KitchenStationDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDeviceDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationViewDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.VoiceWarnDTO;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Declares no fields, so one Spring-managed instance can be shared by all callers. Every method
 * builds new target objects from its arguments, except buildCompleteStationModels, which fills in
 * the models it is given.
 */
@Component
public class StationTransformImpl implements StationTransform {


    @Override
    public KitchenStationModel toKitchenStationModel(SaveStationRequest saveStationRequest) {
        // Copies the request field by field into a new model. Four settings get defaults, and the
        // nested view, voice-warning, stall and call-setting parts go through this class's own
        // converters. As a result, an empty list in the request is stored as null on the model.
        KitchenStationModel kitchenStationModel = new KitchenStationModel();
        kitchenStationModel.setBrandId(saveStationRequest.getBrandId());
        kitchenStationModel.setShopId(saveStationRequest.getShopId());
        kitchenStationModel.setStationId(saveStationRequest.getStationId());
        kitchenStationModel.setStationName(saveStationRequest.getStationName());
        kitchenStationModel.setPrintMode(saveStationRequest.getPrintMode());
        kitchenStationModel.setPassTicketStyle(saveStationRequest.getPassTicketStyle());
        kitchenStationModel.setPrinterSource(saveStationRequest.getPrinterSource());
        kitchenStationModel.setPrinterId(saveStationRequest.getPrinterId());
        kitchenStationModel.setPrinterName(saveStationRequest.getPrinterName());
        kitchenStationModel.setPrintPassFlag(saveStationRequest.getPrintPassFlag());
        kitchenStationModel.setComboShowFlag(saveStationRequest.getComboShowFlag());
        // When StringUtil.defaultString treats the request value as missing, print timing falls
        // back to the DISH_FINISH code and the fulfil-code flag falls back to N. Stations saved
        // without these options therefore still get a definite value.
        kitchenStationModel.setPrintOpportunity(StringUtil.defaultString(saveStationRequest.getPrintOpportunity(),
                PrintOpportunityEnum.DISH_FINISH.getCode()));
        kitchenStationModel.setPrintFulfillCodeFlag(StringUtil.defaultString(saveStationRequest.getPrintFulfillCodeFlag(),
                YesOrNoEnum.N.getCode()));
        // Each nested converter returns null for a null or empty list. A request that sends an
        // empty stall list ends up with a null stall list on the model, not an empty one.
        kitchenStationModel.setViewList(toStationViewModel(saveStationRequest.getViewList()));
        kitchenStationModel.setVoiceWarnList(toVoiceWarnModel(saveStationRequest.getVoiceWarnList()));
        kitchenStationModel.setStallList(toStationStallModel(saveStationRequest.getStallList()));
        kitchenStationModel.setCallSetting(toCallSettingModel(saveStationRequest.getCallSetting()));
        // The label settings follow the same rule: the label print flag and the merge-dish flag
        // default to N, and label print timing defaults to DISH_FINISH. The label printer id and
        // name have no default and are copied as they are.
        kitchenStationModel.setLabelPrintFlag(StringUtil.defaultString(saveStationRequest.getLabelPrintFlag(),
                YesOrNoEnum.N.getCode()));
        kitchenStationModel.setLabelMergeDishFlag(StringUtil.defaultString(saveStationRequest.getLabelMergeDishFlag(),
                YesOrNoEnum.N.getCode()));
        kitchenStationModel.setLabelPrintOpportunity(StringUtil.defaultString(saveStationRequest.getLabelPrintOpportunity(),
                PrintOpportunityEnum.DISH_FINISH.getCode()));
        kitchenStationModel.setLabelPrinterId(saveStationRequest.getLabelPrinterId());
        kitchenStationModel.setLabelPrinterName(saveStationRequest.getLabelPrinterName());

        return kitchenStationModel;
    }

    @Override
    public com.ralrolia.saas.pos.kds.client.setting.station.request.SaveStationRequest toSaveStationRequest(KitchenStationModel kitchenStationModel) {
        com.ralrolia.saas.pos.kds.client.setting.station.request.SaveStationRequest request = new
                com.ralrolia.saas.pos.kds.client.setting.station.request.SaveStationRequest();
        // Marks the outbound request as coming from KDS. This is the only one of the three client
        // save-request builders here that sets an origin.
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        request.setShopId(kitchenStationModel.getShopId());
        request.setBrandId(kitchenStationModel.getBrandId());
        request.setStationId(kitchenStationModel.getStationId());
        request.setStationName(kitchenStationModel.getStationName());
        request.setPrintMode(kitchenStationModel.getPrintMode());
        request.setPassTicketStyle(kitchenStationModel.getPassTicketStyle());
        request.setPrinterSource(kitchenStationModel.getPrinterSource());
        request.setPrinterId(kitchenStationModel.getPrinterId());
        request.setPrinterName(kitchenStationModel.getPrinterName());
        request.setPrintPassFlag(kitchenStationModel.getPrintPassFlag());
        request.setComboShowFlag(kitchenStationModel.getComboShowFlag());
        // Flags are passed through unchanged. The defaults above only apply when the model was
        // built by toKitchenStationModel, so a model built some other way sends whatever it holds,
        // null included.
        request.setPrintOpportunity(kitchenStationModel.getPrintOpportunity());
        request.setPrintFulfillCodeFlag(kitchenStationModel.getPrintFulfillCodeFlag());
        request.setViewList(toStationViewDTO(kitchenStationModel.getViewList()));
        request.setVoiceWarnList(toVoiceWarnDTO(kitchenStationModel.getVoiceWarnList()));
        request.setCallSetting(toCallSettingDTO(kitchenStationModel.getCallSetting()));
        request.setStallList(toStationStallDTO(kitchenStationModel.getStallList()));
        request.setLabelPrintFlag(kitchenStationModel.getLabelPrintFlag());
        request.setLabelPrinterId(kitchenStationModel.getLabelPrinterId());
        request.setLabelPrinterName(kitchenStationModel.getLabelPrinterName());
        request.setLabelPrintOpportunity(kitchenStationModel.getLabelPrintOpportunity());
        request.setLabelMergeDishFlag(kitchenStationModel.getLabelMergeDishFlag());
        return request;
    }

    @Override
    public List<StationStallDTO> toStationStallDTO(List<StationStallModel> stallList) {
        // A null or empty stall list becomes null, not an empty list. Otherwise each entry keeps
        // its position and its id, stall id and stall name.
        if (CollectionUtil.isEmpty(stallList)){
            return null;
        }
        List<StationStallDTO> stationStallDTOS = Lists.newArrayList();
        for (StationStallModel stationStallModel : stallList) {
            StationStallDTO stationStallDTO = new StationStallDTO();
            stationStallDTO.setId(stationStallModel.getId());
            stationStallDTO.setStallId(stationStallModel.getStallId());
            stationStallDTO.setStallName(stationStallModel.getStallName());
            stationStallDTOS.add(stationStallDTO);
        }
        return stationStallDTOS;
    }

    @Override
    public List<VoiceWarnDTO> toVoiceWarnDTO(List<VoiceWarnModel> voiceWarnList) {
        // Returns null for a null or empty list. Otherwise each warning keeps its type and play
        // count, in the same order.
        if (CollectionUtil.isEmpty(voiceWarnList)) {
            return null;
        }
        List<VoiceWarnDTO> voiceWarnDTOS = Lists.newArrayList();
        for (VoiceWarnModel voiceWarnModel : voiceWarnList) {
            VoiceWarnDTO voiceWarnDTO = new VoiceWarnDTO();
            voiceWarnDTO.setType(voiceWarnModel.getType());
            voiceWarnDTO.setPlayTimes(voiceWarnModel.getPlayTimes());
            voiceWarnDTOS.add(voiceWarnDTO);
        }
        return voiceWarnDTOS;
    }

    @Override
    public CallSettingDTO toCallSettingDTO(CallSettingModel callSettingModel) {
        // A missing call setting stays null. Otherwise all four switches are copied: call on order
        // finish, call on item finish, order call and manual call.
        if (ObjectUtil.isNull(callSettingModel)) {
            return null;
        }
        CallSettingDTO callSettingDTO = new CallSettingDTO();
        callSettingDTO.setCallByOrderFinish(callSettingModel.isCallByOrderFinish());
        callSettingDTO.setCallByItemFinish(callSettingModel.isCallByItemFinish());
        callSettingDTO.setOrderCallSwitch(callSettingModel.isOrderCallSwitch());
        callSettingDTO.setManualCallSwitch(callSettingModel.isManualCallSwitch());
        return callSettingDTO;
    }

    @Override
    public List<StationViewDTO> toStationViewDTO(List<StationViewModel> viewList) {
        // Returns null for a null or empty list. Only the view type of each entry is carried over.
        if (CollectionUtil.isEmpty(viewList)) {
            return null;
        }
        List<StationViewDTO> viewModels = Lists.newArrayList();
        for (StationViewModel stationViewModel : viewList) {
            StationViewDTO stationViewDTO = new StationViewDTO();
            stationViewDTO.setViewType(stationViewModel.getViewType());
            viewModels.add(stationViewDTO);
        }
        return viewModels;
    }

    @Override
    public List<StationStallModel> toStationStallModel(List<StationStallDTO> stallList) {
        // Does the reverse of toStationStallDTO with the same empty-to-null rule, so a round trip
        // through both keeps ids, stall ids, names and order.
        if (CollectionUtil.isEmpty(stallList)) {
            return null;
        }
        List<StationStallModel> stationStallModels = Lists.newArrayList();
        for (StationStallDTO stationStallDTO : stallList) {
            StationStallModel stationStallModel = new StationStallModel();
            stationStallModel.setId(stationStallDTO.getId());
            stationStallModel.setStallId(stationStallDTO.getStallId());
            stationStallModel.setStallName(stationStallDTO.getStallName());
            stationStallModels.add(stationStallModel);
        }
        return stationStallModels;
    }

    @Override
    public CallSettingModel toCallSettingModel(CallSettingDTO callSettingDTO) {
        // Here the guard is ObjectUtil.isEmpty rather than isNull. Whatever that utility treats as
        // empty produces a null model; anything else has its four switches copied.
        if (ObjectUtil.isEmpty(callSettingDTO)) {
            return null;
        }
        CallSettingModel callSettingModel = new CallSettingModel();
        callSettingModel.setCallByItemFinish(callSettingDTO.isCallByItemFinish());
        callSettingModel.setCallByOrderFinish(callSettingDTO.isCallByOrderFinish());
        callSettingModel.setOrderCallSwitch(callSettingDTO.isOrderCallSwitch());
        callSettingModel.setManualCallSwitch(callSettingDTO.isManualCallSwitch());
        return callSettingModel;
    }

    @Override
    public List<VoiceWarnModel> toVoiceWarnModel(List<VoiceWarnDTO> voiceWarnList) {
        // Does the reverse of toVoiceWarnDTO: returns null for a null or empty list, and otherwise
        // copies type and play count in order.
        if (CollectionUtil.isEmpty(voiceWarnList)) {
            return null;
        }
        List<VoiceWarnModel> voiceWarnModels = Lists.newArrayList();
        for (VoiceWarnDTO voiceWarnDTO : voiceWarnList) {
            VoiceWarnModel voiceWarnModel = new VoiceWarnModel();
            voiceWarnModel.setType(voiceWarnDTO.getType());
            voiceWarnModel.setPlayTimes(voiceWarnDTO.getPlayTimes());
            voiceWarnModels.add(voiceWarnModel);
        }
        return voiceWarnModels;
    }

    @Override
    public List<StationViewModel> toStationViewModel(List<StationViewDTO> viewList) {
        // Like the other list converters, returns null for a null or empty list so that an absent
        // or empty view list is stored the same way.
        if (CollectionUtil.isEmpty(viewList)) {
            return null;
        }
        List<StationViewModel> viewModels = Lists.newArrayList();
        for (StationViewDTO stationViewDTO : viewList) {
            StationViewModel stationViewModel = new StationViewModel();
            stationViewModel.setViewType(stationViewDTO.getViewType());
            viewModels.add(stationViewModel);
        }
        return viewModels;
    }

    @Override
    public KdsStationDeviceModel toKdsStationDeviceModel(StationDeviceDTO stationDeviceDTO) {
        // No null guard, so the caller must pass a device DTO. Its ids and status flag are copied
        // one-to-one.
        KdsStationDeviceModel kdsStationDeviceModel = new KdsStationDeviceModel();
        kdsStationDeviceModel.setId(stationDeviceDTO.getId());
        kdsStationDeviceModel.setBrandId(stationDeviceDTO.getBrandId());
        kdsStationDeviceModel.setShopId(stationDeviceDTO.getShopId());
        kdsStationDeviceModel.setStationId(stationDeviceDTO.getStationId());
        kdsStationDeviceModel.setDeviceId(stationDeviceDTO.getDeviceId());
        kdsStationDeviceModel.setStatusFlag(stationDeviceDTO.getStatusFlag());
        // The creation and modification timestamps are converted with DateUtil.parseDate, so their
        // format depends on that utility.
        kdsStationDeviceModel.setGmtCreate(DateUtil.parseDate(stationDeviceDTO.getGmtCreate()));
        kdsStationDeviceModel.setGmtModified(DateUtil.parseDate(stationDeviceDTO.getGmtModified()));
        // dataId is the station id as a string, for example station 42 gives "42", so device rows
        // can be looked up by their owning station.
        kdsStationDeviceModel.setDataId(String.valueOf(stationDeviceDTO.getStationId()));
        return kdsStationDeviceModel;
    }

    @Override
    public KitchenStationDTO toKitchenStationDTO(KdsStationModel kdsStationModel,List<KdsStallModel> kdsStallModelList) {
        // A null station gives a null DTO. Otherwise the common station fields are copied before
        // the type-specific part.
        if (kdsStationModel == null) {
            return null;
        }
        KitchenStationDTO stationDTO = new KitchenStationDTO();
        stationDTO.setId(kdsStationModel.getId());
        stationDTO.setStationName(kdsStationModel.getStationName());
        stationDTO.setStationType(kdsStationModel.getStationType());
        stationDTO.setPrinterId(kdsStationModel.getPrinterId());
        stationDTO.setPrinterName(kdsStationModel.getPrinterName());
        stationDTO.setComboShowFlag(kdsStationModel.getComboShowFlag());

        // At most one detail part is applied. The kitchen part wins if present and supplies the
        // pass-ticket flag, print mode, voice warnings, views and call setting. Only when it is
        // absent does the monitor part supply its voice warnings. Printer-station details are not
        // copied here.
        if (ObjectUtil.isNotNull(kdsStationModel.getKitchenStation())) {
            KdsKitchenStationModel kdsKitchenStationModel = kdsStationModel.getKitchenStation();
            stationDTO.setPrintPassFlag(kdsKitchenStationModel.getPrintPassFlag());
            stationDTO.setPrintMode(kdsKitchenStationModel.getPrintMode());
            stationDTO.setVoiceWarnList(toVoiceWarnDTO(kdsKitchenStationModel.getVoiceWarnList()));
            stationDTO.setViewList(toStationViewDTO(kdsKitchenStationModel.getViewList()));
            stationDTO.setCallSetting(toCallSettingDTO(kdsKitchenStationModel.getCallSetting()));
        } else if (ObjectUtil.isNotNull(kdsStationModel.getMonitorStation())) {
            KdsMonitorStationModel kdsMonitorStationModel = kdsStationModel.getMonitorStation();
            stationDTO.setVoiceWarnList(toVoiceWarnDTO(kdsMonitorStationModel.getVoiceWarnList()));
        }
        // The stall list comes from the separate kdsStallModelList argument, not from the
        // station's own stall rows, so the caller chooses which stalls are shown.
        stationDTO.setStallList(KdsStallCovert.INSTANCE.covertkdsStallModel2DTO(kdsStallModelList));
        return stationDTO;
    }

    @Override
    public StationDTO toStationDTO(KdsStationModel kdsStationModel) {
        if (kdsStationModel == null) {
            return null;
        }
        StationDTO stationDTO = new StationDTO();
        stationDTO.setStationId(kdsStationModel.getId());
        stationDTO.setStationName(kdsStationModel.getStationName());
        stationDTO.setStationType(kdsStationModel.getStationType());
        stationDTO.setPrinterId(kdsStationModel.getPrinterId());
        stationDTO.setPrinterName(kdsStationModel.getPrinterName());
        // Bound device ids are filled in only when the station has devices. A station with none
        // leaves bindDeviceIds at whatever StationDTO starts with.
        if (CollectionUtil.isNotEmpty(kdsStationModel.getStationDeviceList())) {
            // A new list from ListUtil.list(false) is created first because the loop then adds to
            // it through the getter, one device id per device model, in list order.
            stationDTO.setBindDeviceIds(ListUtil.list(false));
            for (KdsStationDeviceModel kdsStationDeviceModel : kdsStationModel.getStationDeviceList()) {
                stationDTO.getBindDeviceIds().add(kdsStationDeviceModel.getDeviceId());
            }
        }
        return stationDTO;
    }

    @Override
    public List<StationDTO> toStationDTO(List<KdsStationModel> kdsStationModels) {
        // A null or empty input gives null. Otherwise each model is converted by the
        // single-station overload, so a null entry becomes a null DTO at the same index.
        if (CollectionUtil.isEmpty(kdsStationModels)) {
            return null;
        }
        List<StationDTO> stationDTOList = Lists.newArrayList();
        for (KdsStationModel kdsStationModel : kdsStationModels) {
            stationDTOList.add(toStationDTO(kdsStationModel));
        }
        return stationDTOList;
    }

    @Override
    public PrinterStationModel toPrinterStationModel(SavePrinterStationRequest request) {
        // No null guard on the request. Fields are copied as they are, except that the stall list
        // is converted through toStationStallModel and the heat flag is normalised.
        PrinterStationModel printerStationModel = new PrinterStationModel();
        printerStationModel.setStationId(request.getStationId());
        printerStationModel.setBrandId(request.getBrandId());
        printerStationModel.setShopId(request.getShopId());
        printerStationModel.setStationName(request.getStationName());
        printerStationModel.setPrinterId(request.getPrinterId());
        printerStationModel.setPrinterName(request.getPrinterName());
        printerStationModel.setPrinterSource(request.getPrinterSource());
        printerStationModel.setMakeFlag(request.getMakeFlag());
        printerStationModel.setBarCodeFlag(request.getBarCodeFlag());
        printerStationModel.setWaitCallFlag(request.getWaitCallFlag());
        printerStationModel.setMaterialFlag(request.getMaterialFlag());
        printerStationModel.setMaterialBarCodeFlag(request.getMaterialBarCodeFlag());
        printerStationModel.setPrinterStyle(request.getPrinterStyle());
        printerStationModel.setStallList(toStationStallModel(request.getStallList()));
        printerStationModel.setRefundTicketFlag(request.getRefundTicketFlag());
        printerStationModel.setFulfillTicketStyle(request.getFulfillTicketStyle());
        printerStationModel.setRefundTicketStyle(request.getRefundTicketStyle());
        printerStationModel.setComboShowFlag(request.getComboShowFlag());
        // The heat flag is stored as the Y code when YesOrNoEnum.isTrue accepts the request value.
        // Any other value, including one the enum does not recognise, is stored as the N code.
        printerStationModel.setHeatFlag(YesOrNoEnum.isTrue(request.getHeatFlag())?YesOrNoEnum.Y.getCode():YesOrNoEnum.N.getCode());
        return printerStationModel;
    }

    @Override
    public com.ralrolia.saas.pos.kds.client.setting.station.request.SavePrinterStationRequest toSavePrinterStationRequest(PrinterStationModel printerStationModel) {
        // Copies the printer model back field by field with no defaults and no request origin. The
        // stall list goes through toStationStallDTO, so an empty list is sent as null.
        com.ralrolia.saas.pos.kds.client.setting.station.request.SavePrinterStationRequest request = new
                com.ralrolia.saas.pos.kds.client.setting.station.request.SavePrinterStationRequest();
        request.setBrandId(printerStationModel.getBrandId());
        request.setShopId(printerStationModel.getShopId());
        request.setStationId(printerStationModel.getStationId());
        request.setStationName(printerStationModel.getStationName());
        request.setPrinterId(printerStationModel.getPrinterId());
        request.setPrinterName(printerStationModel.getPrinterName());
        request.setPrinterSource(printerStationModel.getPrinterSource());
        request.setMakeFlag(printerStationModel.getMakeFlag());
        request.setBarCodeFlag(printerStationModel.getBarCodeFlag());
        request.setMaterialFlag(printerStationModel.getMaterialFlag());
        request.setMaterialBarCodeFlag(printerStationModel.getMaterialBarCodeFlag());
        request.setWaitCallFlag(printerStationModel.getWaitCallFlag());
        request.setPrinterStyle(printerStationModel.getPrinterStyle());
        request.setComboShowFlag(printerStationModel.getComboShowFlag());
        request.setRefundTicketFlag(printerStationModel.getRefundTicketFlag());
        request.setFulfillTicketStyle(printerStationModel.getFulfillTicketStyle());
        request.setRefundTicketStyle(printerStationModel.getRefundTicketStyle());
        request.setHeatFlag(printerStationModel.getHeatFlag());
        request.setStallList(toStationStallDTO(printerStationModel.getStallList()));
        return request;
    }

    @Override
    public List<KdsStationDishModel> toStationDishModels(List<KdsStationDishDO> kdsStationDishDOS) {
        // Unlike the list converters above, this returns an empty list rather than null when there
        // are no dish rows.
        if (CollectionUtil.isEmpty(kdsStationDishDOS)) {
            return ListUtil.empty();
        }
        // Deduplicates by station and SPU. The map keeps the first model built for each key, and
        // later rows with the same key are skipped before conversion.
        Map<String, KdsStationDishModel> mapKdsStationDish = new HashMap<>();
        for (KdsStationDishDO kdsStationDishDO : kdsStationDishDOS) {
            // The underscore separator keeps keys distinct. For example, station 1 with SPU 23
            // gives "1_23", while station 12 with SPU 3 gives "12_3".
            String key = kdsStationDishDO.getStationId() + "_" + kdsStationDishDO.getSpuId();

            // keep only the first dish per station and spu
            if (mapKdsStationDish.containsKey(key)) {
                continue;
            }
            KdsStationDishModel kdsStationDishModel = KdsStationCovert.INSTANCE.covertKdsStationDishDO2Model(kdsStationDishDO);
            mapKdsStationDish.put(key, kdsStationDishModel);
        }

        // The result comes from the HashMap values, so its order follows hash iteration, not the
        // order of the input rows. Callers must not rely on input order.
        return ListUtil.toList(mapKdsStationDish.values());

    }

    @Override
    public MonitorStationModel toMonitorStationModel(SaveMonitorStationRequest request) {
        // Only the name, voice warnings, stalls and combo flag are carried over. Both lists go
        // through the converters that turn an empty list into null.
        MonitorStationModel monitorStationModel = new MonitorStationModel();
        monitorStationModel.setStationId(request.getStationId());
        monitorStationModel.setBrandId(request.getBrandId());
        monitorStationModel.setShopId(request.getShopId());
        monitorStationModel.setStationName(request.getStationName());
        monitorStationModel.setVoiceWarnList(toVoiceWarnModel(request.getVoiceWarnList()));
        monitorStationModel.setStallList(toStationStallModel(request.getStallList()));
        monitorStationModel.setComboShowFlag(request.getComboShowFlag());
        return monitorStationModel;
    }

    @Override
    public com.ralrolia.saas.pos.kds.client.setting.station.request.SaveMonitorStationRequest toSaveMonitorStationRequest(MonitorStationModel monitorStationModel) {
        // Mirrors toMonitorStationModel: the fields are copied back, and the voice-warning and
        // stall lists are converted to DTOs with the same empty-to-null rule.
        com.ralrolia.saas.pos.kds.client.setting.station.request.SaveMonitorStationRequest request = new
                com.ralrolia.saas.pos.kds.client.setting.station.request.SaveMonitorStationRequest();
        request.setBrandId(monitorStationModel.getBrandId());
        request.setShopId(monitorStationModel.getShopId());
        request.setStationId(monitorStationModel.getStationId());
        request.setStationName(monitorStationModel.getStationName());
        request.setVoiceWarnList(toVoiceWarnDTO(monitorStationModel.getVoiceWarnList()));
        request.setComboShowFlag(monitorStationModel.getComboShowFlag());
        request.setStallList(toStationStallDTO(monitorStationModel.getStallList()));
        return request;
    }

    @Override
    public List<KdsStationModel> buildCompleteStationModels(List<KdsStationModel> stationModels,
                                                            List<KdsKitchenStationModel> kitchenStationModels,
                                                            List<KdsMonitorStationModel> monitorStationModels,
                                                            List<KdsPrinterStationModel> printerStationModels,
                                                            List<KdsStationDeviceModel> stationDeviceModels,
                                                            List<KdsStationStallModel> stationStallModels) {

        // With no base stations there is nothing to complete, so an empty list is returned and the
        // other lists are not indexed.
        if (CollectionUtil.isEmpty(stationModels)) {
            return ListUtil.empty();
        }

        // Each detail list is indexed once by station id with StationHelper. One-to-one parts map
        // to a single model, while devices and stalls map to lists. This keeps the loop below to a
        // lookup per station instead of a scan.
        Map<Long, KdsKitchenStationModel> mapKitchenStation = StationHelper.buildKitchenStationMapByStationId(kitchenStationModels);
        Map<Long, KdsMonitorStationModel> mapMonitorStation = StationHelper.buildMonitorStationMapByStationId(monitorStationModels);
        Map<Long, KdsPrinterStationModel> mapPrinterStation = StationHelper.buildPrinterStationMapByStationId(printerStationModels);
        Map<Long, List<KdsStationDeviceModel>> mapStationDevices = StationHelper.buildStationDeviceMapByStationId(stationDeviceModels);
        Map<Long, List<KdsStationStallModel>> mapStationStalls = StationHelper.buildStationStallMapByStationId(stationStallModels);

        for (KdsStationModel stationModel : stationModels) {
            // Every station gets its stall rows whatever its type. A station with no stall rows
            // gets null from the map lookup.
            stationModel.setStationStallList(mapStationStalls.get(stationModel.getId()));
            // The stored station type chooses which detail part is attached. An enum constant not
            // named in the switch below gets only its stall list.
            StationTypeEnum stationType = StationTypeEnum.toEnum(stationModel.getStationType());
            switch (stationType) {
                case KITCHEN:
                    stationModel.setKitchenStation(mapKitchenStation.get(stationModel.getId()));
                    // Kitchen and monitor stations also receive their bound devices. Printer
                    // stations get no device list here, so toStationDTO reports no bound ids for
                    // them.
                    stationModel.setStationDeviceList(mapStationDevices.get(stationModel.getId()));
                    break;
                case PRINT:
                    // A station whose detail row is missing gets null for that part, and
                    // toKitchenStationDTO then skips the type-specific fields.
                    stationModel.setPrinterStation(mapPrinterStation.get(stationModel.getId()));
                    break;
                case MONITOR:
                    stationModel.setMonitorStation(mapMonitorStation.get(stationModel.getId()));
                    stationModel.setStationDeviceList(mapStationDevices.get(stationModel.getId()));
                    break;
            }
        }

        // Returns the same list it was given, with each model filled in place, so the caller's
        // references see the attached parts.
        return stationModels;
    }


}
