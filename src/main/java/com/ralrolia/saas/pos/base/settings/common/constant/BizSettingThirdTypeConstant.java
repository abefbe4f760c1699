/*
 * String keys for individual business settings, each a public constant whose comment names the
 * setting it stands for. Two static lists gather the order-taking keys: one holds the takeout and
 * scan-code auto order-taking switch keys, and the other holds their matching rule keys. Both
 * lists put the takeout entry first and the scan-code entry second.
 */
package com.ralrolia.saas.pos.base.settings.common.constant;

import com.ralrolia.saas.pos.common.util.ListUtil;

import java.util.List;

/**
 * Only static members are declared here. The keys are compile-time String constants, so classes
 * compiled against them carry the literal values, such as "eraseZeroSetting", inlined.
 */
public class BizSettingThirdTypeConstant {
    // 打印封签小票配置
    public static final String PRINT_SEAL_LABEL_TICKET_CONFIG = "printSealLabelTicketConfig";
    // 支付抹零配置
    public static final String ERASE_ZERO_SETTING = "eraseZeroSetting";

    // 清台设置
    public static final String AUTO_CLEAR_TABLE = "autoClearTable";

    // 按菜号称重-菜品删除是否保留称重单
    public static final String DISH_REMOVE_MARKER = "dishRemoveMarker";
    // 允许并台
    public static final String ALLOW_MERGE_TABLE = "allowMergeTable";
    // 按菜号称重-提示当前应该称重的信息
    public static final String WEIGH_CHANGE_TIPS = "weighChangeTips";
    // 临时菜
    public static final String TEMPORARY_DISH = "temporaryDish";
    // 外卖自动接单开关
    public static final String TACK_OUT_AUTO_ORDER_TAKING = "takeOutAutoOrderTaking";
    // 外卖自动接单规则
    public static final String TAKE_OUT_AUTO_ORDER_TAKING_RULE = "takeOutAutoOrderTakingRule";
    // 点餐接单开关
    public static final String SCAN_CODE_AUTO_ORDER_TAKING = "scanCodeAutoOrderTaking";
    // 点餐接单规则
    public static final String SCAN_CODE_AUTO_ORDER_TAKING_RULE = "scanCodeAutoOrderTakingRule";
    // 加菜设置
    public static final String ORDER_ADD_DISH_SETTING = "orderAddDishSetting";
    // 交班开关
    public static final String HANDOVER_SWITCH = "handoverSwitch";
    // 日结开关
    public static final String DAILY_STATEMENT_SWITCH = "dailyStatementSwitch";
    // 未结单不能日结,开关
    public static final String OPEN_ORDER_CANNOT_DAILY_STATEMENT_SWITCH = "openOrderCannotDailyStatementSwitch";
    // 自定义交班数据开关
    public static final String CUSTOM_HANDOVER_DATA_SWITCH = "customHandoverDataSwitch";
    // 交班模式设置描述
    public static final String HANDOVER_MODE_SETTING = "handoverModeSetting";
    // 自定义日结数据开关
    public static final String CUSTOM_DAILY_STATEMENT_DATA_SWITCH = "customDailyStatementDataSwitch";
    // 日结模式
    public static final String DAILY_SETTLEMENT_TYPE = "dailySettlementType";
    // 交班自定义方式
    public static final String HANDOVER_HANDOVER_TYPE = "handoverType";
    // 交班自定义订单归属
    public static final String HANDOVER_ORDER_BELONG = "orderBelong";
    // 交班自定义换班时间
    public static final String HANDOVER_SHIFT_TIME = "shopBusinessShiftTime";
    // 强制日结开关
    public static final String FORCE_DAILY_STATEMENT_SWITCH = "forceDailyStatementSwitch";
    // 外卖打印设置
    public static final String TAKEOUT_PRINT_SETTING = "printSetting";
    // 外卖取餐号设置
    public static final String SERIAL_NUMBER = "serialNumber";

    // 菜品退菜上报损耗方式
    public static final String REFUND_DISH_REPORT_LOSS_MODE = "refundDishReportLossMode";
    // 业务类型
    public static final String BUSINESS_TYPE = "businessType";

    // 菜品备注展示模式
    public static final String DISH_REMARK_DISPLAY_MODE = "dishRemarkDisplayMode";

    // 取餐方式
    public static final String TAKE_MEAL_TYPE = "takeMealType";

    // 多规格模式
    public static final String MULTI_MODE = "multiMode";

    // 开台是否校验券码
    public static final String OPEN_TABLE_VERIFY_COUPON = "openTableVerifyCoupon";

    // 快速点餐-结账后开台,仅支持挂单、堂食、打包
    public static final String FAST_ORDER_OPEN_AFTER_PAY = "fastOrderOpenAfterPay";

    // 订单状态同步标识
    public static final String ORDER_STATUS_SYNC_FLAG = "orderStatusSyncFlag";

    // 电子秤自动添加菜品
    public static final String UP_SCALE_AUTO_ADD_DISH = "upScaleAutoAddDish";

    // 取餐号通知生成类型（立即生成,支付完成生成）
    public static final String TAKE_MEAL_NUMBER = "takeMealNumber";
    public static final String SAME_DISH_MERGE_DISPLAY = "sameDishMergeDisplay";

    //接单列表
    private static List<String> orderTaking = ListUtil.list(false, TACK_OUT_AUTO_ORDER_TAKING, SCAN_CODE_AUTO_ORDER_TAKING);
    /**
     * Returns the same list object on every call; it is built once when the class loads. It holds
     * TACK_OUT_AUTO_ORDER_TAKING, whose value is "takeOutAutoOrderTaking", then
     * SCAN_CODE_AUTO_ORDER_TAKING. ListUtil.list receives false ahead of the two keys.
     */
    public static List<String> getOrderTaking(){
        return orderTaking;
    }

    /**
     * Lines up position by position with getOrderTaking: index 0 is the takeout rule key and index
     * 1 is the scan-code rule key. Static initializers run in textual order, but every key
     * referenced is a compile-time constant, so each key already has its value when this list is
     * built.
     */
    private static List<String> orderTakingRule = ListUtil.list(false, TAKE_OUT_AUTO_ORDER_TAKING_RULE, SCAN_CODE_AUTO_ORDER_TAKING_RULE);
    public static List<String> getOrderTakingRule(){
        return orderTakingRule;
    }
}
