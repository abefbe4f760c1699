/*
 * Defines the rounding modes applied when small change is erased from a payment amount. Each
 * constant carries a string code, a shared integer code, the decimal places kept and a
 * description. getByCode resolves exact codes, while convert turns a stored mode code plus a
 * separate decimal-place setting into one concrete constant, falling back to NONE rather than
 * null.
 */
package com.ralrolia.business.setting.enums.payment;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 抹零模式
 */
public enum EraseZeroRoundingModeEnum {
    NONE("NONE", 0, 2, "实款实收"),
    /**
     * 正常四舍五入抹零
     */
    HALF_UP("HALF_UP", 1, 2, "四舍五入"),
    /**
     * 四舍五入到自然数
     */
    HALF_UP_DIME("HALF_UP_DIME", 1, 0, "四舍五入-角位"),
    /**
     * 四舍五入到一位小数
     */
    HALF_UP_CENT("HALF_UP_CENT", 1, 1, "四舍五入-分位"),

    /**
     * 向下抹零到1元
     */
    DOWN_DIME("DOWN_DIME", 3, 0, "直接抹去角"),

    /**
     * 向下抹零到1角
     */
    DOWN_CENT("DOWN_CENT", 3, 1, "直接抹去分"),
    /**
     * 向下取到最接近的5角
     */
    DOWN_HALF_DIME("DOWN_HALF_DIME", 15, 1, "向下抹零-五角");


    private final String code;
    /**
     * Not unique: the three HALF_UP variants share 1 and DOWN_DIME and DOWN_CENT share 3, so it
     * cannot identify a single constant.
     */
    private final Integer intCode;
    private final Integer decimalPlace;
    private final String desc;

    EraseZeroRoundingModeEnum(String code, Integer intCode, Integer decimalPlace, String desc) {
        this.code = code;
        this.intCode = intCode;
        this.decimalPlace = decimalPlace;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public Integer getIntCode() {
        return intCode;
    }

    public Integer getDecimalPlace() {
        return decimalPlace;
    }

    public String getDesc() {
        return desc;
    }

    public static EraseZeroRoundingModeEnum getByCode(String code) {
        for (EraseZeroRoundingModeEnum value : EraseZeroRoundingModeEnum.values()) {
            if (Objects.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }

    /**
     * 当前code表示四舍五入则根据decimalPlace判断是四舍五入到分还是到角
     */
    public static EraseZeroRoundingModeEnum convert(String modeCode, Integer decimalPlace) {
        // A plain HALF_UP code is refined by decimalPlace, where 0 gives HALF_UP_DIME and 1 gives
        // HALF_UP_CENT, so HALF_UP itself is never returned.
        if (Objects.equals(modeCode, HALF_UP.getCode())) {
            // A missing decimal place becomes 2, which matches neither candidate, so
            // convert("HALF_UP", null) returns NONE.
            if (decimalPlace == null) {
                decimalPlace = 2;
            }
            List<EraseZeroRoundingModeEnum> modeEnums = Arrays.asList(HALF_UP_DIME, HALF_UP_CENT);
            for (EraseZeroRoundingModeEnum modeEnum : modeEnums) {
                if (Objects.equals(decimalPlace, modeEnum.getDecimalPlace())) {
                    return modeEnum;
                }
            }
            // 没匹配到,则返回NONE
            return NONE;
        } else {
            // Other codes ignore decimalPlace: convert("DOWN_DIME", 1) still returns DOWN_DIME,
            // and null or unknown codes give NONE.
            EraseZeroRoundingModeEnum byCode = EraseZeroRoundingModeEnum.getByCode(modeCode);
            if (byCode != null) {
                return byCode;
            } else {
                return NONE;
            }
        }
    }

}
