/*
 * Turns timed service-fee data into display strings. buildTimeAttacheFeeDetail reads the time fee
 * recorded on an order attach fee and fills a TimeFeeDetailDTO with the amount, start time, billed
 * and invalid durations, invalid intervals and per-segment lines. buildTimeFeeRuleDetail turns a
 * configured time-fee rule and its fee settings into a TimeFeeRuleDetailDTO. That DTO holds a
 * timing title, one line per charge period, one line per surcharge period, two free-time sentences
 * and the effective dates and weekdays. Period text comes from buildTimeFeeRuleDesc, which
 * branches on the charge rule code (time-based, tiered, flat rate), and surcharge text comes from
 * buildAddFeeRuleDesc. Durations are seconds, turned into minutes and hours by integer division or
 * by TimeUtils.transSecondsTime; prices are BigDecimal rendered with
 * stripTrailingZeros().toPlainString().
 */
package com.ralrolia.saas.pos.hall.order.prod.client.utils;

import com.ralrolia.saas.business.model.common.enums.extracharge.ExtraAdditionRuleEnum;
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
import com.ralrolia.saas.pos.base.settings.enums.setting.excharge.ExtraChargeTieredAfterPeriodRuleEnum;
import com.ralrolia.saas.pos.base.settings.enums.setting.excharge.ExtraChargeTimeChargeRuleEnum;
import com.ralrolia.saas.pos.base.settings.enums.setting.excharge.ExtraChargeTimeTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.attachfee.TimeFeeInvalidTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.attach.AttacheFeeInvalidTimeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.attach.TimeAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.attach.TimeAttacheFeeDetailDTO;
import org.apache.commons.lang3.time.DateFormatUtils;
import com.ralrolia.saas.pos.common.util.AmountUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.attach.FeeDetailDescDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.attach.TimeFeeDetailDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.attach.TimeFeeRuleDetailDTO;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 计时服务费工具类
 *
 **/
public class TimeAttachFeeUtils {

    /**
     * Named logger shared by both builders; it is used only for the info messages written when
     * their main input is missing.
     */
    private static final Logger log = LoggerFactory.getLogger("ORDER_MODULE");

    /**
     * 构建计时服务费详情
     *
     * @param cartAttachFeeModel
     * @return
     */
    public static TimeFeeDetailDTO buildTimeAttacheFeeDetail(PosOrderAttachFeeDTO cartAttachFeeModel) {
        // cartAttachFeeModel is dereferenced straight away, so callers must pass a non-null model.
        TimeAttachFeeDTO timeAttachFee = cartAttachFeeModel.getTimeAttachFee();

        TimeFeeDetailDTO detailDTO = new TimeFeeDetailDTO();
        // With no recorded time fee, an empty DTO with every field unset is returned rather than
        // null.
        if (timeAttachFee == null) {
            LoggerAsynUtil.info(log, "计时服务费详情为空，无法计算详情信息");
            return detailDTO;
        }

        // 服务费
        detailDTO.setFeeAmountStr(AmountUtil.fen2Yuan(cartAttachFeeModel.getAttachTotalFee()));
        // 开台时间
        if (null != timeAttachFee.getStartTime()) {
            // The start time is formatted with the full date; when it is absent the start string
            // stays unset.
            detailDTO.setStartTimeStr(DateFormatUtils.format(timeAttachFee.getStartTime(), "yyyy/MM/dd HH:mm:ss"));
        }
        // 计费时间展示
        detailDTO.setFeeTotalTimeStr(timeAttachFee.getValidTotalTime() > 0 ? TimeUtils.transSecondsTime(timeAttachFee.getValidTotalTime()) : "0");
        // 计时异常标识
        detailDTO.setTimeExceptionFlag(timeAttachFee.getTimeExceptionFlag());
        //modified
        detailDTO.setAttachFeeModifyFlag(cartAttachFeeModel.getModifiedFlag());
        //无效时长
        detailDTO.setInvalidTotalTime(timeAttachFee.getInvalidTotalTime() > 0 ? TimeUtils.transSecondsTime(timeAttachFee.getInvalidTotalTime()) : "0");
        // 无效时长区间
        List<String> invalidList = new ArrayList<>();
        // Each invalid interval that has an end time becomes one string of the form
        // start-end(description); intervals without an end time are left out of the list.
        for (AttacheFeeInvalidTimeDTO invalidTime : timeAttachFee.getInvalidTimeList()) {
            if (invalidTime != null && invalidTime.getEndTime() != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(DateFormatUtils.format(invalidTime.getStartTime(), "yyyy/MM/dd HH:mm:ss"));
                sb.append("-");
                // Date.getDay() gives the day of the week, so the end is shortened to HH:mm:ss
                // when both instants fall on the same weekday; otherwise the end carries the full
                // date as well.
                if (invalidTime.getStartTime().getDay() == invalidTime.getEndTime().getDay()) {
                    sb.append(DateFormatUtils.format(invalidTime.getEndTime(), "HH:mm:ss"));
                } else {
                    sb.append(DateFormatUtils.format(invalidTime.getEndTime(), "yyyy/MM/dd HH:mm:ss"));
                }
                sb.append("(");
                // The stored detail type code is mapped through TimeFeeInvalidTypeEnum so that its
                // description appears inside the parentheses.
                TimeFeeInvalidTypeEnum typeEnum = TimeFeeInvalidTypeEnum.getByCode(invalidTime.getDetailType());
                sb.append(typeEnum.getDesc());
                sb.append(")");
                invalidList.add(sb.toString());
            }
        }
        // The list is always set, even when empty, so callers receive an empty list rather than
        // null when there are no intervals.
        detailDTO.setInvalidTimeList(invalidList);

        // 计费时段明细
        List<FeeDetailDescDTO> feeDetailList = new ArrayList<>();
        // Segment details are optional; with none, feeDetailList stays an empty list.
        if (CollectionUtil.isNotEmpty(timeAttachFee.getTimeFeeDetailList())) {
            for (TimeAttacheFeeDetailDTO detailModel : timeAttachFee.getTimeFeeDetailList()) {
                FeeDetailDescDTO descDTO = new FeeDetailDescDTO();
                // Start and end are joined as they are stored, so the range shows whatever text
                // form those values already carry.
                descDTO.setFeeTimeRange(detailModel.getStartTime() + " - " + detailModel.getEndTime());
                descDTO.setFeeDetailDesc(detailModel.getDetailDesc());
                feeDetailList.add(descDTO);
            }
        }
        detailDTO.setFeeDetailList(feeDetailList);

        return detailDTO;
    }

    /**
     * 构建计时服务费规则详情
     *
     * @param timeAttachFeeRule 计时服务费规则
     * @param additionalFeeDTO  服务费配置
     * @return
     */
    public static TimeFeeRuleDetailDTO buildTimeFeeRuleDetail(AdditionalFeeTimeRuleDTO timeAttachFeeRule, AdditionalFeeDTO additionalFeeDTO) {
        // As in the other builder, a missing rule yields an empty DTO instead of null.
        TimeFeeRuleDetailDTO ruleDetailDTO = new TimeFeeRuleDetailDTO();

        if (timeAttachFeeRule == null) {
            LoggerAsynUtil.info(log, "计时服务费规则为空，无法计算规则详情");
            return ruleDetailDTO;
        }

        // 计时模式
        if (StringUtil.equals(ExtraChargeTimeTypeEnum.OPEN_TABLE_IMMEDIATELY.getCode(), timeAttachFeeRule.getTimeType())) {
            ruleDetailDTO.setRuleTitle("开台即计时");
        } else if (StringUtil.equals(ExtraChargeTimeTypeEnum.OPEN_TABLE_DELAY.getCode(), timeAttachFeeRule.getTimeType())) {
            // The delay is stored in seconds and longValue()/60 truncates to whole minutes, e.g.
            // 150 seconds is shown as 2 minutes.
            ruleDetailDTO.setRuleTitle("开台后" + timeAttachFeeRule.getTimeDelay().longValue() / 60 + "分钟开始计时，允许手动开始计时");
        } else if (StringUtil.equals(ExtraChargeTimeTypeEnum.MANUAL.getCode(), timeAttachFeeRule.getTimeType())) {
            // A time type matching none of the three codes leaves the title unset.
            ruleDetailDTO.setRuleTitle("手动开始计时");
        }


        // 计时服务费规则明细
        ruleDetailDTO.setFeeRuleList(new ArrayList<>());
        // Each configured charge period adds one line in configuration order, and surcharge lines
        // are appended after all of them.
        for (AdditionalFeeTimePeriodDTO periodDTO : timeAttachFeeRule.getTimePeriod()) {
            FeeDetailDescDTO detailDescDTO = new FeeDetailDescDTO();
            detailDescDTO.setFeeTimeRange(periodDTO.getStartTime() + "-" + periodDTO.getEndTime());
            // buildTimeFeeRuleDesc returns null for an unknown charge rule, and that null is
            // stored as the line's description.
            String desc = buildTimeFeeRuleDesc(periodDTO);
            detailDescDTO.setFeeDetailDesc(desc);
            ruleDetailDTO.getFeeRuleList().add(detailDescDTO);
        }

        // 加收时段明细
        ExtraAdditionInfoDTO additionalInfo = timeAttachFeeRule.getAdditionInfo();
        // Surcharge lines are added only when addition info exists, its rule equals the ADDITION
        // code and it has at least one period. The same flag decides below whether a surcharge
        // sentence is added.
        boolean hasAddRule = additionalInfo != null
                && StringUtil.equals(ExtraAdditionRuleEnum.ADDITION.getCode(), additionalInfo.getAdditionRule())
                && CollectionUtil.isNotEmpty(additionalInfo.getAdditionTimePeriods());
        if (hasAddRule) {
            for (ExtraAdditionTimePeriodDTO periodDTO : additionalInfo.getAdditionTimePeriods()) {
                FeeDetailDescDTO detailDescDTO = new FeeDetailDescDTO();
                detailDescDTO.setFeeTimeRange(periodDTO.getStartTime() + "-" + periodDTO.getEndTime());
                // A null surcharge period yields a null description from buildAddFeeRuleDesc.
                String desc = buildAddFeeRuleDesc(periodDTO);
                detailDescDTO.setFeeDetailDesc(desc);
                ruleDetailDTO.getFeeRuleList().add(detailDescDTO);
            }
        }

        // 生效时间
        AdditionalFeeTimeEffectiveRuleDTO effectiveRule = timeAttachFeeRule.getEffectiveRule();
        StringBuilder firstRule = new StringBuilder();
        // Free time is in seconds, and zero or less means any use bills the whole segment; e.g.
        // 600 renders as "不足10分钟免费".
        if (effectiveRule.getFirstChargePeriodFreeTime() <= 0) {
            firstRule.append("首个计费段开始计时即按整个计费段计费。");
        } else {
            firstRule.append("首个计费段不足").append(effectiveRule.getFirstChargePeriodFreeTime() / 60).append("分钟免费，达到后按整个计费段计费。");
        }
        StringBuilder subRule = new StringBuilder();
        if (effectiveRule.getSubsequentChargePeriodFreeTime() <= 0) {
            subRule.append("后续计费段开始计时即按整个计费段计费。");
        } else {
            subRule.append("后续计费段不足").append(effectiveRule.getSubsequentChargePeriodFreeTime() / 60).append("分钟免费，达到后按整个计费段计费。");
        }
        // The surcharge sentence is appended to the subsequent-segment text rather than added as a
        // third entry, so the list always has exactly two entries.
        if (hasAddRule) {
            // A null surcharge threshold and a zero threshold give the same wording.
            if (additionalInfo.getAdditionEffectRule() == null || additionalInfo.getAdditionEffectRule().longValue() == 0) {
                subRule.append("加收时段开始计时即按整个计费段加收");
            } else {
                subRule.append("加收时段不足").append(additionalInfo.getAdditionEffectRule().longValue() / 60).append("分钟不加收，达到后按整个计费段加收。");
            }
        }
        // ImmutableList.of rejects null elements, which is not a risk here because both builders
        // always hold text.
        ruleDetailDTO.setValidRuleList(ImmutableList.of(firstRule.toString(), subRule.toString()));

        // 生效日期和星期
        if (additionalFeeDTO != null) {
            // The "ALL" type means permanently effective on every weekday.
            if (StringUtil.equals(additionalFeeDTO.getEffectiveTimeType(), "ALL")) {
                ruleDetailDTO.setValidDateStr("永久生效");
                ruleDetailDTO.setValidWeekStr("全部");
            } else if (additionalFeeDTO != null && additionalFeeDTO.getEffectiveTimeRule() != null) {
                // Dates come from the rule's effective date range, and the date text stays unset
                // when there is none; weekdays are rendered by TimeUtils.buildWeekDesc.
                EffectiveTimeRuleDTO timeRule = additionalFeeDTO.getEffectiveTimeRule();
                if (timeRule.getEffectiveDate() != null) {
                    ruleDetailDTO.setValidDateStr(timeRule.getEffectiveDate().getStartDate() + "-" + timeRule.getEffectiveDate().getEndDate());
                }
                String weedStr = TimeUtils.buildWeekDesc(timeRule.getEffectiveWeeks());
                ruleDetailDTO.setValidWeekStr(weedStr);
            } else {
                // With neither "ALL" nor a rule, both fields get a dash. When additionalFeeDTO
                // itself is null, both fields stay unset.
                ruleDetailDTO.setValidDateStr("-");
                ruleDetailDTO.setValidWeekStr("-");
            }
        }

        return ruleDetailDTO;
    }

    /**
     * 构建加收时段规则明细
     * 每30分钟加收¥50
     * @param periodDTO
     * @return
     */
    private static String buildAddFeeRuleDesc(ExtraAdditionTimePeriodDTO periodDTO) {
        // A null period gives a null description rather than an error text.
        if (periodDTO == null) {
            return null;
        }

        // A null additionTime counts as zero, so it produces the same configuration-error text as
        // an explicit 0.
        long durationUnit = periodDTO.getAdditionTime() == null ? 0 : periodDTO.getAdditionTime().longValue();
        if (durationUnit == 0) {
            return "加收计费配置错误，计费时长配置为0";
        }

        StringBuilder timeBaseDesc = new StringBuilder();
        timeBaseDesc.append("每");
        String timeDesc = TimeUtils.transSecondsTime(durationUnit);
        timeBaseDesc.append(timeDesc);
        timeBaseDesc.append("加收" + "¥");
        // A null amount is shown as 0; e.g. an amount of 50.00 renders as "50" after stripping
        // trailing zeros.
        BigDecimal amount = periodDTO.getAmount() == null ? BigDecimal.ZERO : periodDTO.getAmount();
        timeBaseDesc.append(amount.stripTrailingZeros().toPlainString());

        return timeBaseDesc.toString();
    }

    /**
     * 构建计费段规则描述
     *
     * @param periodDTO
     * @return
     */
    public static String buildTimeFeeRuleDesc(AdditionalFeeTimePeriodDTO periodDTO) {
        // 时长(单位)计费
        if (StringUtil.equals(ExtraChargeTimeChargeRuleEnum.TIME_BASED.getCode(), periodDTO.getChargeRule())) {
            // The unit is in seconds, and a zero unit returns error text instead of a price line.
            long durationUnit = periodDTO.getTimeBasedChargeRule().getDurationUnit();
            if (durationUnit == 0) {
                return "时长计费配置错误，计费时长配置为0";
            }

            StringBuilder timeBaseDesc = new StringBuilder();
            timeBaseDesc.append("每");
            String timeDesc = TimeUtils.transSecondsTime(durationUnit);
            timeBaseDesc.append(timeDesc);
            timeBaseDesc.append("¥");
            // Trailing zeros are dropped, e.g. 12.50 renders as "12.5".
            timeBaseDesc.append(periodDTO.getTimeBasedChargeRule().getPriceUnit().stripTrailingZeros().toPlainString());
            return timeBaseDesc.toString();
        }

        // 阶梯计费
        if (StringUtil.equals(ExtraChargeTimeChargeRuleEnum.TIERED.getCode(), periodDTO.getChargeRule())) {
            AdditionalFeeTieredChargeRuleDTO tieredChargeRule = periodDTO.getTieredChargeRule();
            StringBuilder tieredChargeDesc = new StringBuilder();

            // 阶梯计费
            int index = 0;
            // Tiers are listed in order; null entries are skipped before index is incremented, so
            // the first non-null tier always gets the "开始" prefix.
            for (AdditionalFeeDurationTierRuleDTO ruleDTO : tieredChargeRule.getDurationTier()) {
                if (ruleDTO == null) {
                    continue;
                }
                // Integer division drops leftover seconds, e.g. 5400 seconds gives 90 minutes,
                // which is 1 hour 30 minutes; a tier under 60 seconds shows no duration text at
                // all.
                long totalMinute = ruleDTO.getDuration() / 60;
                long hour = totalMinute / 60;
                long minute = totalMinute % 60;
                // The post-increment checks the old value, so only the first printed tier gets
                // "开始" and every later one gets "；随后".
                if (index++ == 0) {
                    tieredChargeDesc.append("开始");
                } else {
                    tieredChargeDesc.append("；随后");
                }

                if (hour > 0) {
                    tieredChargeDesc.append(hour);
                    tieredChargeDesc.append("小时");
                }
                if (minute > 0) {
                    tieredChargeDesc.append(minute);
                    tieredChargeDesc.append("分钟");
                }
                tieredChargeDesc.append("¥");
                tieredChargeDesc.append(ruleDTO.getPrice().stripTrailingZeros().toPlainString());
            }
            // This separator is appended even when no tier was printed.
            tieredChargeDesc.append("；");

            // 超过阶梯后是否继续计费
            AdditionalFeeOutOfLadderRuleDTO outOfLadderRule = tieredChargeRule.getOutOfLadderRule();
            // When billing stops after the last tier, the time-based rule is not read.
            if (!outOfLadderRule.isChargeFee()) {
                tieredChargeDesc.append("超过后不再计费；");
            } else {
                // 计费规则
                AdditionalFeeTimeBasedChargeRuleDTO timeBasedChargeRule = outOfLadderRule.getTimeBasedChargeRule();
                // Uses the same seconds-to-hours-and-minutes split as the tiers, e.g. 1800 seconds
                // shows as "随后每30分钟".
                long totalMinute = timeBasedChargeRule.getDurationUnit() / 60;
                long hour = totalMinute / 60;
                long minute = totalMinute % 60;

                tieredChargeDesc.append("随后每");
                if (hour > 0) {
                    tieredChargeDesc.append(hour);
                    tieredChargeDesc.append("小时");
                }
                if (minute > 0) {
                    tieredChargeDesc.append(minute);
                    tieredChargeDesc.append("分钟");
                }
                tieredChargeDesc.append("¥");
                tieredChargeDesc.append(timeBasedChargeRule.getPriceUnit().stripTrailingZeros().toPlainString());
                tieredChargeDesc.append("；");
            }
            // 超过阶梯后是否重置一阶计费
            if (StringUtil.equals(ExtraChargeTieredAfterPeriodRuleEnum.RECHARGE.getCode(), tieredChargeRule.getRuleAfterPeriodLoop())) {
                tieredChargeDesc.append(periodDTO.getStartTime());
                tieredChargeDesc.append("后重新计费。");
            }
            return tieredChargeDesc.toString();
        }

        // 一口价计费
        if (StringUtil.equals(ExtraChargeTimeChargeRuleEnum.FLAT_RATE.getCode(), periodDTO.getChargeRule())) {
            // A flat-rate period is described by its single price, with no duration.
            return "一口价¥" + periodDTO.getFlatRateChargeRule().getPrice().stripTrailingZeros().toPlainString();
        }

        // Charge rule codes other than the three handled above give null.
        return null;
    }

}
