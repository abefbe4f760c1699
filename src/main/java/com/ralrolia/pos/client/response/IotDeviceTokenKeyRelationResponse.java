/*
 * Pairs one device token with its list of device keys as a mutable bean with value-based equals,
 * hashCode and toString. Unlike the authentication result, it carries no refresh token and no
 * validation annotations, so either field may be null or empty.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.DeviceKeyDTO;
import com.ralrolia.pos.client.domain.DeviceTokenDTO;

import java.util.List;

/**
 * 类描述：IoT设备Token与密钥关系结果
 **/
public class IotDeviceTokenKeyRelationResponse {

    /**
     * 令牌
     */
    private DeviceTokenDTO token;

    /**
     * 密钥列表
     */
    private List<DeviceKeyDTO> keyList;

    public DeviceTokenDTO getToken() {
        return token;
    }

    public List<DeviceKeyDTO> getKeyList() {
        return keyList;
    }

    public void setToken(DeviceTokenDTO token) {
        this.token = token;
    }

    /**
     * Stores the caller's list reference, so later changes to that list also change this object's
     * equality and hash.
     */
    public void setKeyList(List<DeviceKeyDTO> keyList) {
        this.keyList = keyList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IotDeviceTokenKeyRelationResponse)) return false;
        final IotDeviceTokenKeyRelationResponse other = (IotDeviceTokenKeyRelationResponse) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$token = this.getToken();
        final Object other$token = other.getToken();
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) return false;
        final Object this$keyList = this.getKeyList();
        final Object other$keyList = other.getKeyList();
        // A null list equals only another null list. An empty list is not equal to null but does
        // equal any other empty list.
        if (this$keyList == null ? other$keyList != null : !this$keyList.equals(other$keyList)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof IotDeviceTokenKeyRelationResponse;
    }

    /**
     * Both fields null gives (1 * 59 + 43) * 59 + 43 = 6061, and that is also the hash for every
     * instance left at its defaults.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $token = this.getToken();
        result = result * PRIME + ($token == null ? 43 : $token.hashCode());
        final Object $keyList = this.getKeyList();
        result = result * PRIME + ($keyList == null ? 43 : $keyList.hashCode());
        return result;
    }

    public String toString() {
        return "IotDeviceTokenKeyRelationResponse(token=" + this.getToken() + ", keyList=" + this.getKeyList() + ")";
    }
}
