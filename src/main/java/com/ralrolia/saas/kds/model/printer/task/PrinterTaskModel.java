package com.ralrolia.saas.kds.model.printer.task;

import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Data;

import java.util.Date;

/**
 * @Description: 云打印任务
 */

@Data
public class PrinterTaskModel {

    /**
     * 打印任务ID
     */
    private String taskId;

    /**
     * 订单唯一ID
     */
    private String fulfillCode;

    /**
     * 业务单号
     */
    private String businessNo;

    /**
     * 序列号
     */
    private String serialNo;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 打印机ID
     */
    private String printerId;

    /**
     * 打印机名称
     */
    private String printerName;

    /**
     * 小票类型
     */
    private String receiptType;

    /**
     * 打印内容
     */
    private String businessData;

    /**
     * 打印机数据
     */
    private String printerData;

    /**
     * 打印机状态
     */
    private String printerStatus;

    /**
     * 打印失败原因
     */
    private String failReason;

    /**
     * 打印通道
     */
    private String printChannel;

    /**
     * 读打印标识
     */
    private String readFlag;

    /**
     * 扩展信息
     */
    private String extInfo;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 记录更新时间
     */
    private Date gmtModified;

    /**
     * 登录信息
     */
    private UserInfo userInfo;

    /**
     * 渠道来源
     */
    private String dataSource;

}
