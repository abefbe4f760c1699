/*
 * Maps between a Y/N code string, a Boolean and the enum constants, for values stored as Y or N.
 */
package com.ralrolia.saas.pos.base.common.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

public enum YesOrNEnum {
  Y("Y", true, ""),
  N("N", false, "");

  // 代码
  private final String code;
  // 描述
  private final String desc;
  // bool
  private final Boolean bool;

  YesOrNEnum(String code, Boolean bool, String desc) {
    this.code = code;
    this.desc = desc;
    this.bool = bool;
  }

  /**
   * 根据布尔获取枚举
   * @param bool bool
   * @return YesOrNEnum
   */
  public static YesOrNEnum getByBool(Boolean bool) {
    // The null check comes before unboxing, so getByBool(null) returns N, just as false does.
    if (ObjectUtil.isNotNull(bool) && bool) {
      return Y;
    }
    return N;
  }

  /**
   * 根据字符串获取枚举
   * @param string string
   * @return YesOrNEnum
   */
  public static YesOrNEnum getByString(String string) {
    // Matching is exact and case-sensitive: "Y" gives Y, while "y", " Y", blank or null all give
    // N.
    if (StringUtil.isNotBlank(string) && string.equals(YesOrNEnum.Y.getCode())) {
      return Y;
    }
    return N;
  }

  public String getCode() {
    return code;
  }

  public String getDesc() {
    return desc;
  }

  public Boolean getBool() { return bool; }
}
