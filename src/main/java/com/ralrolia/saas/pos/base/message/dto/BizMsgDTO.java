/*
 * Serializable envelope that pairs a MsgTransBizTypeEnum business type with an untyped payload.
 */
package com.ralrolia.saas.pos.base.message.dto;

import com.ralrolia.saas.pos.base.message.dto.enums.MsgTransBizTypeEnum;

import java.io.Serializable;

public class BizMsgDTO implements Serializable {
  private MsgTransBizTypeEnum bizType;
  /**
   * Java serialization of this object throws NotSerializableException unless the object held here
   * is null or is itself serializable.
   */
  private Object bizData;

  public MsgTransBizTypeEnum getBizType() {
    return this.bizType;
  }

  public Object getBizData() {
    return this.bizData;
  }

  public void setBizType(MsgTransBizTypeEnum bizType) {
    this.bizType = bizType;
  }

  public void setBizData(Object bizData) {
    this.bizData = bizData;
  }

  public String toString() {
    return "BizMsgDTO(super=" + super.toString() + ", bizType=" + this.getBizType() + ", bizData=" + this.getBizData() + ")";
  }

  public BizMsgDTO() {
  }
}
