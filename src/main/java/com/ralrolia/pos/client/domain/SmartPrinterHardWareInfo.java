package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 * 智能打印机硬件信息
 */
@Data
public class SmartPrinterHardWareInfo {
}
