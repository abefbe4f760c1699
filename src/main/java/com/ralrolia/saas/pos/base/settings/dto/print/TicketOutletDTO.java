/*
 * Carries one ticket outlet's print settings between layers: its type, sort position and display
 * options, flags and id lists for linked goods, tables, devices, printers, practices and dish
 * categories, related tickets and printers, counts, and timestamps. Each field is a plain
 * getter/setter pair with no validation. Lists are stored and handed back as the same reference,
 * so a caller that changes a returned list changes this object. Several Boolean fields start at
 * false, and isAllowNetworkGoods starts at true, until a setter overwrites them, possibly with
 * null. compareTo ranks outlets by their type's enum position, then by sort, then newest creation
 * time first, so sorting a list groups outlets by type.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import com.ralrolia.saas.pos.base.settings.enums.print.TicketOutletTypeEnum;

import java.util.Date;
import java.util.List;

/**
 * 票据出口信息
 */
public class TicketOutletDTO implements Comparable<TicketOutletDTO> {

    /**
     * 出口id
     */
    private String id;

    /**
     * 打印机id
     */
    @Deprecated
    private String printerId;

    /**
     * 出口名称
     */
    private String name;

    /**
     * 出口类型（枚举：TicketOutletTypeEnum）
     */
    private Integer type;

    /**
     * 是否展示简称
     */
    private Boolean isShowShortName = false;

    /**
     * 商品排序类型
     */
    private Integer goodSortType;

    /**
     * 是否允许网络商品
     */
    private Boolean isAllowNetworkGoods = true;

    /**
     * 票据支持的交易类型
     */
    private List<Integer> deliveryType;

    /**
     * 选择票据类型
     */
    private String sourceType;

    /**
     * 选择来源
     */
    private List<Integer> orderSource;

    /**
     * 序号
     */
    private Integer sort;

    /**
     * 是否已关联商品，false-未关联、true-已关联
     */
    private Boolean isRelatedGoods = false;

    /**
     * 是否已关联餐桌，false-未关联、true-已关联
     */
    private Boolean isRelatedTables = false;

    /**
     * 是否已关联点餐机，false-未关联、true-已关联
     */
    private Boolean isRelatedDevices = false;

    /**
     * 关联点餐机id列表
     */
    private List<String> relatedDeviceIds;

    /**
     * 关联打印机id列表
     */
    private List<String> relatedPrinterIds;

    /**
     * 关联商品id列表
     */
    private List<String> relatedGoodIds;

    /**
     * 美团外卖关联商品详情
     */
    private List<TicketOutletRelatedDishInfoDto> relatedGoodInfosMeituan;

    /**
     * 饿了么关联商品详情
     */
    private List<TicketOutletRelatedDishInfoDto> relatedGoodInfosEle;

    /**
     * 关联餐桌id列表
     */
    private List<String> relatedTableIds;

    /**
     * 关联的小票
     */
    private List<TicketDTO> relatedTickets;

    /**
     * 关联的打印机
     */
    @Deprecated
    private PrinterDTO printer;

    /**
     * 关联的所有打印机
     */
    private List<PrinterDTO> printers;

    /**
     * 是否默认
     */
    private Boolean defaultFlag = false;

    /**
     * 连锁门店类型
     */
    private String chainType;


    /**
     * 打印机设备类型
     */
    private String deviceType;

    /**
     * 商品类型
     */
    private String dishMappingType;

    /**
     * 关联做法id列表
     */
    private List<String> relatedPracticeIds;

    /**
     * 关联菜品分类id列表
     */
    private List<String> relatedDishCategoryIds;

    /**
     * 商品数量
     */
    private Integer goodCount;

    /**
     * Like the other count fields below, this has no default and stays null until set; nothing in
     * this class derives it from the matching id list.
     */
    private Integer relatedGoodCount;

    private Integer practiceCount;

    private Integer relatedPracticeCount;

    private Integer dishCategoryCount;

    private Integer relatedDishCategoryCount;

    /**
     * Creation time is the final tiebreaker in compareTo, where a later time sorts first. It must
     * be non-null for outlets whose type rank and sort both tie.
     */
    private Date gmtCreate;
    /**
     * compareTo does not use this field; it is only stored, returned and printed by toString.
     */
    private Date gmtModified;

    /**
     * Defaults to false, but setIsPrinterFlow accepts null, so readers should not assume the
     * getter returns a non-null value.
     */
    private Boolean isPrinterFlow = false;

    /**
     * No default, so this is null until setCombinePolicy is called.
     */
    private Integer combinePolicy;

    /**
     * Compares in three stages: type rank, then sort, then newer creation time first. It returns
     * zero only when all three tie. This ordering does not depend on equals, which this class does
     * not override.
     */
    @Override
    public int compareTo(TicketOutletDTO another) {
        // The integer type code is turned into its enum so that the enum's own sort position
        // decides the order, not the raw code.
        TicketOutletTypeEnum self = TicketOutletTypeEnum.getByCode(this.getType());
        TicketOutletTypeEnum another1 = TicketOutletTypeEnum.getByCode(another.getType());
        // If the lookup gives null for either side, that outlet is ranked as CASHIER, so an
        // unresolved or null type sorts alongside cashier outlets instead of failing.
        self = self == null ? TicketOutletTypeEnum.CASHIER : self;
        another1 = another1 == null ? TicketOutletTypeEnum.CASHIER : another1;

        // 类型不同，按类型的排序位置排序
        int vSort = self.getSort() - another1.getSort();
        // This is a plain subtraction of the two enum positions. For example, positions 1 and 3
        // give -2, so this outlet sorts first.
        if (vSort != 0) {
            return vSort;
        }

        // 类型相同，按sort排序
        int vTypeSort = this.getSort().compareTo(another.getSort());
        // This is reached only when both types rank the same. Integer.compareTo throws
        // NullPointerException if either sort is null, so every outlet being sorted needs a sort.
        // For example, sorts 2 and 5 give a negative value and put this outlet first.
        if (vTypeSort != 0) {
            return vTypeSort;
        }

        // sort相同，按创建时间倒序排序
        return another.getGmtCreate().compareTo(this.getGmtCreate());
    }


    public String getId() {
        return this.id;
    }

    /**
     * Kept apart from relatedPrinterIds: setting one leaves the other unchanged.
     */
    @Deprecated
    public String getPrinterId() {
        return this.printerId;
    }

    public String getName() {
        return this.name;
    }

    public Integer getType() {
        return this.type;
    }

    public Boolean getIsShowShortName() {
        return this.isShowShortName;
    }

    public Integer getGoodSortType() {
        return this.goodSortType;
    }

    /**
     * Defaults to true, the only Boolean field here that starts true.
     */
    public Boolean getIsAllowNetworkGoods() {
        return this.isAllowNetworkGoods;
    }

    /**
     * Returns the same list the setter stored, so changes made through it show up in this object.
     */
    public List<Integer> getDeliveryType() {
        return this.deliveryType;
    }

    public String getSourceType() {
        return this.sourceType;
    }

    public List<Integer> getOrderSource() {
        return this.orderSource;
    }

    public Integer getSort() {
        return this.sort;
    }

    /**
     * Reports a stored flag only. It is not derived from whether relatedGoodIds is empty, so the
     * flag and the list can disagree unless callers keep them in step.
     */
    public Boolean getIsRelatedGoods() {
        return this.isRelatedGoods;
    }

    public Boolean getIsRelatedTables() {
        return this.isRelatedTables;
    }

    public Boolean getIsRelatedDevices() {
        return this.isRelatedDevices;
    }

    public List<String> getRelatedDeviceIds() {
        return this.relatedDeviceIds;
    }

    public List<String> getRelatedPrinterIds() {
        return this.relatedPrinterIds;
    }

    public List<String> getRelatedGoodIds() {
        return this.relatedGoodIds;
    }

    /**
     * Has the same element type as the list from getRelatedGoodInfosEle. The two lists are held
     * separately, and neither is merged into relatedGoodIds.
     */
    public List<TicketOutletRelatedDishInfoDto> getRelatedGoodInfosMeituan() {
        return this.relatedGoodInfosMeituan;
    }

    public List<TicketOutletRelatedDishInfoDto> getRelatedGoodInfosEle() {
        return this.relatedGoodInfosEle;
    }

    public List<String> getRelatedTableIds() {
        return this.relatedTableIds;
    }

    public List<TicketDTO> getRelatedTickets() {
        return this.relatedTickets;
    }

    /**
     * The deprecated single printer and the printers list are separate fields. setPrinter leaves
     * printers unchanged, and setPrinters leaves printer unchanged.
     */
    @Deprecated
    public PrinterDTO getPrinter() {
        return this.printer;
    }

    public List<PrinterDTO> getPrinters() {
        return this.printers;
    }

    /**
     * Defaults to false. Nothing here stops several outlets in a collection from all being marked
     * as default.
     */
    public Boolean getDefaultFlag() {
        return this.defaultFlag;
    }

    public String getChainType() {
        return this.chainType;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getDishMappingType() {
        return this.dishMappingType;
    }

    public List<String> getRelatedPracticeIds() {
        return this.relatedPracticeIds;
    }

    public List<String> getRelatedDishCategoryIds() {
        return this.relatedDishCategoryIds;
    }

    public Integer getGoodCount() {
        return this.goodCount;
    }

    public Integer getRelatedGoodCount() {
        return this.relatedGoodCount;
    }

    public Integer getPracticeCount() {
        return this.practiceCount;
    }

    public Integer getRelatedPracticeCount() {
        return this.relatedPracticeCount;
    }

    public Integer getDishCategoryCount() {
        return this.dishCategoryCount;
    }

    public Integer getRelatedDishCategoryCount() {
        return this.relatedDishCategoryCount;
    }

    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    public Date getGmtModified() {
        return this.gmtModified;
    }

    public Boolean getIsPrinterFlow() {
        return this.isPrinterFlow;
    }

    public Integer getCombinePolicy() {
        return this.combinePolicy;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Deprecated
    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Passing null replaces the default false, after which getIsShowShortName returns null.
     */
    public void setIsShowShortName(Boolean isShowShortName) {
        this.isShowShortName = isShowShortName;
    }

    public void setGoodSortType(Integer goodSortType) {
        this.goodSortType = goodSortType;
    }

    public void setIsAllowNetworkGoods(Boolean isAllowNetworkGoods) {
        this.isAllowNetworkGoods = isAllowNetworkGoods;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are visible through
     * getDeliveryType.
     */
    public void setDeliveryType(List<Integer> deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setOrderSource(List<Integer> orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * compareTo unboxes and compares this value, so outlets that will be sorted need a non-null
     * sort.
     */
    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setIsRelatedGoods(Boolean isRelatedGoods) {
        this.isRelatedGoods = isRelatedGoods;
    }

    public void setIsRelatedTables(Boolean isRelatedTables) {
        this.isRelatedTables = isRelatedTables;
    }

    public void setIsRelatedDevices(Boolean isRelatedDevices) {
        this.isRelatedDevices = isRelatedDevices;
    }

    public void setRelatedDeviceIds(List<String> relatedDeviceIds) {
        this.relatedDeviceIds = relatedDeviceIds;
    }

    public void setRelatedPrinterIds(List<String> relatedPrinterIds) {
        this.relatedPrinterIds = relatedPrinterIds;
    }

    public void setRelatedGoodIds(List<String> relatedGoodIds) {
        this.relatedGoodIds = relatedGoodIds;
    }

    public void setRelatedGoodInfosMeituan(List<TicketOutletRelatedDishInfoDto> relatedGoodInfosMeituan) {
        this.relatedGoodInfosMeituan = relatedGoodInfosMeituan;
    }

    public void setRelatedGoodInfosEle(List<TicketOutletRelatedDishInfoDto> relatedGoodInfosEle) {
        this.relatedGoodInfosEle = relatedGoodInfosEle;
    }

    public void setRelatedTableIds(List<String> relatedTableIds) {
        this.relatedTableIds = relatedTableIds;
    }

    public void setRelatedTickets(List<TicketDTO> relatedTickets) {
        this.relatedTickets = relatedTickets;
    }

    @Deprecated
    public void setPrinter(PrinterDTO printer) {
        this.printer = printer;
    }

    public void setPrinters(List<PrinterDTO> printers) {
        this.printers = printers;
    }

    public void setDefaultFlag(Boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setChainType(String chainType) {
        this.chainType = chainType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDishMappingType(String dishMappingType) {
        this.dishMappingType = dishMappingType;
    }

    public void setRelatedPracticeIds(List<String> relatedPracticeIds) {
        this.relatedPracticeIds = relatedPracticeIds;
    }

    public void setRelatedDishCategoryIds(List<String> relatedDishCategoryIds) {
        this.relatedDishCategoryIds = relatedDishCategoryIds;
    }

    public void setGoodCount(Integer goodCount) {
        this.goodCount = goodCount;
    }

    public void setRelatedGoodCount(Integer relatedGoodCount) {
        this.relatedGoodCount = relatedGoodCount;
    }

    public void setPracticeCount(Integer practiceCount) {
        this.practiceCount = practiceCount;
    }

    public void setRelatedPracticeCount(Integer relatedPracticeCount) {
        this.relatedPracticeCount = relatedPracticeCount;
    }

    public void setDishCategoryCount(Integer dishCategoryCount) {
        this.dishCategoryCount = dishCategoryCount;
    }

    public void setRelatedDishCategoryCount(Integer relatedDishCategoryCount) {
        this.relatedDishCategoryCount = relatedDishCategoryCount;
    }

    /**
     * The value set here drives the last tiebreak in compareTo. Leaving it null makes sorting
     * throw when two outlets tie on both type and sort.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setIsPrinterFlow(Boolean isPrinterFlow) {
        this.isPrinterFlow = isPrinterFlow;
    }

    public void setCombinePolicy(Integer combinePolicy) {
        this.combinePolicy = combinePolicy;
    }

    @Override
    public String toString() {
        // Describes every field through its getter, including the deprecated printerId and
        // printer. The super part is Object's identity string. Lists print through their elements'
        // toString, so related tickets, printers and dish details expand inline.
        return "TicketOutletDTO(super=" + super.toString() + ", id=" + this.getId() + ", printerId=" + this.getPrinterId() + ", name=" + this.getName() + ", type=" + this.getType() + ", isShowShortName=" + this.getIsShowShortName() + ", goodSortType=" + this.getGoodSortType() + ", isAllowNetworkGoods=" + this.getIsAllowNetworkGoods() + ", deliveryType=" + this.getDeliveryType() + ", sourceType=" + this.getSourceType() + ", orderSource=" + this.getOrderSource() + ", sort=" + this.getSort() + ", isRelatedGoods=" + this.getIsRelatedGoods() + ", isRelatedTables=" + this.getIsRelatedTables() + ", isRelatedDevices=" + this.getIsRelatedDevices() + ", relatedDeviceIds=" + this.getRelatedDeviceIds() + ", relatedPrinterIds=" + this.getRelatedPrinterIds() + ", relatedGoodIds=" + this.getRelatedGoodIds() + ", relatedGoodInfosMeituan=" + this.getRelatedGoodInfosMeituan() + ", relatedGoodInfosEle=" + this.getRelatedGoodInfosEle() + ", relatedTableIds=" + this.getRelatedTableIds() + ", relatedTickets=" + this.getRelatedTickets() + ", printer=" + this.getPrinter() + ", printers=" + this.getPrinters() + ", defaultFlag=" + this.getDefaultFlag() + ", chainType=" + this.getChainType() + ", deviceType=" + this.getDeviceType() + ", dishMappingType=" + this.getDishMappingType() + ", relatedPracticeIds=" + this.getRelatedPracticeIds() + ", relatedDishCategoryIds=" + this.getRelatedDishCategoryIds() + ", goodCount=" + this.getGoodCount() + ", relatedGoodCount=" + this.getRelatedGoodCount() + ", practiceCount=" + this.getPracticeCount() + ", relatedPracticeCount=" + this.getRelatedPracticeCount() + ", dishCategoryCount=" + this.getDishCategoryCount() + ", relatedDishCategoryCount=" + this.getRelatedDishCategoryCount() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ", isPrinterFlow=" + this.getIsPrinterFlow() + ", combinePolicy=" + this.getCombinePolicy() + ")";
    }
}
