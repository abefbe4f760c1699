package com.ralrolia.saas.pos.base.message.dto;

import com.ralrolia.saas.pos.base.message.dto.enums.AccsBusiTypeEnum;
import com.ralrolia.saas.pos.base.message.dto.enums.AccsTypeEnum;
import com.ralrolia.saas.pos.component.message.listener.MessageListenerCallback;

/**
 * accs 消息处理
 */
public interface AccsMsgHandler extends MessageListenerCallback {

  /**
   * 消息类型
   *
   * @return AccsTypeEnum
   */
  AccsTypeEnum getType();

  /**
   * 消息业务类型
   *
   * @return AccsBusiTypeEnum
   */
  AccsBusiTypeEnum getBusiType();
}
