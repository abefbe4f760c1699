package com.ralrolia.saas.kds.model.printer;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * @desc: 打印任务中的商品信息
 */
@Data
public class KdsTicketItemModel {
    //商品名称
    private String dishName;
    //数量以及规格
    private BigDecimal itemNum;
    //单位
    private String unitName;
    //退回加料
    private String refundAddSpice;
    //    加料做法
    private String addSpicePractice;
    //    加料
    private String addSpice;
    //做法
    private String practice;
    //产品备注
    private String memo;
    //服务员
    private String orderUserName;
    //产品号
    private String barCode;

    // 子商品
    private List< KdsTicketItemModel > subTicketItemModels;
}
