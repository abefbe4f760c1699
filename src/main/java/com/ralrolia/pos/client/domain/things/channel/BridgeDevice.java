package com.ralrolia.pos.client.domain.things.channel;

import lombok.Data;

/**
 * 通道桥接设备
 */
@Data
public class BridgeDevice {
}
