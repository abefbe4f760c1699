/*
 * Kinds of disk cleanup, logs or backup databases, each with a code equal to the constant's name
 * and a display description.
 */
package com.ralrolia.device.devicemng.data;

/**
 * 磁盘清理类型
 */
public enum DiskCleanTypeEnum {

	KRY_LOG_CLEAN("KRY_LOG_CLEAN", "日志清理"),
	KRY_BACKUP_DB_CLEAN("KRY_BACKUP_DB_CLEAN", "备份数据库清理");

	private String code;
	private String desc;

	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	DiskCleanTypeEnum(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}
}
