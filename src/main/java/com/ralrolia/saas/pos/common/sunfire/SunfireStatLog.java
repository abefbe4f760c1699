/*
 * Builder-made stat record that callers fill for each business event; SunfireLoggerUtil either
 * aggregates it or expands it into one SunfireLog per thirdKey element.
 */
package com.ralrolia.saas.pos.common.sunfire;

import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.component.log.enums.StatusEnum;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Leave ts unset, because memStatInfo stamps it with the current time. A null or empty thirdKey is
 * replaced by a one-element placeholder. status must be set, since both aggregation and logging
 * read it.
 */
@Getter
@Setter
@ToString(callSuper = true)
@Builder
public class SunfireStatLog {

    /**
     * {@link SunfireActionEnum SunfireActionEnum.BIZ_*}
     */
    private SunfireActionEnum key;

    /**
     * 业务集合
     */
    private String subKey;

    /**
     * 规格集合，每个元素单独输出一条日志
     */
    private List<String> thirdKey;

    /**
     * 来源
     */
    private String optSource;

    /**
     * 一般错误时输出
     */
    private String errCode;

    /**
     * 同上
     */
    private String errMessage;

    /**
     * 监控等级
     */
    private String monitorLevel;

    /**
     * 业务是否成功
     */
    private StatusEnum status;

    /**
     * 打印详细日志
     */
    private Boolean printDetailLog;

    /**
     * 该次打点的任意扩展信息（非必须）
     */
    private String extra;

    /**
     * 耗时
     */
    private Long rt;

    /**
     * <b>无需填值</b><br/>
     * 用于聚合数据上传超时判断和按小时拆分上传
     */
    private Long ts;

}
