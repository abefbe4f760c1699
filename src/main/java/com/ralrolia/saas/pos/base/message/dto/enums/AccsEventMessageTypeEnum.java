/*
 * EventMessageType implementation with one constant. Lombok generates the getters, and getByCode
 * maps a code string back to the constant.
 */
package com.ralrolia.saas.pos.base.message.dto.enums;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import lombok.Getter;
import lombok.ToString;

/**
 * accs 消息事件
 */
@ToString(callSuper = true)
@Getter
public enum AccsEventMessageTypeEnum implements EventMessageType {
  /**
   * 营销域
   */
  MARKETING("MARKETING", "营销域"),
  ;

  // 代码
  private final String code;
  // 描述
  private final String desc;

  AccsEventMessageTypeEnum(String code, String desc) {
    this.code = code;
    this.desc = desc;
  }

  /**
   * Null or whitespace-only input returns null. Matching is exact, so " MARKETING" passes the
   * blank check yet still returns null.
   */
  public static EventMessageType getByCode(String code) {
    if (null == code || code.trim().length() <= 0) {
      return null;
    }
    for (AccsEventMessageTypeEnum value : AccsEventMessageTypeEnum.values()) {
      if (value.getCode().equals(code)) {
        return value;
      }
    }
    return null;
  }

  /**
   * Every constant reports the COMMON level, whatever its code.
   */
  @Override
  public EventLevelEnum getLevel() {
    return EventLevelEnum.COMMON;
  }
}
