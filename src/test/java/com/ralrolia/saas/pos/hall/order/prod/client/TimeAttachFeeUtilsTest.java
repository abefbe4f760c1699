/*
 * Checks two builders in TimeAttachFeeUtils. The first turns a running time fee on an attach fee
 * into display strings: the amount, the start time, the billed and paused durations, the pause
 * list and the fee segments. The second turns a time-fee rule plus the fee's effective-time
 * setting into a title, one line per charge period and per addition period, the free-time rules,
 * and the valid dates and weekdays. Durations are held in seconds and money in cents or BigDecimal
 * yuan. Both print with trailing zeros and leftover seconds dropped.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.common.DatePeriodDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.common.EffectiveTimeRuleDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeDurationTierRuleDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeOutOfLadderRuleDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeTieredChargeRuleDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeTimeBasedChargeRuleDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeTimeEffectiveRuleDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeTimePeriodDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeTimeRuleDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ExtraAdditionInfoDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ExtraAdditionTimePeriodDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.attachfee.TimeFeeInvalidTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.attach.AttacheFeeInvalidTimeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.attach.TimeAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.attach.TimeAttacheFeeDetailDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.attach.FeeDetailDescDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.attach.TimeFeeDetailDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.attach.TimeFeeRuleDetailDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.utils.TimeAttachFeeUtils;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * TimeAttachFeeUtils: the detail of a running time-based service fee, and the text of its rule.
 */
class TimeAttachFeeUtilsTest {

    @Test
    void describesATimedServiceFee() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        AttacheFeeInvalidTimeDTO pause = new AttacheFeeInvalidTimeDTO();
        pause.setStartTime(f.parse("2024-06-01 12:10:00"));
        pause.setEndTime(f.parse("2024-06-01 12:25:30"));
        pause.setDetailType(TimeFeeInvalidTypeEnum.PAUSE.getCode());
        TimeAttacheFeeDetailDTO segment = new TimeAttacheFeeDetailDTO();
        segment.setStartTime("12:00");
        segment.setEndTime("13:00");
        segment.setDetailDesc("每1小时¥30");

        TimeAttachFeeDTO time = new TimeAttachFeeDTO();
        time.setStartTime(f.parse("2024-06-01 12:00:00"));
        time.setValidTotalTime(3725);
        // Both totals are in seconds. 3725 is 1 hour, 2 minutes and 5 seconds and prints as
        // 1小时2分钟; 930 is 15.5 minutes and prints as 15分钟.
        time.setInvalidTotalTime(930);
        // The null entry is skipped, so only the pause shows in the list.
        time.setInvalidTimeList(Arrays.asList(pause, null));
        time.setTimeFeeDetailList(Collections.singletonList(segment));
        PosOrderAttachFeeDTO fee = new PosOrderAttachFeeDTO();
        // 4550 cents prints as 45.5, with the trailing zero dropped.
        fee.setAttachTotalFee(4550L);
        fee.setTimeAttachFee(time);

        TimeFeeDetailDTO detail = TimeAttachFeeUtils.buildTimeAttacheFeeDetail(fee);

        assertEquals("45.5", detail.getFeeAmountStr());
        assertEquals("2024/06/01 12:00:00", detail.getStartTimeStr());
        assertEquals("1小时2分钟", detail.getFeeTotalTimeStr());
        assertEquals("15分钟", detail.getInvalidTotalTime());
        // A pause prints its full start stamp, only the time of its end, and a suffix taken from
        // its detail type.
        assertEquals(Collections.singletonList("2024/06/01 12:10:00-12:25:30(暂停计时)"), detail.getInvalidTimeList());
        // The segment's start and end strings are joined with a spaced hyphen.
        assertEquals("12:00 - 13:00", detail.getFeeDetailList().get(0).getFeeTimeRange());
    }

    @Test
    void describesATieredRuleWithAnAdditionPeriod() {
        AdditionalFeeDurationTierRuleDTO first = new AdditionalFeeDurationTierRuleDTO();
        // 5400 seconds prints as 1小时30分钟, and the price 50.00 prints as ¥50.
        first.setDuration(5400);
        first.setPrice(new BigDecimal("50.00"));
        AdditionalFeeTimeBasedChargeRuleDTO after = new AdditionalFeeTimeBasedChargeRuleDTO();
        after.setDurationUnit(1800);
        // Past the last tier, each 1800 seconds (30分钟) costs 10.50, printed as ¥10.5.
        after.setPriceUnit(new BigDecimal("10.50"));
        AdditionalFeeOutOfLadderRuleDTO outOfLadder = new AdditionalFeeOutOfLadderRuleDTO();
        outOfLadder.setChargeRule("TIME_BASED");
        outOfLadder.setTimeBasedChargeRule(after);
        AdditionalFeeTieredChargeRuleDTO tiered = new AdditionalFeeTieredChargeRuleDTO();
        // The null tier is skipped.
        tiered.setDurationTier(Arrays.asList(first, null));
        tiered.setOutOfLadderRule(outOfLadder);
        // RECHARGE adds a sentence saying billing restarts after the period's own start time,
        // 10:00.
        tiered.setRuleAfterPeriodLoop("RECHARGE");
        AdditionalFeeTimePeriodDTO period = new AdditionalFeeTimePeriodDTO();
        period.setStartTime("10:00");
        period.setEndTime("22:00");
        period.setChargeRule("TIERED");
        period.setTieredChargeRule(tiered);

        ExtraAdditionTimePeriodDTO night = new ExtraAdditionTimePeriodDTO();
        night.setStartTime("22:00");
        night.setEndTime("23:59");
        // 1800 seconds per addition at 5.00 gives 每30分钟加收¥5.
        night.setAdditionTime(1800L);
        night.setAmount(new BigDecimal("5.00"));
        ExtraAdditionInfoDTO addition = new ExtraAdditionInfoDTO();
        addition.setAdditionRule("ADDITION");
        addition.setAdditionTimePeriods(Collections.singletonList(night));
        // 600 seconds becomes the 10分钟 threshold in the addition rule sentence.
        addition.setAdditionEffectRule(600L);

        AdditionalFeeTimeEffectiveRuleDTO effective = new AdditionalFeeTimeEffectiveRuleDTO();
        // 900 seconds becomes the 15分钟 free time of the first charge period.
        effective.setFirstChargePeriodFreeTime(900);
        AdditionalFeeTimeRuleDTO rule = new AdditionalFeeTimeRuleDTO();
        rule.setTimeType("OPEN_TABLE_DELAY");
        // 150 seconds is 2.5 minutes, and the title shows 2分钟, so the delay is floored to whole
        // minutes.
        rule.setTimeDelay(150L);
        rule.setTimePeriod(Collections.singletonList(period));
        rule.setAdditionInfo(addition);
        rule.setEffectiveRule(effective);

        DatePeriodDTO dates = new DatePeriodDTO();
        dates.setStartDate("2024-06-01");
        dates.setEndDate("2024-12-31");
        EffectiveTimeRuleDTO when = new EffectiveTimeRuleDTO();
        when.setEffectiveDate(dates);
        // Weekday codes 6 and 7 print as 周六、周日.
        when.setEffectiveWeeks(Arrays.asList(6, 7));
        AdditionalFeeDTO setting = new AdditionalFeeDTO();
        setting.setEffectiveTimeType("CUSTOM");
        setting.setEffectiveTimeRule(when);

        TimeFeeRuleDetailDTO detail = TimeAttachFeeUtils.buildTimeFeeRuleDetail(rule, setting);

        assertEquals("开台后2分钟开始计时，允许手动开始计时", detail.getRuleTitle());
        assertEquals(Arrays.asList(
                "10:00-22:00 开始1小时30分钟¥50；随后每30分钟¥10.5；10:00后重新计费。",
                "22:00-23:59 每30分钟加收¥5"),
                detail.getFeeRuleList().stream().map(d -> d.getFeeTimeRange() + " " + d.getFeeDetailDesc()).collect(Collectors.toList()));
        assertEquals(Arrays.asList("首个计费段不足15分钟免费，达到后按整个计费段计费。",
                "后续计费段开始计时即按整个计费段计费。加收时段不足10分钟不加收，达到后按整个计费段加收。"), detail.getValidRuleList());
        // The start and end dates are joined with a single hyphen, exactly as given.
        assertEquals("2024-06-01-2024-12-31", detail.getValidDateStr());
        assertEquals("周六、周日", detail.getValidWeekStr());
    }
}
