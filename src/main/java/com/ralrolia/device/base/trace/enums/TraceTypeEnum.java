/*
 * Kinds of work a trace can belong to. Each constant's code is the string TraceAbility stores
 * under TRACE_TYPE, and getByCode maps that string back to the constant.
 */
package com.ralrolia.device.base.trace.enums;

/**
 * 	类型
 	1、无法分清
 	2、定时任务
 	3、MQ消息
 	4、业务请求
 */
public enum TraceTypeEnum {

	/**
	 * 无法分清
	 */
	NORMAL("NORMAL","无法分清具体类型"),
	
	/**
	 * 定时任务
	 */
	CORN("CORN","定时任务"),
	
	/**
	 * MQ消息
	 */
	MESSAGE("MESSAGE","消息"),
	
	/**
	 * 业务请求
	 */
	BIZ_REQUEST("BIZ_REQUEST","业务请求");
		
	private final String code;
	private final String desc;
	
	private TraceTypeEnum(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * Exact, case-sensitive match on code; a null, empty or unknown code returns null.
	 */
	public static TraceTypeEnum getByCode(String code) {
		if(null != code && code.length() > 0) {
			for (TraceTypeEnum value : values()) {
				if(value.code.equals(code)) {
					return value;
				}
			}			
		}
		return null;
	}
	
	
	

}
