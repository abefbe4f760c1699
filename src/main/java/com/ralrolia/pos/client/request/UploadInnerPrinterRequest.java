package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UploadInnerPrinterRequest extends BaseRequest {

    private String  printerName; // 打印机名称
    /**
     * A primitive int defaults to 0 when absent, so a missing value cannot be told from 0.
     */
    private int     printerKid; // 打印机类型
    private String  ip; // ip
    @NotNull
    private String  macAddress; // mac地址 必传
    private Integer modelId; // 打印机型号
    private String  port; // 端口
    private Long    shopId; //　门店id
    private Long    brandId; // 品牌ID
    private Long    outShopId; // 外部门店ID
    private Long    outBrandId; // 外部品牌Id

    private String  deviceId; // 设备Id
    private String  modelName; // 选填
    private Integer paperWidth; // 选填
    private Integer paperHeight; // 选填
    private Integer paperSpace; // 选填
    private Integer ringCount; // 选填
    private Integer isOpenRing; // 选填
    private Integer deviceBrandId; // 选填

    private String  deviceBrandName; // 选填

}
