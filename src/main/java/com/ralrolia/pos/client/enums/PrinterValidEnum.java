/*
 * Maps a printer's valid flag code to a constant.
 */
package com.ralrolia.pos.client.enums;

/**
 * 打印机有效标记枚举
 */
public enum PrinterValidEnum {

  // 有效
  VALID(1),
  // 无效
  INVALID(2),
  ;
  private int value;


  PrinterValidEnum(int value) {
    this.value = value;
  }

  /**
   * Overloads the built-in valueOf(String) by taking an int; any code but 1 or 2, including 0,
   * returns null, unlike ValidEnum where 0 means invalid.
   */
  public static PrinterValidEnum valueOf(int value) {
    for (PrinterValidEnum validEnum : PrinterValidEnum.values()) {
      if (validEnum.getValue() == value) {
        return validEnum;
      }
    }
    return null;
  }

  public int getValue() {
    return value;
  }
}
