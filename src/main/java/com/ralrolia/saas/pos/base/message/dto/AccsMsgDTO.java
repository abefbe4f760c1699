/*
 * Message envelope that pairs a type string with an untyped payload, which readers must cast
 * themselves.
 */
package com.ralrolia.saas.pos.base.message.dto;

public class AccsMsgDTO {
  private String msgType;
  private Object data;

  public String getMsgType() {
    return this.msgType;
  }

  public Object getData() {
    return this.data;
  }

  public void setMsgType(String msgType) {
    this.msgType = msgType;
  }

  public void setData(Object data) {
    this.data = data;
  }

  /**
   * Includes Object's identity string through super.toString() and prints data through its own
   * toString, so a null payload shows as null.
   */
  public String toString() {
    return "AccsMsgDTO(super=" + super.toString() + ", msgType=" + this.getMsgType() + ", data=" + this.getData() + ")";
  }

  public AccsMsgDTO() {
  }
}
