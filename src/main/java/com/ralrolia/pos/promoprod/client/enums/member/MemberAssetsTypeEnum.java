/*
 * Lists the kinds of member asset a query can ask for, each with a code equal to its name and a
 * Chinese description. of resolves one name, and ofList resolves a list by calling of on each
 * element, so both share the same strict lookup that throws on bad input.
 */
package com.ralrolia.pos.promoprod.client.enums.member;

import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 会员资产查询类型
 */
public enum MemberAssetsTypeEnum {

    //--------------基本会员信息---------
    /**
     * 会员字段信息（生日，性别等）
     */
    CUSTOM("CUSTOM", "会员信息"),
    /**
     * 会员标签
     */
    CUSTOM_TAG("CUSTOM_TAG", "会员标签"),
    /**
     * 会员消费数据
     */
    CUSTOM_CUSTOMER_DATA("CUSTOM_CUSTOMER_DATA", "会员消费数据"),

    //-------------积分-----
    /**
     * 积分余额
     */
    POINT("POINT", "积分"),

    /**
     * 积分余额 - 不包含规则
     */
    POINT_NO_RULE("POINT_NO_RULE", "积分不包含规则"),

    //-------------优惠券----
    /**
     * 卡券列表
     */
    PROMO_VOUCHER("PROMO_VOUCHER", "优惠券"),

    /**
     * 卡券统计
     */
    PROMO_VOUCHER_NUM("PROMO_VOUCHER_NUM", "优惠券数量"),

    /**
     * 按模版聚合的券列表信息
     */
    VOUCHERS_GROUP_BY_TEMPLATE("VOUCHERS_GROUP_BY_TEMPLATE", "按模版聚合的券列表信息"),

    //------------会员卡-----
    /**
     * 会员权益卡
     */
    MEMBER_CARD("MEMBER_CARD", "会员卡-权益卡"),
    /**
     * 活动会员卡
     */
    ACTIVE_PAY_MEMBER_CARDS("ACTIVE_PAY_MEMBER_CARDS", "会员卡-权益卡"),
    /**
     * 门店充值余额
     */
    SHOP_RECHARGE("SHOP_RECHARGE", "门店充值余额"),
    /**
     * 门店寄存
     */
    STORAGE_NUM("STORAGE_NUM", "门店寄存"),

    /**
     * 卡余额
     */
    CARD_RECHARGE("CARD_RECHARGE", "卡余额"),


    //----------统计信息---------
    /**
     * 预定统计
     */
    BOOK_STATISTICS("BOOK_STATISTICS", "预定统计数据"),

    /**
     * 到店信息统计
     */
    MEMBER_TO_STORE("MEMBER_TO_STORE", "到店会员信息"),

    /**
     * 促销记账信息统计
     */
    PROMOTION_RECORD_BOOK("PROMOTION_RECORD_BOOK", "促销记账信息"),

    //----------会员免密验证能力---------
    /**
     * 会员免密验证详细规则信息
     */
    MEMBER_CHECK_SETTING("MEMBER_CHECK_SETTING", "会员免密验证设置信息"),


    ;

    private final String code;

    private final String desc;

    MemberAssetsTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 根据name查找enum
     *
     * @param name 在参数枚举中的name
     * @return 枚举信息
     */
    public static MemberAssetsTypeEnum of(String name) {
        // Null, empty or whitespace-only input is rejected up front with IllegalArgumentException
        // instead of falling through to the lookup.
        if (StringUtil.isBlank(name)) {
            throw new IllegalArgumentException("请确认参数查询资产类型：" + name);
        }
        // Matches the constant's name() exactly and case-sensitively, not its code, though the two
        // are equal for every constant here; e.g. "POINT" yields POINT while "point" or "POINTS"
        // throws.
        return Arrays.stream(MemberAssetsTypeEnum.values())
                .filter(type -> Objects.equals(type.name(), name))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("请确认参数查询资产类型：" + name));
    }

    /**
     * 根据name列表查找enum
     *
     * @param names 在参数枚举中的name
     * @return 枚举信息
     */
    public static List<MemberAssetsTypeEnum> ofList(List<String> names) {
        // A null or empty list yields a new empty list rather than null or an exception.
        if (CollectionUtil.isEmpty(names)) {
            return Lists.newArrayList();
        }
        // Order and duplicates are kept, so ["POINT","POINT"] gives two POINT entries; one blank
        // or unknown name makes the whole call throw.
        return names.stream().map(MemberAssetsTypeEnum::of).collect(Collectors.toList());
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
