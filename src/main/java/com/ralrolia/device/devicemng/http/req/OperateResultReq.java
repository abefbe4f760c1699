package com.ralrolia.device.devicemng.http.req;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 单条远程运维任务的执行结果
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OperateResultReq {
    /**
     * 门店Id
     */
    private Long shopId;
    /**
     * 设备Id
     */
    private String deviceId;
    /**
     * 应用Id
     */
    private String appId;
    /**
     * 操作Id：用于关联指令操作记录
     */
    private String operateId;
    /**
     * 指令类型
     */
    private String type;
    /**
     * 执行是成功还是失败
     */
    private Boolean success;
    /**
     * 执行状态
     */
    private String operateStatus;
    /**
     * 执行失败，返回错误码
     */
    private String errorCode;
    /**
     * 执行失败，返回更细化的错误描述
     */
    private String errorMsg;
    /**
     * 其他结果数据
     */
    private String resultData;
    /**
     * 扩展信息（json）
     */
    private String extInfo;
    /**
     * 上传进度百分比
     */
    private Integer percent;
}
