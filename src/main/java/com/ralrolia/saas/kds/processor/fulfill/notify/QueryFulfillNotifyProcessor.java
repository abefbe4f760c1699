/*
 * Returns the announcement records a station's device should still show, limited to a recent time
 * window that an earlier clear can shorten. preTransValidate keeps the window length between 1 and
 * 360 minutes. trans fetches the clean record for the brand, shop, station and device, takes the
 * later of "now minus the window" and the clean time, and stores it as a formatted operate time.
 * doBusiness queries records using that model and maps them to DTOs; the query requests no lock
 * and emits no events.
 */
package com.ralrolia.saas.kds.processor.fulfill.notify;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.notify.FulfillNotifyDTO;
import com.ralrolia.saas.kds.dto.fulfill.notify.FulfillNotifyListDTO;
import com.ralrolia.saas.kds.facade.monitor.request.QueryNotifyRequest;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsCleanNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.QueryFulfillNotifyModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.fulfill.notify.KdsNotifyService;
import com.ralrolia.saas.kds.transform.notify.NotifyBarrageTransform;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 查询播报
 */
@Component
public class QueryFulfillNotifyProcessor extends AbstractProcessor<QueryFulfillNotifyModel, QueryNotifyRequest, FulfillNotifyListDTO> {

    @Autowired
    private KdsNotifyService notifyService;

    @Autowired
    private NotifyBarrageTransform notifyTransform;

    @Override
    protected void preTransValidate(QueryNotifyRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), "门店id不能为空");
        AssertUtil.isNotNull(request.getStationId(), "屏显id不能为空");
        AssertUtil.isNotBlank(request.getDeviceId(), "设备id不能为空");
        AssertUtil.isNotNull(request.getNotifyDatePeriod(),"通知停留时间不能为空");
        // The period is in minutes, and the two checks together allow 1 to 360, that is at most
        // six hours.
        AssertUtil.isTrue(request.getNotifyDatePeriod()>0,"通知停留时间不能小于0");
        AssertUtil.isTrue(request.getNotifyDatePeriod()<=360,"通知停留时间不能大于360");
    }

    @Override
    protected QueryFulfillNotifyModel trans(QueryNotifyRequest request, ParamContext paramContext) {
        QueryFulfillNotifyModel queryFulfillNotifyModel = new QueryFulfillNotifyModel();
        queryFulfillNotifyModel.setBrandId(request.getBrandId());
        queryFulfillNotifyModel.setShopId(request.getShopId());
        queryFulfillNotifyModel.setStationId(request.getStationId());
        queryFulfillNotifyModel.setDeviceId(request.getDeviceId());
        //判断是否有清空数据
        KdsCleanNotifyRecordModel kdsCleanNotifyRecordModel= notifyService.queryCleanNotify(queryFulfillNotifyModel);

        // With a period of 30, the start is the current time minus 1,800,000 ms.
        Long queryNotifyTimeStamp=System.currentTimeMillis()-TimeUnit.MINUTES.toMillis(request.getNotifyDatePeriod());
        // If the clean was 10 minutes ago, its time is later than a 30-minute start and wins,
        // which hides announcements made before the clean. A clean older than the window leaves
        // the start unchanged.
        if(ObjectUtil.isNotNull(kdsCleanNotifyRecordModel)){//有被清空,且清空时间大于查询时间
            queryNotifyTimeStamp=Math.max(queryNotifyTimeStamp,kdsCleanNotifyRecordModel.getCleanTime().getTime());
        }
        // The lower bound reaches the service as a formatted date string, not as a millisecond
        // value.
        queryFulfillNotifyModel.setOperateTime(DateUtil.format(queryNotifyTimeStamp));
        return queryFulfillNotifyModel;
    }

    @Override
    protected void afterTransValidate(QueryFulfillNotifyModel model, ParamContext paramContext) {
    }

    @Override
    protected FulfillNotifyListDTO doBusiness(QueryFulfillNotifyModel model, ParamContext paramContext) {
        // The service filters by the brand, shop, station, device and operate time that trans set
        // on the model.
        List<KdsNotifyRecordModel> notifyRecordModels= notifyService.queryNotifyRecords(model);
        List<FulfillNotifyDTO> fulfillNotifyDTOS=notifyTransform.toNotifyRecordDTOs(notifyRecordModels);
        FulfillNotifyListDTO fulfillNotifyListDTO=new FulfillNotifyListDTO();
        fulfillNotifyListDTO.setNotifyList(fulfillNotifyDTOS);
        return fulfillNotifyListDTO;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryNotifyRequest request, ParamContext paramContext) {
        // Read-only query, so no lock is requested.
        return null;
    }

    @Override
    public List<EventMessage> event(QueryFulfillNotifyModel model, ParamContext paramContext) {
        return null;
    }
}
