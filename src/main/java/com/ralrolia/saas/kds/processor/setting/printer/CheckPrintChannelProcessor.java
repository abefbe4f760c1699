/*
 * Answers which print channel a shop should use, together with two Y/N flags describing the setup
 * behind that choice. Brand and shop ids are checked for blanks and copied into a plain model.
 * doBusiness then reads the stored PRINT_CHANNEL setting: a stored value is returned unchanged.
 * Only when no value is stored does the code pick KDS, if any KDS printer or printer-station
 * configuration exists, or else KPOS. The KPOS allow-print flag and the KDS-config flag are filled
 * in on both paths, and no lock keys or events are supplied.
 */
package com.ralrolia.saas.kds.processor.setting.printer;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrintChannelDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 校验打印渠道
 */
@Component
public class CheckPrintChannelProcessor extends AbstractProcessor<BaseModel, BaseRequest, PrintChannelDTO> {

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Autowired
    private KdsStationService kdsStationService;

    @Autowired
    private KdsPrinterService kdsPrinterService;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext paramContext) {
        // Both ids must be non-blank; a failed assertion carries ILLEGAL_PARAMETERS with the given
        // message.
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext paramContext) {
        BaseModel model = new BaseModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        return model;
    }

    @Override
    protected void afterTransValidate(BaseModel model, ParamContext paramContext) {
    }

    @Override
    protected PrintChannelDTO doBusiness(BaseModel model, ParamContext paramContext) {
        //查询KDS门店设置信息
        KdsSettingsModel printChannelSettings = kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.PRINT_CHANNEL.getCode());
        // Evaluated before the branch because the allow-print flag is reported whichever channel
        // is chosen.
        boolean kposAllowPrint = KposVCHelper.allowPrint();
        // Computed even when a stored setting exists, since haveKdsPrintConfig is always returned;
        // this costs one or two service queries on every call.
        boolean existPrintConfig = checkPrintConfig();
        PrintChannelDTO printChannelDTO = new PrintChannelDTO();
        // A stored setting wins over detected configuration: a stored KPOS value is returned even
        // if KDS printers exist, and the KDS/KPOS default below applies only when nothing is
        // stored. The lookup takes only the setting code, not the model's brand or shop.
        if (ObjectUtil.isNotNull(printChannelSettings)) {
            printChannelDTO.setChannel(printChannelSettings.getModuleValue());
        } else {  //尚未设置打印渠道
            //KDS有打印配置则用KDS打印，否则走KPOS打印渠道
            printChannelDTO.setChannel(existPrintConfig ? PrintChannelEnum.KDS.getCode() : PrintChannelEnum.KPOS.getCode());
        }
        // Both flags use YesOrNoEnum codes, Y for true and N for false.
        printChannelDTO.setKposAllowPrint(kposAllowPrint ? YesOrNoEnum.Y.getCode() : YesOrNoEnum.N.getCode());
        printChannelDTO.setHaveKdsPrintConfig(existPrintConfig ? YesOrNoEnum.Y.getCode() : YesOrNoEnum.N.getCode());
        return printChannelDTO;
    }

    /**
     * 检查KDS是否有打印机配置
     */
    private boolean checkPrintConfig() {
        //查询是否有打印机配置
        boolean existPrinterData = kdsPrinterService.checkPrinterData();
        // The station query runs only when no printer data was found, so a shop with printers
        // costs a single query.
        if (existPrinterData) {
            return existPrinterData;
        }
        //查询打印工作站是否有打印机配置
        boolean existPrintStationData = kdsStationService.checkPrinterStationData();
        return existPrintStationData;
    }

    /**
     * No lock keys and no events (below) are supplied for this request.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(BaseModel model, ParamContext paramContext) {
        return null;
    }
}
