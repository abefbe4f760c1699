/*
 * Answers a KDS station's search-tip request by turning it into a query model, fetching matching
 * item tips through TaskFlowService and returning each tip's name, quantity and name index. The
 * view type decides how the request's type code and stall list are read, so the switch in trans
 * sets which filters the query carries. trans resolves the view type, and afterTransValidate
 * rejects the model when that gave null. That check covers an unrecognised non-blank view type
 * even for clients whose version skipped the earlier check. doBusiness times the query and the DTO
 * building separately and logs both durations.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.RefundTypeEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.SearchItemTipDTO;
import com.ralrolia.saas.kds.dto.fulfill.SearchTipDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.SearchTipRequest;
import com.ralrolia.saas.kds.model.fulfill.QuerySearchTipModel;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.prod.common.enums.station.ViewTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SearchTipProcessor extends
                                AbstractProcessor<QuerySearchTipModel, SearchTipRequest, SearchTipDTO> {

    private static final Logger         LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private TaskFlowService             taskFlowService;

    @Autowired
    private KdsStationService           stationService;

    @Override
    protected void preTransValidate(SearchTipRequest request, ParamContext paramContext) {
        // A station id is always required, because trans looks up the station's stalls with it
        // before any view-specific logic runs.
        AssertUtil.isNotNull(request.getStationId(),"站点id不能为空");
        // The view type must already be a known enum value only when KdsVCHelper.checkSearchTip
        // rejects the client's version code. Otherwise a blank view type is let through and trans
        // defaults it.
        if (BooleanUtil.isFalse(KdsVCHelper.checkSearchTip(request.getVersionCode()))){
            AssertUtil.isNotNull(ViewTypeEnum.toEnum(request.getViewType()), "查询动态为空或错误");
        }
    }

    @Override
    protected QuerySearchTipModel trans(SearchTipRequest request, ParamContext paramContext) {
        // The station's stalls are loaded for every request, though their ids are used only by the
        // monitor-order and allocation views below.
        List<KdsStationStallModel> stationStallModel = stationService
            .queryStationStallByStationId(request.getStationId());
        List<Long> stallIds = stationService.getStallIds(stationStallModel);
        QuerySearchTipModel querySearchTipModel = new QuerySearchTipModel();
        querySearchTipModel.setBrandId(request.getBrandId());
        querySearchTipModel.setShopId(request.getShopId());
        querySearchTipModel.setStationId(request.getStationId());
        // A blank view type falls back to BBQ_DISH_DYNAMIC. A non-blank value that toEnum cannot
        // match leaves viewType null, skips the switch and is rejected in afterTransValidate.
        ViewTypeEnum viewType = StringUtil.isBlank(request.getViewType())
            ? ViewTypeEnum.BBQ_DISH_DYNAMIC : ViewTypeEnum.toEnum(request.getViewType());
        querySearchTipModel.setViewType(viewType);
        if (ObjectUtil.isNotNull(viewType)) {
            switch (viewType) {
                // For the stay-make view the request's type code is read as an UnMakeTypeEnum
                // instead of a page filter, and no stall ids are set.
                case STAY_MAKE:
                    querySearchTipModel.setUnMakeType(UnMakeTypeEnum.getEnumByCode(request.getType()));
                    querySearchTipModel.setContainUnMake(Boolean.TRUE);
                    break;
                case ORDER_DYNAMIC:
                    querySearchTipModel.setType(PageFilterTypeEnum.getEnumByCode(request.getType()));
                    querySearchTipModel.setContainUnMake(Boolean.TRUE);
                    break;
                case MONITOR_ORDER_DYNAMIC:
                    querySearchTipModel.setStallIds(stallIds);
                    querySearchTipModel.setType(PageFilterTypeEnum.getEnumByCode(request.getType()));
                    querySearchTipModel.setContainUnMake(Boolean.TRUE);
                    break;
                // Allocation views filter by the station's own stalls and leave containUnMake
                // unset.
                case WAIT_ALLOCATION:
                case MONITOR_ALLOCATION:
                    querySearchTipModel.setStallIds(stallIds);
                    querySearchTipModel.setType(PageFilterTypeEnum.getEnumByCode(request.getType()));
                    break;
                // Any other view, including the BBQ default, uses the stall ids sent by the client
                // and reads the same type code both as a page filter and as a refund type.
                // containUnMake is TRUE only when the request flag is true, so null becomes FALSE.
                default:
                    querySearchTipModel.setStallIds(request.getStallIds());
                    querySearchTipModel.setType(PageFilterTypeEnum.getEnumByCode(request.getType()));
                    querySearchTipModel.setRefundType(RefundTypeEnum.toEnum(request.getType()));
                    querySearchTipModel.setContainUnMake(BooleanUtil.isTrue(request.getContainUnMake()) ? Boolean.TRUE : Boolean.FALSE);
                    break;
            }
        }
        return querySearchTipModel;
    }

    @Override
    protected void afterTransValidate(QuerySearchTipModel querySearchTipModel, ParamContext paramContext) {
        // Catches the null view type that trans produces for an unknown non-blank value, which
        // preTransValidate lets pass for some client versions.
        AssertUtil.isNotNull(querySearchTipModel.getViewType(),"查询动态为空或错误");
    }

    @SuppressWarnings("Duplicates")
    @Override
    protected SearchTipDTO doBusiness(QuerySearchTipModel querySearchTipModel, ParamContext paramContext) {
        // Each stopwatch phase is started and stopped in pairs so the logged summary splits query
        // time from DTO building time.
        StopWatch stopWatch = new StopWatch();
        stopWatch.start("querySearchTips");
        List<SearchItemTipModel> searchItemTips = taskFlowService.querySearchTips(querySearchTipModel);
        stopWatch.stop();
        stopWatch.start("buildSearchTips");
        SearchTipDTO searchTipDTO = new SearchTipDTO();
        searchTipDTO.setFulfillItemTips(buildSearchItemTips(searchItemTips));
        stopWatch.stop();
        LoggerUtil.info(LOGGER, stopWatch.prettyPrintInfo());
        return searchTipDTO;
    }

    private List<SearchItemTipDTO> buildSearchItemTips(List<SearchItemTipModel> searchItemTips) {
        // A null or empty result yields an empty list.
        if (CollectionUtil.isEmpty(searchItemTips)) {
            return ListUtil.empty();
        }
        // Builds one DTO per model in the service's order, copying only name, quantity and name
        // index.
        List<SearchItemTipDTO> searchItemTipDTOS = ListUtil.list(false);
        for (SearchItemTipModel searchItemTip : searchItemTips) {
            SearchItemTipDTO searchItemTipDTO = new SearchItemTipDTO();
            searchItemTipDTO.setItemName(searchItemTip.getItemName());
            searchItemTipDTO.setItemNum(searchItemTip.getItemNum());
            searchItemTipDTO.setItemNameIndex(searchItemTip.getItemNameIndex());
            searchItemTipDTOS.add(searchItemTipDTO);
        }
        return searchItemTipDTOS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SearchTipRequest request, ParamContext paramContext) {
        // Returns null, so no lock infos are supplied for this query.
        return null;
    }

    @Override
    public List<EventMessage> event(QuerySearchTipModel querySearchTipModel, ParamContext paramContext) {
        // Returns null, so this query produces no event messages.
        return null;
    }
}
