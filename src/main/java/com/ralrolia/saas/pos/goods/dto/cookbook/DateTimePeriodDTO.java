/*
 * Groups a product's sale schedule: start and end dates, a cycle menu name, weekly sale periods,
 * specific-day periods and time-period prices. The dates are raw strings, so no format or
 * start-before-end order is checked here, and each list stays null until set. The class implements
 * Serializable, so Java serialization of a populated instance succeeds only if the list
 * implementations and their elements are serializable too. No serialVersionUID is declared, so the
 * runtime derives one from the class shape.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.io.Serializable;
import java.util.List;

/**
 * @Decription  销售规则
 */
public class DateTimePeriodDTO implements Serializable {

    /**在售日期开始时间*/
    private String startDate;

    /**在售日期结束时间*/
    private String endDate;

    /** 周期循环菜单名称（eg:套餐/套餐1/周期菜单3）  */
    private String cycleMenuName;

    /**
     * 售卖时间
     * */
    private List<WeekTimePeriodDTO> weekTimePeriodList;

    /**
     * 特定时间生效
     * */
    private List<DayTimePeriodDTO> dayTimePeriodProdList;


    /**
     * 时段价
     * */
    private List<TimePeriodPriceDTO> timePeriodPriceList;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<WeekTimePeriodDTO> getWeekTimePeriodList() {
        return weekTimePeriodList;
    }

    public void setWeekTimePeriodList(List<WeekTimePeriodDTO> weekTimePeriodList) {
        this.weekTimePeriodList = weekTimePeriodList;
    }

    public List<DayTimePeriodDTO> getDayTimePeriodProdList() {
        return dayTimePeriodProdList;
    }

    public void setDayTimePeriodProdList(List<DayTimePeriodDTO> dayTimePeriodProdList) {
        this.dayTimePeriodProdList = dayTimePeriodProdList;
    }

    public List<TimePeriodPriceDTO> getTimePeriodPriceList() {
        return timePeriodPriceList;
    }

    public void setTimePeriodPriceList(List<TimePeriodPriceDTO> timePeriodPriceList) {
        this.timePeriodPriceList = timePeriodPriceList;
    }

    public String getCycleMenuName() {
        return cycleMenuName;
    }

    public void setCycleMenuName(String cycleMenuName) {
        this.cycleMenuName = cycleMenuName;
    }
}
