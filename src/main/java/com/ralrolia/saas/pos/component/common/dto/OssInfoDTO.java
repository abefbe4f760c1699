/*
 * Mutable Lombok holder of OSS connection settings; every field is an optional string and none is
 * validated.
 */
package com.ralrolia.saas.pos.component.common.dto;

import lombok.Data;

/**
 * 运维消息中的 OSS 存储信息
 */
@Data
public class OssInfoDTO {
    private String endPoint;
    private String bucketName;
    private String accessId;
    private String accessSecret;
    private String path;
}
