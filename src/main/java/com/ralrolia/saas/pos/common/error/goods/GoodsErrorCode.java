/*
 * Defines the goods module's error codes as enum constants, each holding an error type, a
 * four-digit number, a user-facing message and a monitoring level. getCode joins the goods
 * application id, an underscore, the type's code and the number into one string. getMsg and
 * getLevel return the stored message and level unchanged, so a caller working through
 * LevelErrorCode gets all three values from any constant.
 */
package com.ralrolia.saas.pos.common.error.goods;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * @desc 商品模块错误编码
 */
public enum GoodsErrorCode implements LevelErrorCode {

	/* ==============================================   业务类异常 未超出正常使用范围 ；     编码10-19   ==============================================*/
	GOODS_CLEAR(ErrorTypeEnum.BUSINESS, "1001", "沽清操作错误，请重试", MonitorLevelEnum.DEFAULT),
	/**
	 * The message is the same text as GOODS_CLEAR's, so only the number 1002 in getCode's output
	 * tells the two apart.
	 */
	GOODS_SHELVE(ErrorTypeEnum.BUSINESS, "1002", "沽清操作错误，请重试", MonitorLevelEnum.DEFAULT),
	GOODS_DATA_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1003", "数据不存在", MonitorLevelEnum.DEFAULT),
	GOODS_MODIFY_RESIDUE(ErrorTypeEnum.BUSINESS, "1004", "修改商品余量错误", MonitorLevelEnum.DEFAULT),
	SPICE_SHELVE(ErrorTypeEnum.BUSINESS, "1005", "加料上架错误", MonitorLevelEnum.DEFAULT),
	MEAL_PERIOD_CHANGE(ErrorTypeEnum.BUSINESS, "1010", "餐段信息发生变更", MonitorLevelEnum.DEFAULT),
	/**
	 * This is the only business entry reported at ERROR level; every other business entry above
	 * uses DEFAULT.
	 */
	SYNC_DOWN_ERROR(ErrorTypeEnum.BUSINESS, "1020", "同步下行异常", MonitorLevelEnum.ERROR),


	/* ==============================================   参数类异常 超出正常使用范围 编码30-39   ==============================================*/
	GOODS_REQUEST_PARAM(ErrorTypeEnum.PARAMETER, "3001", "请求参数错误", MonitorLevelEnum.WARN),

	/* ==============================================   系统类异常（调用外部异常） 超出正常使用范围 ，编码50 - 59 ==============================================*/
	SERVER_INVOKE_SETTINGS(ErrorTypeEnum.ZBRD, "5500", "获取商品配置错误", MonitorLevelEnum.WARN),
	SERVER_INVOKE_INVENTORY(ErrorTypeEnum.ZBRD, "5501", "拉取库存错误", MonitorLevelEnum.WARN),
	SERVER_INVOKE_RESIDUE(ErrorTypeEnum.ZBRD, "5502", "更新云端商品余量错误", MonitorLevelEnum.WARN),
	SERVER_INVOKE_CLEAR_STATUS(ErrorTypeEnum.ZBRD, "5503", "更新云端商品沽清状态错误", MonitorLevelEnum.WARN),

	DB_DECREMENT_INVENTORY(ErrorTypeEnum.ZBRD, "5001", "库存扣减错误", MonitorLevelEnum.WARN),

	/* ==============================================   自定义异常类   ==============================================*/
	USUAL_TEMP_DISH_NOT_EXIST(ErrorTypeEnum.ZBRD,"6001","常用临时套餐不存在,请重新选择", MonitorLevelEnum.WARN)
	;


	GoodsErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
		this.type = type;
		this.errorNum = errorNum;
		this.message = message;
		this.level = level;
	}

	private final ErrorTypeEnum type;
	/**
	 * 错误编号
	 */
	private final String errorNum;
	/**
	 * 提示文案
	 */
	private final String message;

	private final MonitorLevelEnum level;

	private final static String SEPARATOR = "_";


	@Override
	public String getCode() {
		// The parts are appended in a fixed order, with no separator between the type code and
		// errorNum. For GOODS_REQUEST_PARAM the result is POS_GOODS's code, then "_", then
		// PARAMETER's code, then "3001", all run together.
		StringBuilder sb = new StringBuilder();
		sb.append(AppIdEnum.POS_GOODS.getCode());
		sb.append(SEPARATOR);
		sb.append(type.getCode());
		sb.append(errorNum);
		return sb.toString();
	}

	@Override
	public String getMsg() {
		return this.message;
	}

	@Override
	public MonitorLevelEnum getLevel() {
		return level;
	}


}
