/*
 * Plain data holder for one compatibility entry, as returned in the list from
 * CompatibleExtensionService.results(). It carries the app type, OS type, app version, strategy,
 * feature description, and domain and business names. The setters accept any value, including
 * null, and nothing here checks the fields against each other.
 */
package com.ralrolia.saas.pos.base.compatible;

// 兼容逻辑扩展返回
public class CompatibleExtensionResult {

  /**
   * This is a primitive long, so an unset version reads as 0, whereas the String fields read as
   * null.
   */
  private long appGtVersion;

  private String appType;

  private String osType;

  private String strategy;

  private String featureDesc;

  private String domainName;

  private String busiName;

  public String getDomainName() {
    return domainName;
  }

  public void setDomainName(String domainName) {
    this.domainName = domainName;
  }

  public String getBusiName() {
    return busiName;
  }

  public void setBusiName(String busiName) {
    this.busiName = busiName;
  }

  public long getAppGtVersion() {
    return appGtVersion;
  }

  public void setAppGtVersion(long appGtVersion) {
    this.appGtVersion = appGtVersion;
  }

  public String getAppType() {
    return appType;
  }

  public void setAppType(String appType) {
    this.appType = appType;
  }

  public String getOsType() {
    return osType;
  }

  public void setOsType(String osType) {
    this.osType = osType;
  }

  public String getStrategy() {
    return strategy;
  }

  public void setStrategy(String strategy) {
    this.strategy = strategy;
  }

  public String getFeatureDesc() {
    return featureDesc;
  }

  public void setFeatureDesc(String featureDesc) {
    this.featureDesc = featureDesc;
  }
}
