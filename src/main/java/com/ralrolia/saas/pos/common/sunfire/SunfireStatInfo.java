/*
 * Accumulates success and failure counts and summed response times for one key/subKey/thirdKey
 * combination and reports them as up to two aggregated SunfireLogs. Each add either counts the
 * record into the current window or triggers a flush. The window closes when a record's ts is 15
 * minutes or more past the window start, or when the ts falls in a different hour bucket.
 * pushCloudAndReset emits the success log, then the failure log, skipping any side with nothing
 * recorded, and then opens a new window at the current time.
 */
package com.ralrolia.saas.pos.common.sunfire;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.component.log.enums.StatusEnum;

import java.text.Format;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.FastDateFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 用于盒子上的聚合统计
 */
class SunfireStatInfo {

    private static final Logger LOGGER = LoggerFactory.getLogger("DEFAULT");

    /**
     * 常规上传数据时间限制点，15分钟
     */
    public static final long UPLOAD_LIMIT_MS = TimeUnit.MINUTES.toMillis(15L);
    /**
     * Hour-level bucket key: two timestamps share a period only when their date and hour match,
     * e.g. 10:05 and 10:59 on the same day.
     */
    private static final Format DATE_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd HH");

    /**
     * 商户ID
     */
    private String shopId;

    /**
     * 同bizGroup
     */
    private String key;

    /**
     * 同bizCategory
     */
    private String subKey;

    /**
     * 同bizProperty
     */
    private String thirdKey;

    /**
     * 来源
     */
    private String optSource;


    /**
     * Running totals for the current window; the rt fields hold summed rt, not averages.
     */
    private Long okCnt;
    private Long failCnt;
    private Long failRt;
    private Long okRt;
    /**
     * Window start in epoch millis and its hour bucket string; both are set together by resetStat.
     */
    private long startMs;
    private String period;

    public SunfireStatInfo(String shopId,
                                    String key,
                                    String subKey,
                                    String thirdKey,
                                    String optSource) {
        this.shopId = shopId;
        this.key = key;
        this.subKey = subKey;
        this.thirdKey = thirdKey;
        this.optSource = optSource;
        // Opens the first window at construction time with zeroed totals.
        resetStat();
    }

    public void add(SunfireStatLog statLog) {
        // Stays true for a null statLog, which therefore takes the count-then-flush path and acts
        // as a forced flush.
        boolean samePeriod = true;
        if (ObjectUtil.isNotNull(statLog)) {
            // 根据log携带的ts判断是否单日志上传时间超过15分钟
            boolean timeout = isTimeout(statLog.getTs());

            // 根据log携带的ts判断是否跨小时，每小时单独上传一次
            String logPeriod = DATE_FORMAT.format(statLog.getTs());
            samePeriod = StringUtil.equals(period, logPeriod);
            // Example: the window starts at 10:00 and a log has ts 10:20, which is 20 minutes on.
            // That is a timeout within the same hour, so the log is counted and then flushed. A
            // log at 11:02 changes the period instead, so the 10 o'clock totals are flushed first
            // and the log opens the new window.
            if (!timeout && samePeriod) {
                increment(statLog);
                return;
            }
        }

        if (samePeriod) {
            // 未跨小时（含statLog为NULL）：先计入再上报；跨小时：先上报上一小时的数据再计入
            increment(statLog);
            pushCloudAndReset();
        } else {
            pushCloudAndReset();
            increment(statLog);
        }
    }

    /**
     * Measures against the window start, not the wall clock; ts must be non-null, and a ts before
     * startMs gives a negative gap and never times out.
     */
    private boolean isTimeout(Long logTs) {
        return logTs - startMs >= UPLOAD_LIMIT_MS;
    }

    public void pushCloudAndReset() {
        // 成功
        SunfireLog sunfireLog = convertSunfireLog(StatusEnum.Y);
        if (ObjectUtil.isNotNull(sunfireLog)) {
            SunfireLoggerUtil.info(sunfireLog, null);
        }

        // 失败
        sunfireLog = convertSunfireLog(StatusEnum.N);
        if (ObjectUtil.isNotNull(sunfireLog)) {
            SunfireLoggerUtil.info(sunfireLog, null);
        }

        // 上报后重置统计值
        resetStat();
    }


    /**
     * Returns null when both the summed rt and the count for the chosen status are zero or less,
     * so an empty side produces no log.
     */
    private SunfireLog convertSunfireLog(StatusEnum status) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction("AGG_" + SunfireActionEnum.BIZ_STAT.getCode());
        sunfireLog.setBizGroup(key);
        sunfireLog.setBizCategory(subKey);
        sunfireLog.setBizProperty(thirdKey);

        Long rt = okRt;
        Long count = okCnt;
        if (ObjectUtil.equals(status, StatusEnum.N)) {
            rt = failRt;
            count = failCnt;
        }
        if (rt <= 0 && count <= 0) {
            return null;
        }

        sunfireLog.setStatus(status.getCode());
        sunfireLog.setRt(String.valueOf(rt));
        // bizExtra1 carries the count and bizExtra2 the hour bucket, because rt already holds the
        // summed time.
        sunfireLog.setBizExtra1(String.valueOf(count));
        sunfireLog.setBizExtra2(period);

        sunfireLog.setLogLevel(MonitorLevelEnum.IGNORE.name());

        return sunfireLog;
    }

    private void increment(SunfireStatLog statLog) {
        if (ObjectUtil.isNull(statLog)) {
            return;
        }
        // status and rt must be non-null, since status is dereferenced and rt is unboxed. Two
        // successes with rt 30 and 50 give okCnt 2 and okRt 80.
        if (statLog.getStatus().isSuccess()) {
            okCnt++;
            okRt += statLog.getRt();
        } else {
            failCnt++;
            failRt += statLog.getRt();
        }
    }

    private void resetStat() {
        okCnt = 0L;
        failCnt = 0L;
        okRt = 0L;
        failRt = 0L;
        // The new period comes from the current time, not from the ts of the log that triggered
        // the flush.
        startMs = System.currentTimeMillis();
        period = DATE_FORMAT.format(startMs);
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getKey() {
        return this.key;
    }

    public String getSubKey() {
        return this.subKey;
    }

    public String getThirdKey() {
        return this.thirdKey;
    }

    public String getOptSource() {
        return this.optSource;
    }

    public Long getOkCnt() {
        return this.okCnt;
    }

    public Long getFailCnt() {
        return this.failCnt;
    }

    public Long getFailRt() {
        return this.failRt;
    }

    public Long getOkRt() {
        return this.okRt;
    }

    public long getStartMs() {
        return this.startMs;
    }

    public String getPeriod() {
        return this.period;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSubKey(String subKey) {
        this.subKey = subKey;
    }

    public void setThirdKey(String thirdKey) {
        this.thirdKey = thirdKey;
    }

    public void setOptSource(String optSource) {
        this.optSource = optSource;
    }

    public void setOkCnt(Long okCnt) {
        this.okCnt = okCnt;
    }

    public void setFailCnt(Long failCnt) {
        this.failCnt = failCnt;
    }

    public void setFailRt(Long failRt) {
        this.failRt = failRt;
    }

    public void setOkRt(Long okRt) {
        this.okRt = okRt;
    }

    public void setStartMs(long startMs) {
        this.startMs = startMs;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    @Override
    public String toString() {
        return "SunfireStatInfo(super=" + super.toString() + ", shopId=" + this.getShopId() + ", key=" + this.getKey() + ", subKey=" + this.getSubKey() + ", thirdKey=" + this.getThirdKey() + ", optSource=" + this.getOptSource() + ", okCnt=" + this.getOkCnt() + ", failCnt=" + this.getFailCnt() + ", failRt=" + this.getFailRt() + ", okRt=" + this.getOkRt() + ", startMs=" + this.getStartMs() + ", period=" + this.getPeriod() + ")";
    }
}
