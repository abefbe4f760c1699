/*
 * Aggregates SunfireStatLog events into per-shop counters (SunfireStatInfo) and periodically
 * pushes them. info stamps each log with the current time and sends it through the event service
 * as BIZ_STAT. onMessage adds a log with data to the counters for its key. A call with no data
 * pushes every counter and resets it. Such calls come from the fixed-delay job registered in the
 * constructor, from the shutdown hook, or from any call made while more than MAX_STAT_LOGS_SIZE
 * counters exist. The single instance is created lazily by getInstance, which also starts the
 * schedule.
 */
package com.ralrolia.saas.pos.common.sunfire;

import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.sunfire.enums.SunfireEventTypesEnum;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.corn.CornFactoryFacade;
import com.ralrolia.saas.pos.component.corn.CornService;
import com.ralrolia.saas.pos.component.event.EventService;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * @brief 业务运营指标 打印日志类
 *
 * <p>业务运营指标 : 包含对业务按功能点/运营指标的统计，
 * 比如扫码支付笔数、收银员交班笔数、查询小票笔数、 取消订单笔数等各项业务指标的统计</p>
 *
 * <p>指标定义 举例: 页面按钮点击记录，按钮code+门店code，点击1次，新建指标；再点一次，在原有指标上自动+1</p>
 */
final class SunfireBizStatLogger implements EventBusListener<SunfireStatLog> {

    /**
     * Writes to the logger named "DEFAULT", not the sunfire log.
     */
    private final static Logger LOGGER = LoggerFactory.getLogger("DEFAULT");

    /**
     * A flush is forced once the map holds more than 500 entries, that is, at 501.
     */
    private final static int MAX_STAT_LOGS_SIZE = 500;

    // key:shop_id+biz_key+sub_key+third_key+opt_source
    private final Map<String, SunfireStatInfo> STAT_LOGS      = new HashMap<>();

    /**
     * Created once by getInstance using double-checked locking.
     */
    private static   SunfireBizStatLogger instance;

    private final EventService eventService;

    /**
     * The upload period in milliseconds is truncated to whole seconds and used as both the initial
     * delay and the delay; for example, 90500 ms gives 90. The scheduler passes null data, which
     * onMessage treats as a flush signal.
     */
    private SunfireBizStatLogger() {
        eventService = EventServiceFactory.create();
        int limit = (int)TimeUnit.MILLISECONDS.toSeconds(SunfireStatInfo.UPLOAD_LIMIT_MS);
        final CornService cornService = CornFactoryFacade.create();
        cornService.scheduleWithFixedDelay(limit,limit, SunfireEventTypesEnum.BIZ_STAT,null,this);

        // Calling onMessage(null) at JVM shutdown pushes the counts gathered since the last
        // scheduled flush.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                // 进程销毁前，推送剩余数据
                onMessage(null);
            }
        });
    }

    @Override
    public void onMessage(EventMessage<SunfireStatLog> eventMessage) {
        // The size is checked before anything is added, so the limit reflects the entries that
        // already exist.
        final boolean maxSize = STAT_LOGS.size() > MAX_STAT_LOGS_SIZE;
        final boolean emptyMessage = ObjectUtil.isNull(eventMessage) || ObjectUtil.isNull(eventMessage.getData());

        // 产生消息 && size 不超过上限 ==> 无需触发推送
        if(!emptyMessage && !maxSize){
            final SunfireStatLog sunfireStatLog = eventMessage.getData();
            List<SunfireStatInfo> statInfoList = getIfAbsent(sunfireStatLog);
            // A null list means there is no shop context on the handling thread, so the log is
            // dropped.
            if(CollectionUtil.isNotEmpty(statInfoList)){
                for (final SunfireStatInfo statInfo:statInfoList) {
                    statInfo.add(sunfireStatLog);

                }
            }
            return ;
        }

        // 定时触发或超过上限 ==> 推送全部统计并重置
        final Collection<SunfireStatInfo> collection = STAT_LOGS.values();
        // Each counter pushes its totals and resets itself; the map entries stay in place and are
        // reused next period.
        if(CollectionUtil.isNotEmpty(collection)) {
            LoggerAsynUtil.info(LOGGER, "schedule push bisStat to cloud,size:{0}", collection.size());
            for (final SunfireStatInfo statInfo : collection) {
                statInfo.pushCloudAndReset();
            }
        }

        // Entries are removed only when the size limit triggered the flush; scheduled flushes keep
        // the keys.
        if(maxSize){
            STAT_LOGS.clear();
        }
    }

    public static SunfireBizStatLogger getInstance() {
        if (ObjectUtil.isNull(instance)){
            synchronized (SunfireBizStatLogger.class){
                if(ObjectUtil.isNull(instance)) {
                    instance = new SunfireBizStatLogger();
                }
            }
        }
        return instance;
    }

    /**
     * 业务运营指标日志
     *
     * @param sunfireStatLog
     */
    public void info(SunfireStatLog sunfireStatLog){
        // A null log is ignored without error.
        if(ObjectUtil.isNull(sunfireStatLog)){
            return ;
        }

        try{
            // The timestamp is set when the log is submitted, not when onMessage later processes
            // it.
            sunfireStatLog.setTs(System.currentTimeMillis());
            eventService.snd(SunfireEventTypesEnum.BIZ_STAT,sunfireStatLog);
        }catch (Throwable t){
            LoggerAsynUtil.error(t,LOGGER,"bizStatInfo failed");
        }
    }

    /**
     *
     * 按 {@link SunfireStatLog#getThirdKey()} 取出或新建统计项
     *
     * @param log SunfireStatLog
     * @return 统计项列表，无门店上下文时为null
     */
    private List<SunfireStatInfo> getIfAbsent(final SunfireStatLog log){
        // The shop id is read from the context of the thread that runs onMessage; without a
        // non-blank shop id, no counter is touched.
        final LocalServerSpringContext ctx = LocalServerSpringHolder.get();
        if(ObjectUtil.isNull(ctx) || StringUtil.isBlank(ctx.getShopId())){
            return null;
        }

        // One counter is used per third key; a log with third keys [a,b] increments two separate
        // counters that share shop, action, sub key and operation source.
        List<SunfireStatInfo> ret = ListUtil.list(true);
        for (String thirdKey : log.getThirdKey()) {
            // key:shop_id+biz_key+sub_key+third_key+opt_source
            final String key = StringUtil.builder(ctx.getShopId())
                    .append(log.getKey().getCode())
                    .append(log.getSubKey())
                    .append(thirdKey)
                    .append(log.getOptSource())
                    .toString();
            // A missing counter is created and stored on first use, so later logs with the same
            // key add to it.
            SunfireStatInfo statInfo = STAT_LOGS.get(key);
            if(ObjectUtil.isNull(statInfo)){
                statInfo = new SunfireStatInfo(ctx.getShopId(),log.getKey().getCode(),log.getSubKey(),thirdKey,log.getOptSource());
                STAT_LOGS.put(key,statInfo);
            }

            ret.add(statInfo);
        }
        return ret;
    }
}
