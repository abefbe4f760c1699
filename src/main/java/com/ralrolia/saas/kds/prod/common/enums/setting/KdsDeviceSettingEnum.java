/*
 * Catalogues each configurable KDS device setting with its code, the Java type its value
 * represents, a default value held as a string, and a description. Defaults come in three shapes:
 * JSON produced by serialising a freshly built entity, a code borrowed from another settings enum,
 * or a literal number or colour string. Boolean settings default to Y or N codes from YesOrNoEnum
 * rather than "true" or "false", and Integer settings default to decimal text. getByCode and
 * getClassByCode let a caller turn a setting code into its constant or its value type.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.setting.entity.BarragePromptContentEntity;
import com.ralrolia.saas.kds.prod.common.enums.setting.entity.CardColorEntity;
import com.ralrolia.saas.kds.prod.common.enums.setting.entity.CardInfoDisplayEntity;
import com.ralrolia.saas.kds.prod.common.enums.setting.entity.DishNoticeShowContentEntity;
import com.ralrolia.saas.kds.prod.common.enums.setting.entity.IntensifyInfoDisplayEntity;
import com.ralrolia.saas.kds.prod.common.enums.setting.entity.TagDisplayEntity;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

/**
 * KDS设备配置枚举
 */
public enum KdsDeviceSettingEnum {

    /**
     * Entity defaults are computed once, when the enum class initialises, by serialising a new
     * entity with JsonUtil, so changing an entity's field initialisers changes the default JSON,
     * and an exception thrown there would stop the enum from loading.
     */
    CARD_COLOR("CARD_COLOR", CardColorEntity.class, JsonUtil.toJSONString(new CardColorEntity()), "卡片状态颜色"),
    FONT_SIZE("FONT_SIZE", String.class, FontSizeEnum.DEFAULT.getCode(), "字体大小"),
    TAG_DISPLAY("TAG_DISPLAY", TagDisplayEntity.class, JsonUtil.toJSONString(new TagDisplayEntity()), "标签显示"),
    CARD_INFO_DISPLAY("CARD_INFO_DISPLAY", CardInfoDisplayEntity.class, JsonUtil.toJSONString(new CardInfoDisplayEntity()), "卡片信息展示"),
    INTENSIFY_INFO_DISPLAY("INTENSIFY_INFO_DISPLAY", IntensifyInfoDisplayEntity.class, JsonUtil.toJSONString(new IntensifyInfoDisplayEntity()), "强化信息展示"),
    /**
     * String settings that borrow another enum's code hold that code, e.g. "remarkAlone", so the
     * matching enum's getByCode can decode the value.
     */
    DISH_INFO_DIVIDE_DISPLAY("DISH_INFO_DIVIDE_DISPLAY", String.class, DishInfoDIvideDisplayEnum.REMARK_ALONE.getCode(), "菜品信息拆行展示"),
    /**
     * Declared as Boolean but defaulting to the string "N": a Y/N-aware reader such as
     * YesOrNoEnum.isTrue gives the intended value, whereas Boolean.parseBoolean would treat both
     * "Y" and "N" as false.
     */
    DISH_SINGLE_DISPLAY("DISH_SINGLE_DISPLAY", Boolean.class, YesOrNoEnum.N.getCode(), "多份菜品拆分为单份展示"),
    DISH_CARD_SIZE("DISH_CARD_SIZE", String.class, CardSizeEnum.MEDIUM.getCode(),"菜品卡片大小"),
    UNMAKE_DISH_DISPLAY("UNMAKE_DISH_DISPLAY", Boolean.class, YesOrNoEnum.N.getCode(), "待制作菜品展示"),
    ORDER_CARD_SIZE("ORDER_CARD_SIZE", String.class, CardSizeEnum.MEDIUM.getCode(), "订单卡片大小"),
    ORDER_DISPLAY_WAY("ORDER_DISPLAY_WAY", String.class, OrderDisplayWayEnum.SLIDE.getCode(), "订单展示方式"),
    SPLIT_ORDER_DISPLAY("SPLIT_ORDER_DISPLAY", Boolean.class, YesOrNoEnum.N.getCode(), "多次下单的订单拆分展示"),
    DISH_RECORD_DISPLAY_WAY("DISH_RECORD_DISPLAY_WAY", String.class, DishRecordDisplayWayEnum.STALL.getCode(), "菜品记录展示方式"),
    PART_STROKE("PART_STROKE", String.class, PartStrokeEnum.OCCASIONALLY.getCode(), "部分划菜设置"),
    BBQ_STROKE_WAY("BBQ_STROKE_WAY", String.class, BbqStrokeWayEnum.POP_STROKE.getCode(), "串烤划菜方式"),
    ORDER_DYNAMIC_STROKE_WAY("ORDER_DYNAMIC_STROKE_WAY", String.class, OrderDynamicStrokeEnum.FAST_STROKE.getCode(), "订单动态划菜方式"),
    DEFAULT_POP_USE_BATCH_STROKE("DEFAULT_POP_USE_BATCH_STROKE", Boolean.class, YesOrNoEnum.Y.getCode(), "弹窗默认使用批量划菜"),
    STROKE_PROMPT_SOUND("STROKE_PROMPT_SOUND", Boolean.class, YesOrNoEnum.Y.getCode(), "划菜提示音"),
    MULTI_STALL_DISPLAY("MULTI_STALL_DISPLAY", String.class, MultiStallDisplayEnum.HAS_DISH_DISPLAY.getCode(), "多档口展示方式"),
    ORDER_DISH_CATEGORY_DISPLAY("ORDER_DISH_CATEGORY_DISPLAY", Boolean.class, YesOrNoEnum.N.getCode(), "订单卡按分类展示"),
    /**
     * Integer settings keep their default as decimal text, here "2", which must be parsed into the
     * declared Integer type before use.
     */
    STALL_MIN_ROW("STALL_MIN_ROW", Integer.class, "2", "档口最少展示列数"),
    SLIDE_UP_DOWN_SWITCH("SLIDE_UP_DOWN_SWITCH", Boolean.class, YesOrNoEnum.N.getCode(), "上下翻页按钮显示"),
    DISH_CATEGORY_DISPLAY("DISH_CATEGORY_DISPLAY",Boolean.class, YesOrNoEnum.N.getCode(), "菜品卡按分类展示"),
    ORDER_STROKED_DISH_DISPLAY("ORDER_STROKED_DISH_DISPLAY", Boolean.class, YesOrNoEnum.N.getCode(), "已划菜菜品保留在订单页"),
    STROKE_SECOND_CONFIRM("STROKE_SECOND_CONFIRM", Boolean.class, YesOrNoEnum.N.getCode(), "划菜二次确认"),
    REVOKE_STROKE_SECOND_CONFIRM("REVOKE_STROKE_SECOND_CONFIRM", Boolean.class, YesOrNoEnum.N.getCode(), "撤销划菜二次确认"),
    TABLE_CARD_SIZE("TABLE_CARD_SIZE", String.class, CardSizeEnum.MEDIUM.getCode(),"桌台卡大小"),
    SHOW_FREE_TABLE("SHOW_FREE_TABLE", Boolean.class, YesOrNoEnum.N.getCode(),"显示未下单/空闲桌位"),
    TABLE_SORT("TABLE_SORT",String.class, TableSortEnum.FIXED.getCode(),"桌台排序"),
    /**
     * The enum records no unit for these numeric defaults, "20" and "360"; their meaning comes
     * only from the code that consumes them.
     */
    AUTO_PAGE_TIME("AUTO_PAGE_TIME", Integer.class, "20", "自动翻页时间"),
    AUTO_PAGE("AUTO_PAGE", Boolean.class, YesOrNoEnum.N.getCode(), "自动翻页开关"),
    ABNORMAL_MSG_STAY_TIME("ABNORMAL_MSG_STAY_TIME", Integer.class, "360", "异常状态消息停留时间"),
    DISH_NOTICE_SHOW_CONTENT("DISH_NOTICE_SHOW_CONTENT", DishNoticeShowContentEntity.class, JsonUtil.toJSONString(new DishNoticeShowContentEntity()), "菜品通知显示内容"),
    BARRAGE_PROMPT("BARRAGE_PROMPT", Boolean.class, YesOrNoEnum.Y.getCode(), "弹幕提示功能"),
    /**
     * A literal colour string rather than a code from another enum, so no lookup in this document
     * constrains its value.
     */
    BARRAGE_COLOR("BARRAGE_COLOR", String.class, "#FF3325", "弹幕颜色"),
    BARRAGE_FONT_SIZE("BARRAGE_FONT_SIZE", String.class, FontSizeEnum.DEFAULT.getCode(), "弹幕文字大小"),
    BARRAGE_SHOW_POSITION("BARRAGE_SHOW_POSITION", String.class, BarrageShowPositionEnum.LOWER_MIDDLE.getCode(), "弹幕出现位置"),
    BARRAGE_DISPLAY_ROW_NUM("BARRAGE_DISPLAY_ROW_NUM", Integer.class, "3", "弹幕显示行数"),
    BARRAGE_DISAPPEAR_SPEED("BARRAGE_DISAPPEAR_SPEED", String.class, BarrageDisappearSpeedEnum.NORMAL.getCode(), "弹幕消失速度"),
    BARRAGE_PROMPT_CONTENT("BARRAGE_PROMPT_CONTENT", BarragePromptContentEntity.class, JsonUtil.toJSONString(new BarragePromptContentEntity()), "弹幕提示内容"),
    DEVICE_SETTING_FIRST_UPLOAD_FLAG("DEVICE_SETTING_FIRST_UPLOAD_FLAG", Boolean.class, YesOrNoEnum.N.getCode(), "设备配置首次上报标识"),
    ;

    /**
     * 编码
     */
    private final String code;

    /**
     * 数据类型
     */
    private final Class<?> dataTypeClass;

    /**
     * 默认值
     */
    private final String defaultValue;


    /**
     * 描述
     */
    private final String desc;


    /**
     * Scans all 41 constants comparing value.code.equals(code), so a null or unknown code returns
     * null.
     */
    public static KdsDeviceSettingEnum getByCode(String code) {
        for (KdsDeviceSettingEnum value : KdsDeviceSettingEnum.values()) {
            if(value.code.equals(code)){
                return value;
            }
        }
        return null;
    }

    /**
     * 根据code获取dataTypeClass
     */
    public static Class<?> getClassByCode(String code) {
        // A null result means the code is unknown, because every constant declares a non-null
        // type; e.g. "STALL_MIN_ROW" gives Integer.class.
        for (KdsDeviceSettingEnum value : KdsDeviceSettingEnum.values()) {
            if (value.code.equals(code)) {
                return value.dataTypeClass;
            }
        }
        return null;
    }


    public String getCode() {
        return code;
    }

    public Class<?> getDataTypeClass() {
        return dataTypeClass;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDesc() {
        return desc;
    }

    KdsDeviceSettingEnum(String code, Class<?> dataTypeClass, String defaultValue, String desc) {
        this.code = code;
        this.dataTypeClass = dataTypeClass;
        this.defaultValue = defaultValue;
        this.desc = desc;
    }
}
