/*
 * Carries the result of authenticating an IoT device: an access token, a refresh token and a list
 * of device keys, with value-based equals, hashCode and toString over those three fields. The
 * @NotNull and @NotEmpty annotations take effect only when a Bean Validation validator is run on
 * the object; the setters themselves accept anything.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.DeviceKeyDTO;
import com.ralrolia.pos.client.domain.DeviceTokenDTO;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.NotEmpty;

/**
 * 类描述：IoT设备认证结果
 **/
public class IotDeviceAuthResponse {

    /**
     * 访问令牌
     */
    @NotNull
    private DeviceTokenDTO token;

    /**
     * 刷新令牌
     */
    @NotNull
    private DeviceTokenDTO refreshToken;

    /**
     * 密钥列表
     */
    @NotEmpty
    private List<DeviceKeyDTO> keyList;

    public DeviceTokenDTO getToken() {
        return token;
    }

    public DeviceTokenDTO getRefreshToken() {
        return refreshToken;
    }

    /**
     * Returns the list reference held by the field, so changes made through it also change this
     * object and its hash.
     */
    public List<DeviceKeyDTO> getKeyList() {
        return keyList;
    }

    public void setToken(DeviceTokenDTO token) {
        this.token = token;
    }

    public void setRefreshToken(DeviceTokenDTO refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setKeyList(List<DeviceKeyDTO> keyList) {
        this.keyList = keyList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IotDeviceAuthResponse)) return false;
        final IotDeviceAuthResponse other = (IotDeviceAuthResponse) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$token = this.getToken();
        final Object other$token = other.getToken();
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) return false;
        final Object this$refreshToken = this.getRefreshToken();
        final Object other$refreshToken = other.getRefreshToken();
        if (this$refreshToken == null ? other$refreshToken != null : !this$refreshToken.equals(other$refreshToken))
            return false;
        // List.equals compares elements pairwise in order, so the same keys in a different order
        // make two responses unequal.
        final Object this$keyList = this.getKeyList();
        final Object other$keyList = other.getKeyList();
        if (this$keyList == null ? other$keyList != null : !this$keyList.equals(other$keyList)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof IotDeviceAuthResponse;
    }

    /**
     * With all three fields null the result is ((1 * 59 + 43) * 59 + 43) * 59 + 43 = 357642; the
     * key list's hash depends on the order and hashes of its elements.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $token = this.getToken();
        result = result * PRIME + ($token == null ? 43 : $token.hashCode());
        final Object $refreshToken = this.getRefreshToken();
        result = result * PRIME + ($refreshToken == null ? 43 : $refreshToken.hashCode());
        final Object $keyList = this.getKeyList();
        result = result * PRIME + ($keyList == null ? 43 : $keyList.hashCode());
        return result;
    }

    public String toString() {
        return "IotDeviceAuthResponse(token=" + this.getToken() + ", refreshToken=" + this.getRefreshToken() + ", keyList=" + this.getKeyList() + ")";
    }
}
