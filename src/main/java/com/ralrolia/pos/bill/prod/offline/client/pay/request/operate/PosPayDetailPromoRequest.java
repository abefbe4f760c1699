/*
 * Holds the marketing breakdown for one POS pay detail: merchant and platform discount amounts,
 * fees, links to the cloud and root pay details, and the coupon details. Lombok's @Data supplies
 * all accessors.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayCouponDetailDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * pos支付单明细营销表
 *
 */
@Data
public class PosPayDetailPromoRequest extends BaseRequest{

	private String orgId;                  //零售主体id

	private String payDetailId;            //支付单明细id

	/**
	 * The amounts are boxed Longs, so any of them may be null when unset and should be checked
	 * before doing arithmetic.
	 */
	private Long shopActualRecieve;        //实收(商家)

	private Long shopPromoFee;             //优惠抵扣(商家)

	private Long platformPromoFee;         //优惠抵扣(平台)

	private String unpaidBillStatus;       //挂账单支付状态

	private Long payFee;                   //支付金额(上交银行)

	private Long serviceFee;               //手续费

	private Long excessFee;                //溢余款

	/**
	 * No map or list is created on construction, so extInfo and payCouponDetailDTOs stay null
	 * until a caller sets them.
	 */
	private Map<String, String> extInfo;         //拓展字段

	private Date gmtCreate;                //创建时间

	private Date gmtModified;              //更新时间

	private String cloudPayDetailId;       //云端支付单明细id

	private String payMethod;              //支付方式

	private String rootPayDetailId;        //顶层支付单明细id

	/**
	 * Pairs with rootPayDetailId just as cloudPayDetailId pairs with payDetailId.
	 */
	private String rootCloudPayDetailId;   //顶层云端支付单明细id
	
	private List<PayCouponDetailDTO> payCouponDetailDTOs ;  //营销券明细信息列表
}
