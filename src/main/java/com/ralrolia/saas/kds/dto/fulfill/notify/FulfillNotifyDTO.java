/*
 * Mutable bean for one notification record: each field is set through its setter and read back
 * through its getter, with no validation, defaults or derived values, so every field stays null
 * until set. It overrides none of equals, hashCode or toString. Two instances with identical
 * fields are therefore still unequal, and an instance prints as the class name plus an identity
 * hash.
 */
package com.ralrolia.saas.kds.dto.fulfill.notify;

/**
 * 叫步通知DTO
 */
public class FulfillNotifyDTO {

    /**
	 * 通知ID
	 */
	private String id;

	/** 发送通知子任务号 */
	private String fulfillCode;

	/** 操作类型: REMIND-催菜, CALL-叫步 */
	private String operateType;

	/** 叫步时间 */
	private String operateTime;

	/** 叫步内容 */
	private String content;

	/** 操作人员ID */
	private String operatorId;

	/** 操作人员 */
	private String operatorName;

    public String getId() {
        return id;
    }

    public String getFulfillCode() {
        return fulfillCode;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getContent() {
        return content;
    }

    public String getOperatorId() {
        return operatorId;
    }
    public String getOperatorName() {
        return operatorName;
    }
    public void setId(String id) {
        this.id = id;
    }

    public void setFulfillCode(String fulfillCode) {
        this.fulfillCode = fulfillCode;
    }

    public void setOperateType(String operateType) {
        // Any String is stored as given, including null or a value outside the two listed in the
        // field comment.
        this.operateType = operateType;
    }

    public void setOperateTime(String operateTime) {
        // This is a plain String, so this class checks no time format.
        this.operateTime = operateTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
