/*
 * Four ways a printer can be linked to dishes, each with a string code equal to its constant name
 * and a description; getByCode maps a stored code back to its constant.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

/**
 * @Purpose: 打印机与菜品的关联类型
 */
public enum TicketOutletDishMappingTypeEnum implements BaseEnum<String> {
	
	// 关联菜品
	DISH("DISH", "关联菜品"),
	// 关联做法
	PRACTICE("PRACTICE", "关联做法"),
	// 关联菜品分类
	DISH_CATEGORY("DISH_CATEGORY", "关联菜品分类"),
	// 不分档
	NO_GRADING("NO_GRADING", "不分档"),
	
	/**
	 * This lone semicolon ends the constant list after the trailing comma, so new constants go
	 * above it.
	 */
	;
	
	private final String code;
	private final String desc;
	
	TicketOutletDishMappingTypeEnum(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}
	
	@Override
	public String code() {
		return this.code;
	}
	
	@Override
	public String desc() {
		return this.desc;
	}
	
	/**
	 * Returns null for null or unmatched codes instead of throwing.
	 */
	public static TicketOutletDishMappingTypeEnum getByCode(String code) {
		TicketOutletDishMappingTypeEnum[] values = values();
		for (TicketOutletDishMappingTypeEnum value : values) {
			if (Objects.equals(value.code, code)) {
				return value;
			}
		}
		return null;
	}
	
}
