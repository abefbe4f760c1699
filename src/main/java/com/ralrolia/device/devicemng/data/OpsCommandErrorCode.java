/*
 * Failure reasons for remote commands, each pairing a machine-readable error code with a
 * description. The constants cover unsupported commands, failed log, database, memory-dump and SQL
 * pulls, and missing time or OSS data. They also cover OSS upload, transfer and zip failures,
 * device test reports, the log and database cleanup steps, storage permission and the hardware
 * SDK. The enum has no lookup method, so callers reach a value by constant or by iterating
 * values().
 */
package com.ralrolia.device.devicemng.data;

public enum OpsCommandErrorCode {
	/**
	 * 应用不支持该指令
	 */
	COMMAND_NOT_SUPPORT("COMMAND_NOT_SUPPORT", "应用不支持该指令"),
	TASK_EXECUTOR_FAIL("TASK_EXECUTOR_FAIL", "任务执行失败"),
	LOG_PULL_EXECUTE_FAIL("LOG_PULL_EXECUTE_FAIL", "日志捞取执行失败"),
	DB_PULL_EXECUTE_FAIL("DB_PULL_EXECUTE_FAIL", "数据库捞取执行失败"),
	JVM_DUMP_PULL_EXECUTE_FAIL("JVM_DUMP_PULL_EXECUTE_FAIL", "内存快照捞取执行失败"),
	SQL_MODIFY_EXECUTE_FAIL("SQL_MODIFY_EXECUTE_FAIL", "SQL订正执行失败"),
	SQL_QUERY_EXECUTE_FAIL("SQL_QUERY_EXECUTE_FAIL", "SQL查询执行失败"),
	TIME_EMPTY("TIME_EMPTY", "指令时间为空"),
	OSS_INFO_EMPTY("OSS_INFO_EMPTY", "OSS信息为空"),
	OSS_UPLOAD_FILE_FAIL("OSS_UPLOAD_FILE_FAIL", "OSS上传文件失败"),
	OSS_TRANSFER_FILE_FAIL("OSS_TRANSFER_FILE_FAIL", "OSS传输过程失败"),
	ZIP_FILE_FAIL("ZIP_FILE_FAIL", "压缩文件失败"),
	JVM_DUMP_EXECUTE_FAIL("JVM_DUMP_EXECUTE_FAIL", "JVM DUMP执行失败"),
	SQL_EXECUTOR_NOT_INIT("SQL_EXECUTOR_NOT_INIT", "应用不支持SQL指令"),
	TEST_REPORT_EXECUTE_FAIL("TEST_REPORT_EXECUTE_FAIL", "设备检测执行失败"),
	EXPORT_TEST_REPORT_FAIL("EXPORT_TEST_REPORT__FAIL", "导出检测报告失败"),
	TEST_REPORT_FILE_NOT_FOUNT("TEST_REPORT_FILE_NOT_FOUNT", "找不到检测报告文件"),
	/**
	 * The CLEAN_LOG and CLEAN_DB constants from here on cover the cleanup operation, including the
	 * upload that runs before logs are cleaned.
	 */
	CLEAN_LOG_ACTIVATION_EMPTY("CLEAN_LOG_ACTIVATION_EMPTY", "清理日志前主动上报日志时激活信息为空"),
	CLEAN_LOG_BEFORE_REQUEST_FAIL("CLEAN_LOG_BEFORE_REQUEST_FAIL", "清理日志前主动上报操作请求失败"),
	CLEAN_LOG_BEFORE_UPLOAD_FAIL("CLEAN_LOG_BEFORE_UPLOAD_FAIL", "清理日志前上传日志执行失败"),
	CLEAN_LOG_BEFORE_UPLOAD_CANCEL("CLEAN_LOG_BEFORE_UPLOAD_CANCEL", "清理日志前上传日志执行取消"),
	CLEAN_LOG_FILE_FAIL("CLEAN_LOG_FILE_FAIL", "清理日志文件失败"),
	CLEAN_DB_FILE_FAIL("CLEAN_DB_FILE_FAIL", "清理数据库文件失败"),
	CLEAN_DB_FILE_NOT_FOUNT("CLEAN_DB_FILE_NOT_FOUNT", "找不到可清理的数据库文件"),
	CLEAN_LOG_FILE_DELETE_FAIL("CLEAN_LOG_FILE_DELETE_FAIL", "存在日志文件删除失败"),
	CLEAN_LOG_FILE_CLEAN_FAIL("CLEAN_LOG_FILE_CLEAN_FAIL", "存在日志文件清空失败"),
	CLEAN_DB_FILE_DELETE_FAIL("CLEAN_DB_FILE_DELETE_FAIL", "存在数据库文件删除失败"),
	STORAGE_MANAGER_PERMISSION_NOT_GRANTED("STORAGE_MANAGER_PERMISSION_NOT_GRANTED", "存储管理权限未被授予"),
	HARDWARE_SDK_INIT_FAIL("HARDWARE_SDK_INIT_FAIL","硬件服务SDK初始化失败"),
	HARDWARE_SDK_COLLECTION_FAIL("HARDWARE_SDK_COLLECTION_FAIL","硬件服务SDK收集系统日志失败");

	private String errorCode;
	private String errorMsg;

	/**
	 * This string, not the constant name, is the value meant to be reported alongside errorMsg.
	 */
	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	OpsCommandErrorCode(String errorCode, String errorMsg) {
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
	}
}
