/*
 * Gives the states a sync service can be in, each with a code and description that no method here
 * exposes.
 */
package com.ralrolia.pos.client.enums;

/**
 * 同步状态
 */
public enum SyncStatusEnum {
  SERVICE_BUSY("service_busy", "正在工作中"),

  SERVICE_IDLE("service_idle", "空闲中"),

  SERVICE_SUCCESS("service_success", "成功"),

  SERVICE_FAILED("service_failed", "失败");

  private String code;

  private String desc;

  SyncStatusEnum(String code, String desc) {
    this.code = code;
    this.desc = desc;
  }
}
