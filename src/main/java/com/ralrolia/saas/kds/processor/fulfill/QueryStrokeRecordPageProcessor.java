/*
 * Pages one station's stroke records in memory. preTransValidate requires the station id and both
 * paging fields. trans looks up the station and works out whether combos are shown, and
 * afterTransValidate rejects an unknown station. doBusiness loads every matching item, converts
 * the items to DTOs and slices out the page. No lock is taken and no event is emitted.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.PageDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillItemDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryStrokeRecordRequest;
import com.ralrolia.saas.kds.model.fulfill.QueryStrokeRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.fullfill.OperateRecordTransform;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 分页传菜动态: the station's stroked dishes (as the DISH form of the stroke record), filtered by
 * the keyword, one page of them. Pages start at 1.
 */
@Component
public class QueryStrokeRecordPageProcessor extends AbstractProcessor<QueryStrokeRecordModel, QueryStrokeRecordRequest, PageDTO<List<StrokeFulfillItemDTO>>> {

    @Autowired
    private TaskFlowDetailService taskFlowDetailService;

    @Autowired
    private OperateRecordTransform operateRecordTransform;

    @Autowired
    private KdsStationService kdsStationService;

    /**
     * Keyword, search type and combo flag are optional. pageNum and pageSize are unboxed in
     * doBusiness, so a null value must be stopped here.
     */
    @Override
    protected void preTransValidate(QueryStrokeRecordRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        AssertUtil.isNotNull(request.getPageNum(), "页码不能为空");
        AssertUtil.isNotNull(request.getPageSize(), "每页条数不能为空");
    }

    @Override
    protected QueryStrokeRecordModel trans(QueryStrokeRecordRequest request, ParamContext paramContext) {
        // An unknown id can leave this null. The null is stored anyway, the station branch below
        // skips it, and afterTransValidate then rejects the request.
        KdsStationModel stationModel = kdsStationService.queryStationById(request.getStationId());
        QueryStrokeRecordModel model = new QueryStrokeRecordModel();
        model.setStationModel(stationModel);
        model.setKeyWord(request.getKeyWord());
        model.setSearchType(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        model.setPageNum(request.getPageNum());
        model.setPageSize(request.getPageSize());
        // Same combo rule as QueryStrokeRecordProcessor.
        if (StringUtil.isNotBlank(request.getShowComboFlag()) && KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            // When the client sends the flag and KdsVCHelper.clientShowCombo accepts its version,
            // the client decides: Y shows combos, and any other value hides them.
            model.setShowCombo(StringUtil.equals(request.getShowComboFlag(), YesOrNoEnum.Y.getCode()));
        } else if (ObjectUtil.isNotNull(stationModel)) {
            // Otherwise the station's comboShowFlag decides, but only when allowShowCombo accepts
            // the version. A station flagged Y still gets false for other versions. When the
            // station is null, neither branch sets showCombo.
            model.setShowCombo(
                KdsVCHelper.allowShowCombo(request.getVersionCode()) && StringUtil.equals(stationModel.getComboShowFlag(), YesOrNoEnum.Y.getCode()));
        }
        return model;
    }

    @Override
    protected void afterTransValidate(QueryStrokeRecordModel model, ParamContext paramContext) {
        // Fails with ILLEGAL_BIZ_PARAMETERS when the lookup in trans found nothing, so doBusiness
        // can call getStationModel().getId() without a null check.
        AssertUtil.isNotNull(model.getStationModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到站点信息");
    }

    @Override
    protected PageDTO<List<StrokeFulfillItemDTO>> doBusiness(QueryStrokeRecordModel model, ParamContext paramContext) {
        // Fetches every matching record for the station in one call, passing a null code when no
        // search type is set. Paging is not pushed into this query, so each page reloads the full
        // list.
        List<StrokeRecordItemModel> strokeRecordItemModels = taskFlowDetailService.queryStrokeItemRecords(model.getStationModel().getId(),
            Boolean.FALSE, model.isShowCombo(), model.getKeyWord(), ObjectUtil.isNull(model.getSearchType()) ? null : model.getSearchType().getCode());
        List<StrokeFulfillItemDTO> items = operateRecordTransform.transStrokeItemToDTOs(strokeRecordItemModels);
        // A null from the transform counts as no items, which gives a total of 0 and an empty
        // page.
        if (items == null) {
            items = new ArrayList<>();
        }
        // pageNum below 1 is treated as page 1, and the start is capped at the size. For 23 items
        // with pageSize 10, pageNum 3 gives from = min(20, 23) = 20, and pageNum 5 gives min(40,
        // 23) = 23, an empty page.
        int from = Math.min(Math.max(model.getPageNum() - 1, 0) * model.getPageSize(), items.size());
        // Continuing the example, from 20 gives to = min(30, 23) = 23, so the last page holds 3
        // items.
        int to = Math.min(from + Math.max(model.getPageSize(), 0), items.size());

        PageDTO<List<StrokeFulfillItemDTO>> page = new PageDTO<>();
        // Echoes the requested page number and size even when the slice was clamped. The total is
        // the count before slicing.
        page.setPageNum(model.getPageNum());
        page.setPageSize(model.getPageSize());
        page.setTotal((long) items.size());
        // Copies the slice because subList is only a view of the full list.
        page.setData(new ArrayList<>(items.subList(from, to)));
        return page;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryStrokeRecordRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(QueryStrokeRecordModel model, ParamContext paramContext) {
        return null;
    }
}
