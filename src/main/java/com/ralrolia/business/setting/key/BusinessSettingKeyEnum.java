/*
 * Defines the catalogue of business setting keys as enum constants. Each constant carries a stored
 * code string, a group id, an optional merge group, a TypeReference for the value's Java type, a
 * type handler name, an extension flag and a Chinese description. Overloaded constructors all
 * delegate to the seven-argument one and fill in group id "-1", no merge group and useExt false
 * when those are omitted. Annotations on individual constants attach permitted string values, list
 * size bounds, number patterns or ranges for other code to read. A static block indexes codes by
 * merge group once all constants exist, and getByCode maps a stored code back to its constant.
 */
package com.ralrolia.business.setting.key;

import com.ralrolia.business.setting.checker.TypeListMaxSizeAnnotation;
import com.ralrolia.business.setting.checker.TypeListMinSizeAnnotation;
import com.ralrolia.business.setting.checker.TypeNumberGreaterOrEqualsThanAnnotation;
import com.ralrolia.business.setting.checker.TypeNumberPatternAnnotation;
import com.ralrolia.business.setting.checker.TypeNumberScopeAnnotation;
import com.ralrolia.business.setting.checker.TypeStringAnnotation;
import com.ralrolia.business.setting.consts.BusinessSettingConst;
import com.ralrolia.business.setting.dto.calltakemeal.DishMakeAutoCompleteDto;
import com.ralrolia.business.setting.dto.calltakemeal.ScanCodeDisTakeMealProgressDto;
import com.ralrolia.business.setting.dto.order.OrderReverseTimeLimitSettingDto;
import com.ralrolia.business.setting.dto.order.SelfWeighingCarouselImageDto;
import com.ralrolia.business.setting.dto.print.TakeoutDishNamePrintConfigDto;
import com.ralrolia.business.setting.dto.selfcatering.SelfCateringPrintSettingDto;
import com.ralrolia.business.setting.dto.wallpaper.TableStatusCardSettingDto;
import com.ralrolia.business.setting.dto.wallpaper.TableWallPaperSettingDto;
import com.ralrolia.business.setting.dto.wallpaper.WallPaperCardSettingDto;
import com.ralrolia.business.setting.enums.coupon.VerifyCouponNumEnum;
import com.ralrolia.business.setting.enums.deposit.DepositApplyModuleEnum;
import com.ralrolia.business.setting.enums.deposit.DepositCollectionPolicyEnum;
import com.ralrolia.business.setting.enums.discount.DiscountAndReduceModeEnum;
import com.ralrolia.business.setting.enums.expirydate.ExpiredVoiceWarnContentEnum;
import com.ralrolia.business.setting.enums.expirydate.WillExpiryVoiceWarnContentEnum;
import com.ralrolia.business.setting.enums.payment.MemberCardUseAssetsTypeEnum;
import com.ralrolia.business.setting.enums.payment.ScanningPaymentLoginUseAssetsTypeEnum;
import com.ralrolia.saas.pos.base.settings.enums.print.AddSpicePrintRuleEnum;
import com.ralrolia.saas.pos.base.settings.enums.print.PrintPromoNameWayEnum;
import com.ralrolia.business.setting.log.TypeStringOperateLogAnnotation;
import com.ralrolia.saas.business.setting.core.BusinessSettingKey;
import com.ralrolia.saas.business.setting.core.BusinessSettingMergeGroup;
import com.ralrolia.saas.business.setting.core.reflect.TypeReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum BusinessSettingKeyEnum implements BusinessSettingKey {

    /**
     * Uses the four-argument constructor, so this key gets group id "-1", no merge group and
     * useExt false. The BusinessSettingConst TYPE_* values must be TypeReference instances,
     * because every constructor takes a TypeReference in that position.
     */
    AUTO_CLEAR_TABLE("autoClearTable", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "自动清台"),
    /**
     * Unlike the plain "SWITCH" booleans, this key and the next two use the "SWITCH_STR" handler;
     * here the string annotation lists "true" and "false" as the permitted values.
     */
    @TypeStringAnnotation(value = {"true", "false"})
    STORAGE_MODE_SWITCH("storageModeSwitch", "410", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH_STR", "寄存管理开关"),
    STORAGE_SEND_SMS_SWITCH("storageSendSmsSwitch", "410", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH_STR", "寄存短信配置"),
    SCAN_CODE_DIS_TAKE_MEAL_STATE_ENABLE("scanCodeDisTakeMealStateEnable", "901", BusinessSettingConst.TYPE_BOOLEAN,"SWITCH_STR", "[扫码点餐]显示取餐状态"),
    /**
     * A list-of-strings key whose elements the annotation limits to three SMS type names. An
     * annotation applies only to the constant that follows it, not to every key sharing group id
     * "410".
     */
    @TypeStringAnnotation(value = {"STORAGE_TAKE_OUT_SEND_SMS", "STORAGE_OVERDUE_SEND_SMS", "STORAGE_SEND_SMS"})
    STORAGE_SEND_SMS("storageSendSms", "410", BusinessSettingConst.TYPE_LIST_STRING, "DEFAULT", "寄存短信发送配置"),
    /**
     * The pattern \d+ admits one or more decimal digits, so a minus sign or a decimal point does
     * not match even though the declared type is an integer.
     */
    @TypeNumberPatternAnnotation(pattern = "\\d+")
    STORAGE_OVERDUE_SEND_SMS_DAY("storageOverdueSendSmsDay", "410", BusinessSettingConst.TYPE_INTEGER, "DEFAULT",
        "寄存短信发送时间配置"),
    @TypeStringAnnotation(value = {"ALL", "PART"})
    STORAGE_CUSTOM_DISH("storageCustomDish", "410", BusinessSettingConst.TYPE_STRING, "DEFAULT", "寄存商品配置"),

    SELF_CATERING_STATUS("selfCateringStatus", BusinessSettingConst.TYPE_BOOLEAN,"SWITCH", "自营外卖状态"),
    /**
     * DTO-typed keys pass an anonymous TypeReference subclass (the trailing {}) instead of a
     * BusinessSettingConst constant; this one names no group id, so it gets "-1".
     */
    SELF_CATERING_PRINT_SETTING("selfCateringPrintSetting", new TypeReference<SelfCateringPrintSettingDto>() {},
        "DEFAULT", "自营外卖打印设置"),
    SCANNING_PAYMENT_LOGIN_MEMBER("scanningPaymentLoginMember", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "扫码识别到会员并自动登录"),
    ORDER_REVERSE_TIME_LIMIT_SETTING("orderReverseTimeLimitSetting", new TypeReference<OrderReverseTimeLimitSettingDto>() {}, "DEFAULT",
        "订单反结账/退单时间限制设置"),
    /**
     * Five-argument form with a group id: "902" is stored as given and the merge group stays null,
     * so this key never enters the merge group map.
     */
    TAKEOUT_DISH_NAME_PRINT_CONFIG("takeoutDishNamePrintConfig", "902", new TypeReference<TakeoutDishNamePrintConfigDto>() {}, "DEFAULT",
        "外卖菜品名称打印配置"),
    TAKEOUT_REFUND_AUTO_PRINT_TICKET("takeoutRefundAutoPrintTicket", "902", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "外卖平台退单票据打印设置"),
    DISH_MAKE_AUTO_COMPLETE("dishMakeAutoComplete", "901", new TypeReference<DishMakeAutoCompleteDto>() {}, "DEFAULT",
        "菜品自动完成"),
    SCAN_CODE_DIS_TAKE_MEAL_PROGRESS("scanCodeDisTakeMealProgress", "901",
        new TypeReference<ScanCodeDisTakeMealProgressDto>() {}, "DEFAULT", "[扫码点餐]显示取餐进度配置"),
    TAKEOUT_ACCEPT_MODE_OF_DISH_OFF("takeoutAcceptModeOfDishOff", "402", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH",
        "外卖菜品沽清或停售时接单模式"),
    RELATION_TABLE_COMBINE_PRINT_SWITCH("relationTableCombinePrintSwitch", "902", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH",
        "联台桌合并打印"),
    QUICK_PAYMENT_FLASH_CASH("quickPaymentFlashCash", BusinessSettingConst.TYPE_BOOLEAN,"SWITCH", "快捷支付现金闪结"),
    MEMBER_CARD_FLASH_QUICK_PAYMENT("memberCardFlashQuickPayment", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH",
        "储值闪付开关"),

    /**
     * 支持多点登录的设备类型列表 <br/>
     * 键值: json字符串 ["KPOS","KM"] <br/>
     * 可选值： KPOS, KM, PAD, KDS
     */
    @TypeStringAnnotation(value = {"KPOS","KM","PAD","KDS"})
    ALLOW_MULTI_LOGIN_DEVICES("allowMultiLoginDevices", BusinessSettingConst.TYPE_LIST_STRING, "DEFAULT",
        "支持多点登录的设备类型列表"),
    /**
     * The "302" keys are two booleans and two strings; DAILY_SETTLEMENT_TYPE and
     * HANDOVER_MODE_SETTING carry no annotation listing allowed values.
     */
    CUSTOM_HANDOVER_DATA_SWITCH("customHandoverDataSwitch", "302", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH",
        "定制交班数据开关"),
    CUSTOM_DAILY_STATEMENT_DATA_SWITCH("customDailyStatementDataSwitch", "302", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH",
        "定制日结数据开关"),
    DAILY_SETTLEMENT_TYPE("dailySettlementType", "302", BusinessSettingConst.TYPE_STRING, "DEFAULT",
        "日结类型"),
    HANDOVER_MODE_SETTING("handoverModeSetting", "302", BusinessSettingConst.TYPE_STRING, "DEFAULT",
        "交班模式"),
    CLOSE_STORE_AFTER_SUPPLIES_WARN("closeStoreAfterSuppliesWarn", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH",
        "打烊后过期提醒"),
    FAST_ORDER_OPEN_AFTER_PAY("fastOrderOpenAfterPay", "402",BusinessSettingConst.TYPE_BOOLEAN, "SWITCH",
        "快餐开启「下单后付」"),
    /**
     * Although the description speaks of goods added on weighing, this key is typed as a plain
     * list of strings with no annotation, so no element values or size limits are attached.
     */
    UP_SCALE_AUTO_ADD_DISH("upScaleAutoAddDish", "402",BusinessSettingConst.TYPE_LIST_STRING, "DEFAULT",
        "上秤自动加购商品"),
    ORDER_STATUS_SYNC_FLAG("orderStatusSyncFlag", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH",
        "POS订单状态同步"),

    TABLE_WALL_PAPER_SOURCE("tableWallPaperSource", "408", BusinessSettingConst.TYPE_STRING, "DEFAULT",
        "桌台壁纸来源：系统预置/自定义"),
    TABLE_STATUS_CARD_CUSTOM_TYPE("tableStatusCardCustomType", "408", BusinessSettingConst.TYPE_STRING, "DEFAULT",
        "桌台卡片自定义类型：默认模版/市场通用/红红火火/个性高冷"),
    /**
     * The five table status card keys share one DTO type and group "408"; only code and
     * description tell them apart.
     */
    TABLE_STATUS_CARD_FREE_SETTING("tableStatusCardFreeSetting", "408",
        new TypeReference<TableStatusCardSettingDto>() {}, "DEFAULT", "桌台状态卡片空闲背景配置"),
    TABLE_STATUS_CARD_OPEN_SETTING("tableStatusCardOpenSetting", "408",
        new TypeReference<TableStatusCardSettingDto>() {}, "DEFAULT", "桌台状态卡片开台背景配置"),
    TABLE_STATUS_CARD_WAIT_ACCOUNT_SETTING("tableStatusCardWaitAccountSetting", "408",
        new TypeReference<TableStatusCardSettingDto>() {}, "DEFAULT", "桌台状态卡片待结账背景配置"),
    TABLE_STATUS_CARD_WAIT_CLEAN_SETTING("tableStatusCardWaitCleanSetting", "408",
        new TypeReference<TableStatusCardSettingDto>() {}, "DEFAULT", "桌台状态卡片待清台背景配置"),
    TABLE_STATUS_CARD_PRE_SETTLE_SETTING("tableStatusCardPreSettleSetting", "408",
        new TypeReference<TableStatusCardSettingDto>() {}, "DEFAULT", "桌台状态卡片预结背景配置"),
    TEMP_PRACTICE_SWITCH("tempPracticeSwitch", "402", BusinessSettingConst.TYPE_BOOLEAN,"SWITCH", "临时做法开关"),
    /**
     * The seven DEPOSIT keys use the constructor that takes a merge group but no group id, so each
     * has group id "-1". They are collected under DEPOSIT in declaration order: depositSwitch,
     * depositApplyModule, depositCollectionPolicy, depositAutoAddToOrder, depositCollectionAmount,
     * depositCollectionOpenTable, remindRefundDepositBeforeCheckout.
     */
    DEPOSIT_SWITCH("depositSwitch", BusinessSettingMergeGroupEnum.DEPOSIT, BusinessSettingConst.TYPE_BOOLEAN,"SWITCH", "押金设置开关"),
    /**
     * Two annotations stack here: the operate-log one names DepositApplyModuleEnum.class, and the
     * string one lists FAST_FOOD and DINNER as allowed list elements.
     */
    @TypeStringOperateLogAnnotation(DepositApplyModuleEnum.class)
    @TypeStringAnnotation(value = {"FAST_FOOD", "DINNER"})
    DEPOSIT_APPLY_MODULE("depositApplyModule", BusinessSettingMergeGroupEnum.DEPOSIT, BusinessSettingConst.TYPE_LIST_STRING,
        "DEFAULT", "押金应用模块"),
    @TypeStringOperateLogAnnotation(DepositCollectionPolicyEnum.class)
    @TypeStringAnnotation(value = {"BY_PERSON", "BY_FIXED"})
    DEPOSIT_COLLECTION_POLICY("depositCollectionPolicy", BusinessSettingMergeGroupEnum.DEPOSIT, BusinessSettingConst.TYPE_STRING,
            "DEFAULT", "押金收取方式"),
    DEPOSIT_AUTO_ADD_TO_ORDER("depositAutoAddToOrder", BusinessSettingMergeGroupEnum.DEPOSIT, BusinessSettingConst.TYPE_BOOLEAN,"SWITCH", "押金自动加入订单"),
    /**
     * The range for this BigDecimal amount is given as the single string "(0,1000000)" rather than
     * as two numbers.
     */
    @TypeNumberScopeAnnotation("(0,1000000)")
    DEPOSIT_COLLECTION_AMOUNT("depositCollectionAmount", BusinessSettingMergeGroupEnum.DEPOSIT, BusinessSettingConst.TYPE_BIG_DECIMAL, "DEFAULT",
            "押金收取金额"),
    DEPOSIT_COLLECTION_OPEN_TABLE("depositCollectionOpenTable", BusinessSettingMergeGroupEnum.DEPOSIT, BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "开台先收押金"),
    REMIND_REFUND_DEPOSIT_BEFORE_CHECKOUT("remindRefundDepositBeforeCheckout", BusinessSettingMergeGroupEnum.DEPOSIT, BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "结账前提醒退押金"),

    /**
     * 自助称重配置
     */
    SELF_WEIGHING_SWITCH("selfWeighingSwitch", "402", BusinessSettingMergeGroupEnum.SELF_WEIGHING, BusinessSettingConst.TYPE_BOOLEAN, "SWITCH",
            "自助称重开关"),
    /**
     * The max-size annotation bounds this list of image DTOs at 5 entries. The generic
     * List<SelfWeighingCarouselImageDto> element type is captured by the anonymous TypeReference.
     */
    @TypeListMaxSizeAnnotation(5)
    SELF_WEIGHING_CAROUSEL_IMAGE_LIST("selfWeighingCarouselImageList", "402", BusinessSettingMergeGroupEnum.SELF_WEIGHING,
        new TypeReference<List<SelfWeighingCarouselImageDto>>() {}, "DEFAULT", "自助称重轮播广告图"),
    /**
     * Uses the six-argument constructor with group "402" and merge group SELF_WEIGHING, as the two
     * keys above do, so all three are indexed together.
     */
    SELF_WEIGHING_CAROUSEL_SWITCH_SECOND("selfWeighingCarouselSwitchSecond", "402",
        BusinessSettingMergeGroupEnum.SELF_WEIGHING, BusinessSettingConst.TYPE_INTEGER, "DEFAULT", "自助称重轮播图切换时间间隔"),
    /***
     * 快速点单开单先选择就餐人数开关
     */
    FAST_FOOD_ORDER_CHOOSE_NUMBER_OF_DINNERS_SWITCH("fastFoodOrderChooseNumberOfDinnersSwitch", "402",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "快速点单开单先选择就餐人数"),
    /**
     * Both remind-type keys allow the same three strings but are separate keys, with codes
     * numberRemindType and tableRemindType.
     */
    @TypeStringAnnotation(value = {"REMIND_NOT_NEED", "REMIND_CAN_SKIP", "REMIND_MUST_SELECT"})
    NUMBER_REMIND_TYPE("numberRemindType", BusinessSettingConst.TYPE_STRING, "DEFAULT", "取餐模式设置-号牌取餐-号牌提醒类型"),
    @TypeStringAnnotation(value = {"REMIND_NOT_NEED", "REMIND_CAN_SKIP", "REMIND_MUST_SELECT"})
    TABLE_REMIND_TYPE("tableRemindType", BusinessSettingConst.TYPE_STRING, "DEFAULT", "取餐模式设置-桌台号取餐-桌台提醒类型"),
    TABLE_WALL_PAPER_SETTING("tableWallPaperSetting", new TypeReference<TableWallPaperSettingDto>() {
    },"DEFAULT", "桌台壁纸设置"),
    SUPPORT_BANQUET_PACKAGES("supportBanquetPackage", "402", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "支持宴会套餐"),
    /**
     * The three annotations together ask for a list of 1 to 2 elements drawn from CUSTOMER_NAME
     * and CUSTOMER_PHONE. The explicit null selects the only six-parameter constructor and has the
     * same effect as leaving out the merge group.
     */
    @TypeListMinSizeAnnotation(1)
    @TypeListMaxSizeAnnotation(2)
    @TypeStringAnnotation({"CUSTOMER_NAME", "CUSTOMER_PHONE"})
    BOOKING_INFO_NOT_NULL_CONFIG("bookingInfoNotNullConfig", "406", null, BusinessSettingConst.TYPE_LIST_STRING,
        "DEFAULT", "[预订]预订人必填信息设置"),
    /**
     * The stored code "bookingTitle2TableMemo" uses the digit 2; getByCode must be given that
     * exact string, because constant names are never matched.
     */
    BOOKING_TITLE_TO_TABLE_MEMO("bookingTitle2TableMemo", "406", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH",
        "预订名称带入桌台备注"),
    @TypeStringAnnotation(value = {"TABLE", "AREA_TABLE"})
    BOOKING_SMS_TABLE_CONFIG("bookingSmsTableConfig", "406", BusinessSettingConst.TYPE_STRING, "DEFAULT",
        "预订短信桌台展示:桌台名称/区域+桌台名称"),
    @TypeStringAnnotation(value = {"EMPTY", "COMMISSION_STAFF", "CREATOR"})
    BOOKING_TABLE_FOLLOWER_CONFIG("bookingTableFollowerConfig", "406", BusinessSettingConst.TYPE_STRING, "DEFAULT",
        "预订桌台跟进人:不展示、预订创建人、客户经理"),
    @TypeStringAnnotation(value = {"DINNER_TIME", "PERIOD_TIME"})
    BOOKING_TIME_DEFAULT_TYPE("bookingTimeDefaultType", "406", BusinessSettingConst.TYPE_STRING, "DEFAULT",
        "预订时间默认类型:时间段/时间"),
    /**
     * The two dish card keys share WallPaperCardSettingDto and group "408" with the table card
     * keys, but they sit in no merge group.
     */
    DISH_CARD_SELL_OUT_SETTING("dishCardSellOutSetting","408", new TypeReference<WallPaperCardSettingDto>() {},"DEFAULT", "菜品卡片颜色设置-售卖中"),
    DISH_CARD_ON_SELL_SETTING("dishCardOnSellSetting","408",new TypeReference<WallPaperCardSettingDto>() {},"DEFAULT", "菜品卡片颜色设置-已售罄"),
    SUPPLIES_LOSS_STATISTICS_SWITCH("suppliesLossStatisticsSwitch", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "物料用完/报损"),
    /**
     * 保质期余量语音报警配置
     */
    @TypeStringOperateLogAnnotation(WillExpiryVoiceWarnContentEnum.class)
    @TypeStringAnnotation(value = {"text1", "text2"})
    WILL_EXPIRY_VOICE_WARN_CONTENT("willExpiryVoiceWarnContent", BusinessSettingConst.TYPE_STRING, "DEFAULT",
            "即将过期播报文案"),
    @TypeStringOperateLogAnnotation(ExpiredVoiceWarnContentEnum.class)
    @TypeStringAnnotation(value = {"text1", "text2"})
    EXPIRED_VOICE_WARN_CONTENT("expiredVoiceWarnContent", BusinessSettingConst.TYPE_STRING, "DEFAULT", "已过期播报文案"),
    /**
     * 扫码点餐 预约单打印结账单
     */
    SCAN_CODE_CHECKOUT_DELAY_PRINT("scanCodeCheckoutDelayPrint", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "扫码点餐预约单延迟打印结账单配置"),
    /**
     * 扫码点餐 预约单 打印后厨单
     */
    SCAN_CODE_KITCHEN_DELAY_PRINT("scanCodeKitchenDelayPrint", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "扫码点餐预约单延迟打印后厨单配置"),

    /**
     * 同步KDS菜品制作完成信息
     */
    SYNC_KDS_DISH_FULFILL_STATUS("syncKdsDishFulfillStatus", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "同步KDS菜品制作完成信息"),
    /**
     * 同步外卖平台出餐状态
     */
    SYNC_TAKE_OUT_PICK_STATUS("syncTakeOutPickStatus", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "外卖出餐状态同步"),
    /**
     * 履约状态同步方式
     */
    @TypeStringAnnotation(value = {"KDS_TO_POS","TWO_WAY_SYNC"})
    FULFILL_STATUS_SYNC_WAY("fulfillStatusSyncWay", BusinessSettingConst.TYPE_STRING, "DEFAULT",
        "履约状态同步方式"),

    /**
     * 开启时,对桌台订单锁台后,其他账号则不可进入操作
     */
    LOCK_TABLE_SWITCH("lockTableSwitch", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "开启时,对桌台订单锁台后,其他账号则不可进入操作"),

    /**
     * Min size 0, max size 1 and a single allowed value mean the list is either empty or holds
     * only PRINT_PRE_CHECKOUT.
     */
    @TypeListMinSizeAnnotation(0)
    @TypeListMaxSizeAnnotation(1)
    @TypeStringAnnotation({"PRINT_PRE_CHECKOUT"})
    AUTO_LOCK_TABLE_CONTENT("autoLockTableContent", BusinessSettingConst.TYPE_LIST_STRING, "DEFAULT",
        "开启时,对桌台订单锁台后,其他账号则不可进入操作"),

    DISH_SINGLE_SPEC_FLAG("dishSingleSpecFlag", "902", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH","商品单规格名称打印"),
    /**
     * POS快捷键
     */
    POS_SHORTCUT_KEYS("posShortcutKeys", BusinessSettingConst.TYPE_STRING, "DEFAULT", true,"POS快捷键"),
    OUT_DINNER_TICKET_FLAG("outDinnerTicketFlag","902",BusinessSettingConst.TYPE_BOOLEAN, "SWITCH","启用「外带结账单」票据模板"),
    FOOD_INTAKE_FLAG("foodIntakeFlag","901",BusinessSettingConst.TYPE_BOOLEAN, "SWITCH","分取餐口叫号"),
    /**
     * 促销名称打印
     */
    @TypeStringOperateLogAnnotation(PrintPromoNameWayEnum.class)
    @TypeStringAnnotation(value = {"PROMO_NAME", "ACTIVITY_NAME"})
    PROMO_NAME_WAY("promoNameWay", "902", BusinessSettingConst.TYPE_STRING, "DEFAULT", "促销活动名称打印"),

    /**
     * 联台下单时确认下单桌台范围
     */
    CONFIRM_TABLE_RANGE_ON_JOIN_TABLE_ORDER("confirmTableRangeOnJoinTableOrder", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "联台下单时确认下单桌台范围"),
    /**
     * 退菜dialog是否默认勾选退菜打印后厨
     */
    KITCHEN_PRINT_ON_DISH_RETURN_CHECKED("kitchenPrintOnDishReturnChecked", BusinessSettingConst.TYPE_BOOLEAN,"SWITCH", "默认勾选退菜打印后厨单"),
    /**
     * 快捷支付会员资产支付开关
     */
    MEMBER_CARD_USE_ASSETS_SWITCH("memberCardUseAssetsSwitch", BusinessSettingConst.TYPE_BOOLEAN,"SWITCH", "会员卡快速支付支持使用资产开关"),

    AUTO_POPUP_CHANGE_PRICE_DIALOG("autoPopupChangePriceDialog", BusinessSettingConst.TYPE_BOOLEAN,"SWITCH", "时价菜是否自动弹出改价框"),

    CHECKOUT_SELECT_INVOICE_SWITCH("checkoutSelectInvoiceSwitch", BusinessSettingConst.TYPE_BOOLEAN,"SWITCH", "结账默认勾选开发票"),

    /**
     * 单品/整单的折扣、减免模式及固定值
     */
    @TypeStringOperateLogAnnotation(DiscountAndReduceModeEnum.class)
    @TypeStringAnnotation(value = {"CUSTOM", "FIX", "CUSTOM_AND_FIX"})
    SINGLE_GOODS_DISCOUNT_MODE("singleGoodsDiscountMode", "402", BusinessSettingMergeGroupEnum.DISCOUNT_AND_REDUCE, BusinessSettingConst.TYPE_STRING,
            "DEFAULT", "单品折扣模式"),
    /**
     * Each of the four *_FIX_DATA lists allows at most 8 string entries. Each sits in the
     * DISCOUNT_AND_REDUCE merge group beside its matching mode key, which accepts CUSTOM, FIX or
     * CUSTOM_AND_FIX.
     */
    @TypeListMaxSizeAnnotation(8)
    SINGLE_GOODS_DISCOUNT_FIX_DATA("singleGoodsDiscountFixData", "402", BusinessSettingMergeGroupEnum.DISCOUNT_AND_REDUCE, BusinessSettingConst.TYPE_LIST_STRING,
            "DEFAULT", "单品折扣固定值"),
    @TypeStringOperateLogAnnotation(DiscountAndReduceModeEnum.class)
    @TypeStringAnnotation(value = {"CUSTOM", "FIX", "CUSTOM_AND_FIX"})
    SINGLE_GOODS_REDUCE_MODE("singleGoodsReduceMode", "402", BusinessSettingMergeGroupEnum.DISCOUNT_AND_REDUCE, BusinessSettingConst.TYPE_STRING,
            "DEFAULT", "单品减免模式"),
    @TypeListMaxSizeAnnotation(8)
    SINGLE_GOODS_REDUCE_FIX_DATA("singleGoodsReduceFixData", "402", BusinessSettingMergeGroupEnum.DISCOUNT_AND_REDUCE, BusinessSettingConst.TYPE_LIST_STRING,
            "DEFAULT", "单品减免固定值"),
    @TypeStringOperateLogAnnotation(DiscountAndReduceModeEnum.class)
    @TypeStringAnnotation(value = {"CUSTOM", "FIX", "CUSTOM_AND_FIX"})
    ALL_ORDER_DISCOUNT_MODE("allOrderDiscountMode", "402", BusinessSettingMergeGroupEnum.DISCOUNT_AND_REDUCE, BusinessSettingConst.TYPE_STRING,
            "DEFAULT", "整单折扣模式"),
    @TypeListMaxSizeAnnotation(8)
    ALL_ORDER_DISCOUNT_FIX_DATA("allOrderDiscountFixData", "402", BusinessSettingMergeGroupEnum.DISCOUNT_AND_REDUCE, BusinessSettingConst.TYPE_LIST_STRING,
            "DEFAULT", "整单折扣固定值"),
    @TypeStringOperateLogAnnotation(DiscountAndReduceModeEnum.class)
    @TypeStringAnnotation(value = {"CUSTOM", "FIX", "CUSTOM_AND_FIX"})
    ALL_ORDER_REDUCE_MODE("allOrderReduceMode", "402", BusinessSettingMergeGroupEnum.DISCOUNT_AND_REDUCE, BusinessSettingConst.TYPE_STRING,
            "DEFAULT", "整单减免模式"),
    @TypeListMaxSizeAnnotation(8)
    ALL_ORDER_REDUCE_FIX_DATA("allOrderReduceFixData", "402", BusinessSettingMergeGroupEnum.DISCOUNT_AND_REDUCE, BusinessSettingConst.TYPE_LIST_STRING,
            "DEFAULT", "整单减免固定值"),
    /**
     * 到店扫码制作
     */
    IN_SHOP_SCAN_CODE_MAKE("inShopScanCodeMake", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "到店扫码制作"),
    /**
     * 加料数量打印规则
     */
    @TypeStringOperateLogAnnotation(AddSpicePrintRuleEnum.class)
    @TypeStringAnnotation(value = {"TOTAL_NUM", "SINGLE_NUM"})
    ADD_SPICE_PRINT_RULE("addSpicePrintRule","902", BusinessSettingConst.TYPE_STRING, "DEFAULT", "加料数量打印规则"),
    /**
     * 不打印套餐壳
     */
    ENABLE_HIDE_COMBO_SHELL("enableHideComboShell", "902", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "不打印套餐壳"),
    /**
     * 自助核销配置
     */
    SELF_COUPON_PAY("selfCouponPay", BusinessSettingMergeGroupEnum.SELF_COUPON_VERIFY, BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "是否开启自助核销"),
    /**
     * The code "selfCouponPayOutAuth" differs from the constant name. The four SELF_COUPON_VERIFY
     * keys have group id "-1" and are gathered under that merge group.
     */
    SELF_COUPON_OUT_AUTH("selfCouponPayOutAuth", BusinessSettingMergeGroupEnum.SELF_COUPON_VERIFY, BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "退出是否需要授权"),
    SELF_VERIFY_GOOD_SET_SEAT_NUM("selfVerifyGoodSetSeatNum",BusinessSettingMergeGroupEnum.SELF_COUPON_VERIFY, BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "核销自动识别菜品就餐人数"),
    /**
     * Stored under the code "selfCouponPayNum", with MAX_COUNT and MIN_COUNT as the allowed
     * strings.
     */
    @TypeStringOperateLogAnnotation(VerifyCouponNumEnum.class)
    @TypeStringAnnotation(value = {"MAX_COUNT", "MIN_COUNT"})
    SELF_COUPON_NUM("selfCouponPayNum", BusinessSettingMergeGroupEnum.SELF_COUPON_VERIFY, BusinessSettingConst.TYPE_STRING, "DEFAULT",
            "默认核销张数"),
    /**
     * 团购
     */
    GROUP_PURCHASE_STATUS("groupPurchaseStatus","402",BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "团购在线点订单可自动接单"),
    /**
     * POS端展示KDS出品状态信息
     */
    SHOW_KDS_KITCHEN_STATUS("showKdsKitchenStatus",BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "POS展示KDS出品状态信息"),

    /**
     * 购物车提醒菜品出票口关联
     */
    CART_SEANCE_RELATED_TICKET_REMIND_FLAG("cartSeanceRelatedTicketRemindFlag","902", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH","购物车是否提醒菜品未配置出票口关联"),

    /**
     * 店中店设备级菜单
     */
    SHOP_INNER_SHOP_DEVICE_MENU("innerShopDeviceMenu","801",BusinessSettingConst.TYPE_STRING, "DEFAULT", "店中店设备级菜单"),
    /**
     * 排菜预点单按钮展示开关
     */
    PREVIEW_ORDER_SHOW_FLAG("previewOrderShowFlag","902",BusinessSettingConst.TYPE_BOOLEAN, "SWITCH","排菜预点单按钮展示开关"),
    /**
     * 限点规则的查看范围类型（台桌/全单）
     */
    @TypeStringAnnotation(value = {"TABLE", "FULL_ORDER"})
    ORDER_LIMIT_RULE_RANGE_TYPE("orderLimitRuleRangeType", BusinessSettingConst.TYPE_STRING, "DEFAULT", "菜品限点类型"),

    /**
     * 副屏下展示商品的单价
     */
    OLED_ORDER_SHOW_PRICE("oledOrderShowPrice",BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "副屏点餐时展示商品单价"),

    /**
     * 副屏下展示手机号输入框
     */
    OLED_SHOW_PHONE_INPUT("oledShowPhoneInput",BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "副屏展示手机号输入框"),
    /**
     * 副屏下会员余额展示
     */
    OLED_SHOW_MEMBER_BALANCE("oledShowMemberBalance",BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "副屏展示会员余额"),
    /**
     * 提前N天提醒二次确认
     */
    @TypeNumberGreaterOrEqualsThanAnnotation("0")
    @TypeNumberPatternAnnotation(pattern = "\\d+")
    BOOKING_RECONFIRM_REMINDER_DAY("bookingReconfirmReminderDay", BusinessSettingConst.TYPE_INTEGER, "DEFAULT",
        "提前N天提醒二次确认"),
    /**
     * 提前N天提醒备菜
     */
    @TypeNumberGreaterOrEqualsThanAnnotation("0")
    @TypeNumberPatternAnnotation(pattern = "\\d+")
    BOOKING_PREPARE_DISH_REMINDER_DAY("bookingPrepareDishReminderDay", BusinessSettingConst.TYPE_INTEGER,
        "DEFAULT","提前N天提醒备菜"),
    /**
     * Group "410", allowed values MANUAL or AUTO; the operate-log annotation names
     * ScanningPaymentLoginUseAssetsTypeEnum.class.
     */
    @TypeStringOperateLogAnnotation(ScanningPaymentLoginUseAssetsTypeEnum.class)
    @TypeStringAnnotation(value = {"MANUAL", "AUTO"})
    SCANNING_PAYMENT_LOGIN_USE_ASSETS_TYPE("scanningPaymentLoginUseAssetsType", "410", BusinessSettingConst.TYPE_STRING, "DEFAULT",
        "扫付款码登录会员后"),
    /**
     * 点单支持宴会席位数
     */
    ORDER_SUPPORT_BANQUET_SEAT("orderSupportBanquetSeat","402", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "点单支持宴会席位数"),
    ORDER_BANQUET_SEAT_ADD_AUTO_MULTIPLY("orderBanquetSeatAddAutoMultiply","402", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "菜品加购自动乘以席位数"),

    /**
     * 快餐「先下单后付款」下单后停留在购物车页面
     */
    FAST_FOOD_HOLD_CART_AFTER_ORDER_AND_FULFILL("fastFoodHoldCartAfterOrderAndFulfill", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "快餐「先下单后付款」下单后停留购物车"),
    /**
     * 改重量dialog是否默认勾选修改重量打印后厨
     */
    KITCHEN_PRINT_ON_MODIFY_WEIGHT("kitchenPrintOnModifyWeight", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "默认勾选修改重量打印后厨单"),
    /**
     * Shares its description text with SCANNING_PAYMENT_LOGIN_USE_ASSETS_TYPE but has its own
     * code, allowed values NONUSE and AUTO, and no group id.
     */
    @TypeStringOperateLogAnnotation(MemberCardUseAssetsTypeEnum.class)
    @TypeStringAnnotation(value = {"NONUSE", "AUTO"})
    MEMBER_CARD_USE_ASSETS_TYPE("memberCardUseAssetsType", BusinessSettingConst.TYPE_STRING, "DEFAULT", "扫付款码登录会员后"),

    /**
     * The semicolon ends the constant list. The fields and static block below are initialized only
     * after every constant has been constructed.
     */
    ENABLE_SUPPLY_STOCK("enableSupplyStock", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "开启供应链库存");

    /**
     * Key string matched by getByCode. If two constants shared a code, lookup would return the one
     * declared first.
     */
    private final String code;
    /**
     * Group id kept as a string; it is "-1" for every key built without one.
     */
    private final String groupId;
    /**
     * Null for keys outside any merge group, which the static block then skips.
     */
    private final BusinessSettingMergeGroup mergeGroup;
    /**
     * Type descriptor handed in by each constant, either a BusinessSettingConst constant or an
     * anonymous TypeReference.
     */
    private final TypeReference<?> typeReference;
    /**
     * The handler names used by the constants here are "SWITCH", "SWITCH_STR" and "DEFAULT".
     */
    private final String typeHandler;
    /**
     * The only non-final field. POS_SHORTCUT_KEYS is the one constant created with true. Enum
     * constants are singletons, so setUseExt changes the flag for every user of that constant in
     * the JVM.
     */
    private boolean useExt;
    private final String desc;
    /**
     * Public group id constant "-9999", distinct from the "-1" default; no constant in this enum
     * is built with it.
     */
    public static final String THIRD_GROUP_ID = "-9999";
    /**
     * Maps each merge group to the codes of its keys; filled once in the static block.
     */
    private static final Map<BusinessSettingMergeGroup, List<String>> MERGE_GROUP_MAP;

    /**
     * 按合并分组收集各设置项的code
     */
    static {
        // Enum constants precede this block in the source, so values() already returns fully
        // constructed keys here.
        MERGE_GROUP_MAP = new HashMap<>();
        List<BusinessSettingMergeGroup> mergeGroupIds = new ArrayList<>();
        // Only BusinessSettingMergeGroupEnum values are accepted. A key with a null merge group
        // fails contains, because the list holds no null, and is skipped.
        mergeGroupIds.addAll(Arrays.asList(BusinessSettingMergeGroupEnum.values()));
        for (BusinessSettingKeyEnum value : values()) {
            if (mergeGroupIds.contains(value.getMergeGroup())) {
                // The list is created on the first key of a group. A group with no keys therefore
                // has no entry, and a lookup for it returns null rather than an empty list.
                if (!MERGE_GROUP_MAP.containsKey(value.getMergeGroup())) {
                    MERGE_GROUP_MAP.put(value.getMergeGroup(), new ArrayList<>());
                }
                // Codes are appended in declaration order; for example, SELF_WEIGHING ends up as
                // [selfWeighingSwitch, selfWeighingCarouselImageList,
                // selfWeighingCarouselSwitchSecond].
                MERGE_GROUP_MAP.get(value.getMergeGroup()).add(value.getCode());
            }
        }
    }

    /**
     * Shortest form: group id "-1", no merge group, useExt false. Every shorter constructor
     * delegates to the seven-argument one, so fields are assigned in one place.
     */
    BusinessSettingKeyEnum(String code, TypeReference<?> typeReference, String typeHandler, String desc) {
        this(code, "-1", null, typeReference, typeHandler, false, desc);
    }

    /**
     * The only overload that sets useExt without a group id; POS_SHORTCUT_KEYS uses it to pass
     * true.
     */
    BusinessSettingKeyEnum(String code, TypeReference<?> typeReference, String typeHandler, boolean useExt, String desc) {
        this(code, "-1", null, typeReference, typeHandler, useExt, desc);
    }

    /**
     * Merge group without group id, the form used by the DEPOSIT and SELF_COUPON_VERIFY keys.
     */
    BusinessSettingKeyEnum(String code, BusinessSettingMergeGroup mergeGroup, TypeReference<?> typeReference,
        String typeHandler, String desc) {
        this(code, "-1", mergeGroup, typeReference, typeHandler, false, desc);
    }

    /**
     * Group id without merge group, the form used by keys such as those in "402" or "902".
     */
    BusinessSettingKeyEnum(String code, String groupId, TypeReference<?> typeReference, String typeHandler, String desc) {
        this(code, groupId, null, typeReference, typeHandler, false, desc);
    }

    /**
     * Group id plus merge group; passing null for the merge group behaves like the five-argument
     * form.
     */
    BusinessSettingKeyEnum(String code, String groupId, BusinessSettingMergeGroup mergeGroup,
        TypeReference<?> typeReference, String typeHandler, String desc) {
        this(code, groupId, mergeGroup, typeReference, typeHandler, false, desc);
    }

    /**
     * Every other constructor ends here, so new fields need to be set only in this body.
     */
    BusinessSettingKeyEnum(String code, String groupId, BusinessSettingMergeGroup mergeGroup,
        TypeReference<?> typeReference, String typeHandler, boolean useExt, String desc) {
        this.code = code;
        this.typeReference = typeReference;
        this.typeHandler = typeHandler;
        this.groupId = groupId;
        this.mergeGroup = mergeGroup;
        this.useExt = useExt;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public TypeReference<?> getTypeReference() {
        return typeReference;
    }

    @Override
    public String getTypeHandler() {
        return typeHandler;
    }

    /**
     * Returns the current flag, including any change made earlier through setUseExt.
     */
    public boolean isUseExt() {
        return useExt;
    }

    public void setUseExt(boolean useExt) {
        this.useExt = useExt;
    }

    /**
     * Scans the constants linearly in declaration order and returns the first whose code equals
     * the argument. A null or unknown code matches nothing and yields null, because equals on a
     * non-null code with a null argument returns false.
     */
    public static BusinessSettingKeyEnum getByCode(String code) {
        for (BusinessSettingKeyEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Returns the shared HashMap itself rather than a copy, so a change made by one caller is seen
     * by every later caller.
     */
    public static Map<BusinessSettingMergeGroup, List<String>> getMergeGroupMap() {
        return MERGE_GROUP_MAP;
    }

    /**
     * Null for keys without a merge group.
     */
    public BusinessSettingMergeGroup getMergeGroup() {
        return mergeGroup;
    }
}
