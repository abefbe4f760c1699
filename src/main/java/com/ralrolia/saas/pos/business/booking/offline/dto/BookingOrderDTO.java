/*
 * Carries one booking order with its status and source, guest contact details, timing, linked
 * tables, member, pre-ordered dishes, deposit, time periods, banquet type and table counts. It is
 * a plain mutable bean: every getter returns the stored reference and every setter stores its
 * argument as given. There is no validation, default or copying, so Lists, Dates and nested DTOs
 * are shared with whoever set or read them. toString prints every field in declaration order for
 * logging.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.bookingbanquettype.ShopBookBanquetTypeDTO;
import com.ralrolia.saas.pos.business.booking.offline.dto.deposit.BookingOrderDepositInfoDto;
import com.ralrolia.saas.pos.business.booking.offline.dto.preorderdish.BookingOrderPreOrderDishInfoDto;

import java.util.Date;
import java.util.List;

/**
 * No field is initialised, so a new instance reports null for every property, lists included,
 * until a setter runs.
 */
public class BookingOrderDTO {
    /**
     * 订单编号
     */
    private String bookingOrderNo;
    /**
     * 状态
     */
    private String status;
    /**
     * 来源
     */
    private String source;
    /**
     * 用餐时间
     */
    private Date dinnerTime;
    /**
     * The returned Date is the stored object, so calling setTime on it changes this order's dinner
     * time.
     */
    public Date getDinnerTime() {
        return dinnerTime;
    }

    /**
     * Keeps the caller's Date object, so later changes the caller makes to it show up here.
     */
    public void setDinnerTime(Date dinnerTime) {
        this.dinnerTime = dinnerTime;
    }

    /**
     * 预约桌数
     */
    private Integer tableNum;
    /**
     * 用餐人数
     */
    private Integer dinersNum;
    /**
     * 联系人姓名
     */
    private String customerName;
    /**
     * 性别
     */
    private String customerSex;
    /**
     * 联系人电话号, 展示使用
     */
    private String customerPhone;
    /**
     * 备注
     */
    private String note;
    /**
     * 订单取消时间
     */
    private Date cancelTime;
    /**
     * 订单取消原因
     */
    private String cancelReason;

    /**
     * 到店确认时间
     */
    private Date confirmArrivalTime;
    /**
     * 逾期时间
     */
    private Date overdueTime;
    /**
     * 关联餐桌信息
     */
    private List<BookingTableDTO> bookingTables;
    /**
     * 会员信息
     */
    private MemberInfoDTO memberInfo;
    /**
     * 预点菜标志
     */
    private String preOrderDishFlag;
    /**
     * 预点菜类型
     */
    private String preOrderDishType;
    /**
     * 预点菜信息
     */
    private BookingOrderPreOrderDishInfoDto preOrderDishInfo;
    /**
     * 预付定金标志
     */
    private String depositFlag;
    /**
     * 预付定金信息
     */
    private BookingOrderDepositInfoDto depositInfo;

    /**
     * 预订时间类型
     */
    private String bookingTimeType;
    /**
     * 预约类型
     */
    private String bookingType;
    /**
     * 时段类型
     */
    private List<ShopPeriodTimeDto> periodTimeList;
    /**
     * 预约类型名称
     */
    private String bookingTypeName;
    /**
     * 预约标题
     */
    private String bookingTitle;
    /**
     * 预计到店时间(到店倒计时)
     */
    private String arrivalTime;
    /**
     * 开台来源
     */
    private String openSourceName;
    /**
     * 预留冷桌
     */
    private Long coldTableCount;
    /**
     * 空桌数
     */
    private Long emptyTableCount;
    /**
     * 预留满桌
     */
    private Long fullTableCount;
    /**
     * 用餐标准
     */
    private Long diningStandard;
    /**
     * 提成员工姓名
     */
    private String commissionStaffName;
    /**
     * 创建人
     */
    private String creatorName;


    /**
     * Banquet type for the booking, typed from the settings package; like every other field it is
     * null until set.
     */
    private ShopBookBanquetTypeDTO shopBookBanquetTypeDTO;

    public String getBookingOrderNo() {
        return bookingOrderNo;
    }

    public void setBookingOrderNo(String bookingOrderNo) {
        this.bookingOrderNo = bookingOrderNo;
    }

    /**
     * status and source are plain Strings and are stored without any check against known values,
     * so whatever a caller sets is kept.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * tableNum and dinersNum are boxed Integers, so unboxing them in arithmetic throws
     * NullPointerException if they were never set.
     */
    public Integer getTableNum() {
        return tableNum;
    }

    public void setTableNum(Integer tableNum) {
        this.tableNum = tableNum;
    }

    public Integer getDinersNum() {
        return dinersNum;
    }

    public void setDinersNum(Integer dinersNum) {
        this.dinersNum = dinersNum;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerSex() {
        return customerSex;
    }

    public void setCustomerSex(String customerSex) {
        this.customerSex = customerSex;
    }

    /**
     * Returned exactly as stored; this bean applies no masking or formatting, and toString prints
     * the number in full.
     */
    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Set apart from status and cancelReason; this bean does not keep them consistent, so a
     * cancelled status can sit beside a null cancelTime.
     */
    public Date getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public Date getConfirmArrivalTime() {
        return confirmArrivalTime;
    }

    public void setConfirmArrivalTime(Date confirmArrivalTime) {
        this.confirmArrivalTime = confirmArrivalTime;
    }

    public Date getOverdueTime() {
        return overdueTime;
    }

    public void setOverdueTime(Date overdueTime) {
        this.overdueTime = overdueTime;
    }

    /**
     * Returns the stored list itself, which may be null. Adding to or removing from it changes
     * this order's linked tables.
     */
    public List<BookingTableDTO> getBookingTables() {
        return bookingTables;
    }

    public void setBookingTables(List<BookingTableDTO> bookingTables) {
        this.bookingTables = bookingTables;
    }

    /**
     * May be null when no member is attached; nothing here fills it in.
     */
    public MemberInfoDTO getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfoDTO memberInfo) {
        this.memberInfo = memberInfo;
    }

    /**
     * preOrderDishFlag, preOrderDishType and preOrderDishInfo are set separately and nothing ties
     * them together, so check the info for null even when the flag is set.
     */
    public String getPreOrderDishFlag() {
        return preOrderDishFlag;
    }

    public void setPreOrderDishFlag(String preOrderDishFlag) {
        this.preOrderDishFlag = preOrderDishFlag;
    }

    /**
     * depositFlag and depositInfo are set separately, so a set flag does not guarantee depositInfo
     * is non-null.
     */
    public String getDepositFlag() {
        return depositFlag;
    }

    public void setDepositFlag(String depositFlag) {
        this.depositFlag = depositFlag;
    }

    public BookingOrderPreOrderDishInfoDto getPreOrderDishInfo() {
        return preOrderDishInfo;
    }

    public void setPreOrderDishInfo(BookingOrderPreOrderDishInfoDto preOrderDishInfo) {
        this.preOrderDishInfo = preOrderDishInfo;
    }

    public BookingOrderDepositInfoDto getDepositInfo() {
        return depositInfo;
    }

    public void setDepositInfo(BookingOrderDepositInfoDto depositInfo) {
        this.depositInfo = depositInfo;
    }

    public String getPreOrderDishType() {
        return preOrderDishType;
    }

    public void setPreOrderDishType(String preOrderDishType) {
        this.preOrderDishType = preOrderDishType;
    }

    public String getBookingTimeType() {
        return bookingTimeType;
    }

    public void setBookingTimeType(String bookingTimeType) {
        this.bookingTimeType = bookingTimeType;
    }


    /**
     * Returns the stored list, possibly null; callers that change it change this order's period
     * data.
     */
    public List<ShopPeriodTimeDto> getPeriodTimeList() {
        return periodTimeList;
    }

    public void setPeriodTimeList(List<ShopPeriodTimeDto> periodTimeList) {
        this.periodTimeList = periodTimeList;
    }

    public String getBookingTypeName() {
        return bookingTypeName;
    }

    public void setBookingTypeName(String bookingTypeName) {
        this.bookingTypeName = bookingTypeName;
    }

    public String getBookingTitle() {
        return bookingTitle;
    }

    public void setBookingTitle(String bookingTitle) {
        this.bookingTitle = bookingTitle;
    }

    /**
     * Held as a String rather than a Date, so it carries display text and cannot be compared or
     * sorted as a time without parsing.
     */
    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getOpenSourceName() {
        return openSourceName;
    }

    public void setOpenSourceName(String openSourceName) {
        this.openSourceName = openSourceName;
    }

    /**
     * The three table counts and diningStandard are Longs, while tableNum and dinersNum are
     * Integers. Mixing them in arithmetic needs explicit null checks and care with widening.
     */
    public Long getColdTableCount() {
        return coldTableCount;
    }

    public void setColdTableCount(Long coldTableCount) {
        this.coldTableCount = coldTableCount;
    }

    public Long getEmptyTableCount() {
        return emptyTableCount;
    }

    public void setEmptyTableCount(Long emptyTableCount) {
        this.emptyTableCount = emptyTableCount;
    }

    public Long getFullTableCount() {
        return fullTableCount;
    }

    public void setFullTableCount(Long fullTableCount) {
        this.fullTableCount = fullTableCount;
    }

    public Long getDiningStandard() {
        return diningStandard;
    }

    public void setDiningStandard(Long diningStandard) {
        this.diningStandard = diningStandard;
    }

    public String getCommissionStaffName() {
        return commissionStaffName;
    }

    public void setCommissionStaffName(String commissionStaffName) {
        this.commissionStaffName = commissionStaffName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    /**
     * bookingType and bookingTypeName are stored separately with no lookup between them, so a
     * caller that changes one must also set the other.
     */
    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public ShopBookBanquetTypeDTO getShopBookBanquetTypeDTO() {
        return shopBookBanquetTypeDTO;
    }

    public void setShopBookBanquetTypeDTO(ShopBookBanquetTypeDTO shopBookBanquetTypeDTO) {
        this.shopBookBanquetTypeDTO = shopBookBanquetTypeDTO;
    }

    /**
     * String fields print inside quotes, so an unset customerName shows as customerName='null',
     * the same as the literal text "null". Dates print through Date.toString in the JVM default
     * time zone, and nested objects print through their own toString.
     */
    @Override
    public String toString() {
        // A new field must also be added here, or it will not appear in this output.
        return "BookingOrderDTO{" +
                "bookingOrderNo='" + bookingOrderNo + '\'' +
                ", status='" + status + '\'' +
                ", source='" + source + '\'' +
                ", dinnerTime=" + dinnerTime +
                ", tableNum=" + tableNum +
                ", dinersNum=" + dinersNum +
                ", customerName='" + customerName + '\'' +
                ", customerSex='" + customerSex + '\'' +
                ", customerPhone='" + customerPhone + '\'' +
                ", note='" + note + '\'' +
                ", cancelTime=" + cancelTime +
                ", cancelReason='" + cancelReason + '\'' +
                ", confirmArrivalTime=" + confirmArrivalTime +
                ", overdueTime=" + overdueTime +
                ", bookingTables=" + bookingTables +
                ", memberInfo=" + memberInfo +
                ", preOrderDishFlag='" + preOrderDishFlag + '\'' +
                ", preOrderDishType='" + preOrderDishType + '\'' +
                ", preOrderDishInfo=" + preOrderDishInfo +
                ", depositFlag='" + depositFlag + '\'' +
                ", depositInfo=" + depositInfo +
                ", bookingTimeType='" + bookingTimeType + '\'' +
                ", bookingType='" + bookingType + '\'' +
                ", periodTimeList=" + periodTimeList +
                ", bookingTypeName='" + bookingTypeName + '\'' +
                ", bookingTitle='" + bookingTitle + '\'' +
                ", arrivalTime='" + arrivalTime + '\'' +
                ", openSourceName='" + openSourceName + '\'' +
                ", coldTableCount=" + coldTableCount +
                ", emptyTableCount=" + emptyTableCount +
                ", fullTableCount=" + fullTableCount +
                ", diningStandard=" + diningStandard +
                ", commissionStaffName='" + commissionStaffName + '\'' +
                ", creatorName='" + creatorName + '\'' +
                ", shopBookBanquetTypeDTO=" + shopBookBanquetTypeDTO +
                '}';
    }
}
