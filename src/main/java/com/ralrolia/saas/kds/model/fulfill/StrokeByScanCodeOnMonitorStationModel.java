package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import lombok.Data;

import java.util.List;

/**
 * 扫码出餐/订单划菜
 */
@Data
public class StrokeByScanCodeOnMonitorStationModel {

    /**
     * 获取变更及完成出餐
     */
    private List<BatchStrokeModel> batchStrokeModels;

    /**
     * 需要划菜的设备id
     */
    private List<String> deviceIds;

    /**
     * 获取出餐完成的订单
     */
    List<CompleteOrderModel> completeOrders;
}
