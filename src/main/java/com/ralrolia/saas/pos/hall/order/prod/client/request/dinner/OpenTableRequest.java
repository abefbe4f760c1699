/*
 * Carries the inputs for opening a dinner table as a mutable bean on top of BaseRequest: the
 * table, waiter, commission staff, meal and dining settings, remarks, menu info, a lead dish id
 * and banquet type. Each private field has one plain getter and setter pair that stores or returns
 * the value as given, with no checks, defaults or copies. Every field is a reference type with no
 * initializer, so each stays null until its setter runs. Only table, tableRemarks and
 * openTableType carry the @OpenField marker.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OpenTableCookbookItemInfoDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OrderTableDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.BanquetTypeDTO;

import java.util.List;

/**
 * 开台请求Bean
 **/
public class OpenTableRequest extends BaseRequest {

    /**
     * 云端单号
     */
    private String cloudOrderNo;

    /**
     * 服务员名称及id
     */
    private String waiterName;
    /**
     * Paired with waiterName above, but the two are set separately and nothing here keeps them
     * consistent, so a request can carry an id without a name or the reverse.
     */
    private String waiterId;
    /**
     * 桌台信息
     */
    @OpenField
    private OrderTableDTO table;

    /**
     * 佣金员工归属门店
     */
    private String commissionStaffSource;

    /**
     * 佣金接待人工号
     */
    private String commissionsUserId;

    /**
     * 佣金接待人姓名
     */
    private String commissionsUserName;

    /**
     * 佣金接待人电话
     */
    private String commissionsUserPhone;
    /**
     * 自定义餐别id
     */
    private String orderType;

    /**
     * 开台备注
     */
    @OpenField
    private List<OrderReasonDto> tableRemarks;

    /**
     * 开台类型
     */
    @OpenField
    private String openTableType;

    /**
     * 订单渠道
     */
    private String orderChannel;

    /**
     * 菜谱信息
     */
    private OpenTableCookbookItemInfoDTO openTableCookbookItemInfo;

    /**
     * 头菜id
     */
    private String mustDishItemOrderId;

    /**
     * 就餐类型
     */
    private String diningType;

    /**
     * 基础餐位
     */
    private Integer diningSeatNum;

    /**
     * Banquet type object, null unless setBanquetType is called; it is held by reference, so later
     * changes to the passed DTO show through this request.
     */
    private BanquetTypeDTO banquetType;

    public String getCommissionStaffSource() {
        return commissionStaffSource;
    }

    /**
     * The four commission fields (store source, user id, name and phone) each have their own
     * setter; nothing here requires them to be supplied together.
     */
    public void setCommissionStaffSource(String commissionStaffSource) {
        this.commissionStaffSource = commissionStaffSource;
    }

    public String getCommissionsUserId() {
        return commissionsUserId;
    }

    public void setCommissionsUserId(String commissionsUserId) {
        this.commissionsUserId = commissionsUserId;
    }

    public String getCommissionsUserName() {
        return commissionsUserName;
    }

    public void setCommissionsUserName(String commissionsUserName) {
        this.commissionsUserName = commissionsUserName;
    }

    public String getCommissionsUserPhone() {
        return commissionsUserPhone;
    }

    public void setCommissionsUserPhone(String commissionsUserPhone) {
        this.commissionsUserPhone = commissionsUserPhone;
    }

    /**
     * Holds the custom meal-category id described on the field, not an enum; it is a plain String
     * and is null when never set.
     */
    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getWaiterName() {
        return waiterName;
    }

    public void setWaiterName(String waiterName) {
        this.waiterName = waiterName;
    }

    public String getWaiterId() {
        return waiterId;
    }

    public void setWaiterId(String waiterId) {
        this.waiterId = waiterId;
    }

    /**
     * Returns the stored table DTO itself, not a copy, so changing the result changes this
     * request's table.
     */
    public OrderTableDTO getTable() {
        return table;
    }

    public void setTable(OrderTableDTO table) {
        this.table = table;
    }

    public String getMustDishItemOrderId() {
        return mustDishItemOrderId;
    }

    public void setMustDishItemOrderId(String mustDishItemOrderId) {
        this.mustDishItemOrderId = mustDishItemOrderId;
    }

    /**
     * Returns the same list instance passed to setTableRemarks, so adding or removing remarks
     * through it alters this request; it is null, not empty, when never set.
     */
    public List<OrderReasonDto> getTableRemarks() {
        return tableRemarks;
    }

    public void setTableRemarks(List<OrderReasonDto> tableRemarks) {
        this.tableRemarks = tableRemarks;
    }

    public String getOpenTableType() {
        return openTableType;
    }

    public void setOpenTableType(String openTableType) {
        this.openTableType = openTableType;
    }

    /**
     * Cloud order number as a raw String; no format or length check is made here.
     */
    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    /**
     * Menu info is stored by reference and is null until set; no fields inside it are read or
     * checked by this class.
     */
    public OpenTableCookbookItemInfoDTO getOpenTableCookbookItemInfo() {
        return openTableCookbookItemInfo;
    }

    public void setOpenTableCookbookItemInfo(OpenTableCookbookItemInfoDTO openTableCookbookItemInfo) {
        this.openTableCookbookItemInfo = openTableCookbookItemInfo;
    }

    public String getDiningType() {
        return diningType;
    }

    public void setDiningType(String diningType) {
        this.diningType = diningType;
    }

    /**
     * Boxed Integer, so null means the base seat count was not supplied, which differs from 0;
     * unboxing a null into an int throws NullPointerException.
     */
    public Integer getDiningSeatNum() {
        return diningSeatNum;
    }

    public void setDiningSeatNum(Integer diningSeatNum) {
        this.diningSeatNum = diningSeatNum;
    }

    public BanquetTypeDTO getBanquetType() {
        return banquetType;
    }

    public void setBanquetType(BanquetTypeDTO banquetType) {
        this.banquetType = banquetType;
    }
}
