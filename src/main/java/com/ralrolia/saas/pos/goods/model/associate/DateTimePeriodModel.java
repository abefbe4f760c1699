/*
 * Describes a dated pricing schedule: a date range as yyyy-MM-dd strings, weekly or daily time
 * slots as HH:mm strings, and a list of per-SKU sell prices. isValid and isEnd test a given date
 * against the range. queryTimePeriod picks the first slot that matches the given moment and wraps
 * it, with the range and prices, in a TimePeriodSpuModel. Weekly slots take precedence: when that
 * list has entries the daily list is never consulted, even if no weekly slot matches.
 */
package com.ralrolia.saas.pos.goods.model.associate;

import com.ralrolia.saas.pos.common.time.DateCompareUtils;
import com.ralrolia.saas.pos.common.time.DateUtils;
import com.ralrolia.saas.pos.common.util.CollectionUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 定时定价模型
 **/
public class DateTimePeriodModel implements Serializable {

    public static final String CYCLE_MENU_NAME_COLUMN = "cycleMenuName";

    /**
     * 开始日期
     */
    private String startDate;

    /**
     * 结束日期
     */
    private String endDate;

    /**
     * 扩展参数
     */
    private Map<String, Object> extMap;

    /**
     * 周循环
     */
    private List<WeekTimePeriodModel> weekTimePeriodModelList;

    /**
     * 天循环
     */
    private List<DayTimePeriodModel> dayTimePeriodProdModelList;

    /**
     * 时段价
     */
    private List<TimePeriodPriceModel> timePeriodPriceModelList;

    /**
     * Parses both bounds with yyyy-MM-dd on every call and asks DateCompareUtils.inDays whether
     * currentDate lies between them, so both strings must be in that format.
     */
    public boolean isValid(Date currentDate){
        return DateCompareUtils.inDays(currentDate, DateUtils.parseDate(startDate, "yyyy-MM-dd"), DateUtils.parseDate(endDate, "yyyy-MM-dd"));
    }

    /**
     * True when the day of currentDate is after the parsed endDate, as judged by
     * DateCompareUtils.afterDay; startDate plays no part here.
     */
    public boolean isEnd(Date currentDate){
        return DateCompareUtils.afterDay(DateUtils.toCalendar(currentDate), DateUtils.toCalendar(DateUtils.parseDate(endDate, "yyyy-MM-dd")));
    }

    public TimePeriodSpuModel queryTimePeriod(Date currentDate){
        if(CollectionUtil.isNotEmpty(weekTimePeriodModelList)){
            // The weekday integer must use the same numbering as the values stored in each weekly
            // slot's weeks collection, or no slot will ever match.
            int dayNum = DateCompareUtils.formatWeekInteger(currentDate);
            for(WeekTimePeriodModel weekTimePeriod : weekTimePeriodModelList){
                // A slot matches only when its weekday set holds dayNum and the time falls within
                // its HH:mm start and end at minute precision; list order decides which of two
                // overlapping slots wins.
                if(weekTimePeriod.getWeeks().contains(dayNum) &&
                        DateCompareUtils.inTimePreciseMin(currentDate, DateUtils.parseDate(weekTimePeriod.getStartTime(), "HH:mm"), DateUtils.parseDate(weekTimePeriod.getEndTime(), "HH:mm"))){
                    return buildTimePeriodSpuModel(weekTimePeriod);
                }
            }
            // No weekly slot matched, so null is returned here without falling back to the daily
            // slots.
            return null;
        }

        if(CollectionUtil.isNotEmpty(dayTimePeriodProdModelList)){
            for(DayTimePeriodModel dayTimePeriodModel : dayTimePeriodProdModelList){
                // Daily slots ignore the weekday and match on time of day alone.
                if(DateCompareUtils.inTimePreciseMin(currentDate, DateUtils.parseDate(dayTimePeriodModel.getStartTime(), "HH:mm"), DateUtils.parseDate(dayTimePeriodModel.getEndTime(), "HH:mm"))){
                    return buildTimePeriodSpuModel(dayTimePeriodModel);
                }
            }
            return null;
        }
        // Both slot lists are null or empty, so there is no active slot.
        return null;
    }

    /**
     * Combines the matched slot's start and end times with this model's date range and passes this
     * model's price list to the new TimePeriodSpuModel.
     */
    private TimePeriodSpuModel buildTimePeriodSpuModel(ITimePeriod timePeriod){
        return new TimePeriodSpuModel(startDate, endDate, timePeriod.getStartTime(), timePeriod.getEndTime(), timePeriodPriceModelList);
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Map<String, Object> getExtMap() {
        return extMap;
    }

    public List<WeekTimePeriodModel> getWeekTimePeriodModelList() {
        return weekTimePeriodModelList;
    }

    public List<DayTimePeriodModel> getDayTimePeriodProdModelList() {
        return dayTimePeriodProdModelList;
    }

    public List<TimePeriodPriceModel> getTimePeriodPriceModelList() {
        return timePeriodPriceModelList;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExtMap(Map<String, Object> extMap) {
        this.extMap = extMap;
    }

    public void setWeekTimePeriodModelList(List<WeekTimePeriodModel> weekTimePeriodModelList) {
        this.weekTimePeriodModelList = weekTimePeriodModelList;
    }

    public void setDayTimePeriodProdModelList(List<DayTimePeriodModel> dayTimePeriodProdModelList) {
        this.dayTimePeriodProdModelList = dayTimePeriodProdModelList;
    }

    public void setTimePeriodPriceModelList(List<TimePeriodPriceModel> timePeriodPriceModelList) {
        this.timePeriodPriceModelList = timePeriodPriceModelList;
    }
}
