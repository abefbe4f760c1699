package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.AppInfoDTO;
import com.ralrolia.pos.client.domain.PrinterInfoDTO;
import com.ralrolia.pos.client.domain.ProcessInfoDTO;
import com.ralrolia.pos.common.base.BaseRequest;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 终端-上传系统运行状态
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UploadSystemInfoRequest extends BaseRequest {
    /**
     * 店铺id
     */
    private Long shopId;
    /**
     * 终端标识
     */
    private String deviceId;
    /**
     * app列表
     */
    private List<AppInfoDTO> appList;
    /**
     * 当前running的app
     */
    private AppInfoDTO mainAppInfo;
    /**
     * 正在运行的进程
     */
    private List<ProcessInfoDTO> processList;
    /**
     * 打印机列表
     */
    private List<PrinterInfoDTO> printerList;
    /**
     * 长连接的连接状态
     */
    private String connectStatus;
    /**
     * 扩展信息
     */
    private String extInfo;
    /**
     * 操作系统类型
     */
    private String osType;
    /**
     * BIZ类型
     */
    private String bizType;
}
