/*
 * Collects the filters, free-text search, time windows and paging cursor for listing orders, as
 * plain fields with getters and setters and no logic of their own. Multi-select filters are lists
 * of enums or strings, yes/no filters use YesOrNoEnum, and time bounds and page size travel as
 * strings, so this class does no parsing or range checks on them. Paging works by passing back the
 * last id seen on the previous page.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.RequestSourceEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice.InvoiceKindEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderListSearchRangeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderUIStatusEnum;

import java.util.List;

public class OrderListQueryRequest extends BaseRequest {

    /**
     * A single UI status value, unlike the list-valued order type and source filters that follow.
     */
    private OrderUIStatusEnum orderUiState;

    /** 多选 */
    private List<OrderTypeEnum> orderType;

    /** 多选 */
    private List<RequestSourceEnum> orderSource;

    /** 多选 */
    private List<String> payType;

    /**
     * Kept as a String rather than YesOrNoEnum, unlike invoiceFlag, so nothing here limits which
     * values a caller may set.
     */
    private String reservationFlag;

    /**
     * Also a String flag, with the same lack of type restriction as reservationFlag.
     */
    private String prepaymentFeeFlag;

    private YesOrNoEnum invoiceFlag;

    /** 多选 */
    private List<InvoiceKindEnum> invoiceKinds;

    /** 默认查询全部 */
    private YesOrNoEnum hasAcceptableBatch;

    /**
     * Free-text search input, sent together with the searchRange selection below.
     */
    private String searchWord;

    /** 多选 */
    private List<OrderListSearchRangeEnum> searchRange;

    /**
     * Page size is a String, so any text can be set here; nothing in this class converts or bounds
     * it.
     */
    private String pageSize;

    /** 上一页末位id，第一次查询不用传。 */
    private String lastPageFooterId;

    /** 是否排除拼桌子单 */
    private boolean excludeJoinTableChildOrders;

    /**
     * Start of a modification-time window, kept as a String whose format this class does not fix.
     */
    private String gmtModifyStartTime;

    /**
     * End of the same modification-time window, paired with gmtModifyStartTime.
     */
    private String gmtModifyEndTime;

    /**
     * A search-time code held apart from the explicit start and end search times that follow.
     */
    private String searchTimeCode;

    /**
     * Explicit search-time bounds as Strings; both start null and are independent of the gmtModify
     * window above.
     */
    private String startSearchTime;
    private String endSearchTime;

    // 是否需要查询出订单支付信息
    private boolean needPayInfo;

    /**
     * Scene code string set by the caller; this class defines no values for it.
     */
    private String searchSceneCode;

    // 云端生产code
    private List<String> scanCodeMakeStatusList;

    /**
     * Primitive boolean, so it reads false until set and can never be null, unlike the enum and
     * list filters.
     */
    public boolean isExcludeJoinTableChildOrders() {
        return excludeJoinTableChildOrders;
    }

    public void setExcludeJoinTableChildOrders(boolean excludeJoinTableChildOrders) {
        this.excludeJoinTableChildOrders = excludeJoinTableChildOrders;
    }

    public YesOrNoEnum getHasAcceptableBatch() {
        return hasAcceptableBatch;
    }

    public void setHasAcceptableBatch(YesOrNoEnum hasAcceptableBatch) {
        this.hasAcceptableBatch = hasAcceptableBatch;
    }

    public OrderUIStatusEnum getOrderUiState() {
        return orderUiState;
    }

    public void setOrderUiState(OrderUIStatusEnum orderUiState) {
        this.orderUiState = orderUiState;
    }

    public List<OrderTypeEnum> getOrderType() {
        return orderType;
    }

    public void setOrderType(List<OrderTypeEnum> orderType) {
        this.orderType = orderType;
    }

    public List<RequestSourceEnum> getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(List<RequestSourceEnum> orderSource) {
        this.orderSource = orderSource;
    }

    public List<String> getPayType() {
        return payType;
    }

    public void setPayType(List<String> payType) {
        this.payType = payType;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public List<OrderListSearchRangeEnum> getSearchRange() {
        return searchRange;
    }

    public void setSearchRange(List<OrderListSearchRangeEnum> searchRange) {
        this.searchRange = searchRange;
    }

    /**
     * Returns the raw String; a caller needing a number must parse it and handle null or
     * non-numeric text.
     */
    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns null until set, which matches the first-page case described on the field.
     */
    public String getLastPageFooterId() {
        return lastPageFooterId;
    }

    public void setLastPageFooterId(String lastPageFooterId) {
        this.lastPageFooterId = lastPageFooterId;
    }

    public YesOrNoEnum getInvoiceFlag() {
        return invoiceFlag;
    }

    public void setInvoiceFlag(YesOrNoEnum invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public List<InvoiceKindEnum> getInvoiceKinds() {
        return invoiceKinds;
    }

    public void setInvoiceKinds(List<InvoiceKindEnum> invoiceKinds) {
        this.invoiceKinds = invoiceKinds;
    }

    public String getGmtModifyStartTime() {
        return gmtModifyStartTime;
    }

    public void setGmtModifyStartTime(String gmtModifyStartTime) {
        this.gmtModifyStartTime = gmtModifyStartTime;
    }

    public String getGmtModifyEndTime() {
        return gmtModifyEndTime;
    }

    public void setGmtModifyEndTime(String gmtModifyEndTime) {
        this.gmtModifyEndTime = gmtModifyEndTime;
    }

    public String getSearchTimeCode() {
        return searchTimeCode;
    }

    public void setSearchTimeCode(String searchTimeCode) {
        this.searchTimeCode = searchTimeCode;
    }

    public String getStartSearchTime() {
        return startSearchTime;
    }

    public void setStartSearchTime(String startSearchTime) {
        this.startSearchTime = startSearchTime;
    }

    public String getEndSearchTime() {
        return endSearchTime;
    }

    public void setEndSearchTime(String endSearchTime) {
        this.endSearchTime = endSearchTime;
    }

    public boolean isNeedPayInfo() {
        return needPayInfo;
    }

    public void setNeedPayInfo(boolean needPayInfo) {
        this.needPayInfo = needPayInfo;
    }

    public String getReservationFlag() {
        return reservationFlag;
    }

    public void setReservationFlag(String reservationFlag) {
        this.reservationFlag = reservationFlag;
    }

    public String getSearchSceneCode() {
        return searchSceneCode;
    }

    public void setSearchSceneCode(String searchSceneCode) {
        this.searchSceneCode = searchSceneCode;
    }

    public String getPrepaymentFeeFlag() {
        return prepaymentFeeFlag;
    }

    public void setPrepaymentFeeFlag(String prepaymentFeeFlag) {
        this.prepaymentFeeFlag = prepaymentFeeFlag;
    }

    /**
     * Returns the cloud production status codes as stored by the setter, or null if never set.
     */
    public List<String> getScanCodeMakeStatusList() {
        return scanCodeMakeStatusList;
    }

    public void setScanCodeMakeStatusList(List<String> scanCodeMakeStatusList) {
        this.scanCodeMakeStatusList = scanCodeMakeStatusList;
    }
}
