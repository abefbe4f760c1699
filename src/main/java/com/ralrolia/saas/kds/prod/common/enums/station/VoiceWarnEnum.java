/*
 * Describes the voice alerts a station can play. Each constant carries a lookup code, a default
 * play count, a Chinese label and sample spoken texts. A static block indexes all constants by
 * code once they exist and fixes the subset offered to monitor screens. toEnum scans the
 * constants, while get and getDefaultPlayTimes read the index.
 */
package com.ralrolia.saas.kds.prod.common.enums.station;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum VoiceWarnEnum {
    /**
     * The code is not the constant name here, so toEnum("REFUND_DISH") returns null and
     * toEnum("DINNER_DISH_DYNAMIC") returns REFUND_DISH. The same split between code and name
     * holds for EARLY_WARNING and OVERTIME.
     */
    REFUND_DISH("DINNER_DISH_DYNAMIC", 1, "退菜提醒",
                Arrays.asList("例：中桌4蛋炒饭一份已退菜，请停止制作",
                              "例：中桌4蛋炒饭一份已退菜，请注意回收前厅退菜")),
    EARLY_WARNING("OVERTIME_EARLY_WARNING", 1, "超时预警提醒",
                  Arrays.asList("例："
                                     + "中桌4蛋炒饭将超时，请加紧制作", "例：中桌4三项菜品将超时，请加紧制作")),
    OVERTIME("STAY_MAKE", 1, "超时提醒",
             Arrays.asList("例：中桌4蛋炒饭已超时，请加紧制作", "例：中桌4三项菜品已超时，请加紧制作")),

    URGE_DISH("URGE_DISH", 1, "催菜提醒",
              Arrays.asList("例：中桌4蛋炒饭已催菜，请优先制作", "例：中桌4三项菜品已催菜，请优先制作")),

    FIRST_TASK("FIRST_TASK", 3, "首任务提醒", Arrays.asList("例：站点1有制作新任务")),
    NEW_ORDER_VOICE("NEW_ORDER_VOICE", 3, "新订单进入提醒", Arrays.asList("例：您有新的制作订单")),
    CALL_DISH_VOICE("CALL_DISH_VOICE", 1, "菜品叫起提醒",
                    Arrays.asList("例：中桌4蛋炒饭已被叫起，请注意制作", "例：中桌4三项菜品已被叫起，请注意制作")),
    KDS_MANUAL_CALL_VOICE("KDS_MANUAL_CALL_VOICE", 1, "手动叫号语音播报",
                          Arrays.asList("例：请1号顾客前往出餐口取餐")),
    FOR_HERE_SING_VOICE("FOR_HERE_SING_VOICE", 3, "堂食单品出品后语音播报",
                        Arrays.asList("例：请小桌2号顾客前往出餐口取餐")),
    FOR_HERE_ORDER_VOICE("FOR_HERE_ORDER_VOICE", 3, "堂食整单出品后语音播报",
                         Arrays.asList("例：请中桌4号顾客前往出餐口取餐")),
    ;
    /**
     * Keyed by code. The ten codes are distinct, so no constant overwrites another in the map.
     */
    private static final Map<String, VoiceWarnEnum> lookup = new HashMap<>();

    static final List<VoiceWarnEnum> MONITOR_VOICE_WARN_LIST;

    static {
        // This runs after every constant has been constructed. An enum constructor may not read
        // this static map, so the map is filled here instead.
        for (VoiceWarnEnum c : EnumSet.allOf(VoiceWarnEnum.class)) {
            lookup.put(c.getCode(), c);
        }

        // Arrays.asList gives a fixed-size list of five alerts. getMonitorVoiceWarnList hands this
        // same list to every caller.
        MONITOR_VOICE_WARN_LIST = Arrays.asList(REFUND_DISH, EARLY_WARNING, OVERTIME, URGE_DISH, NEW_ORDER_VOICE);
    }

    private String code;

    private Integer playTimes;
    private String desc;
    private List<String> exampleDesc;

    public static VoiceWarnEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) return null;
        for (VoiceWarnEnum value : VoiceWarnEnum.values()) {
            if (StringUtil.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }

    public static VoiceWarnEnum get(String code) {
        return lookup.get(code);
    }

    /**
     * Unknown or null codes fall back to 1. For example, "FIRST_TASK" gives 3, while "NO_SUCH"
     * gives 1.
     */
    public static Integer getDefaultPlayTimes(String code) {
        VoiceWarnEnum voiceWarnEnum = lookup.get(code);
        return voiceWarnEnum != null ? voiceWarnEnum.getPlayTimes() : 1;
    }

    public static List<VoiceWarnEnum> getMonitorVoiceWarnList() {
        return MONITOR_VOICE_WARN_LIST;
    }

    public String getCode() {
        return code;
    }

    public Integer getPlayTimes() {
        return playTimes;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getExampleDesc() {
        return exampleDesc;
    }

    VoiceWarnEnum(String code, Integer playTimes, String desc, List<String> exampleDesc) {
        this.code = code;
        this.playTimes = playTimes;
        this.desc = desc;
        this.exampleDesc = exampleDesc;
    }

}
