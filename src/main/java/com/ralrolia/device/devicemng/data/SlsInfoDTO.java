/*
 * Lombok-generated accessors; the fields hold values exactly as received, with no decoding done in
 * this class.
 */
package com.ralrolia.device.devicemng.data;

import lombok.Data;

/**
 * 设备管理返回的SLS key信息。sign非空时key、secret为Base64的AES密文，sign为密钥
 */
@Data
public class SlsInfoDTO {
    private String key;
    private String secret;
    private String sign;
}
