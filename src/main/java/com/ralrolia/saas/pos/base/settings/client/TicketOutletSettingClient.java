package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.client.request.QueryTicketOutletBatchIdRequest;
import com.ralrolia.saas.pos.base.settings.client.request.ticket.QueryReminderDishRequest;
import com.ralrolia.saas.pos.base.settings.client.response.ticket.QueryReminderDishResponse;
import com.ralrolia.saas.pos.base.settings.dto.print.TicketOutletBaseInfoDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.TicketOutletDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * TicketOutletSettingClient
 *
 */
public interface TicketOutletSettingClient {
    /**
     * 查询打印机出纸口信息
     * @return 出纸口列表
     */
    CommonBizResult<List<TicketOutletDTO>> getTicketOutletList();

    /**
     * 查询打印机出纸口id和bachId的关联关系
     * @param request 查询出纸口id和bachId的关联关系请求对象
     * @return 关联关系列表
     */
    CommonBizResult<List<TicketOutletBaseInfoDTO>> queryTicketOutletBatchId(QueryTicketOutletBatchIdRequest request);

    /**
     * 查询菜品传菜单渠道设置开关
     * @param request 查询菜品传菜单渠道设置请求对象
     * @return 查询菜品传菜单渠道设置开关
     */
    CommonBizResult<QueryReminderDishResponse> queryReminderDish(QueryReminderDishRequest request);
}
