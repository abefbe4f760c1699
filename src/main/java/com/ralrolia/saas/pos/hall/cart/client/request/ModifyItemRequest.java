/*
 * Carries the data for changing one cart item: which item and parent item, what kind of change,
 * and the new SKU, price, quantity, flags, cooking, add-on and combo groups, notes and shelling
 * info. Fields marked with @Tag carry fixed protostuff field numbers, and the rest are plain bean
 * properties. Each field is read and written only through its own getter and setter. equals,
 * hashCode and toString walk the same fields declared here, through those getters, so a new field
 * has to be added to all three to take part.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.model.ComboGroup;
import com.ralrolia.saas.pos.hall.cart.client.request.model.CookAttachGroup;
import com.ralrolia.saas.pos.hall.cart.client.request.order.AddSpiceAttachGroup;
import com.ralrolia.saas.pos.hall.cart.dto.item.ShellingInfoDTO;

import io.protostuff.Tag;

import java.math.BigDecimal;
import java.util.List;

/**
 * The request fields inherited from CartBaseRequest come from the base class. None of the methods
 * below read them.
 */
public class ModifyItemRequest extends CartBaseRequest {

    @Tag(1001)
    private String cartItemId;

    /**
     * Sent under number 1002. In equals, a null value matches only another null.
     */
    @Tag(1002)
    private String parentCartItemId;

    /**
     * 修改内容类型
     */
    @Tag(1003)
    private String modifyItemType;

    /**
     * Compared as an exact String, so two ids that differ only in case or surrounding spaces are
     * unequal.
     */
    @Tag(1004)
    private String skuId;

    /**
     * Held as text, not as a number, so equals treats "10" and "10.0" as different prices even if
     * both parse to the same amount.
     */
    @Tag(1005)
    private String itemPriceStr;

    /**
     * 商品数量
     */
    @Tag(1006)
    private BigDecimal itemNumStr;

    /**
     * A String flag, not a boolean. Equality is exact text, so "Y" and "y" count as different
     * values.
     */
    @Tag(1007)
    private String weighDishFlag;

    /**
     * Compared and hashed like the other flags. Nothing here links it to itemInfo; any such rule
     * is applied by the code that reads this request.
     */
    @Tag(1008)
    private String temporaryDishFlag;

    /**
     * 做法是否必填
     */
    @Tag(1010)
    private String requisiteCookMethodFlag;

    /**
     * 附属菜是否必填
     */
    @Tag(1010)
    private String requisiteSideDishFlag;

    /**
     * List equality checks the elements in order and relies on CookAttachGroup's own equals. The
     * same groups in a different order make two requests unequal.
     */
    @Tag(1011)
    private List<CookAttachGroup> cookAttachGroupList;

    /**
     * Same ordering rule as cookAttachGroupList: list equality is element by element, position by
     * position.
     */
    @Tag(1012)
    private List<AddSpiceAttachGroup> addSpiceAttachGroups;

    /**
     * A null list and an empty list are not the same here. In equals, null matches only null. In
     * hashCode, null adds 43 while an empty list's hash is 1.
     */
    @Tag(1013)
    private List<ComboGroup> comboGroupList;

    /**
     * 是否必点
     */
    @Tag(1005)
    private String mustOrderFlag;

    /**
     * 临时商品：前端自己填的附属菜信息
     */
    @Tag(1013)
    private AddItemRequest itemInfo;

    /**
     * 标记是不是双单位称重商品
     */
    @Tag(1014)
    private String doubleUnitWeighDishFlag;

    /**
     * 操作的单位
     */
    @Tag(value = 1015)
    private BigDecimal orderUnitNum;

    /**
     * 临时套餐子商品标记
     */
    private String tempComboChildDishFlag;

    /**
     * 价格类型
     */
    private String priceType;

    /**
     * 是否检查数据已经被删除
     */
    private Boolean checkDataDeleted;

    /**
     * 是否修改全部数据
     */
    private Boolean modifyAllData;

    private List<String> cartItemNoteList;

    /**
     * 剥壳信息
     */
    private ShellingInfoDTO shellingInfo;

    /**
     * Each getter returns the stored reference as is. equals, hashCode and toString read fields
     * through these getters, so a subclass that overrides one of them changes what those methods
     * compare and print.
     */
    public String getCartItemId() {
        return this.cartItemId;
    }

    public String getParentCartItemId() {
        return this.parentCartItemId;
    }

    public String getModifyItemType() {
        return this.modifyItemType;
    }

    public String getSkuId() {
        return this.skuId;
    }

    public String getItemPriceStr() {
        return this.itemPriceStr;
    }

    /**
     * Returns a BigDecimal despite the name. Its scale is kept exactly as it was set, so 2 and 2.0
     * are different values to equals.
     */
    public BigDecimal getItemNumStr() {
        return this.itemNumStr;
    }

    public String getWeighDishFlag() {
        return this.weighDishFlag;
    }

    public String getTemporaryDishFlag() {
        return this.temporaryDishFlag;
    }

    public String getRequisiteCookMethodFlag() {
        return this.requisiteCookMethodFlag;
    }

    public String getRequisiteSideDishFlag() {
        return this.requisiteSideDishFlag;
    }

    /**
     * Returns the list itself, not a copy. Adding to or removing from the result changes this
     * request and its hashCode.
     */
    public List<CookAttachGroup> getCookAttachGroupList() {
        return this.cookAttachGroupList;
    }

    public List<AddSpiceAttachGroup> getAddSpiceAttachGroups() {
        return this.addSpiceAttachGroups;
    }

    public List<ComboGroup> getComboGroupList() {
        return this.comboGroupList;
    }

    public String getMustOrderFlag() {
        return this.mustOrderFlag;
    }

    /**
     * The nested AddItemRequest takes part in equals and hashCode through its own methods. A null
     * here matches only a null.
     */
    public AddItemRequest getItemInfo() {
        return this.itemInfo;
    }

    public String getDoubleUnitWeighDishFlag() {
        return this.doubleUnitWeighDishFlag;
    }

    /**
     * Like itemNumStr, this is a BigDecimal whose scale is significant in equals: 1.5 and 1.50 are
     * unequal.
     */
    public BigDecimal getOrderUnitNum() {
        return this.orderUnitNum;
    }

    public String getTempComboChildDishFlag() {
        return this.tempComboChildDishFlag;
    }

    public String getPriceType() {
        return this.priceType;
    }

    /**
     * The Boolean wrapper can be null. Unboxing it directly in a condition throws
     * NullPointerException, so callers have to treat null apart from true and false.
     */
    public Boolean getCheckDataDeleted() {
        return this.checkDataDeleted;
    }

    /**
     * Same three-state Boolean as checkDataDeleted: null, true or false.
     */
    public Boolean getModifyAllData() {
        return this.modifyAllData;
    }

    public List<String> getCartItemNoteList() {
        return this.cartItemNoteList;
    }

    /**
     * Returns the stored ShellingInfoDTO reference. Its equals and hashCode decide how it compares
     * inside this request.
     */
    public ShellingInfoDTO getShellingInfo(){
      return shellingInfo;
    }

    /**
     * Setters store the argument without checking or copying it. Passing null clears the value.
     */
    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public void setParentCartItemId(String parentCartItemId) {
        this.parentCartItemId = parentCartItemId;
    }

    public void setModifyItemType(String modifyItemType) {
        this.modifyItemType = modifyItemType;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setItemPriceStr(String itemPriceStr) {
        this.itemPriceStr = itemPriceStr;
    }

    /**
     * No rescaling is applied, so setting 1 and then comparing with a request holding 1.00 gives
     * false.
     */
    public void setItemNumStr(BigDecimal itemNumStr) {
        this.itemNumStr = itemNumStr;
    }

    public void setWeighDishFlag(String weighDishFlag) {
        this.weighDishFlag = weighDishFlag;
    }

    public void setTemporaryDishFlag(String temporaryDishFlag) {
        this.temporaryDishFlag = temporaryDishFlag;
    }

    public void setRequisiteCookMethodFlag(String requisiteCookMethodFlag) {
        this.requisiteCookMethodFlag = requisiteCookMethodFlag;
    }

    public void setRequisiteSideDishFlag(String requisiteSideDishFlag) {
        this.requisiteSideDishFlag = requisiteSideDishFlag;
    }

    /**
     * Keeps the caller's list reference. Changing that list later changes this request's hashCode,
     * so it must not be mutated while the request sits in a HashSet or is a HashMap key.
     */
    public void setCookAttachGroupList(List<CookAttachGroup> cookAttachGroupList) {
        this.cookAttachGroupList = cookAttachGroupList;
    }

    public void setAddSpiceAttachGroups(List<AddSpiceAttachGroup> addSpiceAttachGroups) {
        this.addSpiceAttachGroups = addSpiceAttachGroups;
    }

    public void setComboGroupList(List<ComboGroup> comboGroupList) {
        this.comboGroupList = comboGroupList;
    }

    public void setMustOrderFlag(String mustOrderFlag) {
        this.mustOrderFlag = mustOrderFlag;
    }

    /**
     * Stores the nested request reference. Later changes to that object show through this request.
     */
    public void setItemInfo(AddItemRequest itemInfo) {
        this.itemInfo = itemInfo;
    }

    public void setDoubleUnitWeighDishFlag(String doubleUnitWeighDishFlag) {
        this.doubleUnitWeighDishFlag = doubleUnitWeighDishFlag;
    }

    public void setOrderUnitNum(BigDecimal orderUnitNum) {
        this.orderUnitNum = orderUnitNum;
    }

    public void setTempComboChildDishFlag(String tempComboChildDishFlag) {
        this.tempComboChildDishFlag = tempComboChildDishFlag;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    /**
     * Passing null is different from passing false: equals treats the two as unequal, and hashCode
     * gives null 43 instead of Boolean.FALSE's hash.
     */
    public void setCheckDataDeleted(Boolean checkDataDeleted) {
        this.checkDataDeleted = checkDataDeleted;
    }

    public void setModifyAllData(Boolean modifyAllData) {
        this.modifyAllData = modifyAllData;
    }

    public void setCartItemNoteList(List<String> cartItemNoteList) {
        this.cartItemNoteList = cartItemNoteList;
    }

    /**
     * Stores the reference unchanged. A null clears it and contributes 43 to hashCode.
     */
    public void setShellingInfo(ShellingInfoDTO shellingInfo){
              this.shellingInfo = shellingInfo;
          }

    /**
     * Two requests are equal only when every field declared in this class matches, with null
     * matching only null.
     */
    @Override
    public boolean equals(final Object o) {
        // Same-reference shortcut: an object is always equal to itself, and the field checks are
        // skipped.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here before any field is
        // read.
        if (!(o instanceof ModifyItemRequest)) return false;
        final ModifyItemRequest other = (ModifyItemRequest) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual((Object) this)) return false;
        // The two Boolean flags are checked first. The order of the checks only changes how soon a
        // mismatch returns, not the result.
        final Object this$checkDataDeleted = this.getCheckDataDeleted();
        final Object other$checkDataDeleted = other.getCheckDataDeleted();
        // Null-safe comparison: if this side is null, the other must be null too; otherwise the
        // values are compared with equals.
        if (this$checkDataDeleted == null ? other$checkDataDeleted != null : !this$checkDataDeleted.equals(other$checkDataDeleted))
            return false;
        final Object this$modifyAllData = this.getModifyAllData();
        final Object other$modifyAllData = other.getModifyAllData();
        if (this$modifyAllData == null ? other$modifyAllData != null : !this$modifyAllData.equals(other$modifyAllData))
            return false;
        final Object this$cartItemId = this.getCartItemId();
        final Object other$cartItemId = other.getCartItemId();
        if (this$cartItemId == null ? other$cartItemId != null : !this$cartItemId.equals(other$cartItemId))
            return false;
        final Object this$parentCartItemId = this.getParentCartItemId();
        final Object other$parentCartItemId = other.getParentCartItemId();
        if (this$parentCartItemId == null ? other$parentCartItemId != null : !this$parentCartItemId.equals(other$parentCartItemId))
            return false;
        final Object this$modifyItemType = this.getModifyItemType();
        final Object other$modifyItemType = other.getModifyItemType();
        if (this$modifyItemType == null ? other$modifyItemType != null : !this$modifyItemType.equals(other$modifyItemType))
            return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$itemPriceStr = this.getItemPriceStr();
        final Object other$itemPriceStr = other.getItemPriceStr();
        if (this$itemPriceStr == null ? other$itemPriceStr != null : !this$itemPriceStr.equals(other$itemPriceStr))
            return false;
        // BigDecimal.equals takes scale into account, so a quantity of 1.5 and one of 1.50 make
        // the requests unequal.
        final Object this$itemNumStr = this.getItemNumStr();
        final Object other$itemNumStr = other.getItemNumStr();
        if (this$itemNumStr == null ? other$itemNumStr != null : !this$itemNumStr.equals(other$itemNumStr))
            return false;
        final Object this$weighDishFlag = this.getWeighDishFlag();
        final Object other$weighDishFlag = other.getWeighDishFlag();
        if (this$weighDishFlag == null ? other$weighDishFlag != null : !this$weighDishFlag.equals(other$weighDishFlag))
            return false;
        final Object this$temporaryDishFlag = this.getTemporaryDishFlag();
        final Object other$temporaryDishFlag = other.getTemporaryDishFlag();
        if (this$temporaryDishFlag == null ? other$temporaryDishFlag != null : !this$temporaryDishFlag.equals(other$temporaryDishFlag))
            return false;
        final Object this$requisiteCookMethodFlag = this.getRequisiteCookMethodFlag();
        final Object other$requisiteCookMethodFlag = other.getRequisiteCookMethodFlag();
        if (this$requisiteCookMethodFlag == null ? other$requisiteCookMethodFlag != null : !this$requisiteCookMethodFlag.equals(other$requisiteCookMethodFlag))
            return false;
        final Object this$requisiteSideDishFlag = this.getRequisiteSideDishFlag();
        final Object other$requisiteSideDishFlag = other.getRequisiteSideDishFlag();
        if (this$requisiteSideDishFlag == null ? other$requisiteSideDishFlag != null : !this$requisiteSideDishFlag.equals(other$requisiteSideDishFlag))
            return false;
        // List.equals checks size and then each element in order, using the element type's equals.
        final Object this$cookAttachGroupList = this.getCookAttachGroupList();
        final Object other$cookAttachGroupList = other.getCookAttachGroupList();
        if (this$cookAttachGroupList == null ? other$cookAttachGroupList != null : !this$cookAttachGroupList.equals(other$cookAttachGroupList))
            return false;
        final Object this$addSpiceAttachGroups = this.getAddSpiceAttachGroups();
        final Object other$addSpiceAttachGroups = other.getAddSpiceAttachGroups();
        if (this$addSpiceAttachGroups == null ? other$addSpiceAttachGroups != null : !this$addSpiceAttachGroups.equals(other$addSpiceAttachGroups))
            return false;
        final Object this$comboGroupList = this.getComboGroupList();
        final Object other$comboGroupList = other.getComboGroupList();
        if (this$comboGroupList == null ? other$comboGroupList != null : !this$comboGroupList.equals(other$comboGroupList))
            return false;
        final Object this$mustOrderFlag = this.getMustOrderFlag();
        final Object other$mustOrderFlag = other.getMustOrderFlag();
        if (this$mustOrderFlag == null ? other$mustOrderFlag != null : !this$mustOrderFlag.equals(other$mustOrderFlag))
            return false;
        // Delegates to AddItemRequest.equals, so how deep this comparison goes depends on that
        // class.
        final Object this$itemInfo = this.getItemInfo();
        final Object other$itemInfo = other.getItemInfo();
        if (this$itemInfo == null ? other$itemInfo != null : !this$itemInfo.equals(other$itemInfo)) return false;
        final Object this$doubleUnitWeighDishFlag = this.getDoubleUnitWeighDishFlag();
        final Object other$doubleUnitWeighDishFlag = other.getDoubleUnitWeighDishFlag();
        if (this$doubleUnitWeighDishFlag == null ? other$doubleUnitWeighDishFlag != null : !this$doubleUnitWeighDishFlag.equals(other$doubleUnitWeighDishFlag))
            return false;
        // Another scale-sensitive BigDecimal comparison, like itemNumStr.
        final Object this$orderUnitNum = this.getOrderUnitNum();
        final Object other$orderUnitNum = other.getOrderUnitNum();
        if (this$orderUnitNum == null ? other$orderUnitNum != null : !this$orderUnitNum.equals(other$orderUnitNum))
            return false;
        final Object this$tempComboChildDishFlag = this.getTempComboChildDishFlag();
        final Object other$tempComboChildDishFlag = other.getTempComboChildDishFlag();
        if (this$tempComboChildDishFlag == null ? other$tempComboChildDishFlag != null : !this$tempComboChildDishFlag.equals(other$tempComboChildDishFlag))
            return false;
        final Object this$priceType = this.getPriceType();
        final Object other$priceType = other.getPriceType();
        if (this$priceType == null ? other$priceType != null : !this$priceType.equals(other$priceType))
            return false;
        final Object this$cartItemNoteList = this.getCartItemNoteList();
        final Object other$cartItemNoteList = other.getCartItemNoteList();
        if (this$cartItemNoteList == null ? other$cartItemNoteList != null : !this$cartItemNoteList.equals(other$cartItemNoteList))
            return false;
        final Object this$shellingInfo = this.getShellingInfo();
        final Object other$shellingInfo = other.getShellingInfo();
        if (this$shellingInfo == null ? other$shellingInfo != null : !this$shellingInfo.equals(other$shellingInfo))
            return false;
        // Reached only when all fields declared here have matched.
        return true;
    }

    /**
     * Returns true for any ModifyItemRequest or subclass instance. A subclass can narrow it to
     * stop equality with plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ModifyItemRequest;
    }

    /**
     * Combines the same fields that equals compares, so two equal requests always get the same
     * hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and then adds the next field's hash.
        final int PRIME = 59;
        int result = 1;
        final Object $checkDataDeleted = this.getCheckDataDeleted();
        // A null field adds 43. With every field null, the result goes 1 → 1*59+43 = 102 →
        // 102*59+43 = 6061, and so on.
        result = result * PRIME + ($checkDataDeleted == null ? 43 : $checkDataDeleted.hashCode());
        final Object $modifyAllData = this.getModifyAllData();
        result = result * PRIME + ($modifyAllData == null ? 43 : $modifyAllData.hashCode());
        final Object $cartItemId = this.getCartItemId();
        result = result * PRIME + ($cartItemId == null ? 43 : $cartItemId.hashCode());
        final Object $parentCartItemId = this.getParentCartItemId();
        result = result * PRIME + ($parentCartItemId == null ? 43 : $parentCartItemId.hashCode());
        final Object $modifyItemType = this.getModifyItemType();
        result = result * PRIME + ($modifyItemType == null ? 43 : $modifyItemType.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $itemPriceStr = this.getItemPriceStr();
        result = result * PRIME + ($itemPriceStr == null ? 43 : $itemPriceStr.hashCode());
        final Object $itemNumStr = this.getItemNumStr();
        // BigDecimal.hashCode also depends on scale, which matches equals: 1.5 and 1.50 are
        // unequal and usually hash differently.
        result = result * PRIME + ($itemNumStr == null ? 43 : $itemNumStr.hashCode());
        final Object $weighDishFlag = this.getWeighDishFlag();
        result = result * PRIME + ($weighDishFlag == null ? 43 : $weighDishFlag.hashCode());
        final Object $temporaryDishFlag = this.getTemporaryDishFlag();
        result = result * PRIME + ($temporaryDishFlag == null ? 43 : $temporaryDishFlag.hashCode());
        final Object $requisiteCookMethodFlag = this.getRequisiteCookMethodFlag();
        result = result * PRIME + ($requisiteCookMethodFlag == null ? 43 : $requisiteCookMethodFlag.hashCode());
        final Object $requisiteSideDishFlag = this.getRequisiteSideDishFlag();
        result = result * PRIME + ($requisiteSideDishFlag == null ? 43 : $requisiteSideDishFlag.hashCode());
        final Object $cookAttachGroupList = this.getCookAttachGroupList();
        result = result * PRIME + ($cookAttachGroupList == null ? 43 : $cookAttachGroupList.hashCode());
        final Object $addSpiceAttachGroups = this.getAddSpiceAttachGroups();
        result = result * PRIME + ($addSpiceAttachGroups == null ? 43 : $addSpiceAttachGroups.hashCode());
        final Object $comboGroupList = this.getComboGroupList();
        result = result * PRIME + ($comboGroupList == null ? 43 : $comboGroupList.hashCode());
        final Object $mustOrderFlag = this.getMustOrderFlag();
        result = result * PRIME + ($mustOrderFlag == null ? 43 : $mustOrderFlag.hashCode());
        final Object $itemInfo = this.getItemInfo();
        result = result * PRIME + ($itemInfo == null ? 43 : $itemInfo.hashCode());
        final Object $doubleUnitWeighDishFlag = this.getDoubleUnitWeighDishFlag();
        result = result * PRIME + ($doubleUnitWeighDishFlag == null ? 43 : $doubleUnitWeighDishFlag.hashCode());
        final Object $orderUnitNum = this.getOrderUnitNum();
        result = result * PRIME + ($orderUnitNum == null ? 43 : $orderUnitNum.hashCode());
        final Object $tempComboChildDishFlag = this.getTempComboChildDishFlag();
        result = result * PRIME + ($tempComboChildDishFlag == null ? 43 : $tempComboChildDishFlag.hashCode());
        final Object $priceType = this.getPriceType();
        result = result * PRIME + ($priceType == null ? 43 : $priceType.hashCode());
        final Object $cartItemNoteList = this.getCartItemNoteList();
        result = result * PRIME + ($cartItemNoteList == null ? 43 : $cartItemNoteList.hashCode());
        final Object $shellingInfo = this.getShellingInfo();
        result = result * PRIME + ($shellingInfo == null ? 43 : $shellingInfo.hashCode());
        // int arithmetic wraps silently on overflow, so after many fields the result can be
        // negative. That is expected for a hash.
        return result;
    }

    /**
     * Prints the fields declared here, in declaration order. Null values appear as "null", and
     * lists and nested objects use their own toString.
     */
    @Override
    public String toString() {
        // The two Boolean flags are printed near the end, although equals and hashCode handle them
        // first.
        return "ModifyItemRequest(cartItemId=" + this.getCartItemId() + ", parentCartItemId=" + this.getParentCartItemId() + ", modifyItemType=" + this.getModifyItemType() + ", skuId=" + this.getSkuId() + ", itemPriceStr=" + this.getItemPriceStr() + ", itemNumStr=" + this.getItemNumStr() + ", weighDishFlag=" + this.getWeighDishFlag() + ", temporaryDishFlag=" + this.getTemporaryDishFlag() + ", requisiteCookMethodFlag=" + this.getRequisiteCookMethodFlag() + ", requisiteSideDishFlag=" + this.getRequisiteSideDishFlag() + ", cookAttachGroupList=" + this.getCookAttachGroupList() + ", addSpiceAttachGroups=" + this.getAddSpiceAttachGroups() + ", comboGroupList=" + this.getComboGroupList() + ", mustOrderFlag=" + this.getMustOrderFlag() + ", itemInfo=" + this.getItemInfo() + ", doubleUnitWeighDishFlag=" + this.getDoubleUnitWeighDishFlag() + ", orderUnitNum=" + this.getOrderUnitNum() + ", tempComboChildDishFlag=" + this.getTempComboChildDishFlag() + ", priceType=" + this.getPriceType() + ", checkDataDeleted=" + this.getCheckDataDeleted() + ", modifyAllData=" + this.getModifyAllData() + ", cartItemNoteList=" + this.getCartItemNoteList() + ", shellingInfo=" + this.getShellingInfo() + ")";
    }
}
