/*
 * Returns the selectable options for one named configuration, built from in-code enums rather than
 * from storage. The request's configName must map to a ConfigureEnum, and trans keeps only that
 * name. doBusiness maps the name again and dispatches to one of five builders. Each builder turns
 * an enum's constants into ConfigureDTO entries wrapped in a QueryConfigureListDTO. Nothing is
 * cached, and every call allocates new lists.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.setting.QueryConfigureListDTO;
import com.ralrolia.saas.kds.facade.setting.request.QueryConfigureRequest;
import com.ralrolia.saas.kds.model.setting.ConfigureModel;
import com.ralrolia.saas.kds.prod.common.enums.ConfigureEnum;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterBrandEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.ViewTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.ConfigureDTO;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * @description: 获取配置
 */
@Component
public class QueryConfigureListProcessor
        extends AbstractProcessor<ConfigureModel, QueryConfigureRequest, QueryConfigureListDTO> {

    @Override
    protected void preTransValidate(QueryConfigureRequest queryConfigureRequest, ParamContext paramContext) {
        // A name that toEnum cannot map yields null here and is reported with ILLEGAL_PARAMETERS.
        // The same lookup is repeated in doBusiness.
        AssertUtil.isNotNull(ConfigureEnum.toEnum(queryConfigureRequest.getConfigName()), CommonErrorCode.ILLEGAL_PARAMETERS, "配置名称为空或错误");
    }

    @Override
    protected ConfigureModel trans(QueryConfigureRequest queryConfigureRequest, ParamContext paramContext) {
        ConfigureModel configureModel = new ConfigureModel();
        // Only the name is carried forward. The resolved enum is not stored, so doBusiness has to
        // resolve it again.
        configureModel.setConfigName(queryConfigureRequest.getConfigName());
        return configureModel;
    }

    @Override
    protected void afterTransValidate(ConfigureModel configureModel, ParamContext paramContext) {

    }

    @Override
    protected QueryConfigureListDTO doBusiness(ConfigureModel configureModel, ParamContext paramContext) {
        // Stays null for any ConfigureEnum constant not listed in the switch, since the default
        // branch does nothing.
        QueryConfigureListDTO queryConfigureListDTO = null;
        ConfigureEnum configureEnum = ConfigureEnum.toEnum(configureModel.getConfigName());
        // Switching on a null enum throws NullPointerException, so this depends on configName
        // being a name that toEnum recognises.
        switch (configureEnum) {
            case VIEW_TYPE:
                queryConfigureListDTO = getViewTypeList();
                break;
            case VOICE_WARN:
                queryConfigureListDTO = getVoiceWarnList();
                break;
            case MONITOR_VOICE_WARN:
                queryConfigureListDTO = getMonitorVoiceWarnList();
                break;
            case ORDER_SOURCE:
                queryConfigureListDTO = getOrderSourceList();
                break;
            case PRINTER_BRAND:
                queryConfigureListDTO = getPrinterBrandList();
                break;
            default:
                break;
        }
        return queryConfigureListDTO;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryConfigureRequest queryConfigureRequest, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(ConfigureModel configureModel, ParamContext paramContext) {
        return null;
    }

    /**
     * Entries follow ViewTypeEnum declaration order, as values() returns them. Each entry carries
     * the constant's desc as name and its code as value.
     */
    private QueryConfigureListDTO getViewTypeList() {
        List<ConfigureDTO> configureList = Lists.newArrayList();
        ViewTypeEnum[] viewTypeEnums = ViewTypeEnum.values();
        for (ViewTypeEnum value : viewTypeEnums) {
            ConfigureDTO configureDTO = new ConfigureDTO();
            configureDTO.setName(value.getDesc());
            configureDTO.setValue(value.getCode());
            configureList.add(configureDTO);
        }
        // The wrapper is built after the loop, so an enum with no constants still yields a DTO
        // holding an empty list.
        QueryConfigureListDTO queryConfigureListDTO = new QueryConfigureListDTO();
        queryConfigureListDTO.setConfigureList(configureList);
        return queryConfigureListDTO;
    }

    /**
     * Works like the view-type list but over every VoiceWarnEnum constant, and adds playTimes and
     * exampleDesc to each entry.
     */
    private QueryConfigureListDTO getVoiceWarnList() {
        List<ConfigureDTO> configureList = Lists.newArrayList();
        VoiceWarnEnum[] voiceWarnEnums = VoiceWarnEnum.values();
        for (VoiceWarnEnum value : voiceWarnEnums) {
            ConfigureDTO configureDTO = new ConfigureDTO();
            configureDTO.setName(value.getDesc());
            configureDTO.setValue(value.getCode());
            configureDTO.setPlayTimes(value.getPlayTimes());
            configureDTO.setExampleDesc(value.getExampleDesc());
            configureList.add(configureDTO);
        }
        QueryConfigureListDTO queryConfigureListDTO = new QueryConfigureListDTO();
        queryConfigureListDTO.setConfigureList(configureList);
        return queryConfigureListDTO;
    }

    /**
     * Uses only the constants returned by VoiceWarnEnum.getMonitorVoiceWarnList, in that list's
     * order, with the same four fields as getVoiceWarnList.
     */
    private QueryConfigureListDTO getMonitorVoiceWarnList() {
        List<ConfigureDTO> configureList = Lists.newArrayList();
        List<VoiceWarnEnum> voiceWarnEnums = VoiceWarnEnum.getMonitorVoiceWarnList();
        for (VoiceWarnEnum value : voiceWarnEnums) {
            ConfigureDTO configureDTO = new ConfigureDTO();
            configureDTO.setName(value.getDesc());
            configureDTO.setExampleDesc(value.getExampleDesc());
            configureDTO.setValue(value.getCode());
            configureDTO.setPlayTimes(value.getPlayTimes());
            configureList.add(configureDTO);
        }
        QueryConfigureListDTO queryConfigureListDTO = new QueryConfigureListDTO();
        queryConfigureListDTO.setConfigureList(configureList);
        return queryConfigureListDTO;
    }

    /**
     * Lists every OrderSourceEnum constant with its name and value only.
     */
    private QueryConfigureListDTO getOrderSourceList() {
        List<ConfigureDTO> configureList = Lists.newArrayList();
        OrderSourceEnum[] orderSourceEnums = OrderSourceEnum.values();
        for (OrderSourceEnum value : orderSourceEnums) {
            ConfigureDTO configureDTO = new ConfigureDTO();
            configureDTO.setName(value.getDesc());
            configureDTO.setValue(value.getCode());
            configureList.add(configureDTO);
        }
        QueryConfigureListDTO queryConfigureListDTO = new QueryConfigureListDTO();
        queryConfigureListDTO.setConfigureList(configureList);
        return queryConfigureListDTO;
    }

    /**
     * Unlike the other builders, this one takes value from getValue rather than from getCode.
     */
    private QueryConfigureListDTO getPrinterBrandList() {
        List<ConfigureDTO> configureList = Lists.newArrayList();
        PrinterBrandEnum[] printerBrandEnums = PrinterBrandEnum.values();
        for (PrinterBrandEnum value : printerBrandEnums) {
            ConfigureDTO configureDTO = new ConfigureDTO();
            configureDTO.setName(value.getDesc());
            // String.valueOf turns the brand's value into text, so a value of 3 becomes "3".
            configureDTO.setValue(String.valueOf(value.getValue()));
            configureList.add(configureDTO);
        }
        QueryConfigureListDTO queryConfigureListDTO = new QueryConfigureListDTO();
        queryConfigureListDTO.setConfigureList(configureList);
        return queryConfigureListDTO;
    }
}
