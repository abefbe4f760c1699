/*
 * Catalogs label sizes for four label bill types. Each size has a numeric code, a width*height
 * text, width and height in millimetres, a display order, its bill type and a custom-size flag.
 * Each type owns a block of seven codes (151-157, 451-457, 501-507, 551-557): six fixed sizes plus
 * one custom entry whose dimensions are -1. The static methods look sizes up by code, list them by
 * type, and map a type plus dimensions to a fixed size, falling back to that type's custom entry
 * when nothing matches.
 */
package com.ralrolia.saas.business.model.common.enums.billtemplate;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 标签规格枚举
 */
public enum BillLabelSizeEnum implements BaseEnum<Integer> {
    // 单品标签（151-157）
    GOODS_LABEL_40_30(151, "40mm*30mm", 40, 30, 1, BillTypeEnum.PRODUCT_LABEL, false),
    /**
     * Display order comes from sort, not from declaration order. Here 60*40 is declared before
     * 30*40 but has sort 3 against 2, so callers that want the listed order must sort by this
     * field.
     */
    GOODS_LABEL_60_40(152, "60mm*40mm", 60, 40, 3, BillTypeEnum.PRODUCT_LABEL, false),
    GOODS_LABEL_70_50(153, "70mm*50mm", 70, 50, 5, BillTypeEnum.PRODUCT_LABEL, false),
    GOODS_LABEL_30_40(154, "30mm*40mm", 30, 40, 2, BillTypeEnum.PRODUCT_LABEL, false),
    GOODS_LABEL_40_60(155, "40mm*60mm", 40, 60, 4, BillTypeEnum.PRODUCT_LABEL, false),
    GOODS_LABEL_50_70(156, "50mm*70mm", 50, 70, 6, BillTypeEnum.PRODUCT_LABEL, false),
    /**
     * Custom-size entry has -1 width and height and an empty desc, so it stands for any size that
     * is not listed; its sort of 7 puts it last.
     */
    GOODS_LABEL_CUSTOM_SIZE(157, "", -1, -1, 7, BillTypeEnum.PRODUCT_LABEL, true),

    // 单品码标签（451-457）
    GOODS_CODE_LABEL_40_30(451, "40mm*30mm", 40, 30, 1, BillTypeEnum.GOODS_CODE_LABEL, false),
    GOODS_CODE_LABEL_60_40(452, "60mm*40mm", 60, 40, 3, BillTypeEnum.GOODS_CODE_LABEL, false),
    GOODS_CODE_LABEL_70_50(453, "70mm*50mm", 70, 50, 5, BillTypeEnum.GOODS_CODE_LABEL, false),
    GOODS_CODE_LABEL_30_40(454, "30mm*40mm", 30, 40, 2, BillTypeEnum.GOODS_CODE_LABEL, false),
    GOODS_CODE_LABEL_40_60(455, "40mm*60mm", 40, 60, 4, BillTypeEnum.GOODS_CODE_LABEL, false),
    GOODS_CODE_LABEL_50_70(456, "50mm*70mm", 50, 70, 6, BillTypeEnum.GOODS_CODE_LABEL, false),
    GOODS_CODE_LABEL_CUSTOM_SIZE(457, "", -1, -1, 7, BillTypeEnum.GOODS_CODE_LABEL, true),

    // 过期标签（501-507）
    EXPIRY_LABEL_40_30(501, "40mm*30mm", 40, 30, 1, BillTypeEnum.EXPIRY_LABEL, false),
    EXPIRY_LABEL_30_40(502, "30mm*40mm", 30, 40, 2, BillTypeEnum.EXPIRY_LABEL, false),
    EXPIRY_LABEL_60_40(503, "60mm*40mm", 60, 40, 3, BillTypeEnum.EXPIRY_LABEL, false),
    EXPIRY_LABEL_40_60(504, "40mm*60mm", 40, 60, 4, BillTypeEnum.EXPIRY_LABEL, false),
    EXPIRY_LABEL_70_50(505, "70mm*50mm", 70, 50, 5, BillTypeEnum.EXPIRY_LABEL, false),
    EXPIRY_LABEL_50_70(506, "50mm*70mm", 50, 70, 6, BillTypeEnum.EXPIRY_LABEL, false),
    EXPIRY_LABEL_CUSTOM_SIZE(507, "", -1, -1, 7, BillTypeEnum.EXPIRY_LABEL, true),

    // 寄存标签（551-557）
    STORAGE_ALCOHOL_LABEL_40_30(551, "40mm*30mm", 40, 30, 1, BillTypeEnum.STORAGE_ALCOHOL_LABEL, false),
    STORAGE_ALCOHOL_LABEL_30_40(552, "30mm*40mm", 30, 40, 2, BillTypeEnum.STORAGE_ALCOHOL_LABEL, false),
    STORAGE_ALCOHOL_LABEL_60_40(553, "60mm*40mm", 60, 40, 3, BillTypeEnum.STORAGE_ALCOHOL_LABEL, false),
    STORAGE_ALCOHOL_LABEL_40_60(554, "40mm*60mm", 40, 60, 4, BillTypeEnum.STORAGE_ALCOHOL_LABEL, false),
    STORAGE_ALCOHOL_LABEL_70_50(555, "70mm*50mm", 70, 50, 5, BillTypeEnum.STORAGE_ALCOHOL_LABEL, false),
    STORAGE_ALCOHOL_LABEL_50_70(556, "50mm*70mm", 50, 70, 6, BillTypeEnum.STORAGE_ALCOHOL_LABEL, false),
    STORAGE_ALCOHOL_LABEL_CUSTOM_SIZE(557, "", -1, -1, 7, BillTypeEnum.STORAGE_ALCOHOL_LABEL, true);

    private Integer code;
    private String desc;
    private Integer width;
    private Integer height;
    private Integer sort;
    private BillTypeEnum billType;
    /**
     * Each constant passes a literal here, so the unboxing done by the checks below never meets
     * null.
     */
    private Boolean customSize;

    @Override
    public Integer code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Objects.equals compares the Integer values. A reference comparison with == would miss, since
     * these codes (151 and above) lie outside the small cached Integer range.
     */
    public static BillLabelSizeEnum getByCode(Integer code) {
        BillLabelSizeEnum[] billLabelSizeEnums = values();
        for (BillLabelSizeEnum billLabelSizeEnum : billLabelSizeEnums) {
            if (Objects.equals(billLabelSizeEnum.code, code)) {
                return billLabelSizeEnum;
            }
        }
        return null;
    }

    /**
     * Resolves ticketType through BillTypeEnum.getByCode and returns null if the type is unknown
     * or not in the LABEL_BILL category. It then scans that type's sizes for an exact width and
     * height match and falls back to the type's custom entry. For example, the expiry type with
     * 60,40 gives EXPIRY_LABEL_60_40 (503), while 55,35 gives EXPIRY_LABEL_CUSTOM_SIZE (507). A
     * null width or height never equals a stored value, so it also falls back.
     */
    public static BillLabelSizeEnum getByBillTypeAndSize(Integer ticketType, Integer width, Integer height) {
        BillTypeEnum billTypeEnum = BillTypeEnum.getByCode(ticketType);
        if (billTypeEnum == null || billTypeEnum.getBillCategory() != BillCategoryEnum.LABEL_BILL) {
            return null;
        }
        List<BillLabelSizeEnum> labelSizeEnums = BillLabelSizeEnum.getListByBillType(billTypeEnum);
        for (BillLabelSizeEnum labelSizeEnum : labelSizeEnums) {
            // The custom entry is excluded here, so a request for -1,-1 reaches it only through
            // the fallback below.
            if (labelSizeEnum.getWidth().equals(width) &&
                labelSizeEnum.getHeight().equals(height) &&
                !labelSizeEnum.getCustomSize()) {
                return labelSizeEnum;
            }
        }
        // Per-type fallback. Any other label-category type finds no branch and gets null.
        if (billTypeEnum == BillTypeEnum.PRODUCT_LABEL) {
            return GOODS_LABEL_CUSTOM_SIZE;
        } else if (billTypeEnum == BillTypeEnum.GOODS_CODE_LABEL) {
            return GOODS_CODE_LABEL_CUSTOM_SIZE;
        } else if (billTypeEnum == BillTypeEnum.EXPIRY_LABEL) {
            return EXPIRY_LABEL_CUSTOM_SIZE;
        } else if (billTypeEnum == BillTypeEnum.STORAGE_ALCOHOL_LABEL) {
            return STORAGE_ALCOHOL_LABEL_CUSTOM_SIZE;
        }
        return null;
    }

    /**
     * Collects the type's sizes in declaration order, not sort order. A null or unmatched type
     * gives an empty list, never null.
     */
    public static List<BillLabelSizeEnum> getListByBillType(BillTypeEnum billType) {
        List<BillLabelSizeEnum> result = new ArrayList<>();
        BillLabelSizeEnum[] billLabelSizeEnums = values();
        for (BillLabelSizeEnum billLabelSizeEnum : billLabelSizeEnums) {
            if (Objects.equals(billLabelSizeEnum.billType, billType)) {
                result.add(billLabelSizeEnum);
            }
        }
        return result;
    }

    /**
     * Returns null only for an unknown code. For example, 452 gives GOODS_CODE_LABEL.
     */
    public static BillTypeEnum getBillTypeBySizeCode(Integer code) {
        BillLabelSizeEnum byCode = getByCode(code);
        if (byCode == null) {
            return null;
        }
        return byCode.billType;
    }

    /**
     * 获取所有自定义规格的code列表
     *
     * @return 自定义规格code列表
     */
    public static List<Integer> getCustomSizeCodes() {
        // Builds a new list on each call, giving 157, 457, 507 and 557 in declaration order.
        List<Integer> list = new ArrayList<>();
        for (BillLabelSizeEnum value : values()) {
            if (value.getCustomSize()) {
                list.add(value.code);
            }
        }
        return list;
    }

    /**
     * 判断是否为自定义规格
     *
     * @param code 规格code
     * @return 是否为自定义规格
     */
    public static boolean isCustomSizeLabel(Integer code) {
        // A null or unknown code gives false rather than an error.
        BillLabelSizeEnum byCode = getByCode(code);
        return byCode != null && byCode.getCustomSize();
    }

    /**
     * Compares against every constant of every bill type and ignores customSize. The result is
     * true only when no constant has exactly this width and height. For example, 60,40 gives false
     * and 45,30 gives true. The pair -1,-1 gives false because the custom entries carry those
     * values, and a null argument also gives false.
     */
    public static boolean isCustomSizeLabelBySize(Integer width, Integer height) {
        if (width != null && height != null) {
            BillLabelSizeEnum[] billLabelSizeEnums = values();
            boolean isCustomSize = true;
            for (BillLabelSizeEnum billLabelSizeEnum : billLabelSizeEnums) {
                if (billLabelSizeEnum.getWidth().equals(width) &&
                    billLabelSizeEnum.getHeight().equals(height)) {
                    isCustomSize = false;
                    break;
                }
            }
            return isCustomSize;
        } else {
            return false;
        }
    }

    /**
     * billType links each size to exactly one label type, and the methods above use it to group
     * and pick the fallback.
     */
    BillLabelSizeEnum(Integer code, String desc, Integer width, Integer height, Integer sort, BillTypeEnum billType,
                      Boolean customSize) {
        this.code = code;
        this.desc = desc;
        this.width = width;
        this.height = height;
        this.sort = sort;
        this.billType = billType;
        this.customSize = customSize;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getSort() {
        return sort;
    }

    public BillTypeEnum getBillType() {
        return billType;
    }

    public Boolean getCustomSize() {
        return customSize;
    }

}
