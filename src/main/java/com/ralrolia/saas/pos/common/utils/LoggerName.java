/*
 * Fixed string constants; each value equals its field name, except BASE_SETTING and OPS.
 */
package com.ralrolia.saas.pos.common.utils;

public class LoggerName {



	/**
	 * These are static final fields set from literals, unlike those in LoggerConstants, so they
	 * are compile-time constants usable in annotations and switch cases.
	 */
	public static final String DEFAULT = "DEFAULT";

	public static final String CRM_DISCOUNT = "CRM_DISCOUNT";

	public static final String START_UP_MODULE = "START_UP_MODULE";

	public static final String MESSAGE_MODULE = "MESSAGE_MODULE";

	public static final String SYNC_DOWN_MODULE = "SYNC_DOWN_MODULE";

	public static final String BASE_MODULE = "BASE_MODULE";

	public static final String GOODS_MODULE = "GOODS_MODULE";

	public static final String BILL_MODULE="BILL_MODULE";

	public static final String ORDER_MODULE = "ORDER_MODULE";

	public static final String CART_MODULE = "CART_MODULE";

	public static final String KITCHEN_MODULE = "KITCHEN_MODULE";

	public static final String TABLE_MODULE="TABLE_MODULE";

	public static final String PRINT_MODULE="PRINT_MODULE";
	/*
	*
	* 用于本地服务的摘要日志和业务日志
	* */
	public static final String DIGEST_LOGGER= "DIGEST_LOGGER";
	
	public static final String BUSINESS_LOGGER= "BUSINESS_LOGGER";

	public static final String OPEN_PLATFORM= "OPEN_PLATFORM";

	public static final String EVENT_BUS= "EVENT_BUS";

	public static final String TAKE_OUT = "TAKE_OUT";

	/**
	 * The value is "SETTING", not the field name, so searching output or configuration for
	 * "BASE_SETTING" will not find it.
	 */
	public static final String BASE_SETTING = "SETTING";

	public static final String ORDER_SYNC= "ORDER_SYNC";

	/**
	 * The value is "POS_OPS", which differs from the field name OPS.
	 */
	public static final String OPS = "POS_OPS";

	public static final String IP_CHECK="IP_CHECK";
	public static final String CHECK_MODULE = "CHECK_MODULE";
	public static final String HANDOVER_MODULE = "HANDOVER_MODULE";

	public static final String BOOKING_MODULE="BOOKING_MODULE";

	public static final String SENSITIVE_MODULE="SENSITIVE_MODULE";

	public static final String CRM_MARKETING_MODULE="CRM_MARKETING_MODULE";

    public static final String CRM_MEMBER_MODULE="CRM_MEMBER_MODULE";

	/**
	 * A separate value from SYNC_DOWN_MODULE; the two strings do not share a prefix match beyond
	 * "SYNC_DOWN".
	 */
	public static final String V5_SYNC_DOWN_MODULE = "V5_SYNC_DOWN_MODULE";

	 // 以下为针对db
	public static final String DB_LOGGER = "DB_LOGGER";
}
