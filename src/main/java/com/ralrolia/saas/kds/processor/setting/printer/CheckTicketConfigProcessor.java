/*
 * Asks the KPOS settings facade whether a ticket outlet configuration exists for one ticket type
 * on the devices bound to one station, and returns the ticket type with a Y/N flag. Validation
 * requires brand, shop and station ids and a ticket type code that maps to a TicketTypeEnum. trans
 * then loads the station and its bound device ids. afterTransValidate stops the request with
 * KPOS_PRINT_LOW_VERSION when KposVCHelper reports that KPOS does not allow printing. doBusiness
 * obtains the facade, builds a request tagged with KDS origin, and turns the Boolean result into
 * the flag.
 */
package com.ralrolia.saas.kds.processor.setting.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.KposPrintErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.setting.print.TicketConfigDTO;
import com.ralrolia.saas.kds.facade.setting.request.CheckTicketConfigRequest;
import com.ralrolia.saas.kds.kpos.KposFacadeCreateUtil;
import com.ralrolia.saas.kds.kpos.KposResultUtil;
import com.ralrolia.saas.kds.kpos.printer.PrinterServiceFacade;
import com.ralrolia.saas.kds.model.printer.CheckTicketConfigModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.base.settings.client.request.ticket.CheckTicketOutletConfigRequest;
import com.ralrolia.saas.pos.base.settings.facade.TicketOutletSettingLocalFacade;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CheckTicketConfigProcessor extends AbstractProcessor<CheckTicketConfigModel, CheckTicketConfigRequest, TicketConfigDTO> {
    @Autowired
    private PrinterServiceFacade printerServiceFacade;
    @Autowired
    private KdsStationService kdsStationService;

    @Override
    protected void preTransValidate(CheckTicketConfigRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotNull(request.getStationId(), CommonErrorCode.ILLEGAL_PARAMETERS, "站点id不能为空");
        // The looked-up enum is asserted rather than the raw code, so a missing code and an
        // unrecognised one fail the same way. Later steps call methods on this enum without a null
        // check and rely on this assertion.
        AssertUtil.isNotNull(TicketTypeEnum.getEnumByCode(request.getTicketType()), CommonErrorCode.ILLEGAL_PARAMETERS, "票据类型为空或错误");
    }

    @Override
    protected CheckTicketConfigModel trans(CheckTicketConfigRequest request, ParamContext paramContext) {
        KdsStationModel stationModel = kdsStationService.queryStationById(request.getStationId());
        // The station id is wrapped in a one-element list because the device lookup takes a list
        // of station ids; the resulting device ids scope the KPOS check.
        List<String> bindDeviceIds = kdsStationService.queryDeviceIdList(ListUtil.toList(request.getStationId()));
        CheckTicketConfigModel checkTicketConfigModel = new CheckTicketConfigModel();
        checkTicketConfigModel.setBrandId(request.getBrandId());
        checkTicketConfigModel.setShopId(request.getShopId());
        checkTicketConfigModel.setTicketTypeEnum(TicketTypeEnum.getEnumByCode(request.getTicketType()));
        checkTicketConfigModel.setStationInfo(stationModel);
        checkTicketConfigModel.setDeviceIds(bindDeviceIds);
        return checkTicketConfigModel;
    }

    @Override
    protected void afterTransValidate(CheckTicketConfigModel model, ParamContext paramContext) {
        boolean allowPrint = KposVCHelper.allowPrint();
        // This check runs after trans, so the station and device queries have already been made by
        // the time an old KPOS is rejected.
        AssertUtil.isTrue(allowPrint, KposPrintErrorCode.KPOS_PRINT_LOW_VERSION);
    }

    @Override
    protected TicketConfigDTO doBusiness(CheckTicketConfigModel model, ParamContext paramContext) {
        // The facade is obtained from the KposFacadeCreateUtil singleton on each call rather than
        // injected as a field.
        TicketOutletSettingLocalFacade ticketOutletSettingLocalFacade = KposFacadeCreateUtil.getInstance().createFacade(TicketOutletSettingLocalFacade.class);
        CheckTicketOutletConfigRequest request = buildRequest(model);
        CommonBizResult<Boolean> response = ticketOutletSettingLocalFacade.checkTicketOutletConfig(request);
        TicketConfigDTO ticketConfigDTO = new TicketConfigDTO();
        ticketConfigDTO.setTicketType(model.getTicketTypeEnum().getCode());
        // KposResultUtil.checkAndGet unwraps the facade result; true becomes Y and false becomes
        // N.
        ticketConfigDTO.setConfigFlag(KposResultUtil.checkAndGet(response) ? YesOrNoEnum.Y.getCode() : YesOrNoEnum.N.getCode());
        return ticketConfigDTO;
    }

    private CheckTicketOutletConfigRequest buildRequest(CheckTicketConfigModel model) {
        CheckTicketOutletConfigRequest request = new CheckTicketOutletConfigRequest();
        request.setBrandId(model.getBrandId());
        request.setShopId(model.getShopId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        // KPOS receives its own ticket code from getKposTicketCode, while the returned DTO carries
        // the KDS code from getCode.
        request.setTicketType(model.getTicketTypeEnum().getKposTicketCode());
        request.setDeviceIdList(model.getDeviceIds());
        return request;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(CheckTicketConfigRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(CheckTicketConfigModel model, ParamContext paramContext) {
        return null;
    }
}
