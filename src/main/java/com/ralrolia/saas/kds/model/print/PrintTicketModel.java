package com.ralrolia.saas.kds.model.print;

import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import lombok.Data;

import java.util.List;

/**
 * 待打印数据
 */
@Data
public class PrintTicketModel {
    /**
     * 下一工位名称
     */
    private String nextStation;
    /**
     * 当前工位名称
     */
    private String curStation;
    /**
     * 汇总方式
     */
    private String summaryWay;
    /**
     * 菜品码开启
     */
    private YesOrNoEnum printCodeFlag;
    /**
     * 消息中订单集合
     */
    private List<PrintOrderModel> orderList;
    /**
     * 公共打印小票数据
     */
    private CommonTicketModel commonTicketModel;
}
