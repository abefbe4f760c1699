/*
 * Order-limit validation request that carries a cookbook ID and type, the deprecated SKU lists and
 * customer and table counts, and the newer order item list, limit-range string and gain amount.
 * The deprecated fields can still be read and written, so one instance can hold both sets at once,
 * and nothing in this class decides which set a reader uses.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.client.dto.OrderItemDTO;
import com.ralrolia.saas.pos.goods.client.dto.OrderSkuDTO;

import java.math.BigDecimal;
import java.util.List;

public class OrderLimitRuleValidateRequest extends BaseRequest {

	/*菜谱相关*/
	private String cookbookId;
	private String cookbookType;

	@Deprecated
	private List<OrderSkuDTO> skuList;

	@Deprecated
	private List<OrderSkuDTO> orderedSkuList; // 已经下单商品
	/**
	 * The initial value of 1 lasts only until setCustomerNum is called. The setter takes an
	 * Integer, so passing null replaces the 1 with null.
	 */
	@Deprecated
	private Integer customerNum = 1; // 用餐人数，无法确认时给1即可

	/**
	 * Same as customerNum: the default of 1 holds until a setter call, and setTableNum(null)
	 * leaves null.
	 */
	@Deprecated
	private Integer tableNum = 1; // 台号数，无法确认时给1即可；针对桌台限购的规则，无校验时给1；有校验时给准确数值

	// 新逻辑传入内容
	private List<OrderItemDTO> orderItemList;

	// 限购维度信息
	private String orderLimitRange;

	// 下单数量增益，比如该商品是单次限购1份，但是是满赠商品，其中有2份赠品，则这里填增益为2
	private BigDecimal orderNumLimitGain;

	public String getCookbookId() {
		return cookbookId;
	}

	public void setCookbookId(String cookbookId) {
		this.cookbookId = cookbookId;
	}

	public String getCookbookType() {
		return cookbookType;
	}

	public void setCookbookType(String cookbookType) {
		this.cookbookType = cookbookType;
	}

	public List<OrderSkuDTO> getSkuList() {
		return skuList;
	}

	public void setSkuList(List<OrderSkuDTO> skuList) {
		this.skuList = skuList;
	}

	public Integer getCustomerNum() {
		return customerNum;
	}

	public void setCustomerNum(Integer customerNum) {
		this.customerNum = customerNum;
	}

	public List<OrderSkuDTO> getOrderedSkuList() {
		return orderedSkuList;
	}

	public void setOrderedSkuList(List<OrderSkuDTO> orderedSkuList) {
		this.orderedSkuList = orderedSkuList;
	}

	public Integer getTableNum() {
		return tableNum;
	}

	public void setTableNum(Integer tableNum) {
		this.tableNum = tableNum;
	}

	public List<OrderItemDTO> getOrderItemList() {
		return orderItemList;
	}

	public void setOrderItemList(List<OrderItemDTO> orderItemList) {
		this.orderItemList = orderItemList;
	}

	public String getOrderLimitRange() {
		return orderLimitRange;
	}

	/**
	 * Stored as a free string with no check against any fixed set of values.
	 */
	public void setOrderLimitRange(String orderLimitRange) {
		this.orderLimitRange = orderLimitRange;
	}

	/**
	 * Has no default, so this returns null until it is set, unlike customerNum and tableNum, which
	 * start at 1.
	 */
	public BigDecimal getOrderNumLimitGain() {
		return orderNumLimitGain;
	}

	public void setOrderNumLimitGain(BigDecimal orderNumLimitGain) {
		this.orderNumLimitGain = orderNumLimitGain;
	}
}
