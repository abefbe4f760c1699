package com.ralrolia.pos.client.request;

/**
 * 上报设备IP
 */
public class ReportDeviceIpForDetectionRequest {

}
