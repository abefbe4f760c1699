/*
 * Declares the conversions that station settings rely on. They link facade save requests, internal
 * station models, the client-side save requests, prod DTOs and stored dish records, for kitchen,
 * printer and monitor stations. A facade request turns into a model, and the model turns into a
 * client request of the same simple name. The DTO and model forms of stalls, voice warnings, call
 * settings and views convert both ways.
 */
package com.ralrolia.saas.kds.transform.station;

import com.ralrolia.saas.kds.entity.setting.KdsStationDishDO;
import com.ralrolia.saas.kds.facade.setting.request.SaveMonitorStationRequest;
import com.ralrolia.saas.kds.facade.setting.request.SavePrinterStationRequest;
import com.ralrolia.saas.kds.facade.setting.request.SaveStationRequest;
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
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.CallSettingDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.KitchenStationDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDeviceDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationViewDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.VoiceWarnDTO;

import java.util.List;

public interface StationTransform {

    /**
     * Takes the facade-package SaveStationRequest imported above. The method below returns a
     * different class with the same simple name, which is why that one is written fully qualified.
     */
    KitchenStationModel toKitchenStationModel(SaveStationRequest request);

    /**
     * Pairs with toKitchenStationModel, so a facade request can reach the client request by way of
     * KitchenStationModel.
     */
    com.ralrolia.saas.pos.kds.client.setting.station.request.SaveStationRequest toSaveStationRequest(KitchenStationModel kitchenStationModel);

    /**
     * Stall, voice warning, call setting and view conversions come in model-to-DTO and
     * DTO-to-model pairs, so a field change in one direction needs the matching change in its
     * partner.
     */
    List<StationStallDTO> toStationStallDTO(List<StationStallModel> stallModels);

    List<VoiceWarnDTO> toVoiceWarnDTO(List<VoiceWarnModel> voiceWarnModels);

    CallSettingDTO toCallSettingDTO(CallSettingModel callSettingModel);

    List<StationViewDTO> toStationViewDTO(List<StationViewModel> stationViewModels);

    List<StationStallModel> toStationStallModel(List<StationStallDTO> stallSettingDTO);

    CallSettingModel toCallSettingModel(CallSettingDTO callSettingDTO);

    List<VoiceWarnModel> toVoiceWarnModel(List<VoiceWarnDTO> voiceWarnDTOList);

    List<StationViewModel> toStationViewModel(List<StationViewDTO> stationViewDTOS);

    KdsStationDeviceModel toKdsStationDeviceModel(StationDeviceDTO deviceDTO);

    /**
     * Takes the stall models as a second argument alongside the single station model.
     */
    KitchenStationDTO toKitchenStationDTO(KdsStationModel kdsStationModel, List<KdsStallModel> kdsStallModels);

    StationDTO toStationDTO(KdsStationModel kdsStationModel);

    /**
     * List overload of toStationDTO; Java picks it over the single-model form by the static type
     * of the argument.
     */
    List<StationDTO> toStationDTO(List<KdsStationModel> kdsStationModels);

    /**
     * Printer stations, and monitor stations below, follow the kitchen pattern of facade request
     * to model, then model to the client request of the same simple name.
     */
    PrinterStationModel toPrinterStationModel(SavePrinterStationRequest savePrinterStationRequest);

    com.ralrolia.saas.pos.kds.client.setting.station.request.SavePrinterStationRequest toSavePrinterStationRequest(PrinterStationModel printerStationModel);

    /**
     * Stored dish records convert only one way here, from entity to model.
     */
    List<KdsStationDishModel> toStationDishModels(List<KdsStationDishDO> kdsStationDishDOS);

    MonitorStationModel toMonitorStationModel(SaveMonitorStationRequest saveMonitorStationRequest);

    com.ralrolia.saas.pos.kds.client.setting.station.request.SaveMonitorStationRequest toSaveMonitorStationRequest(MonitorStationModel monitorStationModel);

    /**
     * Takes the base station models plus five lists of related kitchen, monitor, printer, device
     * and stall models, and returns one list of station models. It is the only method here that
     * draws on several sources for one result.
     */
    List<KdsStationModel> buildCompleteStationModels(List<KdsStationModel> kdsStationModels,
                                                     List<KdsKitchenStationModel> kitchenStationModels,
                                                     List<KdsMonitorStationModel> monitorStationModels,
                                                     List<KdsPrinterStationModel> printerStationModels,
                                                     List<KdsStationDeviceModel> stationDeviceModels,
                                                     List<KdsStationStallModel> stationStallModels);
}
