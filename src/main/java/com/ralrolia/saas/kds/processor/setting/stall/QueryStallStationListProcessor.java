/*
 * Lists the stations (screens) linked to stalls for a brand, shop and station type.
 * preTransValidate checks the raw request strings, trans copies them into a QueryStallModel and
 * converts the type string to a StationTypeEnum, afterTransValidate checks that conversion, and
 * doBusiness passes the model unchanged to KdsStallServiceClient.queryStallStationList. The type
 * check is split in two: blankness of the string first, then a null check on the converted enum.
 * No lock keys or events are produced.
 */
package com.ralrolia.saas.kds.processor.setting.stall;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.QueryStallStationListRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.setting.stall.QueryStallModel;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 档口关联的站点(屏显)信息列表
 */
@Component
public class QueryStallStationListProcessor extends AbstractProcessor<QueryStallModel, QueryStallStationListRequest, QueryStallListDTO> {

    @Autowired
    private KdsStallServiceClient kdsStallServiceClient;

    @Override
    protected void preTransValidate(QueryStallStationListRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        // Only blankness is checked here; whether the code names a real station type is checked on
        // the converted model in afterTransValidate.
        AssertUtil.isNotBlank(request.getStationType(), CommonErrorCode.ILLEGAL_PARAMETERS, "站点(屏显)类型不能为空");
    }

    @Override
    protected QueryStallModel trans(QueryStallStationListRequest request, ParamContext context) {
        QueryStallModel queryStallModel = new QueryStallModel();
        queryStallModel.setBrandId(request.getBrandId());
        queryStallModel.setShopId(request.getShopId());
        // stationId is optional: it is copied without any check, so a null value reaches the
        // client as is.
        queryStallModel.setStationId(request.getStationId());
        // The enum is stored on the model rather than the raw string, and any null result is
        // caught by the check in afterTransValidate.
        queryStallModel.setStationType(StationTypeEnum.toEnum(request.getStationType()));
        return queryStallModel;
    }

    @Override
    protected void afterTransValidate(QueryStallModel model, ParamContext paramContext) {
        // A null enum is reported as ILLEGAL_BIZ_PARAMETERS, unlike the blank checks before trans,
        // which use ILLEGAL_PARAMETERS.
        AssertUtil.isNotNull(model.getStationType(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "站点(屏显)类型错误");
    }

    @Override
    protected QueryStallListDTO doBusiness(QueryStallModel model, ParamContext paramContext) {
        return this.kdsStallServiceClient.queryStallStationList(model);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryStallStationListRequest request, ParamContext context) {
        return null;
    }

    @Override
    public List<EventMessage> event(QueryStallModel param, ParamContext context) {
        return null;
    }
}
