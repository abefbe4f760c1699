/*
 * Models one dish inside a cookbook (menu) as a mutable bean that extends CookbookBaseModel, and
 * adds a few rules computed from its own fields. checkSaleEnableByTime decides whether the dish
 * can be sold: it first applies the optional start/end date window, then checks the list of
 * DateTimePeriodModel entries. getTimePeriod returns the first of those periods that matches a
 * given time. getSkuBySkuId finds a SKU by id, and getDisplaySkuName uses it to choose between the
 * dish name, the SKU name and a combined form. addMutualExclusionProp builds the mutualExclusions
 * list lazily and merges entries that share a prop id and type.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.DateUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.goods.common.enums.BundleSaleIdentityEnum;
import com.ralrolia.saas.pos.goods.common.enums.BundleSaleStrategyEnum;
import com.ralrolia.saas.pos.goods.common.enums.DishTypeEnum;
import com.ralrolia.saas.pos.goods.common.enums.ExtraMapKeysEnum;
import com.ralrolia.saas.pos.goods.model.associate.DateTimePeriodModel;
import com.ralrolia.saas.pos.goods.model.associate.LabelModel;
import com.ralrolia.saas.pos.goods.model.associate.TareWeightConfigModel;
import com.ralrolia.saas.pos.goods.model.associate.TimePeriodSpuModel;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 菜批次菜品模型
 */
public class CookbookDishModel extends CookbookBaseModel {

    /** 菜单ID*/
    private String cookbookId;

    /** 菜类型*/
    private String cookbookType;

    /** 菜品ID*/
    private String dishId;

    /** 菜品名称*/
    private String dishName;

    /** 菜品名称索引*/
    private String dishNameIndex;

    /**
     * 菜品类型：
     * singleMeal:单份菜
     * mainWaiter:主单
     * subWaiter:子单
     */
    private String dishType;

    /** 菜品助记码*/
    private String helpCode;

    /** 排序，开放给商户编辑，数字越大越排前面*/
    private Integer sort;

    /** 当前价格标志，Y-是*/
    private String currentPriceFlag;

    /** 称重标志，Y-是*/
    private String weighFlag;

    /** 是否整单销售，Y-是*/
    private String orderSingleFlag;

    /** 自定义标标志，Y-是，会员点餐时，提醒重量*/
    private String customFlag;

    /** 起售份数*/
    private Integer startNumber;

    /** 起售间隔*/
    private Integer startInterval;

    /** 菜品图片*/
    private String dishImgUrl;

    /** 菜品视频*/
    private String dishVideoUrl;

    /** 菜品简单介绍，如酱汁豆腐*/
    private String introduce;

    /** 菜品详细介绍*/
    private String dishDesc;

    /** 制作时长，单位分钟*/
    private Integer duration;

    /** 菜品编码*/
    private String dishCode;

    /** 第二识别码*/
    private String secondWord;

    /** 菜品税务类型，取值字典：TaxTypeEnum*/
    private String taxType;

    /** 消费税率*/
    private Integer consumeTaxRatio;

    /** 售卖单位id，t_unit表id*/
    private String unitId;

    /** 售卖单位名称，冗余字段*/
    private String unitName;

    /** 多规格标志，Y-是*/
    private String multiSpecFlag;

    /** 等级规则标志，Y-是*/
    private String rankFlag;

    /** 是否允许赠送，Y-是*/
    private String givingFlag;

    /** 是否参与折扣，Y-是*/
    private String discountFlag;

    /** 辣味，不辣-0，香辣-1，特辣-2*/
    private Integer spicyLevel;

    /** 别名，一菜双卖*/
    private String alias;

    /** 折扣分摊方式，明摊-CLEAR_SHARE；暗摊-HIDE_SHARE*/
    private String discountSharingType;

    /** 是否允许改价，Y-是*/
    private String modifyPriceFlag;

    /** 是否赠送积分，Y-是*/
    private String givingIntegralFlag;

    /** 菜品分类ID*/
    private String dishCategoryId;

    /** 前台展示分类*/
    private String cookbookCategoryId;

    /** 售卖时段是否开启：Y-是*/
    private String saleTimeEnableFlag;

    /** 售卖起始日期*/
    private String saleStartTime;

    /** 售卖结束日期*/
    private String saleEndTime;

    /** 扩展信息*/
    private Map<String, String> extMap;

    /**
     * Sale periods checked in list order by checkSaleEnableByTime and getTimePeriod. When null or
     * empty, checkSaleEnableByTime treats the dish as sellable once the date window passes, and
     * getTimePeriod returns null.
     */
    private List<DateTimePeriodModel> salePeriodTimeModelList;

    /**
     * SKUs of this dish, searched one by one by getSkuBySkuId; getDisplaySkuName depends on that
     * lookup to find the SKU name to show.
     */
    private List<CookbookDishSkuModel> skuModelList;
    /** 标签列表*/
    private List<LabelModel> labelModelList;

    /** 菜品的配菜组信息*/
    private List<CookbookSideDishGroupModel> sideDishGroupModelList;

    /** 菜品的加料属性组信息 */
    private List<CookbookAttachPropGroupModel> attachPropGroupModelList;

    /** 菜品的套餐组信息 */
    private List<CookbookComboGroupModel> comboGroupModelList;

    /** 菜品的互斥属性列表*/
    private List<MutualExclusionProp> mutualExclusions;

    /** 去皮率配置信息*/
    private List<TareWeightConfigModel> tareWeightConfigList;

    /** 菜品展示收柜机标识*/
    private String displayFlag;

    /** 副计量单位启用标识，Y-是*/
    private String auxiliaryEnableFlag;

    /** 副计量单位id，t_unit表id*/
    private String auxiliaryUnitId;

    /** 副计量单位名称，冗余字段*/
    private String auxiliaryUnitName;

    /** 套餐类型，普通套餐bundleNormal、引导套餐bundleGuide*/
    private String comboType;

    /** 套餐定制标识*/
    private String comboBizTag;

    /** 菜品特殊类型*/
    private String dishExtType;

    /** 主要应用于多品套餐的销售策略,如换菜、转菜、退菜的策略
     *  品规一致bundleSaleSkuInvariable
     *  品项, 基础属性一致bundleSaleAttributeUnchanged
     *  全部任选bundleSaleAnySKU
     * */
    private String bundleSaleStrategy;

    /** 主要应用于多品套餐, dishType 取值为singleMeal时有效
     * 内容 mainDish 表示主单品
     *     subsidiaryDish 表示从单品
     */
    private String bundleSaleIdentity;

    /** 商品下单规则 */
    private CookbookDishOrderRuleModel orderRuleConfig;

    /** 是否支持就餐人数，Y-是 */
    private String dinerEnabled;

    /** 是否是临时菜，Y表示临时菜 */
    private String temporaryDishFlag;

    /** 起售类型
     *  spu:spu级别
     *  sku:sku级别
     *  attr:属性级别
     */
    private String startNumberType;

    /**
     * 是否是双计量，规则：
     * 1. 称重菜：Y
     * 2.副计量单位启用：Y
     * 以上两个条件都满足才是双计量
     * @return String
     */
    public String getDoubleUnitWeighDishFlag() {
        // Both flags must equal the Y code, and the result is a Y/N code string rather than a
        // boolean; for example weighFlag Y with auxiliaryEnableFlag N gives N.
        if (StringUtil.equals(YesOrNoEnum.Y.getCode(), this.weighFlag) && StringUtil.equals(YesOrNoEnum.Y.getCode(), this.auxiliaryEnableFlag)) {
            return YesOrNoEnum.Y.getCode();
        }
        return YesOrNoEnum.N.getCode();
    }

    /**
     * Evaluates the sale periods at the current time, so two calls can return different periods if
     * a period boundary passes between them.
     */
    public TimePeriodSpuModel getTimePeriod() {
        return this.getTimePeriod(new Date());
    }

    /**
     * 校验菜是否可售，如果没有配置，默认可售
     * @param now 售卖时间
     * @return true-可售，false-不可售
     */
    public boolean checkSaleEnableByTime(Date now){
        // A null time falls back to the current time, so callers may pass null to mean now.
        if(null == now){
            now = new Date();
        }
        // The date window applies only when saleTimeEnableFlag is Y; with any other value the
        // start and end dates are ignored, but the period list below is still checked.
        if(YesOrNoEnum.isTrue(this.saleTimeEnableFlag)){
            if(StringUtil.isNotBlank(this.saleStartTime)){
                // before and after are strict comparisons, so a time exactly equal to the parsed
                // start or end counts as inside the window; only a time strictly earlier than the
                // start returns false here.
                if(now.before(DateUtil.parseDateNewFormat(this.saleStartTime))){
                    return false;
                }
            }
            // Each bound is skipped when blank, so setting only saleEndTime leaves the window open
            // at the start.
            if(StringUtil.isNotBlank(this.saleEndTime)){
                if(now.after(DateUtil.parseDateNewFormat(this.saleEndTime))){
                    return false;
                }
            }
        }

        // No periods configured means no period restriction: the dish is sellable once it has
        // passed the date window.
        if(CollectionUtil.isEmpty(this.salePeriodTimeModelList)){
            return true;
        }

        // A period counts only if it is valid at now and queryTimePeriod also returns a
        // TimePeriodSpuModel; the first such period makes the dish sellable.
        for(DateTimePeriodModel dataTime : this.salePeriodTimeModelList){
            if(!dataTime.isValid(now)){
                continue;
            }
            TimePeriodSpuModel timePeriodSpuModel = dataTime.queryTimePeriod(now);
            if(null != timePeriodSpuModel){
                return true;
            }
        }

        // Periods exist but none matched now, so the dish is not sellable at this time.
        return false;

    }

    /**
     * Uses the same matching as the loop in checkSaleEnableByTime but returns the first matching
     * TimePeriodSpuModel instead of a boolean, so list order decides which of several overlapping
     * periods is returned. Unlike checkSaleEnableByTime, it neither replaces a null now nor
     * applies the start/end date window.
     */
    public TimePeriodSpuModel getTimePeriod(Date now){
        if(CollectionUtil.isEmpty(this.salePeriodTimeModelList)){
            return null;
        }

        for(DateTimePeriodModel dataTime : this.salePeriodTimeModelList){
            if(!dataTime.isValid(now)){
                continue;
            }
            TimePeriodSpuModel timePeriodSpuModel = dataTime.queryTimePeriod(now);
            if(null != timePeriodSpuModel){
                return timePeriodSpuModel;
            }
        }

        return null;
    }

    /**
     * Returns the first SKU whose id equals skuId, or null when the list is null or empty or
     * nothing matches; Objects.equals lets a null skuId match a SKU whose id is null.
     */
    public CookbookDishSkuModel getSkuBySkuId(String skuId) {
        if (CollectionUtil.isEmpty(skuModelList)) {
            return null;
        }
        for (CookbookDishSkuModel skuModel : skuModelList) {
            if (Objects.equals(skuId, skuModel.getSkuId())) {
                return skuModel;
            }
        }
        return null;
    }

    /**
     * Builds the name shown for a SKU line: buffet meal vouchers use only the SKU's own name,
     * while other dishes use the dish name, with the SKU name in parentheses when a flag asks for
     * it.
     */
    public String getDisplaySkuName(String skuId) {
        //代金券直接用sku的名称 不用菜品名称拼接
        if (buffetVoucher()) {
            // A voucher with no matching SKU has no name to show, so null is returned rather than
            // the dish name.
            final CookbookDishSkuModel skuModel = getSkuBySkuId(skuId);
            if (skuModel == null) {
                return null;
            }
            return skuModel.getSkuName();
        }

        // For other dishes, an unknown skuId falls back to the plain dish name.
        final CookbookDishSkuModel skuModel = getSkuBySkuId(skuId);
        if (skuModel == null) {
            return dishName;
        }
        // The SKU-level display flag lets a single SKU force the combined name even when the dish
        // is not multi-spec.
        final String skuSaleDisplayFlag = skuModel.getExtMap(ExtraMapKeysEnum.SKU_SALE_DISPLAY_FLAG.getKey());
        // Either flag is enough: with dishName Noodles and SKU name Large, multiSpecFlag Y gives
        // Noodles(Large), and with neither flag Y the result is just Noodles.
        if (YesOrNoEnum.isTrue(multiSpecFlag) || YesOrNoEnum.isTrue(skuSaleDisplayFlag)) {
            return dishName + "(" + skuModel.getSkuName() + ")";
        }
        return dishName;
    }

    /**
     * Adds a prop to the mutual exclusion list. Entries added only through this method stay unique
     * per pair of propId and propType.
     */
    public void addMutualExclusionProp(MutualExclusionProp prop) {
        // The list is created on first use, so the first prop goes in without a duplicate check.
        if (null == mutualExclusions) {
            mutualExclusions = Lists.newArrayList();
            mutualExclusions.add(prop);
            return;
        }
        // A match needs both propId and propType equal, with nulls comparing equal through
        // Objects.equals. The incoming attach props and side dishes are passed to the existing
        // entry, and the incoming object itself is not stored.
        for (MutualExclusionProp prop1 : mutualExclusions) {
            if (Objects.equals(prop1.getPropId(), prop.getPropId())
                    && Objects.equals(prop1.getPropType(), prop.getPropType())) {
                // merged into the existing entry, so it is not added again
                prop1.addAttach(prop.getAttachPropList());
                prop1.addSide(prop.getSideDishList());
                return;
            }
        }
        // No entry shares both the id and the type, so the prop is appended as a new entry.
        mutualExclusions.add(prop);
    }

    /**
     * True only for a single-meal dish whose bundle sale strategy is the versatile-dish strategy
     * and whose identity is main dish. Because equals is called on the enum codes, a null field
     * gives false.
     */
    public boolean versatileMainDish() {
        return DishTypeEnum.SINGLE.getCode().equals(dishType) &&
                BundleSaleStrategyEnum.VERSATILE_DISH_SALE_STRATEGY.getCode().equals(bundleSaleStrategy) &&
                BundleSaleIdentityEnum.MAIN_DISH.getCode().equals(bundleSaleIdentity);
    }

    /**
     * A buffet meal voucher is a single-meal dish whose dishExtType is the voucher code;
     * getDisplaySkuName uses this to switch to SKU-only naming.
     */
    private boolean buffetVoucher() {
        return DishTypeEnum.SINGLE.getCode().equals(dishType) && DishTypeEnum.BUFFET_MEAL_VOUCHER.getCode().equals(dishExtType);
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public String getDishId() {
        return dishId;
    }

    public String getDishName() {
        return dishName;
    }

    public String getDishNameIndex() {
        return dishNameIndex;
    }

    public String getDishType() {
        return dishType;
    }

    public String getHelpCode() {
        return helpCode;
    }

    public Integer getSort() {
        return sort;
    }

    public String getCurrentPriceFlag() {
        return currentPriceFlag;
    }

    public String getWeighFlag() {
        return weighFlag;
    }

    public String getOrderSingleFlag() {
        return orderSingleFlag;
    }

    public String getCustomFlag() {
        return customFlag;
    }

    public Integer getStartNumber() {
        return startNumber;
    }

    public Integer getStartInterval() {
        return startInterval;
    }

    public String getDishImgUrl() {
        return dishImgUrl;
    }

    public String getDishVideoUrl() {
        return dishVideoUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getDishDesc() {
        return dishDesc;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getDishCode() {
        return dishCode;
    }

    public String getSecondWord() {
        return secondWord;
    }

    public String getTaxType() {
        return taxType;
    }

    public Integer getConsumeTaxRatio() {
        return consumeTaxRatio;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getMultiSpecFlag() {
        return multiSpecFlag;
    }

    public String getRankFlag() {
        return rankFlag;
    }

    public String getGivingFlag() {
        return givingFlag;
    }

    public String getDiscountFlag() {
        return discountFlag;
    }

    public Integer getSpicyLevel() {
        return spicyLevel;
    }

    public String getAlias() {
        return alias;
    }

    public String getDiscountSharingType() {
        return discountSharingType;
    }

    public String getModifyPriceFlag() {
        return modifyPriceFlag;
    }

    public String getGivingIntegralFlag() {
        return givingIntegralFlag;
    }

    public String getDishCategoryId() {
        return dishCategoryId;
    }

    public String getCookbookCategoryId() {
        return cookbookCategoryId;
    }

    public String getSaleTimeEnableFlag() {
        return saleTimeEnableFlag;
    }

    public String getSaleStartTime() {
        return saleStartTime;
    }

    public String getSaleEndTime() {
        return saleEndTime;
    }

    /**
     * Returns the field itself, so changes made through the returned map change this model.
     */
    public Map<String, String> getExtMap() {
        return extMap;
    }

    public List<DateTimePeriodModel> getSalePeriodTimeModelList() {
        return salePeriodTimeModelList;
    }

    public List<CookbookDishSkuModel> getSkuModelList() {
        return skuModelList;
    }

    public List<LabelModel> getLabelModelList() {
        return labelModelList;
    }

    public List<CookbookSideDishGroupModel> getSideDishGroupModelList() {
        return sideDishGroupModelList;
    }

    public List<CookbookAttachPropGroupModel> getAttachPropGroupModelList() {
        return attachPropGroupModelList;
    }

    public List<CookbookComboGroupModel> getComboGroupModelList() {
        return comboGroupModelList;
    }

    /**
     * Null until addMutualExclusionProp or setMutualExclusions first sets it, so callers must
     * handle null.
     */
    public List<MutualExclusionProp> getMutualExclusions() {
        return mutualExclusions;
    }

    public List<TareWeightConfigModel> getTareWeightConfigList() {
        return tareWeightConfigList;
    }

    public String getDisplayFlag() {
        return displayFlag;
    }

    public String getAuxiliaryEnableFlag() {
        return auxiliaryEnableFlag;
    }

    public String getAuxiliaryUnitId() {
        return auxiliaryUnitId;
    }

    public String getAuxiliaryUnitName() {
        return auxiliaryUnitName;
    }

    public String getComboType() {
        return comboType;
    }

    public String getComboBizTag() {
        return comboBizTag;
    }

    public String getDishExtType() {
        return dishExtType;
    }

    public String getBundleSaleStrategy() {
        return bundleSaleStrategy;
    }

    public String getBundleSaleIdentity() {
        return bundleSaleIdentity;
    }

    public CookbookDishOrderRuleModel getOrderRuleConfig() {
        return orderRuleConfig;
    }

    public String getDinerEnabled() {
        return dinerEnabled;
    }

    public String getTemporaryDishFlag() {
        return temporaryDishFlag;
    }

    public String getStartNumberType() {
        return startNumberType;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public void setDishNameIndex(String dishNameIndex) {
        this.dishNameIndex = dishNameIndex;
    }

    public void setDishType(String dishType) {
        // dishType feeds versatileMainDish and the voucher check that changes getDisplaySkuName.
        this.dishType = dishType;
    }

    public void setHelpCode(String helpCode) {
        this.helpCode = helpCode;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setCurrentPriceFlag(String currentPriceFlag) {
        this.currentPriceFlag = currentPriceFlag;
    }

    /**
     * weighFlag and auxiliaryEnableFlag together decide getDoubleUnitWeighDishFlag.
     */
    public void setWeighFlag(String weighFlag) {
        this.weighFlag = weighFlag;
    }

    public void setOrderSingleFlag(String orderSingleFlag) {
        this.orderSingleFlag = orderSingleFlag;
    }

    public void setCustomFlag(String customFlag) {
        this.customFlag = customFlag;
    }

    public void setStartNumber(Integer startNumber) {
        this.startNumber = startNumber;
    }

    public void setStartInterval(Integer startInterval) {
        this.startInterval = startInterval;
    }

    public void setDishImgUrl(String dishImgUrl) {
        this.dishImgUrl = dishImgUrl;
    }

    public void setDishVideoUrl(String dishVideoUrl) {
        this.dishVideoUrl = dishVideoUrl;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setDishDesc(String dishDesc) {
        this.dishDesc = dishDesc;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setDishCode(String dishCode) {
        this.dishCode = dishCode;
    }

    public void setSecondWord(String secondWord) {
        this.secondWord = secondWord;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setConsumeTaxRatio(Integer consumeTaxRatio) {
        this.consumeTaxRatio = consumeTaxRatio;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Y here makes getDisplaySkuName append the SKU name for every SKU it finds.
     */
    public void setMultiSpecFlag(String multiSpecFlag) {
        this.multiSpecFlag = multiSpecFlag;
    }

    public void setRankFlag(String rankFlag) {
        this.rankFlag = rankFlag;
    }

    public void setGivingFlag(String givingFlag) {
        this.givingFlag = givingFlag;
    }

    public void setDiscountFlag(String discountFlag) {
        this.discountFlag = discountFlag;
    }

    public void setSpicyLevel(Integer spicyLevel) {
        this.spicyLevel = spicyLevel;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDiscountSharingType(String discountSharingType) {
        this.discountSharingType = discountSharingType;
    }

    public void setModifyPriceFlag(String modifyPriceFlag) {
        this.modifyPriceFlag = modifyPriceFlag;
    }

    public void setGivingIntegralFlag(String givingIntegralFlag) {
        this.givingIntegralFlag = givingIntegralFlag;
    }

    public void setDishCategoryId(String dishCategoryId) {
        this.dishCategoryId = dishCategoryId;
    }

    public void setCookbookCategoryId(String cookbookCategoryId) {
        this.cookbookCategoryId = cookbookCategoryId;
    }

    /**
     * Turns on the start/end date window in checkSaleEnableByTime; it has no effect on the period
     * list check.
     */
    public void setSaleTimeEnableFlag(String saleTimeEnableFlag) {
        this.saleTimeEnableFlag = saleTimeEnableFlag;
    }

    /**
     * Kept as text and parsed with DateUtil.parseDateNewFormat on every checkSaleEnableByTime
     * call, so it must be in a format that method accepts.
     */
    public void setSaleStartTime(String saleStartTime) {
        this.saleStartTime = saleStartTime;
    }

    public void setSaleEndTime(String saleEndTime) {
        this.saleEndTime = saleEndTime;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    /**
     * Replaces the periods consulted by checkSaleEnableByTime and getTimePeriod; null has the same
     * effect there as an empty list.
     */
    public void setSalePeriodTimeModelList(List<DateTimePeriodModel> salePeriodTimeModelList) {
        this.salePeriodTimeModelList = salePeriodTimeModelList;
    }

    /**
     * Replaces the list searched by getSkuBySkuId, which in turn drives getDisplaySkuName.
     */
    public void setSkuModelList(List<CookbookDishSkuModel> skuModelList) {
        this.skuModelList = skuModelList;
    }

    public void setLabelModelList(List<LabelModel> labelModelList) {
        this.labelModelList = labelModelList;
    }

    public void setSideDishGroupModelList(List<CookbookSideDishGroupModel> sideDishGroupModelList) {
        this.sideDishGroupModelList = sideDishGroupModelList;
    }

    public void setAttachPropGroupModelList(List<CookbookAttachPropGroupModel> attachPropGroupModelList) {
        this.attachPropGroupModelList = attachPropGroupModelList;
    }

    public void setComboGroupModelList(List<CookbookComboGroupModel> comboGroupModelList) {
        this.comboGroupModelList = comboGroupModelList;
    }

    /**
     * Replaces the whole list. Later addMutualExclusionProp calls merge into or append to the list
     * given here, and duplicates already in it are left as they are.
     */
    public void setMutualExclusions(List<MutualExclusionProp> mutualExclusions) {
        this.mutualExclusions = mutualExclusions;
    }

    public void setTareWeightConfigList(List<TareWeightConfigModel> tareWeightConfigList) {
        this.tareWeightConfigList = tareWeightConfigList;
    }

    public void setDisplayFlag(String displayFlag) {
        this.displayFlag = displayFlag;
    }

    public void setAuxiliaryEnableFlag(String auxiliaryEnableFlag) {
        this.auxiliaryEnableFlag = auxiliaryEnableFlag;
    }

    public void setAuxiliaryUnitId(String auxiliaryUnitId) {
        this.auxiliaryUnitId = auxiliaryUnitId;
    }

    public void setAuxiliaryUnitName(String auxiliaryUnitName) {
        this.auxiliaryUnitName = auxiliaryUnitName;
    }

    public void setComboType(String comboType) {
        this.comboType = comboType;
    }

    public void setComboBizTag(String comboBizTag) {
        this.comboBizTag = comboBizTag;
    }

    /**
     * A dishExtType equal to the buffet meal voucher code, together with a single-meal dishType,
     * switches getDisplaySkuName to SKU-only names.
     */
    public void setDishExtType(String dishExtType) {
        this.dishExtType = dishExtType;
    }

    /**
     * Read by versatileMainDish together with dishType and bundleSaleIdentity.
     */
    public void setBundleSaleStrategy(String bundleSaleStrategy) {
        this.bundleSaleStrategy = bundleSaleStrategy;
    }

    public void setBundleSaleIdentity(String bundleSaleIdentity) {
        this.bundleSaleIdentity = bundleSaleIdentity;
    }

    /**
     * Stores the order rule object as given; this model applies none of its price or limit rules.
     */
    public void setOrderRuleConfig(CookbookDishOrderRuleModel orderRuleConfig) {
        this.orderRuleConfig = orderRuleConfig;
    }

    public void setDinerEnabled(String dinerEnabled) {
        this.dinerEnabled = dinerEnabled;
    }

    public void setTemporaryDishFlag(String temporaryDishFlag) {
        this.temporaryDishFlag = temporaryDishFlag;
    }

    public void setStartNumberType(String startNumberType) {
        this.startNumberType = startNumberType;
    }
}
