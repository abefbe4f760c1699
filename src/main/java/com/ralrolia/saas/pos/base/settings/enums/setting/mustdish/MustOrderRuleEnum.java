/*
 * Two must-order rules: a fixed item, or one choice from several. Each exposes its String code and
 * description through BaseEnum, and getByCode resolves a stored code back to a constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.mustdish;

/**
 * @Title: MustOrderRuleEnum
 * @Destription 必点规则枚举
 */
public enum MustOrderRuleEnum implements BaseEnum<String>{
    /**
     * 固定商品
     */
    FIXED("FIXED","固定商品"),
    /**
     * 多选1
     */
    MULTI_CHOICE_ONE("MULTI_CHOICE_ONE", "多选1");

    private String code;
    private String desc;

    MustOrderRuleEnum(String code,String desc){
        this.code=code;
        this.desc=desc;
    }
    /**
     * A null code returns immediately. Otherwise the loop does a case-sensitive comparison, so
     * "fixed" returns null rather than FIXED.
     */
    public static MustOrderRuleEnum getByCode(String code){
        if(code==null) {
            return null;
        }
        for(MustOrderRuleEnum mustOrderRule:MustOrderRuleEnum.values()) {
            if(mustOrderRule.code.equals(code)) {
                return mustOrderRule;
            }
        }
        return null;
    }
    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }
}
