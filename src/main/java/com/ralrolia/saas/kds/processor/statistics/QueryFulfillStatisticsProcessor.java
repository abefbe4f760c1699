/*
 * Answers a station's fulfilment-statistics query by resolving the station's stalls and asking the
 * statistics service for counts. The AbstractProcessor hooks share data through their signatures:
 * preTransValidate checks the request, trans turns it into a FulfillStatisticsModel, and
 * doBusiness uses that model to build the FulfillStatisticsDTO. The model carries the brand, shop
 * and station ids plus a de-duplicated list of stall ids. The counts returned by the statistics
 * service are copied into the DTO field by field. No lock keys and no events are produced.
 */
package com.ralrolia.saas.kds.processor.statistics;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.FulfillStatisticsDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillStatisticsRequest;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.statistics.FulfillCountModel;
import com.ralrolia.saas.kds.model.statistics.FulfillStatisticsModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.statistics.StatisticsService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryFulfillStatisticsProcessor extends AbstractProcessor<FulfillStatisticsModel,
        QueryFulfillStatisticsRequest, FulfillStatisticsDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private StatisticsService statisticsService;

    @Autowired
    private KdsStationService stationService;

    @Override
    protected void preTransValidate(QueryFulfillStatisticsRequest request, ParamContext paramContext) {
        // The station id is required because trans uses it to look up stalls and doBusiness passes
        // it on to the statistics service; a null id fails here with the message "station id must
        // not be empty".
        AssertUtil.isNotNull(request.getStationId(),"站点id不能为空");
    }

    @Override
    protected FulfillStatisticsModel trans(QueryFulfillStatisticsRequest request, ParamContext paramContext) {
        // This may return no stalls for a station; getStallIds then yields an empty list rather
        // than null.
        List<KdsStationStallModel> stationStallModels =
                stationService.queryStationStallByStationId(request.getStationId());

        FulfillStatisticsModel queryFulfillOrdersModel = new FulfillStatisticsModel();
        queryFulfillOrdersModel.setBrandId(request.getBrandId());
        queryFulfillOrdersModel.setShopId(request.getShopId());
        queryFulfillOrdersModel.setStationId(request.getStationId());
        // Stall ids are collapsed to distinct values, so stalls with ids 5, 5 and 7 give a
        // two-element list [5, 7], in no guaranteed order.
        queryFulfillOrdersModel.setStallIds(getStallIds(stationStallModels));
        return queryFulfillOrdersModel;
    }

    /**
     * Nothing is left to check after translation, since the model only copies request ids and the
     * looked-up stall ids.
     */
    @Override
    protected void afterTransValidate(FulfillStatisticsModel queryFulfillStatisticsModel, ParamContext paramContext) {

    }

    @Override
    protected FulfillStatisticsDTO doBusiness(FulfillStatisticsModel queryFulfillStatisticsModel, ParamContext paramContext ) {
       // The counts are scoped to both the station and its stall list; the returned model is read
       // directly below, so it must not be null.
       FulfillCountModel fulfillCountModel = statisticsService.statisticsFulfillCount(queryFulfillStatisticsModel.getStationId()
               , queryFulfillStatisticsModel.getStallIds());
        // Six counters are copied one to one from the count model into the response DTO.
        FulfillStatisticsDTO orderFulfillDTO = new FulfillStatisticsDTO();
        orderFulfillDTO.setNewTimeoutOrderCount(fulfillCountModel.getNewTimeoutOrderCount());
        orderFulfillDTO.setOutTimeOrderCount(fulfillCountModel.getOutTimeOrderCount());
        orderFulfillDTO.setWaitFulfillItemNum(fulfillCountModel.getWaitFulfillItemNum());
        orderFulfillDTO.setFulfillingItemNum(fulfillCountModel.getFulfillingItemNum());
        orderFulfillDTO.setWaitAllocationNum(fulfillCountModel.getWaitAllocationNum());
        orderFulfillDTO.setRefundItemNum(fulfillCountModel.getRefundItemNum());
        return orderFulfillDTO ;
    }

    /**
     * Returns null rather than a list, so this query supplies no lock keys.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(QueryFulfillStatisticsRequest request, ParamContext paramContext) {
        return null;
    }

    /**
     * Turns the station-stall rows into distinct stall ids using a HashSet; a null or empty input
     * gives an empty list.
     */
    private List<Long> getStallIds(List<KdsStationStallModel> stationStallModels){
        if(CollectionUtil.isEmpty(stationStallModels)){
            return ListUtil.empty();
        }
        Set<Long> stallIds = new HashSet<>();
        for(KdsStationStallModel stationStallModel : stationStallModels){
            stallIds.add(stationStallModel.getStallId());
        }
        return ListUtil.toList(stallIds);
    }
    /**
     * The statistics query emits no event messages.
     */
    @Override
    public List<EventMessage> event(FulfillStatisticsModel queryFulfillStatisticsModel, ParamContext paramContext) {
        return null;
    }
}
