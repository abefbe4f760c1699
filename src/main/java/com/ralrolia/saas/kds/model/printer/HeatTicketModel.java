/*
 * Gathers the inputs for one automatic ticket print: the brand, shop and device involved, the
 * acting user, the table area and table, how many copies to print, the print channel and the
 * target printers. Lombok generates its getters, setters, equals and toString.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import lombok.Data;

import java.util.List;

/**
 * 自动打单参数
 */
@Data
public class HeatTicketModel {

    private String brandId;
    /**
     * 门店id
     */
    private String shopId;

    private String deviceId;
    /**
     * 操作用户
     */
    private UserInfo userInfo;
    /**
     * 桌位信息
     */
    private TableAreaModel tableAreaModel;
    /**
     * 桌号信息
     */
    private TableModel tableModel;
    /**
     * 打印小票数量
     */
    private Integer ticketNum;
    /**
     * 打印渠道
     */
    private PrintChannelEnum printChannel;
    /**
     * 打印机信息
     */
    private List< PrinterStationModel > printerStationList;
}
