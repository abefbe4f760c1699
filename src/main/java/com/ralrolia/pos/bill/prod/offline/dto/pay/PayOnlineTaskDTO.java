package com.ralrolia.pos.bill.prod.offline.dto.pay;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;
import lombok.Data;
import lombok.ToString;

import java.util.Map;

/**
 * pos2支付中心多写任务
 **/
@Data
@ToString(callSuper = true)
public class PayOnlineTaskDTO extends BaseDTO {
    /**
     * 数据库ID
     */
    private Long id;
    /**
     * 任务id
     */
    private String taskId;
    /**
     *  门店id,冗余字段，部分接口不支持
     */
    private String shopId;
    /**
     * 商户id,冗余字段，部分接口不支持
     */
    private String brandId;
    /**
     * 支付id，和支付流水业务相关
     */
    private String payId;
    /**
     * 订单id，和订单流水业务相关
     */
    private String orderId;
    /**
     * 支付流水id，冗余字段
     */
    private String payDetailId;
    /**
     * 退款流水id，冗余字段
     */
    private String payRefundId;
    /**
     * 任务初始化timestamp
     */
    private Long initTimestamp;
    /**
     * 最新一次任务执行timestamp
     */
    private Long taskTimestamp;
    /**
     * 任务重试次数
     */
    private Long times;
    /**
     * 任务类型
     */
    private String taskPayType;
    /**
     * 任务扩展信息，根据不同的任务类型进行拓展
     */
    private Map<String, String> extMap;
    /**
     * 业务环境，商户号前缀
     */
    private String env;
    /**
     * 业务模式
     */
    private String businessFormat;
    /**
     * 支付方式码
     */
    private String payModeId;
    /**
     * 实收金额(以分为单位)
     */
    private String actualFee;
}
