/*
 * Lists the terminals that order notes can be delivered to, and keeps two fixed terminal lists,
 * one per note group, built once in a static block. getListByNoteGroup takes an OrderNoteGroupEnum
 * and returns the list for that group. getByCode resolves a terminal from its code.
 */
package com.ralrolia.saas.business.model.common.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单备注或理由生效终端
 *
 */
public enum OrderNoteTerminalEnum implements BaseEnum<String> {

    /**
     * ONPOS
     */
    POS("POS", "On Pos"),
    /**
     * 掌上客如云
     */
    KMOBILE("KMOBILE", "掌上客如云"),
    /**
     * 移动门店
     */
    MOBILE_STORE("MOBILE_STORE", "移动门店");

    private final String code;
    private final String desc;
    /**
     * Both lists are filled only by the static block below. getListByNoteGroup returns them
     * directly, so every caller receives the same list instance.
     */
    private static final List<OrderNoteTerminalEnum> MEMO_TERMINAL_LIST = new ArrayList<>();
    private static final List<OrderNoteTerminalEnum> REASON_TERMINAL_LIST = new ArrayList<>();

    static {
        MEMO_TERMINAL_LIST.add(POS);
        MEMO_TERMINAL_LIST.add(KMOBILE);
        MEMO_TERMINAL_LIST.add(MOBILE_STORE);

        // Reasons reach POS and KMOBILE only, while memos also reach MOBILE_STORE.
        REASON_TERMINAL_LIST.add(POS);
        REASON_TERMINAL_LIST.add(KMOBILE);
    }

    OrderNoteTerminalEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public static OrderNoteTerminalEnum getByCode(String code){
        OrderNoteTerminalEnum[] orderNoteTerminalEnums = values();
        for (OrderNoteTerminalEnum element : orderNoteTerminalEnums) {
            if (element.code().equals(code)){
                return element;
            }
        }
        return null;
    }

    /**
     * 获取某组备注或理由 可以传递的终端
     * @param noteGroup 备注或理由 分组
     * @return 可以传递的设备终端
     */
    public static List<OrderNoteTerminalEnum> getListByNoteGroup(OrderNoteGroupEnum noteGroup) {
        if (OrderNoteGroupEnum.MEMO == noteGroup) {
            return MEMO_TERMINAL_LIST;
        }
        if (OrderNoteGroupEnum.REASON == noteGroup) {
            return REASON_TERMINAL_LIST;
        }
        // A null group, or any group other than the two above, yields a new empty list on each
        // call.
        return new ArrayList<>();
    }
}
