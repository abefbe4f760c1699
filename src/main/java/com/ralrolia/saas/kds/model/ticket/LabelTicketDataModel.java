package com.ralrolia.saas.kds.model.ticket;

import lombok.Data;

/**
 * Separator starts as "/"; the generated setter can replace it per label.
 */
@Data
public class LabelTicketDataModel extends BaseTicketModel {

    private String quantity; //美食数量
    private String unitName; //美食单位
    private String dishName; //菜品名称
    private String separator = "/"; //分隔符
    private String dishMemo; //菜品备注
    private String addSpice; //加辣
    private String practice; //做法
    private String labelPageNumber; //页码：1/1
}
