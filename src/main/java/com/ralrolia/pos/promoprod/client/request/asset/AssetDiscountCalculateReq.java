package com.ralrolia.pos.promoprod.client.request.asset;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * Request for an asset discount calculation. Setters keep values exactly as given, with no
 * validation or defaults, so every field may be null; the amount fields are boxed Long and need a
 * null check before arithmetic.
 */
public class AssetDiscountCalculateReq extends BaseRequest {

    //会员id
    private String customerId;
    //会员类型
    private String customerType;
    //品牌id
    private String brandId;
    //店铺id
    private String shopId;
    //资产使用最小时机
    private String useCondition;
    //场景编码
    private String sceneCode;
    //是否首次计算
    private Boolean firstCalculate;
    //已选的资产
    private List<SelectedAsset> selectedAssetList;
    //订单资产List
    private List<AssetDiscountCalculateItem> assetDiscountCalculateItemList;
    //计算的视图名称
    private String calculateView;
    //排除品项的总价
    private Long otherItemAmount;
    //不参与抵扣的金额
    private Long nonDiscountAmount;
    //订单原始总额
    private Long orderAmount;

    /**
     * customerId.
     *
     * @return the customerId
     */
    public String getCustomerId() {
        return customerId;
    }
    /**
     * Sets the customerId.
     *
     * @param customerId
     *         the customerId
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * customerType.
     *
     * @return the customerType
     */
    public String getCustomerType() {
        return customerType;
    }
    /**
     * Sets the customerType.
     *
     * @param customerType
     *         the customerType
     */
    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    /**
     * brandId.
     *
     * @return the brandId
     */
    @Override
    public String getBrandId() {
        // Overrides BaseRequest's accessor; the value lives in this class's own brandId field, so
        // calls through a BaseRequest reference also read it here.
        return brandId;
    }
    /**
     * Sets the brandId.
     *
     * @param brandId
     *         the brandId
     */
    @Override
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * shopId.
     *
     * @return the shopId
     */
    @Override
    public String getShopId() {
        // Like brandId, shopId is held in this class's field and reached through the override.
        return shopId;
    }
    /**
     * Sets the shopId.
     *
     * @param shopId
     *         the shopId
     */
    @Override
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * useCondition is passed through as a plain string; nothing here restricts its values.
     */
    public String getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(String useCondition) {
        this.useCondition = useCondition;
    }

    /**
     * sceneCode.
     *
     * @return the sceneCode
     */
    public String getSceneCode() {
        return sceneCode;
    }
    /**
     * Sets the sceneCode.
     *
     * @param sceneCode
     *         the sceneCode
     */
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    /**
     * firstCalculate.
     *
     * @return the firstCalculate
     */
    public Boolean getFirstCalculate() {
        // Returns the wrapper as stored; testing it with if (getFirstCalculate()) throws
        // NullPointerException when unset.
        return firstCalculate;
    }
    /**
     * Sets the firstCalculate.
     *
     * @param firstCalculate
     *         the firstCalculate
     */
    public void setFirstCalculate(Boolean firstCalculate) {
        this.firstCalculate = firstCalculate;
    }

    /**
     * selectedAssetList.
     *
     * @return the selectedAssetList
     */
    public List<SelectedAsset> getSelectedAssetList() {
        return selectedAssetList;
    }
    /**
     * Sets the selectedAssetList.
     *
     * @param selectedAssetList
     *         the selectedAssetList
     */
    public void setSelectedAssetList(List<SelectedAsset> selectedAssetList) {
        // Stores the caller's list itself, not a copy, so later changes to that list show up in
        // this request.
        this.selectedAssetList = selectedAssetList;
    }

    /**
     * assetDiscountCalculateItemList.
     *
     * @return the assetDiscountCalculateItemList
     */
    public List<AssetDiscountCalculateItem> getAssetDiscountCalculateItemList() {
        return assetDiscountCalculateItemList;
    }
    /**
     * Sets the assetDiscountCalculateItemList.
     *
     * @param assetDiscountCalculateItemList
     *         the assetDiscountCalculateItemList
     */
    public void setAssetDiscountCalculateItemList(List<AssetDiscountCalculateItem> assetDiscountCalculateItemList) {
        // Same reference semantics as selectedAssetList; a null list stays null.
        this.assetDiscountCalculateItemList = assetDiscountCalculateItemList;
    }

    /**
     * calculateView.
     *
     * @return the calculateView
     */
    public String getCalculateView() {
        return calculateView;
    }
    /**
     * Sets the calculateView.
     *
     * @param calculateView
     *         the calculateView
     */
    public void setCalculateView(String calculateView) {
        this.calculateView = calculateView;
    }

    /**
     * otherItemAmount.
     *
     * @return the otherItemAmount
     */
    public Long getOtherItemAmount() {
        return otherItemAmount;
    }
    /**
     * Sets the otherItemAmount.
     *
     * @param otherItemAmount
     *         the otherItemAmount
     */
    public void setOtherItemAmount(Long otherItemAmount) {
        // otherItemAmount, nonDiscountAmount and orderAmount are independent fields; nothing here
        // keeps them consistent with each other.
        this.otherItemAmount = otherItemAmount;
    }

    /**
     * nonDiscountAmount.
     *
     * @return the nonDiscountAmount
     */
    public Long getNonDiscountAmount() {
        return nonDiscountAmount;
    }

    /**
     * Sets the nonDiscountAmount.
     *
     * @param nonDiscountAmount
     *         the nonDiscountAmount
     */
    public void setNonDiscountAmount(Long nonDiscountAmount) {
        this.nonDiscountAmount = nonDiscountAmount;
    }

    /**
     * orderAmount.
     *
     * @return the orderAmount
     */
    public Long getOrderAmount() {
        return orderAmount;
    }

    /**
     * Sets the orderAmount.
     *
     * @param orderAmount
     *         the orderAmount
     */
    public void setOrderAmount(Long orderAmount) {
        this.orderAmount = orderAmount;
    }
}
