/*
 * Carries the input of one pay or refund call: the order id, its pay detail and refund lists,
 * promo data and the operation type, plus flags where autoCheckout starts true,
 * finishErrSendSuccess starts false and the boxed finishFlag stays null until set.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 支付入参类
 */
@Getter
@Setter
@ToString(callSuper = true)
public class PayOperateInfoDTO {

  /**
   * 支付、退款订单id
   */
  private String orderId;
  /**
   * 支付流水主体信息
   */
  private List<PayDetailDTO> payDetailDTOList;
  /**
   * 退款流水主体信息
   */
  private List<PayRefundDTO> refundDTOList;

  /**
   * 订单优惠信息
   */
  private PromoFetchDTO promoFetchDTO;
  /**
   * 操作类型
   */
  private String operateType;
  /**
   * Device identifier for the operation, stored as given with no check in this class.
   */
  private String deviceId;
  /**
   * 是否自动结账
   */
  private boolean autoCheckout = true;
  /**
   * 分账，若报错是否成功处理
   */
  private boolean finishErrSendSuccess = false;
  /**
   * 是否最终更新标志
   */
  private Boolean finishFlag;
}
