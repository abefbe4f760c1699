package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 * 设备ack信息
 */
@Data
public class AckInfoDTO {
}
