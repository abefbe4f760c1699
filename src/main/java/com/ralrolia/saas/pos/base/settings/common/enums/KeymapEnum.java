/*
 * Maps numeric key codes to key labels for letters, digits, F1 to F12, the Shift, Ctrl and Alt
 * modifiers, and eleven punctuation keys. getKeymap resolves a numeric code to its constant.
 * Setters are exposed, so code and desc can change at run time.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

public enum KeymapEnum {

    /**
     * Letter codes equal the ASCII codes of the uppercase letters, from VK_A at 65 ('A') up to
     * VK_Z at 90.
     */
    VK_A(65, "A"),
    VK_B(66, "B"),
    VK_C(67, "C"),
    VK_D(68, "D"),
    VK_E(69, "E"),
    VK_F(70, "F"),
    VK_G(71, "G"),
    VK_H(72, "H"),
    VK_I(73, "I"),
    VK_J(74, "J"),
    VK_K(75, "K"),
    VK_L(76, "L"),
    VK_M(77, "M"),
    VK_N(78, "N"),
    VK_O(79, "O"),
    VK_P(80, "P"),
    VK_Q(81, "Q"),
    VK_R(82, "R"),
    VK_S(83, "S"),
    VK_T(84, "T"),
    VK_U(85, "U"),
    VK_V(86, "V"),
    VK_W(87, "W"),
    VK_X(88, "X"),
    VK_Y(89, "Y"),
    VK_Z(90, "Z"),

    /**
     * Digit codes equal the ASCII codes of the digit characters, from 48 for '0' through 57 for
     * '9'.
     */
    VK_0(48, "0"),
    VK_1(49, "1"),
    VK_2(50, "2"),
    VK_3(51, "3"),
    VK_4(52, "4"),
    VK_5(53, "5"),
    VK_6(54, "6"),
    VK_7(55, "7"),
    VK_8(56, "8"),
    VK_9(57, "9"),

    VK_F1(112, "F1"),
    VK_F2(113, "F2"),
    VK_F3(114, "F3"),
    VK_F4(115, "F4"),
    VK_F5(116, "F5"),
    VK_F6(117, "F6"),
    VK_F7(118, "F7"),
    VK_F8(119, "F8"),
    VK_F9(120, "F9"),
    VK_F10(121, "F10"),
    VK_F11(122, "F11"),
    VK_F12(123, "F12"),

    VK_SHIFT(16, "SHIFT"),
    VK_CTRL(17, "CTRL"),
    VK_ALT(18, "ALT"),

    /**
     * Each label pairs two characters found on one key, e.g. VK_SYMBOL1 shows ";:"; the backslash
     * and the double quote are escaped in the Java literals.
     */
    VK_SYMBOL1(186, ";:"),
    VK_SYMBOL2(187, "=+"),
    VK_SYMBOL3(188, ",<"),
    VK_SYMBOL4(189, "-_"),
    VK_SYMBOL5(190, ".>"),
    VK_SYMBOL6(191, "/?"),
    VK_SYMBOL7(192, "`~"),
    VK_SYMBOL8(219, "[{"),
    VK_SYMBOL9(220, "\\|"),
    VK_SYMBOL10(221, "]}"),
    VK_SYMBOL11(222, "'\""),
    ;

    private Integer code;
    private String desc;

    KeymapEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Linear scan by Integer value; getKeymap(112) returns VK_F1, while an unmapped code such as
     * 13 returns null.
     */
    public static KeymapEnum getKeymap(Integer code) {

        if(ObjectUtil.isNull(code)){
            return null;
        }

        for (KeymapEnum value : KeymapEnum.values()) {
            if(value.code.equals(code)){
                return value;
            }
        }

        return null;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Setting the code changes the shared enum constant for every caller in the JVM, and getKeymap
     * then matches the new value instead of the one declared above.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
