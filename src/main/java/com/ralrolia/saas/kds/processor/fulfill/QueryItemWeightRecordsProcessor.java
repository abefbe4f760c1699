/*
 * Returns the weight records for a station, filtered by search type and keyword, as an
 * ItemWeightRecordDTO. trans builds no model and returns null; instead, preTransValidate stores
 * the raw request in the ParamContext under "REQUEST" and doBusiness reads it back. doBusiness
 * therefore depends on preTransValidate having run on the same context. The records come from
 * WeightRecordsService and are mapped to DTOs by OperateRecordCovert.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.fulfill.OperateRecordCovert;
import com.ralrolia.saas.kds.dto.fulfill.ItemWeightRecordDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryItemWeightRecordRequest;
import com.ralrolia.saas.kds.model.fulfill.ModifyItemWeightRecordModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.fulfill.WeightRecordsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryItemWeightRecordsProcessor extends AbstractProcessor<ModifyItemWeightRecordModel, QueryItemWeightRecordRequest, ItemWeightRecordDTO> {

    @Autowired
    private WeightRecordsService weightRecordsService;

    @Override
    protected void preTransValidate(QueryItemWeightRecordRequest request, ParamContext paramContext) {
        // Only the station is validated (the message reads "station information must not be
        // empty"); the search type and keyword are passed through unchecked.
        AssertUtil.isNotNull(request.getStationId(), "站点信息不能为空！");
        // doBusiness looks the request up with the same key and type, so changing the key on one
        // side breaks the lookup.
        paramContext.set("REQUEST", request);
    }

    @Override
    protected ModifyItemWeightRecordModel trans(QueryItemWeightRecordRequest request, ParamContext paramContext) {
        // No model is built, because all query data travels through the ParamContext instead.
        return null;
    }

    @Override
    protected void afterTransValidate(ModifyItemWeightRecordModel modifyItemWeightRecordModel, ParamContext paramContext) {

    }

    @Override
    protected ItemWeightRecordDTO doBusiness(ModifyItemWeightRecordModel modifyItemWeightRecordModel, ParamContext paramContext) {
        // The model argument is never used; the request saved by preTransValidate is the only
        // input here.
        QueryItemWeightRecordRequest request = paramContext.get("REQUEST", QueryItemWeightRecordRequest.class);
        ItemWeightRecordDTO itemWeightRecordDTO = new ItemWeightRecordDTO();
        // The service builds the record models from the station id, search type and keyword, and
        // the converter maps the whole list to DTOs in one call.
        itemWeightRecordDTO.setWeightRecordDTOList(
                OperateRecordCovert.INSTANCE.covertWeightRecordDTOList(
                        weightRecordsService.buildWeightRecordModelList(
                                request.getStationId(),
                                request.getSearchType(),
                                request.getKeyWord()
                        )));
        return itemWeightRecordDTO;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryItemWeightRecordRequest request, ParamContext paramContext) {
        return ListUtil.list(false);
    }

    @Override
    public List<EventMessage> event(ModifyItemWeightRecordModel modifyItemWeightRecordModel, ParamContext paramContext) {
        return ListUtil.list(false);
    }

}
