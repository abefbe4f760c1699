/*
 * Maps numeric business-type codes, held as strings, to Chinese labels, covering top-level types,
 * second-level types and an unknown entry; callers resolve a code with getBusinessByNumber and
 * then read number or desc.
 */
package com.ralrolia.saas.kposops.client.biz.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 商户所属业态枚举
 *
 */
public enum BusinessTypeEnum {
    /**
     * 80-正餐
     */
    BUSINESS_80("80","正餐"),
    /**
     * 77-餐饮
     */
    BUSINESS_77("77","餐饮"),
    /**
     * 78-零售
     */
    BUSINESS_78("78","零售"),
    /**
     * 79-生活服务
     */
    BUSINESS_79("79","生活服务"),

    /**
     * 以下为二级业态
     */
    /**
     * 81-快餐
     */
    BUSINESS_81("81", "快餐"),
    /**
     * 82-火锅
     */
    BUSINESS_82("82", "火锅"),
    /**
     * 83-中餐
     */
    BUSINESS_83("83", "中餐"),
    /**
     * 84-西餐
     */
    BUSINESS_84("84", "西餐"),
    /**
     * 85-日韩料理
     */
    BUSINESS_85("85", "日韩料理"),
    /**
     * 86-烧烤
     */
    BUSINESS_86("86", "烧烤"),
    /**
     * 87-面食快餐店
     */
    BUSINESS_87("87", "面食快餐店"),
    /**
     * 88-西式快餐店
     */
    BUSINESS_88("88", "西式快餐店"),
    /**
     * 89-中式快餐店
     */
    BUSINESS_89("89", "中式快餐店"),
    /**
     * 90-小吃快餐店
     */
    BUSINESS_90("90", "小吃快餐店"),
    /**
     * 91-咖啡厅
     */
    BUSINESS_91("91", "咖啡厅"),
    /**
     * 92-烘焙
     */
    BUSINESS_92("92", "烘焙"),
    /**
     * 93-自助餐
     */
    BUSINESS_93("93", "自助餐"),
    /**
     * 94-饮品酒吧茶室
     */
    BUSINESS_94("94", "饮品酒吧茶室"),
    /**
     * 95-美食城
     */
    BUSINESS_95("95", "美食城"),
    /**
     * 96-KTV
     */
    BUSINESS_96("96", "KTV"),
    /**
     * 97-保健按摩
     */
    BUSINESS_97("97", "保健按摩"),
    /**
     * 98-健身房
     */
    BUSINESS_98("98", "健身房"),
    /**
     * 99-美发
     */
    BUSINESS_99("99", "美发"),
    /**
     * 100-洗衣店
     */
    BUSINESS_100("100", "洗衣店"),
    /**
     * 101-洗车
     */
    BUSINESS_101("101", "洗车"),
    /**
     * 102-美容
     */
    BUSINESS_102("102", "美容"),
    /**
     * 103-酒店
     */
    BUSINESS_103("103", "酒店"),
    /**
     * 104-棋牌
     */
    BUSINESS_104("104", "棋牌"),
    /**
     * 105-瑜伽
     */
    BUSINESS_105("105", "瑜伽"),
    /**
     * 106-体育馆
     */
    BUSINESS_106("106", "体育馆"),
    /**
     * 107-网吧
     */
    BUSINESS_107("107", "网吧"),



    /**
     * 未知
     */
    BUSINESS_UNKNOWN("0", "未知"),

    /**
     * The lone semicolon closes the constant list, so new constants go above it; the trailing
     * comma after BUSINESS_UNKNOWN is legal.
     */
    ;

    /**
     * 包装过的枚举code
     */
    private String number;
    /**
     * 描述
     */
    private String desc;

    /**
     * 按照code获取枚举
     * @param number
     * @return
     */
    public static BusinessTypeEnum getBusinessByNumber(String number) {
        // Null and "" return null at once; a whitespace-only string passes this check but matches
        // no constant, so it also ends in null.
        if (StringUtils.isEmpty(number)) {
            return null;
        } else {
            // Linear scan in declaration order; all codes are distinct, so at most one constant
            // can match.
            for (BusinessTypeEnum e : BusinessTypeEnum.values()) {
                // Exact, case- and space-sensitive comparison: "81" yields BUSINESS_81, while "
                // 81" or "081" yields null.
                if (e.getNumber().equals(number)) {
                    return e;
                }
            }
            // An unmatched code returns null, not BUSINESS_UNKNOWN; only the literal "0" resolves
            // to BUSINESS_UNKNOWN.
            return null;
        }
    }

    /**
     * Every constant passes a non-null number, which lets the lookup call getNumber().equals
     * without a null check.
     */
    BusinessTypeEnum(String number, String desc) {
        this.number = number;
        this.desc = desc;
    }

    public String getNumber() {
        return number;
    }

    public String getDesc() {
        return desc;
    }
}
