/*
 * Models one item picked inside a combo, as listed by ComboGroup. It holds the child's SKU,
 * quantities, weighing data, cook method groups, add-on groups, notes and a substitute SKU. A
 * second block holds per-child dynamic settings such as name, price, units and weight. The class
 * has only accessors, which neither validate nor copy, so callers share the list fields and unset
 * fields stay null. Four string fields start with defaults: singlePackFlag, waitCallFlag and
 * temporaryDishFlag with the YesOrNoEnum N code, and expeditedState with the ExpeditedStateEnum
 * NONE code.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.model;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item.ExpeditedStateEnum;
import com.ralrolia.saas.pos.hall.cart.client.request.order.AddSpiceAttachGroup;
import com.ralrolia.saas.pos.hall.cart.dto.item.ShellingInfoDTO;

import io.protostuff.Tag;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description 选餐套餐子项
 */
public class ComboChild{

    /**
     * Kept as an opaque string. Nothing in this class links it to childSkuId or checks its format.
     */
    @Tag(value = 1011)
    @OpenField
    private String cartItemId;

    /**
     * 套餐子菜称重标识
     */
    @Tag(value = 1001)
    @OpenField
    private String childWeighFlag;
    /**
     * 套餐子菜称重价
     */
    @Tag(value = 1002)
    @OpenField
    private String childWeighItemPrice;

    /**
     * 套餐子菜必点做法组标识
     */
    @Tag(value = 1003)
    @OpenField
    private String requisiteCookMethodFlag;
    /**
     * 套餐子菜skuId
     */
    @Tag(value = 1004)
    @OpenField
    private String childSkuId;
    /**
     * 套餐数量
     */
    @Tag(value = 1005)
    @OpenField
    private BigDecimal childNumStr;

    /**
     * 备注
     */
    @OpenField
    private List<String> cartItemNoteList;

    /**
     * 做法组
     */
    @Tag(value = 1006)
    @OpenField
    private List<CookAttachGroup> cookAttachGroupList;

    /**
     * 加料组
     */
    @Tag(value = 1007)
    @OpenField
    private List<AddSpiceAttachGroup> addSpiceAttachGroups;

    /**
     * 替换菜skuId
     */
    @Tag(value = 1008)
    @OpenField
    private String alternativeSkuId;
    /**
     * 点菜单位数量
     */
    @Tag(value = 1008)
    @OpenField
    private BigDecimal childOrderUnitNumStr;

    /**
     * Double-unit weighing flag for the child. The class never reconciles it with childWeighFlag
     * or with weighDishFlag in the dynamic block.
     */
    @Tag(value = 1009)
    @OpenField
    private String childDoubleUnitWeighDishFlag;

    /**
     * Like requisiteCookMethodFlag, this flag has no default, so it is null until set.
     */
    @Tag(value = 1010)
    @OpenField
    private String requisiteSideDishFlag;


    /**
     * Starts as the YesOrNoEnum N code, so a child built without calling the setter reads as N
     * rather than null.
     */
    @OpenField
    private String singlePackFlag = YesOrNoEnum.N.getCode();

    /**
     * Also defaults to the YesOrNoEnum N code, so callers can compare it without a null check
     * unless a setter stored null.
     */
    @OpenField
    private String waitCallFlag = YesOrNoEnum.N.getCode();


    public String getSinglePackFlag() {
        return singlePackFlag;
    }

    public void setSinglePackFlag(String singlePackFlag) {
        this.singlePackFlag = singlePackFlag;
    }

    public String getWaitCallFlag() {
        return waitCallFlag;
    }

    public void setWaitCallFlag(String waitCallFlag) {
        this.waitCallFlag = waitCallFlag;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getChildWeighItemPrice() {
        return childWeighItemPrice;
    }

    public void setChildWeighItemPrice(String childWeighItemPrice) {
        this.childWeighItemPrice = childWeighItemPrice;
    }

    public String getRequisiteCookMethodFlag() {
        return requisiteCookMethodFlag;
    }

    public void setRequisiteCookMethodFlag(String requisiteCookMethodFlag) {
        this.requisiteCookMethodFlag = requisiteCookMethodFlag;
    }
    public String getChildWeighFlag() {
        return childWeighFlag;
    }

    public void setChildWeighFlag(String childWeighFlag) {
        this.childWeighFlag = childWeighFlag;
    }

    public List<CookAttachGroup> getCookAttachGroupList() {
        return cookAttachGroupList;
    }

    public void setCookAttachGroupList(List<CookAttachGroup> cookAttachGroupList) {
        this.cookAttachGroupList = cookAttachGroupList;
    }

    public List<AddSpiceAttachGroup> getAddSpiceAttachGroups() {
        return addSpiceAttachGroups;
    }

    public void setAddSpiceAttachGroups(List<AddSpiceAttachGroup> addSpiceAttachGroups) {
        this.addSpiceAttachGroups = addSpiceAttachGroups;
    }

    /**
     * The value is a BigDecimal despite the Str suffix. Since BigDecimal is immutable, returning
     * the stored instance lets no caller change this object.
     */
    public BigDecimal getChildNumStr() {
        return childNumStr;
    }

    public void setChildNumStr(BigDecimal childNumStr) {
        this.childNumStr = childNumStr;
    }

    public String getChildSkuId() {
        return childSkuId;
    }

    public void setChildSkuId(String childSkuId) {
        this.childSkuId = childSkuId;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes notes changes this object
     * too. It returns null when never set.
     */
    public List<String> getCartItemNoteList() {
        return cartItemNoteList;
    }

    public void setCartItemNoteList(List<String> cartItemNoteList) {
        this.cartItemNoteList = cartItemNoteList;
    }

    public String getAlternativeSkuId() {
        return alternativeSkuId;
    }

    public void setAlternativeSkuId(String alternativeSkuId) {
        this.alternativeSkuId = alternativeSkuId;
    }

    public BigDecimal getChildOrderUnitNumStr() {
        return childOrderUnitNumStr;
    }

    public void setChildOrderUnitNumStr(BigDecimal childOrderUnitNumStr) {
        this.childOrderUnitNumStr = childOrderUnitNumStr;
    }

    public String getChildDoubleUnitWeighDishFlag() {
        return childDoubleUnitWeighDishFlag;
    }

    public void setChildDoubleUnitWeighDishFlag(String childDoubleUnitWeighDishFlag) {
        this.childDoubleUnitWeighDishFlag = childDoubleUnitWeighDishFlag;
    }

    public String getRequisiteSideDishFlag() {
        return requisiteSideDishFlag;
    }

    public void setRequisiteSideDishFlag(String requisiteSideDishFlag) {
        this.requisiteSideDishFlag = requisiteSideDishFlag;
    }

    /**
     * Reads the itemName field declared further down in the dynamic configuration block. Java
     * allows the accessor to come before the field.
     */
    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    //    ************** 以下为套餐子菜动态配置参数 ******************
    @Tag(value = 1007)
    @OpenField
    private String itemName;
    @Tag(value = 1008)
    @OpenField
    private List<String> ticketExitIdList;
    /**
     * The price is kept as a string while itemNumStr below is a BigDecimal, so a caller doing
     * arithmetic must parse this value itself.
     */
    @Tag(value = 1009)
    @OpenField
    private String itemPriceStr;
    @Tag(value = 1010)
    @OpenField
    private BigDecimal itemNumStr;
    /**
     * Weighing flag of the dynamic block, set independently of childWeighFlag. Nothing here keeps
     * the two in agreement.
     */
    @Tag(value = 1011)
    @OpenField
    private String weighDishFlag;
    /**
     * Id of the primary unit, paired with unitName. The secondUnitId and secondUnitName pair below
     * describes another unit and stays null unless set.
     */
    @Tag(value = 1012)
    @OpenField
    private String unitId;
    @Tag(value = 1013)
    @OpenField
    private String unitName;
    @Tag(value = 1014)
    @OpenField
    private String secondUnitId;
    @Tag(value = 1015)
    @OpenField
    private String secondUnitName;
    /**
     * Weight as a BigDecimal. This class fixes no scale or unit of measure for it.
     */
    @Tag(value = 1016)
    @OpenField
    private BigDecimal weigh;

    public List<String> getTicketExitIdList() {
        return ticketExitIdList;
    }

    public void setTicketExitIdList(List<String> ticketExitIdList) {
        this.ticketExitIdList = ticketExitIdList;
    }

    public String getItemPriceStr() {
        return itemPriceStr;
    }

    public void setItemPriceStr(String itemPriceStr) {
        this.itemPriceStr = itemPriceStr;
    }

    public BigDecimal getItemNumStr() {
        return itemNumStr;
    }

    public void setItemNumStr(BigDecimal itemNumStr) {
        this.itemNumStr = itemNumStr;
    }

    public String getWeighDishFlag() {
        return weighDishFlag;
    }

    public void setWeighDishFlag(String weighDishFlag) {
        this.weighDishFlag = weighDishFlag;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getSecondUnitId() {
        return secondUnitId;
    }

    public void setSecondUnitId(String secondUnitId) {
        this.secondUnitId = secondUnitId;
    }

    public String getSecondUnitName() {
        return secondUnitName;
    }

    public void setSecondUnitName(String secondUnitName) {
        this.secondUnitName = secondUnitName;
    }

    public BigDecimal getWeigh() {
        return weigh;
    }

    public void setWeigh(BigDecimal weigh) {
        this.weigh = weigh;
    }

    /**
     * Plain string with no annotations. It is read and written only through the accessors further
     * down.
     */
    private String itemCategoryId;

    /**
     * Held by reference, so the getter hands out the same ShellingInfoDTO instance that the setter
     * stored.
     */
    private ShellingInfoDTO shellingInfo;


    /**
     * Defaults to the YesOrNoEnum N code, like the other flag fields with defaults.
     */
    @OpenField
    private String temporaryDishFlag = YesOrNoEnum.N.getCode();

    public String getTemporaryDishFlag() {
        return temporaryDishFlag;
    }

    public void setTemporaryDishFlag(String temporaryDishFlag) {
        this.temporaryDishFlag = temporaryDishFlag;
    }

    public String getItemCategoryId() {
        return itemCategoryId;
    }

    public void setItemCategoryId(String itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    public ShellingInfoDTO getShellingInfo() {
        return shellingInfo;
    }

    public void setShellingInfo(ShellingInfoDTO shellingInfo) {
        this.shellingInfo = shellingInfo;
    }

    /**
     * Starts as the ExpeditedStateEnum NONE code, so a child needs no setter call to carry a
     * defined state.
     */
    @OpenField
    private String expeditedState = ExpeditedStateEnum.NONE.getCode();

    public String getExpeditedState() {
        return expeditedState;
    }

    /**
     * Accepts any string, null included. No check is made against the ExpeditedStateEnum codes.
     */
    public void setExpeditedState(String expeditedState) {
        this.expeditedState = expeditedState;
    }
}
