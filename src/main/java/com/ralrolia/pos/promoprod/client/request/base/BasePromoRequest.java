/*
 * Common base for promotion requests that carries an organisation identity plus the caller's
 * source, client version, scene code and operator. The brand, shop, device and authorize getters
 * delegate to the attached OrgIdentity and return null while none is set, so setOrgIdentity must
 * be called before they yield values. Operator ID and operator name combine a directly set value
 * with the identity's value, under different precedence rules.
 */
package com.ralrolia.pos.promoprod.client.request.base;

import java.io.Serializable;

public class BasePromoRequest extends AbstractBaseRequest implements Serializable {
    /**
     * 组织标识
     */
    private OrgIdentity orgIdentity;

    /**
     * 接入渠道
     */
    private String requestSource;

    /**
     * 请求的客户端版本号
     */
    private String deviceVersion;

    /**
     * 使用场景
     */
    private String useSceneCode;

    /**
     * 操作人工号
     */
    private String operatorId;

    /**
     * 设置的操作人姓名
     */
    private String operatorName;

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setUseSceneCode(String useSceneCode) {
        this.useSceneCode = useSceneCode;
    }

    public String getAuthorizeId() {
        return orgIdentity == null ? null : orgIdentity.getAuthorizeId();
    }

    public String getAuthorizeName() {
        return orgIdentity == null ? null : orgIdentity.getAuthorizeName();
    }

    public String getBrandId() {
        return orgIdentity == null ? null : orgIdentity.getBrandId();
    }

    public String getShopId() {
        return orgIdentity == null ? null : orgIdentity.getShopId();
    }

    public void setOrgIdentity(OrgIdentity orgIdentity) {
        this.orgIdentity = orgIdentity;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * A directly set operator ID wins, and the value comes from OrgIdentity only when it is null.
     * For example, setting "7" while the identity holds "9" returns "7".
     */
    public String getOperatorId() {
        return (operatorId != null) ? operatorId :
                (orgIdentity == null ? null : getOrgIdentity().getOperatorId());
    }

    /**
     * Precedence is reversed here: once an OrgIdentity is attached, its name is returned even when
     * it is null. So setOperatorName("A") with an identity that has no name yields null.
     */
    public String getOperatorName() {
        return orgIdentity == null ? operatorName : getOrgIdentity().getOperatorName();
    }

    public String getPosDeviceId() {
        return orgIdentity == null ? null : orgIdentity.getPosDeviceId();
    }

    public OrgIdentity getOrgIdentity() {
        return orgIdentity;
    }

    public String getRequestSource() {
        return requestSource;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getUseSceneCode() {
        return useSceneCode;
    }

    @Override
    public String toString() {
        // Prints this class's raw fields rather than the merged getter values, then appends the
        // parent's toString.
        return "BasePromoRequest{" +
                "orgIdentity=" + orgIdentity +
                ", requestSource='" + requestSource + '\'' +
                ", deviceVersion='" + deviceVersion + '\'' +
                ", useSceneCode='" + useSceneCode + '\'' +
                ", operatorId='" + operatorId + '\'' +
                ", operatorName='" + operatorName + '\'' +
                "} " + super.toString();
    }
}
