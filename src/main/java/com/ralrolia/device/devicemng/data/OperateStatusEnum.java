/*
 * Status values of a remote operation, each with a code, a description, a success flag and a flag
 * for whether the status is terminal. Lookups by code or description return null when nothing
 * matches.
 */
package com.ralrolia.device.devicemng.data;

public enum OperateStatusEnum {

	EXECUTING("EXECUTING", "命令执行中", true, Boolean.FALSE),
	PACKING("PACKING", "打包压缩中", true, Boolean.FALSE),
	UPLOADING("UPLOADING", "文件上传中", true, Boolean.FALSE),
	OPERATE_SUCCESS("OPERATE_SUCCESS", "操作成功", true, Boolean.TRUE),
	/**
	 * The only constant whose success flag is false; the three in-progress steps above report
	 * success as true but are not terminal.
	 */
	OPERATE_FAILED("OPERATE_FAILED", "操作失败", Boolean.FALSE, Boolean.TRUE),
	OPERATE_CANCEL("OPERATE_CANCEL","操作取消",true, Boolean.TRUE);

	private String code;
	private String desc;
	private Boolean success;

	/**
	 * Exact, case-sensitive comparison; a null or unknown code returns null, so callers must check
	 * the result.
	 */
	public static OperateStatusEnum getByCode(String code) {
		for (OperateStatusEnum operateStatusEnum : OperateStatusEnum.values()) {
			if (operateStatusEnum.getCode().equals(code)) {
				return operateStatusEnum;
			}
		}
		return null;
	}

	public static OperateStatusEnum getByDesc(String desc) {
		for (OperateStatusEnum operateStatusEnum : OperateStatusEnum.values()) {
			if (operateStatusEnum.getDesc().equals(desc)) {
				return operateStatusEnum;
			}
		}
		return null;
	}

	/**
	 * 是否为终态
	 */
	private Boolean finalStep;

	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	public Boolean getSuccess() {
		return success;
	}

	public Boolean getFinalStep() {
		return finalStep;
	}

	OperateStatusEnum(String code, String desc, Boolean success, Boolean finalStep) {
		this.code = code;
		this.desc = desc;
		this.success = success;
		this.finalStep = finalStep;
	}
}
