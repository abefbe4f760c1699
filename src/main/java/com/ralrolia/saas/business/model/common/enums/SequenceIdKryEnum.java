/*
 * Names sequences by a sequence name and a description. The single constant EXTRA_CHARGE is keyed
 * by "extra_charge", and code() and getSequenceName() both return that same string.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum SequenceIdKryEnum implements BaseEnum<String> {

    EXTRA_CHARGE("extra_charge", "附加费设置"),

    ;

    private final String sequenceName;
    private final String desc;

    SequenceIdKryEnum(String sequenceName, String desc) {
        this.sequenceName = sequenceName;
        this.desc = desc;
    }

    @Override
    public String code() {
        return sequenceName;
    }

    @Override
    public String desc() {
        return desc;
    }

    public String getSequenceName() {
        return sequenceName;
    }

    public String getDesc() {
        return desc;
    }
}
