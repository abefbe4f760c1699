/*
 * Mutable holder for four separate Date readings: cloud server time, local clock time, system
 * time, and the last abnormal cloud server time. The accessors store and return the same Date
 * objects with no checks or copying. Each field stays null until it is set.
 */
package com.ralrolia.saas.pos.base.common.model;

import java.util.Date;

public class DeviceDateClockModel {
  // 云端服务器时间
  private Date cloudServerDate;
  // 本地客户端时间
  private Date localClockDate;
  // 本地系统时间
  private Date systemDate;
  // 最后一次异常云端服务器时间
  private Date lastExpCloudServerDate;

  public Date getCloudServerDate() {
    return cloudServerDate;
  }

  public void setCloudServerDate(Date cloudServerDate) {
    this.cloudServerDate = cloudServerDate;
  }

  public Date getLocalClockDate() {
    return localClockDate;
  }

  public void setLocalClockDate(Date localClockDate) {
    this.localClockDate = localClockDate;
  }

  public Date getSystemDate() {
    return systemDate;
  }

  public void setSystemDate(Date systemDate) {
    this.systemDate = systemDate;
  }

  public Date getLastExpCloudServerDate() {
    return lastExpCloudServerDate;
  }

  public void setLastExpCloudServerDate(Date lastExpCloudServerDate) {
    this.lastExpCloudServerDate = lastExpCloudServerDate;
  }
}
