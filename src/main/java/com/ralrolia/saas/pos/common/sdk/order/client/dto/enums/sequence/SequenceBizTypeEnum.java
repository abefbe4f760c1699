/*
 * Defines the serial-number sequence types, each pairing a string code with a Chinese description.
 * getByCode turns a stored code back into a constant, and getAllSerialNoCodes returns the codes of
 * all three types in declaration order.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.sequence;

import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 流水序列号类型
 */
public enum SequenceBizTypeEnum {

    KPOS_ORDER_CUSTOM_SERIALNO_SEQUENCE("KPOS_ORDER_CUSTOM_SERIALNO_SEQUENCE", "POS点单序号"),
    /**
     * The code string here is not the constant name: it omits "SERIALNO". Lookups must use this
     * code, and Enum.valueOf on this code would throw.
     */
    TWO_CODE_SCAN_ORDER_CUSTOM_SERIALNO_SEQUENCE("TWO_CODE_SCAN_ORDER_CUSTOM_SEQUENCE", "扫码点单流序号"),
    DEFAULT_SERIALNO_SEQUENCE("DEFAULT_SERIALNO_SEQUENCE", "其他(默认流水号)序号"),

    ;

    private String code;
    private String desc;

    private SequenceBizTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Matches exactly and case-sensitively against each code. A null or blank code, or a code no
     * constant carries, returns null instead of throwing.
     */
    public static SequenceBizTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for(SequenceBizTypeEnum thisEnum : SequenceBizTypeEnum.values()) {
            if(code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }

        return null;
    }

    /**
     * 获取所有类型
     */
    public static List<String> getAllSerialNoCodes(){
        // The list is built by hand, so a newly added constant is left out until it is appended
        // here. Each call returns a new mutable list.
        List<String> list = new ArrayList<>();

        list.add(KPOS_ORDER_CUSTOM_SERIALNO_SEQUENCE.getCode());
        list.add(TWO_CODE_SCAN_ORDER_CUSTOM_SERIALNO_SEQUENCE.getCode());
        list.add(DEFAULT_SERIALNO_SEQUENCE.getCode());

        return list;
    }
}
