/*
 * Holds everything the cart needs to add one item to a hall order, or a child item under a parent
 * item. It carries the SKU, name and type, price and quantity, units for weighed and dual-unit
 * dishes, cooking, spice and combo groups, and a set of Y/N style flags. It is a plain mutable
 * bean on top of CartBaseRequest: callers fill it through setters and the cart reads it back
 * through getters. isSingleTemp is the only derived value. Most fields carry protostuff @Tag
 * numbers that fix their serialized field numbers, and several flags start from enum codes so that
 * an unset flag still has a value.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item.ExpeditedStateEnum;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.hall.cart.client.request.model.ComboGroup;
import com.ralrolia.saas.pos.hall.cart.client.request.model.CookAttachGroup;
import com.ralrolia.saas.pos.hall.cart.client.request.order.AddSpiceAttachGroup;
import com.ralrolia.saas.pos.hall.cart.dto.item.CartCrowdImageDTO;
import com.ralrolia.saas.pos.hall.cart.dto.item.ShellingInfoDTO;

import io.protostuff.Tag;

import java.math.BigDecimal;
import java.util.List;

/**
 * Tag numbers in use run from 1001 to 1026, with 1006 absent and 1026 declared between 1017 and
 * 1018. A new tagged field needs a number not used here, and an existing number should stay with
 * its field, because protostuff matches serialized data by number rather than by name.
 */
public class AddItemRequest extends CartBaseRequest {
    /**
     * Redeclares the scene code in this class. The overriding accessors below read and write this
     * field, so a value set on this type is returned from it even when the object is handled as a
     * CartBaseRequest.
     */
    private String sceneCode;
    /**
     * 顾客标识
     */
    @Tag(1001)
    private String customerFlag;
    /**
     * 商品sku id
     */
    @Tag(1002)
    @OpenField
    private String skuId;
    /**
     * 父商品id，子商品必填
     */
    @Tag(1003)
    private String parentCartItemId;
    /**
     * 临时菜标识，临时菜、称重菜都需要
     */
    @Tag(1004)
    @OpenField
    private String temporaryDishFlag;
    /**
     * 商品加工、套餐子菜、必点菜、点单包含的商品都是必点商品
     */
    @Tag(1005)
    @OpenField
    private String mustOrderFlag;

    @Tag(1007)
    @OpenField
    private String itemName;
    @OpenField
    private String itemType;
    @OpenField
    private String itemExtType;

    /**
     * 出品部门id
     */
    @Tag(1008)
    @OpenField
    private List<String> ticketExitIdList;

    /**
     * 商品单价(元)
     */
    @Tag(1009)
    @OpenField
    private String itemPriceStr;

    /**
     * 商品数量
     */
    @Tag(1010)
    @OpenField
    private BigDecimal itemNumStr;
    /**
     * 称重菜标识，普通菜不传
     */
    @Tag(1011)
    @OpenField
    private String weighDishFlag;
    /**
     * 计量单位id，计量菜必传
     */
    @Tag(1012)
    @OpenField
    private String unitId;
    /**
     * 计量单位名称，计量菜必传
     */
    @Tag(1013)
    @OpenField
    private String unitName;
    /**
     * 第二单位ID
     */
    @Tag(1014)
    @OpenField
    private String secondUnitId;
    /**
     * 第二单位名称
     */
    @Tag(1015)
    @OpenField
    private String secondUnitName;
    /**
     * 重量（称重菜必填）
     */
    @Tag(1016)
    @OpenField
    private BigDecimal weigh;
    /**
     * 商品是否必须加工（0:否 1:是）一般为wifi点餐
     */
    @Tag(1017)
    @OpenField
    private String requisiteCookMethodFlag;
    /**
     * 必拣子菜标识，0-否，1-是，一般为wifi点餐
     */
    @Tag(1026)
    @OpenField
    private String requisiteSideDishFlag;
    /**
     * 加工组信息列表（外部点餐需要，收银端点餐一般不使用）
     */
    @Tag(1018)
    @OpenField
    private List<CookAttachGroup> cookAttachGroupList;
    /**
     * 辅料组信息列表
     */
    @Tag(1019)
    @OpenField
    private List<AddSpiceAttachGroup>  addSpiceAttachGroupList;
    /**
     * 套餐组信息列表
     */
    @Tag(1020)
    @OpenField
    private List<ComboGroup> comboGroupList;
    /**
     * 是否参与手动营销活动标识（参与活动:1、不参与活动:0，默认：1）
     */
    @Tag(1021)
    @OpenField
    private String joinManualPromoFlag=YesOrNoEnum.Y.getCode();

    /**
     * 下单单位ID
     */
    @Tag(1022)
    @OpenField
    private String orderUnitId;
    /**
     * 下单单位名称
     */
    @Tag(1023)
    @OpenField
    private String orderUnitName;
    /**
     * 下单单位数量
     */
    @Tag(1024)
    @OpenField
    private BigDecimal orderUnitNum;
    /**
     * 据计量单位称重,为0是表示非据计量单位称重返回，为1据计量单位称重返回
     */
    @Tag(1025)
    @OpenField
    private String doubleUnitWeighDishFlag;

    /**
     * 必点商品关联信息
     */
    private String mustDishItemOrderId;

    /**
     * Like the other fields from here down, the note list carries no protostuff tag, and the list
     * is stored exactly as passed in, including null.
     */
    @OpenField
    private List<String> cartItemNoteList;

    /**
     * 商品id，编辑扩展属性时必填
     */
    @OpenField
    private String cartItemId;

    /**
     * 改价标识：Y改价N不改价
     */
    @OpenField
    private String changePriceFlag;
    /**
     * 小票不显示商品标识
     * 0-需要显示
     * 1-不需要显示
     * 2:不显示违规商品
     */
    private String promoGiftFlag;

    /**
     * 改价金额
     */
    private String changePriceStr;

    /**
     * 套餐小票是否包含子菜Y:包含，N:不包含，由服务决定是否明细展示，前端不用传
     */
    private String comboPriceIncludeChildDishFlag;

    /**
     * 是否等位商品  0-不等位商品，1-等位商品
     */
    @OpenField
    private String waitCallFlag=YesOrNoEnum.N.getCode();

    /**
     * 加急状态 0:正常 1:加急 2:特急
     */
    private String expeditedState= ExpeditedStateEnum.NONE.getCode();


    /**
     * 预点标识
     */
    private String bookingOrderFlag=YesOrNoEnum.N.getCode();

    /**
     * 允许加买!重要!
     */
    private boolean allowAddForSaleDish;

    /**
     * 价格类型
     * 0单价、1时价、2会员价、3 限时特价
     */
    @OpenField
    private String priceType;

    /**
     * saas版 cookbookId
     */
    @OpenField
    private String cookbookId;

    /**
     * 1-销售，2-员工，3-桌位
     */
    @OpenField
    private String cookbookType;

    /**
     * 开台添加菜品标志；该标识也会作为业务标识，用于中台商品添加成功逻辑处理
     */
    private String openTableAddDishFlag;
    /**
     * 菜品计数
     */
    @OpenField
    private BigDecimal mealNum;

    /**
     * 是否单份打包标识
     */
    @OpenField
    private String singlePackFlag = YesOrNoEnum.N.getCode();

    /**
     * 无卡号
     */
    @OpenField
    private String itemNoCard;

    /**
     * 商品分类id
     */
    private String itemCategoryId;

    /**
     * 是否校验临时菜/称重菜是否被删除
     */
    private Boolean checkDataDeleted;

    /**
     * 融合商品的主菜id
     */
    private String mainCartItemId;

    /**
     * 融合商品的主菜类型；只有在isFusionDish=true时生效，=0：新加主菜，=1：更换主菜
     */
    private String mainJoinItemType;


    /**
     * Returns this class's own sceneCode field, never the parent's storage, because this override
     * replaces the parent accessor.
     */
    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    /**
     * Returns the stored list itself, not a copy, so adding a note to the returned list changes
     * this request; every list getter in this class behaves the same way.
     */
    public List<String> getCartItemNoteList() {
        return cartItemNoteList;
    }

    public void setCartItemNoteList(List<String> cartItemNoteList) {
        this.cartItemNoteList = cartItemNoteList;
    }

    /**
     * Returns the Y code unless a setter changed it, because the field is initialised from
     * YesOrNoEnum.Y. A request that never touches the flag therefore joins manual promotions, and
     * setting null leaves it null rather than restoring Y.
     */
    public String getJoinManualPromoFlag() {
        return joinManualPromoFlag;
    }

    public void setJoinManualPromoFlag(String joinManualPromoFlag) {
        this.joinManualPromoFlag = joinManualPromoFlag;
    }

    public String getCustomerFlag() {
        return customerFlag;
    }

    public void setCustomerFlag(String customerFlag) {
        this.customerFlag = customerFlag;
    }

    public List<String> getTicketExitIdList() {
        return ticketExitIdList;
    }

    public void setTicketExitIdList(List<String> ticketExitIdList) {
        this.ticketExitIdList = ticketExitIdList;
    }

    /**
     * parentCartItemId, cartItemId and mainCartItemId are three separate ids stored independently,
     * and nothing here requires any of them to be set.
     */
    public String getParentCartItemId() {
        return parentCartItemId;
    }

    public void setParentCartItemId(String parentCartItemId) {
        this.parentCartItemId = parentCartItemId;
    }

    public String getMustOrderFlag() {
        return mustOrderFlag;
    }

    public void setMustOrderFlag(String mustOrderFlag) {
        this.mustOrderFlag = mustOrderFlag;
    }

    public String getTemporaryDishFlag() {
        return temporaryDishFlag;
    }

    public void setTemporaryDishFlag(String temporaryDishFlag) {
        this.temporaryDishFlag = temporaryDishFlag;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemExtType() {
        return itemExtType;
    }

    public void setItemExtType(String itemExtType) {
        this.itemExtType = itemExtType;
    }


    public String getRequisiteCookMethodFlag() {
        return requisiteCookMethodFlag;
    }

    public void setRequisiteCookMethodFlag(String requisiteCookMethodFlag) {
        this.requisiteCookMethodFlag = requisiteCookMethodFlag;
    }

    /**
     * weigh, weighDishFlag, unitId, unitName and the second-unit fields are stored independently,
     * so this class accepts any combination of them. A weighed dish sent without a weight reaches
     * the cart with weigh still null.
     */
    public BigDecimal getWeigh() {
        return weigh;
    }

    public void setWeigh(BigDecimal weigh) {
        this.weigh = weigh;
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

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * The price arrives as a string, not a number, so parsing it and handling a malformed value
     * happen wherever it is read.
     */
    public String getItemPriceStr() {
        return itemPriceStr;
    }

    public void setItemPriceStr(String itemPriceStr) {
        this.itemPriceStr = itemPriceStr;
    }

    /**
     * Despite the Str suffix, the quantity is a BigDecimal, unlike itemPriceStr and
     * changePriceStr, which are strings. It is null when never set, so readers that do arithmetic
     * on it need a value first.
     */
    public BigDecimal getItemNumStr() {
        return itemNumStr;
    }

    public void setItemNumStr(BigDecimal itemNumStr) {
        this.itemNumStr = itemNumStr;
    }

    /**
     * The cooking, spice and combo group lists are null until set, and the getters hand back the
     * caller's list reference.
     */
    public List<CookAttachGroup> getCookAttachGroupList() {
        return cookAttachGroupList;
    }

    public void setCookAttachGroupList(List<CookAttachGroup> cookAttachGroupList) {
        this.cookAttachGroupList = cookAttachGroupList;
    }

    public List<AddSpiceAttachGroup> getAddSpiceAttachGroupList() {
        return addSpiceAttachGroupList;
    }

    public void setAddSpiceAttachGroupList(List<AddSpiceAttachGroup> addSpiceAttachGroupList) {
        this.addSpiceAttachGroupList = addSpiceAttachGroupList;
    }

    /**
     * Also read by isSingleTemp, where a non-empty combo list makes the result false even for a
     * temporary dish.
     */
    public List<ComboGroup> getComboGroupList() {
        return comboGroupList;
    }

    public void setComboGroupList(List<ComboGroup> comboGroupList) {
        this.comboGroupList = comboGroupList;
    }

    public String getMustDishItemOrderId() {
        return mustDishItemOrderId;
    }

    public void setMustDishItemOrderId(String mustDishItemOrderId) {
        this.mustDishItemOrderId = mustDishItemOrderId;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    /**
     * The change-price flag and changePriceStr are stored independently; setting the flag does not
     * fill the amount, and the reverse is also true.
     */
    public String getChangePriceFlag() {
        return changePriceFlag;
    }

    public void setChangePriceFlag(String changePriceFlag) {
        this.changePriceFlag = changePriceFlag;
    }

    public String getChangePriceStr() {
        return changePriceStr;
    }

    public void setChangePriceStr(String changePriceStr) {
        this.changePriceStr = changePriceStr;
    }

    public String getPromoGiftFlag() {
        return promoGiftFlag;
    }

    public void setPromoGiftFlag(String promoGiftFlag) {
        this.promoGiftFlag = promoGiftFlag;
    }

    public String getComboPriceIncludeChildDishFlag() {
        return comboPriceIncludeChildDishFlag;
    }

    public void setComboPriceIncludeChildDishFlag(String comboPriceIncludeChildDishFlag) {
        this.comboPriceIncludeChildDishFlag = comboPriceIncludeChildDishFlag;
    }

    /**
     * Starts as the N code from the field initialiser, so items are treated as not waiting unless
     * a caller sets the flag.
     */
    public String getWaitCallFlag() {
        return waitCallFlag;
    }

    public void setWaitCallFlag(String waitCallFlag) {
        this.waitCallFlag = waitCallFlag;
    }

    /**
     * The order-unit id, name and quantity form one group that can differ from unitId and
     * unitName. All three start null and are set independently.
     */
    public String getOrderUnitId() {
        return orderUnitId;
    }

    public void setOrderUnitId(String orderUnitId) {
        this.orderUnitId = orderUnitId;
    }

    public String getOrderUnitName() {
        return orderUnitName;
    }

    public void setOrderUnitName(String orderUnitName) {
        this.orderUnitName = orderUnitName;
    }

    public BigDecimal getOrderUnitNum() {
        return orderUnitNum;
    }

    public void setOrderUnitNum(BigDecimal orderUnitNum) {
        this.orderUnitNum = orderUnitNum;
    }

    /**
     * Like the other flags here, it is an unchecked string; any value passed to the setter is kept
     * as is.
     */
    public String getDoubleUnitWeighDishFlag() {
        return doubleUnitWeighDishFlag;
    }

    public void setDoubleUnitWeighDishFlag(String doubleUnitWeighDishFlag) {
        this.doubleUnitWeighDishFlag = doubleUnitWeighDishFlag;
    }


    /**
     * Starts as the N code, so an item is not a pre-order unless the flag is changed.
     */
    public String getBookingOrderFlag() {
        return bookingOrderFlag;
    }

    public void setBookingOrderFlag(String bookingOrderFlag) {
        this.bookingOrderFlag = bookingOrderFlag;
    }

    /**
     * A primitive boolean, so it is false when never set and can never be null, unlike
     * checkDataDeleted.
     */
    public boolean isAllowAddForSaleDish() {
        return allowAddForSaleDish;
    }

    public void setAllowAddForSaleDish(boolean allowAddForSaleDish) {
        this.allowAddForSaleDish = allowAddForSaleDish;
    }

    public String getRequisiteSideDishFlag() {
        return requisiteSideDishFlag;
    }

    public void setRequisiteSideDishFlag(String requisiteSideDishFlag) {
        this.requisiteSideDishFlag = requisiteSideDishFlag;
    }

    /**
     * priceType and cookbookType are free strings; the code lists in the field comments are not
     * enforced by this class.
     */
    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }

    /**
     * Has no default and stays null unless set.
     */
    public String getOpenTableAddDishFlag() {
        return openTableAddDishFlag;
    }

    public void setOpenTableAddDishFlag(String openTableAddDishFlag) {
        this.openTableAddDishFlag = openTableAddDishFlag;
    }

    /**
     * 是否单份打包标识: 1、单份打包菜，0、非单份打包菜，默认：0
     */
    public String getSinglePackFlag() {
        // Starts as the N code from the field initialiser.
        return singlePackFlag;
    }

    public void setSinglePackFlag(String singlePackFlag) {
        this.singlePackFlag = singlePackFlag;
    }

    /**
     * Declared among the accessors rather than with the other fields, and untagged; its getter and
     * setter appear further down.
     */
    private ShellingInfoDTO shellingInfo;

    public BigDecimal getMealNum() {
        return mealNum;
    }

    public void setMealNum(BigDecimal mealNum) {
        this.mealNum = mealNum;
    }

    public String getItemNoCard() {
        return itemNoCard;
    }

    public void setItemNoCard(String itemNoCard) {
        this.itemNoCard = itemNoCard;
    }

    public String getItemCategoryId() {
        return itemCategoryId;
    }

    public void setItemCategoryId(String itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    /**
     * A boxed Boolean with three states: null when unset, true or false. Unboxing it directly, for
     * example in an if, throws NullPointerException while it is null.
     */
    public Boolean getCheckDataDeleted() {
        return checkDataDeleted;
    }

    public void setCheckDataDeleted(Boolean checkDataDeleted) {
        this.checkDataDeleted = checkDataDeleted;
    }

    public String getMainCartItemId() {
        return mainCartItemId;
    }

    public void setMainCartItemId(String mainCartItemId) {
        this.mainCartItemId = mainCartItemId;
    }

    public String getMainJoinItemType() {
        return mainJoinItemType;
    }

    public void setMainJoinItemType(String mainJoinItemType) {
        this.mainJoinItemType = mainJoinItemType;
    }

    /**
     * 是否临时单品菜
     */
    public boolean isSingleTemp() {
        // True only when the temporary-dish flag matches the Y code through
        // StringUtil.equalsAnyIgnoreCase. The flag is read through the getter, so a subclass
        // override of getTemporaryDishFlag is honoured.
        boolean tempFlag = StringUtil.equalsAnyIgnoreCase(getTemporaryDishFlag(),
                YesOrNoEnum.Y.getCode());
        // Reads the combo list through its getter and checks it with CollectionUtil.isEmpty.
        boolean notCombo = CollectionUtil.isEmpty(getComboGroupList());
        // Both conditions must hold. The Y code with no combo groups gives true; the Y code with
        // one combo group gives false; any other temporary flag gives false whatever the combo
        // list holds.
        return tempFlag && notCombo;
    }

    /**
     * 是否跳过检测起订份数，默认不跳过
     */
    private String skipCheckStartNumFlag = YesOrNoEnum.N.getCode();

    /**
     * Starts as the N code, so the start-quantity check runs unless a caller switches it off.
     */
    public String getSkipCheckStartNumFlag() {
        return skipCheckStartNumFlag;
    }

    public void setSkipCheckStartNumFlag(String skipCheckStartNumFlag) {
        this.skipCheckStartNumFlag = skipCheckStartNumFlag;
    }

    public ShellingInfoDTO getShellingInfo() {
        return shellingInfo;
    }

    public void setShellingInfo(ShellingInfoDTO shellingInfo) {
        this.shellingInfo = shellingInfo;
    }

    /**
     * Starts as the ExpeditedStateEnum.NONE code.
     */
    public String getExpeditedState() {
        return expeditedState;
    }

    public void setExpeditedState(String expeditedState) {
        this.expeditedState = expeditedState;
    }

    /**
     * addSceneCode is separate from sceneCode; setting one never changes the other.
     */
    public String getAddSceneCode() {
        return addSceneCode;
    }

    public void setAddSceneCode(String addSceneCode) {
        this.addSceneCode = addSceneCode;
    }

    /**
     * Field for the add-scene accessors above; untagged and null until set.
     */
    private String addSceneCode;

    /** 明火人群图组*/
    private List<CartCrowdImageDTO> crowdImageList;

    /**
     * Returns the stored image list reference, null until set.
     */
    public List<CartCrowdImageDTO> getCrowdImageList() {
        return crowdImageList;
    }

    public void setCrowdImageList(List<CartCrowdImageDTO> crowdImageList) {
        this.crowdImageList = crowdImageList;
    }
}
