/*
 * Catalogs the POS settings that can be bound to a shop or a device. Each constant pairs a stored
 * top-level code, plus an optional second-level code, with a description, a SettingLevelEnum scope
 * and, where one exists, the AbstractSettingConfig subclass its value maps to. Callers resolve a
 * constant from its stored code with getSettingByCode, or from its Java constant name with
 * getSettingByName, then read its fields through the getters. Several constants share one
 * top-level code and differ only by subCode, so declaration order decides what a code lookup
 * returns. Both lookups scan values() linearly and return null, rather than throwing, when nothing
 * matches.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.device;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.CommonPaneSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DinnerPanelCommonSettingDeviceDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DinnerPanelCommonSettingShopDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DishCardLabelSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.FastFoodPanelSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.WeightSettingShowDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.BarcodeScaleBarcodeModeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.BarcodeScaleBaseInfoListDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.BarcodeScaleGoodsInfoListDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.BarcodeScaleSwitchDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.CategoryDisplayDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.CategoryRowsCountDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.DishRelateTicketReminderDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.DishSearchSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.PrinterMaintainDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ScanCodePreviewDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ScanCodeReportReminderDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ShopBusinessPeriod;
import com.ralrolia.saas.pos.base.settings.dto.setting.SmartPrinterErrorRemindDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.SubCategoryRowsCountDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TableInfoSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.WholePackSettingDTO;
import com.ralrolia.saas.pos.common.util.ObjectUtil;

/**
 * 绑定设备配置 - 入口
 * @filename DeviceSettingsEnum
 **/
public enum DeviceSettingsEnum {

    /**
     * 订单备份·子机
     * 顶级code     设置code    三级code    配置说明     配置层级     配置类
     */
    FAIL_OVER_DEVICE("FAIL_OVER_DEVICE",                               null,                   null, "订单备份机器",                                           SettingLevelEnum.SHOP_LEVEL, null),
    /**
     * Constants whose last argument is null, like this one, declare no config class.
     * getSettingConfigClass returns null for them, so any caller that maps a stored value to a DTO
     * must handle that case.
     */
    TABLE_CARD_FEE_DISPLAY_TYPE("TABLE_CARD_FEE_DISPLAY_TYPE",          null,                   null, "桌台卡片金额展示方式",                                   SettingLevelEnum.SHOP_LEVEL, null),
    USUAL_DISH("USUAL_DISH",                                            null,                   null, "常点菜品",                                               SettingLevelEnum.SHOP_LEVEL, null),
    USUAL_TEMP_DISH("USUAL_TEMP_DISH",                                  null,                   null, "常用临时菜配置",                                         SettingLevelEnum.SHOP_LEVEL, null),
    TAKEOUT_SHOP_SYS_SETTING("TAKEOUT_SHOP_SYS_SETTING",                null,                   null, "外卖门店纬度系统配置",                                   SettingLevelEnum.SHOP_LEVEL, null),
    TEMP_COOKING_METHOD("TEMP_COOKING_METHOD",                          null,                   null, "临时做法",                                             SettingLevelEnum.SHOP_LEVEL, null),
    DISH_SEARCH_SETTING("DISH_SEARCH_SETTING",                          null,                   null, "菜品搜索条件配置",                                      SettingLevelEnum.SHOP_LEVEL, DishSearchSettingDTO.class),
    /**
     * The four BARCODE_SCALE constants share one top-level code and differ only by subCode.
     * getSettingByCode("BARCODE_SCALE") returns BARCODE_SCALE_SWITCH because it is declared first.
     * getSettingByCode("BARCODE_SCALE_SWITCH") returns null, because that string is a subCode, not
     * a code. Reach the other three through getSettingByName or by iterating values().
     */
    BARCODE_SCALE_SWITCH("BARCODE_SCALE",                               "BARCODE_SCALE_SWITCH",             null, "条码秤开关",                             SettingLevelEnum.SHOP_LEVEL, BarcodeScaleSwitchDTO.class),
    BARCODE_SCALE_BARCODE_MODE("BARCODE_SCALE",                         "BARCODE_SCALE_BARCODE_MODE",       null, "条码秤条码识别模式",                      SettingLevelEnum.SHOP_LEVEL, BarcodeScaleBarcodeModeDTO.class),
    BARCODE_SCALE_BASE_INFO_LIST("BARCODE_SCALE",                       "BARCODE_SCALE_BASE_INFO_LIST",     null, "条码秤基本信息集合",                      SettingLevelEnum.SHOP_LEVEL, BarcodeScaleBaseInfoListDTO.class),
    BARCODE_SCALE_GOODS_INFO_LIST("BARCODE_SCALE",                      "BARCODE_SCALE_GOODS_INFO_LIST",    null, "条码秤传秤商品信息集合",                    SettingLevelEnum.SHOP_LEVEL, BarcodeScaleGoodsInfoListDTO.class),
    DISH_RELATE_TICKET_REMINDER("DISH_RELATE_TICKET_REMINDER",          null,                   null, "商品关联出票口提醒信息",                                 SettingLevelEnum.SHOP_LEVEL, DishRelateTicketReminderDTO.class),
    SHOP_BUSINESS_PERIOD("SHOP_BUSINESS_PERIOD",                        null,                   null, "门店营业时段",                                         SettingLevelEnum.SHOP_LEVEL, ShopBusinessPeriod.class),
    PRINTER_MAINTAIN_SETTING("PRINTER_MAINTAIN_SETTING",                null,                   null, "打印机保养配置",                                        SettingLevelEnum.SHOP_LEVEL, PrinterMaintainDTO.class),
    SMART_PRINTER_ERROR_REMIND("SMART_PRINTER_ERROR_REMIND",            null,                   null, "智能打印机异常提醒配置",                                  SettingLevelEnum.SHOP_LEVEL, SmartPrinterErrorRemindDTO.class),
    /**
     * Most constants from here on are device level, but the list is not grouped strictly by level.
     * POS_DINNER_DASH_BOARD_SETTING_SHOP and TABLE_INFO_SETTING_SHOP below are shop level, so
     * filter on getLevel rather than on position.
     */
    QR_PUBILIC_KEY("QR_PUBILIC_KEY",                                    null,                   null, "离线码支付公钥配置",                                    SettingLevelEnum.DEVICE_LEVEL, null),
    POS_COMMON_DASH_BOARD_SETTING("POS_COMMON_DASH_BOARD_SETTING",     null,                   null,"KPOS公用面板设置",                                SettingLevelEnum.DEVICE_LEVEL, CommonPaneSettingDTO.class),
    POS_COMMON_SETTING_CACHE_DATA("POS_COMMON_SETTING_CACHE_DATA",     null,                   null,"POS公共配置，只给前端缓存用",                                SettingLevelEnum.DEVICE_LEVEL, null),
    ACCOUNT_SWITCH_CONFIG("ACCOUNT_SWITCH_CONFIG",                      null,                   null, "账号快捷切换设置",                                      SettingLevelEnum.DEVICE_LEVEL, null),
    FLASH_PAYMENT_SETTING("FLASH_PAYMENT_SETTING",                      null,                   null, "闪结设置",                                             SettingLevelEnum.DEVICE_LEVEL, null),
    CONTINUOUS_WEIGH_CONFIG("CONTINUOUS_WEIGH_CONFIG",                  null,                   null, "连续称重设置",                                         SettingLevelEnum.DEVICE_LEVEL, null),
    FAST_WEIGH_CONFIG("FAST_WEIGH_CONFIG",                              null,                   null, "快速称重设置",                                         SettingLevelEnum.DEVICE_LEVEL, null),
   POS_FAST_FOOD_DASH_BOARD_SETTING("POS_FAST_FOOD_DASH_BOARD_SETTING", null,                   null, "KPOS快餐面板设置",                                   SettingLevelEnum.DEVICE_LEVEL, FastFoodPanelSettingDTO.class),
    DEVICE_PRINT_SETTING("DEVICE_PRINT_SETTING",                        null,                   null, "设备纬度打印配置",                                      SettingLevelEnum.DEVICE_LEVEL, null),
    MAIN_CASHIER_OFFLINE_REMINDER("MAIN_CASHIER_OFFLINE_REMINDER",      null,                   null, "主收银离线提醒",                                        SettingLevelEnum.DEVICE_LEVEL, null),
    DISH_STOCK_CYCLE("DISH_STOCK_CYCLE",                                null,                   null, "菜品沽清周期",                                          SettingLevelEnum.DEVICE_LEVEL, null),
    CATEGORY_ROWS_COUNT("CATEGORY_ROWS_COUNT",                          null,                   null, "菜单分类行数",                                          SettingLevelEnum.DEVICE_LEVEL, CategoryRowsCountDTO.class),
    SUB_CATEGORY_ROWS_COUNT("SUB_CATEGORY_ROWS_COUNT",                  null,                   null, "二级分类行数配置",                                      SettingLevelEnum.DEVICE_LEVEL, SubCategoryRowsCountDTO.class),
    CUSTOMIZED_BUTTON_SORT("CUSTOMIZED_BUTTON_SORT",                    null,                   null, "自定义按钮排序",                                        SettingLevelEnum.DEVICE_LEVEL, null),
    CATEGORY_DISPLAY("CATEGORY_DISPLAY",                                null,                   null, "分类显示配置",                                          SettingLevelEnum.DEVICE_LEVEL, CategoryDisplayDTO.class),
    /**
     * The TOP_QUICK_NAV_SETTING constants split one code by ordering mode in subCode. A code
     * lookup for TOP_QUICK_NAV_SETTING yields TOP_QUICK_NAV_SETTING_DINNER, so inserting a
     * constant with this code above it would change that result.
     */
    TOP_QUICK_NAV_SETTING_DINNER("TOP_QUICK_NAV_SETTING",               "DINNER",               null, "顶部快速导航配置-桌台点餐",                               SettingLevelEnum.DEVICE_LEVEL, null),
    TOP_QUICK_NAV_SETTING_LIGHT_FAST_FOOD("TOP_QUICK_NAV_SETTING",      "LIGHT_FAST_FOOD",      null, "顶部快速导航配置-快速点餐",                               SettingLevelEnum.DEVICE_LEVEL, null),
    TOP_QUICK_NAV_SETTING_TEA_DRINK("TOP_QUICK_NAV_SETTING",            "TEA_DRINK",            null, "顶部快速导航配置-茶饮",                                  SettingLevelEnum.DEVICE_LEVEL, null),
    TOP_QUICK_NAV_SETTING_SELF_WEIGHING("TOP_QUICK_NAV_SETTING",        "SELF_WEIGHING",        null, "顶部快速导航配置-自助称重",                               SettingLevelEnum.DEVICE_LEVEL, null),
    COMMON_MANUAL_DISCOUNT("COMMON_MANUAL_DISCOUNT",                    null,                   null, "常用折扣设置",                                          SettingLevelEnum.DEVICE_LEVEL, null),
    TONE_SETTING("TONE_SETTING",                                        null,                   null, "收银提示音设置",                                         SettingLevelEnum.DEVICE_LEVEL, null),
    TABLE_CARD_DISPLAY_AMOUNT_CONFIG("TABLE_CARD_DISPLAY_AMOUNT_CONFIG", null,                  null, "本桌台卡片展示订单金额",                                  SettingLevelEnum.DEVICE_LEVEL, null),
    KEYMAP_SETTING("KEYMAP_SETTING",                                    null,                   null, "键盘快捷键设置",                                        SettingLevelEnum.DEVICE_LEVEL, null),
    WHOLE_PACK_SETTING("WHOLE_PACK_SETTING",                            null,                   null, "整单打包（外带）默认选择",                               SettingLevelEnum.DEVICE_LEVEL, WholePackSettingDTO.class),
    POS_DINNER_DASH_BOARD_SETTING_SHOP("POS_DINNER_DASH_BOARD_SETTING_SHOP", null,                  null, "点餐面板配置-门店级别",                                   SettingLevelEnum.SHOP_LEVEL, DinnerPanelCommonSettingShopDTO.class),
    POS_DINNER_DASH_BOARD_SETTING_DEVICE("POS_DINNER_DASH_BOARD_SETTING_DEVICE",  null,           null, "点餐面板配置-设备级别",                                   SettingLevelEnum.DEVICE_LEVEL, DinnerPanelCommonSettingDeviceDTO.class),
    POS_WEIGHT_SETTING_SHOW_DEVICE("POS_WEIGHT_SETTING_SHOW_DEVICE",  null,                     null, "称重设置是否展示配置-设备级别",                             SettingLevelEnum.DEVICE_LEVEL, WeightSettingShowDTO.class),
    DISH_CARD_LABEL_DEVICE("DISH_CARD_LABEL_DEVICE",  null,                                         null, "自定义菜品卡标签-设备级别",                               SettingLevelEnum.DEVICE_LEVEL, DishCardLabelSettingDTO.class),
    SCAN_CODE_PREVIEW_SETTING("SCAN_CODE_PREVIEW_SETTING",  null,                                   null, "一体机扫码预览开关",                                    SettingLevelEnum.DEVICE_LEVEL, ScanCodePreviewDTO.class),
    TABLE_INFO_SETTING("TABLE_INFO_SETTING",  null,                                                 null, "桌台信息展示配置-设备级别",                               SettingLevelEnum.DEVICE_LEVEL, TableInfoSettingDTO.class),
    /**
     * This constant and TABLE_INFO_SETTING map to the same TableInfoSettingDTO and differ only in
     * code and level, so the config class alone does not identify a constant.
     */
    TABLE_INFO_SETTING_SHOP("TABLE_INFO_SETTING_SHOP",  null,                                         null, "桌台信息展示配置-门店级别",                               SettingLevelEnum.SHOP_LEVEL, TableInfoSettingDTO.class),
    SCAN_CODE_REPORT_REMINDER("SCAN_CODE_REPORT_REMINDER",  null,                                     null, "扫码点餐语音播报开关-设备级别",                           SettingLevelEnum.DEVICE_LEVEL, ScanCodeReportReminderDTO.class),
    /**
     * Every constant above passes a non-null code, which getSettingByCode depends on when it calls
     * value.code.equals. New constants must keep that.
     */
    ;

    /**
     * Top-level storage key matched by getSettingByCode; it is not unique across constants.
     */
    private final String code;

    /**
     * Second-level key that separates constants sharing a code; null when the code alone
     * identifies the setting.
     */
    private final String subCode;

    /**
     * Third-level key; null in every constant declared here.
     */
    private final String thirdCode;

    private final String desc;

    /**
     * Scope of the setting, shop-wide or per device.
     */
    private final SettingLevelEnum level;

    /**
     * DTO type the stored value maps to, or null when none is declared.
     */
    private final Class<? extends AbstractSettingConfig> settingConfigClass;

    /**
     * Stores the arguments as given. Nothing here checks that code is non-null or that
     * code/subCode pairs are unique, so those rules hold only through how the constants are
     * written.
     */
    DeviceSettingsEnum(String code, String subCode, String thirdCode, String desc, SettingLevelEnum level, Class<? extends AbstractSettingConfig> settingConfigClass) {
        this.code = code;
        this.subCode = subCode;
        this.thirdCode = thirdCode;
        this.desc = desc;
        this.level = level;
        this.settingConfigClass = settingConfigClass;
    }

    /**
     * Returns the first constant, in declaration order, whose code equals the argument exactly and
     * case-sensitively. It returns null when none matches or when ObjectUtil.isNull(code) holds.
     * For example, "DISH_SEARCH_SETTING" yields DISH_SEARCH_SETTING, while "BARCODE_SCALE" yields
     * BARCODE_SCALE_SWITCH even though three other constants share that code.
     */
    public static DeviceSettingsEnum getSettingByCode(String code) {
        if (ObjectUtil.isNull(code)) {
            return null;
        }
        // values() builds a new copy of the constant array on every call, so each lookup allocates
        // it and then scans linearly.
        for (DeviceSettingsEnum value : DeviceSettingsEnum.values()) {
            // equals is called on the constant's code rather than the argument, so the receiver is
            // never null as long as every declared code stays non-null.
            if (value.code.equals(code)) {
                return value;
            }
        }
        // Reached when no code matches, including sub-codes such as BARCODE_SCALE_SWITCH that
        // never appear in the code field.
        return null;
    }

    /**
     * Matches the Java constant name exactly, not the stored code, so this is the lookup that
     * reaches each shared-code constant individually. Unlike valueOf, it returns null instead of
     * throwing IllegalArgumentException for an unknown name.
     */
    public static DeviceSettingsEnum getSettingByName(String settingName) {
        if (ObjectUtil.isNull(settingName)) {
            return null;
        }
        for (DeviceSettingsEnum value : DeviceSettingsEnum.values()) {
            if (value.name().equals(settingName)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getSubCode() {
        return subCode;
    }
    public String getThirdCode() {
        return thirdCode;
    }

    public String getDesc() {
        return desc;
    }

    public SettingLevelEnum getLevel() {
        return level;
    }

    /**
     * May return null for constants declared without a config class.
     */
    public Class<? extends AbstractSettingConfig> getSettingConfigClass() {
        return settingConfigClass;
    }

}
