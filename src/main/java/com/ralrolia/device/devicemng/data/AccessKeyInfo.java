/*
 * Holds an access key id and secret pair with Lombok-generated accessors.
 */
package com.ralrolia.device.devicemng.data;

import lombok.Data;

/**
 * 阿里SLS的ak信息（已解密）
 */
@Data
public class AccessKeyInfo {
    private String accessKeyId;
    private String accessKeySecret;
}
