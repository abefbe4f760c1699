package com.ralrolia.saas.pos.common.emulate.dto;

/**
 * 录制数据上传的OSS信息
 */
public class OssUploadInfoDTO {
}
