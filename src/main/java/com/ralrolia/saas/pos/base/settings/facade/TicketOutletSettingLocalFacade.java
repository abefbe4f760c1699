/*
 * Declares the remote contract for ticket outlets. It covers listing and fetching outlets;
 * creating, editing, deleting and binding them to printers; reading their configuration; the
 * outlet settings for handset devices; print cookbook data; and reminders for dishes that have no
 * outlet configured. Each operation takes one request object and returns its payload wrapped in
 * CommonBizResult, so callers inspect that wrapper rather than receiving the DTO directly. The
 * interface holds no state and declares no order in which calls must be made.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.annotation.Permission;
import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;
import com.ralrolia.saas.pos.base.settings.client.request.ticket.CheckTicketOutletConfigRequest;
import com.ralrolia.saas.pos.base.settings.client.request.ticket.IgnoreReminderDishRequest;
import com.ralrolia.saas.pos.base.settings.client.request.ticket.QueryReminderDishRequest;
import com.ralrolia.saas.pos.base.settings.client.response.ticket.QueryReminderDishResponse;
import com.ralrolia.saas.pos.base.settings.dto.print.HandsetDeviceTicketOutletDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.TicketOutletBaseInfoDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.TicketOutletConfigDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.TicketOutletDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.dish.PrintCookbookDTO;
import com.ralrolia.saas.pos.base.settings.facade.request.AddOrModifyTicketOutletRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.DeleteTicketOutletRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.GetTicketOutletByIdRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.GetTicketOutletConfigRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.GetTicketOutletListRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.GetValidTicketOutletNameRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.GoodsSummaryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.HandsetDeviceTicketOutletGetRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.HandsetDeviceTicketOutletInitRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.HandsetDeviceTicketOutletSaveRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.QueryPrintCookbookRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.QueryShopTicketOutletTypeRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.SaveTicketOutletRelationRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.TicketOutletBindPrinterRequest;
import com.ralrolia.saas.pos.base.settings.facade.response.GoodsSummaryResponse;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

@RestController(module = "BASE_MODULE")
@RequestMapping(value = "/ticketOutlet/setting")
public interface TicketOutletSettingLocalFacade {
    /**
     * 获取出票口列表
     */
    @RequestMapping(value = "/getTicketOutletList", describe = "获取出票口列表")
    CommonBizResult<List<TicketOutletDTO>> getTicketOutletList(GetTicketOutletListRequest getTicketOutletListRequest);

    /**
     * 通过id获取出票口信息
     */
    @RequestMapping(value = "/getTicketOutletById", describe = "通过id获取出票口信息")
    CommonBizResult<TicketOutletDTO> getTicketOutletById (GetTicketOutletByIdRequest getTicketOutletByIdRequest);

    /**
     * 新增&修改出票口
     */
    @Permission(value = AuthResourceEnum.KPOS_TICKETOUTLET_EDIT, fallback = AuthResourceEnum.KPOS_TICKETOUTLET_EDIT)
    @RequestMapping(value = "/addOrModifyTicketOutlet", describe ="新增&修改出票口")
    CommonBizResult<TicketOutletDTO> addOrModifyTicketOutlet(AddOrModifyTicketOutletRequest request);

    /**
     * 删除出票口
     */
    @Permission(value = AuthResourceEnum.KPOS_TICKETOUTLET_EDIT, fallback = AuthResourceEnum.KPOS_TICKETOUTLET_EDIT)
    @RequestMapping(value = "/deleteTicketOutlet", describe = "删除出票口")
    CommonBizResult<Boolean> deleteTicketOutlet(DeleteTicketOutletRequest request);

    /**
     * 绑定出票口
     */
    @Permission(value = AuthResourceEnum.KPOS_TICKETOUTLET_EDIT, fallback = AuthResourceEnum.KPOS_TICKETOUTLET_EDIT)
    @RequestMapping(value = "/ticketOutletBindPrinter", describe = "绑定出票口")
    CommonBizResult<Boolean> ticketOutletBindPrinter (TicketOutletBindPrinterRequest request);

    /**
     * 获取出票口配置
     */
    @RequestMapping(value = "/getTicketOutletConfig", describe = "获取出票口配置")
    CommonBizResult<TicketOutletConfigDTO> getTicketOutletConfig(GetTicketOutletConfigRequest getTicketOutletConfigRequest);

    /**
     * 获取一个可用的出票口名称
     */
    @RequestMapping(value = "/getValidTicketOutletName", describe = "获取一个可用的出票口名称")
    CommonBizResult<String> getValidTicketOutletName(GetValidTicketOutletNameRequest getValidTicketOutletNameRequest);

    /**
     * 查询菜品分配到出票口的数量
     */
    @RequestMapping(value = "/goodsSummary", describe = "获取菜品出票口数量")
    CommonBizResult<GoodsSummaryResponse> goodsSummary(GoodsSummaryRequest request);

    /**
     * 手持设备初始化出票口
     */
    @RequestMapping(value = "/initHandsetDeviceTicketOutlet", describe = "手持设备初始化出票口配置")
    CommonBizResult<Boolean> initHandsetDeviceTicketOutlet(HandsetDeviceTicketOutletInitRequest request);

    /**
     * 手持设备查询关联出票口配置
     */
    @RequestMapping(value = "/getHandsetDeviceTicketOutlet", describe = "手持设备查询关联出票口配置")
    CommonBizResult<HandsetDeviceTicketOutletDTO> getHandsetDeviceTicketOutlet(HandsetDeviceTicketOutletGetRequest request);

    /**
     * 手持设备保存关联出票口配置
     */
    @RequestMapping(value = "/saveHandsetDeviceTicketOutlet", describe = "手持设备保存关联出票口配置")
    CommonBizResult<Boolean> saveHandsetDeviceTicketOutlet(HandsetDeviceTicketOutletSaveRequest request);

    /**
     * 获取出票口基础信息列表
     */
    @RequestMapping(value = "/getTicketOutletBaseInfoList", describe = "获取出票口基础信息列表")
    CommonBizResult<List<TicketOutletBaseInfoDTO>> getTicketOutletBaseInfoList(GetTicketOutletListRequest getTicketOutletListRequest);

    /**
     * 获取打印菜单数据
     */
    @RequestMapping(value = "/queryPrintCookbook", describe = "获取打印菜单数据")
    CommonBizResult<PrintCookbookDTO> queryPrintCookbook(QueryPrintCookbookRequest request);

    /**
     * 保存出票口关联关系
     */
    @Permission(value = AuthResourceEnum.KPOS_TICKETOUTLET_EDIT, fallback = AuthResourceEnum.KPOS_TICKETOUTLET_EDIT)
    @RequestMapping(value = "/saveTicketOutletRelation", describe = "保存出票口关联关系")
    CommonBizResult<Boolean> saveTicketOutletRelation(SaveTicketOutletRelationRequest request);

    /**
     * 查询门店网络菜出票口
     */
    @RequestMapping(value = "/queryTicketOutletByNetworkDishFlag", describe = "查询门店网络菜出票口")
    CommonBizResult<List<TicketOutletDTO>> queryTicketOutletByNetworkDishFlag(QueryShopTicketOutletTypeRequest request);

    /**
     * 查询未配置出票口菜品提醒数据
     */
    @RequestMapping(value = "/queryReminderDish", describe = "查询未配置出票口菜品提醒数据")
    CommonBizResult<QueryReminderDishResponse> queryReminderDish(QueryReminderDishRequest request);

    /**
     * 忽略菜品数据提醒
     */
    @RequestMapping(value = "/ignoreReminderDish", describe = "忽略菜品数据提醒")
    CommonBizResult<Boolean> ignoreReminderDish(IgnoreReminderDishRequest request);

    /**
     * 出票口是否配置
     */
    @RequestMapping(value = "/checkTicketOutletConfig", describe = "出票口是否配置")
    CommonBizResult<Boolean> checkTicketOutletConfig(CheckTicketOutletConfigRequest request);
}
