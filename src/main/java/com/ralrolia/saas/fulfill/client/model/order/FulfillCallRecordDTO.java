package com.ralrolia.saas.fulfill.client.model.order;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 叫号记录
 *
 */
@Data
public class FulfillCallRecordDTO {

    /**
     * 叫号记录id
     */
    private String callRecordId;
    /**
     * 叫号内容
     */
    private String content;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 播放次数
     */
    private Integer playCount;

    /**
     * 叫号来源
     */
    private String callSource;

    /**
     * 叫号通知列表
     */
    private List<String> callNoticeList;

    /**
     * 叫号设备id
     */
    private List<String> callDeviceIdList;

    /**
     * 叫号模式
     */
    private String callMode;

    /**
     * 操作人id
     */
    private String operatorId;

    /**
     * 操作人名称
     */
    private String operatorName;

    /**
     * 创建时间
     */
    private Date gmtCreate;


    /**
     * 修改时间
     */
    private Date gmtModified;

    /**
     * 环境
     */
    private String env;
}
