/*
 * Groups everything known about one dish into a single mutable bean: the cookbook and category it
 * belongs to, the dish itself, and lists of its specifications, side items, combo child items and
 * cooking-method options. Each nested static class is a plain holder with Lombok-generated
 * getters, setters, toString, equals and hashCode over all of its fields, and the outer class
 * refers to them by field. No method here fills, validates or links the parts. The repeated id
 * fields such as cookbookId and dishId are the only ties between them, so callers must set them
 * consistently. Several flag and quantity fields start from defaults that last only until a setter
 * replaces them.
 */
package com.ralrolia.saas.pos.goods.dto;

import com.ralrolia.saas.pos.goods.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.goods.dto.associate.MultiPriceDTO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Lombok's equals and hashCode cover all seven fields, so two instances are equal only when every
 * nested object and every list element is equal in turn. Mutating a nested list after using an
 * instance as a hash key changes its hash.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class DishCompleteInfo {
    /**
     * Nothing here creates the nested objects or lists, so a freshly built instance has all seven
     * fields null rather than empty.
     */
    private CookbookInfo cookbookInfo;

    private CategoryInfo categoryInfo;

    private DishInfo dishInfo;

    /**
     * One entry per specification, each tied back to the dish by its own dishId, which this class
     * never compares with dishInfo.
     */
    private List<DishSkuInfo> skuInfo;

    private List<DishSideInfo> sideInfo;

    /**
     * These entries point at their combo through comboDishId rather than dishId, unlike the side
     * and cooking-method entries.
     */
    private List<DishChildInfo> childInfo;

    private List<DishCookingMethodInfo> cookingMethodInfo;


    @Setter
    @Getter
    @ToString
    @EqualsAndHashCode
    public static class CookbookInfo{
        private String cookbookId;

        private String cookbookName;

        private String cookbookCode;
        /**
         * 菜谱来源
         */
        private String cookbookType;

        /**
         * Holds open-ended string pairs for attributes that have no dedicated field; it is null
         * unless set and takes part in equals.
         */
        private Map<String, String> extMap;

        /**
         * All three timestamps are plain strings, so comparing or ordering them depends on the
         * format the producer wrote.
         */
        private String gmtSyncDown;

        private String gmtModified;

        private String gmtCreate;
    }
    /**
     * Carries its own cookbookId, which callers must keep consistent with cookbookInfo; parentId
     * lets one category point at another.
     */
    @Setter
    @Getter
    @ToString
    @EqualsAndHashCode
    public static class CategoryInfo{
        private String categoryId;
        /**
         * 菜谱id
         */
        private String cookbookId;
        /**
         * 分类编码
         */
        private String categoryCode;
        private String categoryName;
        /**
         * 类别描述
         */
        private String categoryDesc;
        /**
         * 菜品分类（DISH）、套餐分类（COMBO）
         */
        private String categoryType;
        /**
         * 父菜品分类id
         */
        private String parentId;
        /**
         * 序号
         */
        private Integer sort;
        /**
         * 菜品分类id
         */
        private String dishCategoryId;

        private Map<String, String> extMap;

        private String gmtSyncDown;

        private String gmtModified;

        private String gmtCreate;
    }
    /**
     * Flag fields here are strings rather than booleans, and multiSpecFlag is the only one that
     * starts with a value.
     */
    @Setter
    @Getter
    @ToString
    @EqualsAndHashCode
    public static class DishInfo{
        /**
         * 菜谱id
         */
        private String cookbookId;
        /**
         * 菜品id
         */
        private String dishId;

        private String dishName;

        private String dishNameIndex;
        /**
         * 菜品分类（参考菜品类型码表）
         */
        private String dishType;

        private String helpCode;

        private Integer sort;

        private String weighFlag;
        /**
         * 单独下单标识
         */
        private String orderSingleFlag;

        /**
         * startNumber is a BigDecimal with no default, while startInterval is an Integer. In
         * DishChildInfo both are BigDecimal and default to one, so copying between the two classes
         * needs care with fractional intervals.
         */
        private BigDecimal startNumber;

        private Integer startInterval;
        /**
         * 菜品url地址
         */
        private String dishImgUrl;
        /**
         * 菜品介绍
         */
        private String introduce;
        /**
         * 菜品描述
         */
        private String dishDesc;
        /**
         * 条码编码*
         */
        private String dishCode;
        /**
         * 菜品单位(单位编码)*
         */
        private String unitId;
        /**
         * 单位名称*
         */
        private String unitName;
        /**
         * 是否启用时段售卖
         */
        private String saleTimeEnableFlag;
        /**
         * 售卖开始时间
         */
        private String saleStartTime;
        /**
         * 售卖结束时间
         */
        private String saleEndTime;
        /**
         * 是否多规格
         */
        private String multiSpecFlag = "N";
        /**
         * 是否参与优惠
         */
        private String discountFlag;
        /**
         * 辣度
         */
        private Integer spicyLevel;
        /**
         * 菜品英文别名
         */
        private String alias;
        /**
         * 变更价格标识*
         */
        private String modifyPriceFlag;
        /**
         * 赠营销积分*
         */
        private String givingIntegralFlag;
        /**
         * 菜品菜单分类id
         */
        private String dishCategoryId;
        /**
         * 菜品菜单分类名称
         */
        private String dishCategoryName;

        /**
         * Kept apart from dishCategoryId and from CategoryInfo's ids, and nothing in this class
         * relates them.
         */
        private String cookbookCategoryId;
        /**
         * 菜品扩展类型
         */
        private String dishExtType;
        /**
         * 虚实属性
         */
        private String comboType;
        /**
         * 融合虚实打标
         */
        private String comboBizTag;
        /**
         * 辅助单位id
         */
        private String auxiliaryUnitId;
        /**
         * 辅助单位名称
         */
        private String auxiliaryUnitName;

        private Map<String, String> extMap;

        private String gmtSyncDown;

        private String gmtModified;

        private String gmtCreate;
    }
    /**
     * A specification built without stock data carries clearFlag and sellOutFlag as N and residual
     * as zero.
     */
    @Setter
    @Getter
    @ToString
    @EqualsAndHashCode
    public static class DishSkuInfo{
        /**
         * residual defaults to BigDecimal.ZERO, and Lombok equals uses BigDecimal.equals, which
         * counts scale. A residual set to 0.00 therefore makes two otherwise identical
         * specifications unequal.
         */
        private String skuId;
        /**
         * 菜品id
         */
        private String dishId;
        /**
         * 规格名称
         */
        private String skuName;
        /**
         * 默认规格标识
         */
        private String defaultSkuFlag;
        /**
         * 是否不足，Y-是，N-否
         */
        private String clearFlag = "N";
        /**
         * 是否沽清，Y-是，N-否
         */
        private String sellOutFlag = "N";
        /**
         * 剩余份数
         */
        private BigDecimal residual = BigDecimal.ZERO;
        /**
         * 售价*
         */
        private Long sellPrice;
        /**
         * 成本价格*
         */
        private Long costPrice;
        /**
         * 包装ID*
         */
        private String packageId;
        /**
         * 默认包装数量*
         */
        private Integer packageNum;
        /**
         * 商品条码
         */
        private String barCode;
        /**
         * 排序
         */
        private Integer sort;
        /**
         * 单位售价
         */
        private Long packagePrice;
        /**
         * 多点位价格详情
         */
        private List<MultiPriceDTO> multiPriceDTOList;
        /**
         * 拓展字段
         */
        private Map<String, String> extMap;
    }
    /**
     * Each object carries both group settings (groupId, chooseType, minChoose, maxChoose) and one
     * side item's settings (sideDishId, sideMinChoose, sideMaxChoose). The group values are stored
     * on every item object, and nothing keeps those copies in step.
     */
    @Setter
    @Getter
    @ToString
    @EqualsAndHashCode
    public static class DishSideInfo{
        /**
         * 菜品id
         */
        private String dishId;
        /**
         * 附属菜详情id
         */
        private String detailId;
        /**
         * 附属品组id
         */
        private String groupId;
        /**
         * 组名称
         */
        private String groupName;
        /**
         * 内部附属品组类型（MULTI_GROUP：多选，SINGLE_GROUP：单选）
         */
        private String chooseType;
        /**
         * 配置分类
         */
        private String optType;
        /**
         * 内部附属品组最小选择数量*
         */
        private Integer minChoose;
        /**
         * 内部附属品组最大选择数量*
         */
        private Integer maxChoose;
        /**
         * 是否为共享配置
         */
        private String shareConfigFlag;
        /**
         * 附属菜品id
         */
        private String sideDishId;
        /**
         * 附属菜品code
         */
        private String sideDishCode;
        /**
         * 附属菜品单位id
         */
        private String sideDishUnitId;

        /**
         * 附属菜品单位名称
         */
        private String sideDishUnitName;
        /**
         * 菜品规格id
         */
        private String sideDishSkuId;
        /**
         * 附属菜品名称
         */
        private String sideDishName;
        /**
         * 附属品价格（单价）
         */
        private Long addPrice;
        /**
         * 排序
         */
        private Integer sort;
        /**
         * 附属品组内最大份数
         */
        private Integer sideMaxChoose;
        /**
         * 附属品组内最小份数
         */
        private Integer sideMinChoose;
        /**
         * 默认标识
         */
        private String defaultFlag;
        /**
         * 是否不足，Y-是，N-否
         */
        private String clearFlag = "N";
        /**
         * 是否沽清，Y-是，N-否
         */
        private String sellOutFlag = "N";
        /**
         * 剩余份数
         */
        private BigDecimal residual = BigDecimal.ZERO;
        /**
         * 拓展字段
         */
        private Map<String, String> extMap;
    }

    /**
     * Limits exist at two levels, groupMinChoose and groupMaxChoose beside minChoose and
     * maxChoose. No method checks that a minimum stays at or below its maximum at either level.
     */
    @Setter
    @Getter
    @ToString
    @EqualsAndHashCode
    public static class DishChildInfo{
        /**
         * The Integer counts minChoose, maxChoose and fixChoose have BigDecimal counterparts
         * further down. Each setter writes only its own field, so a caller changing one must
         * update the other itself.
         */
        private String comboDishId;
        /**
         * 内部附属品总配置*
         */
        private String detailId;
        /**
         * 附属品组id*
         */
        private String groupId;
        /**
         * 附属品类型名称*
         */
        private String groupName;
        /**
         * 内部附属品组类型（MULTI_GROUP：多选，SINGLE_GROUP：单选）*
         */
        private String chooseType;
        /**
         * 内部附属品组总最小选择数量*
         */
        private Integer groupMinChoose;
        /**
         * 内部附属品组总最大选择数量*
         */
        private Integer groupMaxChoose;
        /**
         * 内部附属品组最小选择数量*
         */
        private Integer minChoose;
        /**
         * 内部附属品组最大选择数量*
         */
        private Integer maxChoose;
        /**
         * 组件类型（子品COMPONENT、配料INGREDIENT、配方RECIPE、二次售卖单品FOR_TWICE_SELL、套餐PACKAGE）*
         */
        private String groupType;
        /**
         * 是否允许多选同一个组件，Y/N*
         */
        private String repeatable;
        /**
         * 关联组id*
         */
        private String relationComboGroupId;
        /**
         * 是否为汤底，Y-是，N-否*
         */
        private String soupBaseFlag;
        /**
         * 是否为自由选择组合，Y-是，N-否*
         */
        private String freeCombinationFlag;
        /**
         * 单品id**
         */
        private String singleDishId;
        /**
         * 附属品名称**
         */
        private String singleDishName;
        /**
         * 单品类型**
         */
        private String singleDishType;
        /**
         * 排序*
         */
        private Integer sort;
        /**
         * 单品规格id**
         */
        private String dishSkuId;
        /**
         * 配置分类**
         */
        private String optType;
        /**
         * 固定选择份数
         */
        private Integer fixChoose;
        /**
         * 起售数字
         */
        private BigDecimal startNumber = BigDecimal.ONE;
        /**
         * 递增数字
         */
        private BigDecimal startInterval = BigDecimal.ONE;
        /**
         * 是否默认选中
         */
        private String defaultFlag;
        /**
         * 价格（分）
         */
        private Long dishSkuPrice;

        /**
         * The stock fields below default like those of a specification. startNumber and
         * startInterval default to BigDecimal.ONE, and since equals is scale-sensitive, a value
         * set to 1.0 does not equal that default.
         */
        private String weighFlag;

        /**
         * 不足标记
         */
        private String clearFlag = "N";

        /**
         * 售罄标记
         */
        private String sellOutFlag = "N";
        /**
         * 剩余份数
         */
        private BigDecimal residual = BigDecimal.ZERO;

        /**
         * 下最大份数 maxChoose
         */
        private BigDecimal maxChooseDecimal;

        /**
         * 下最小份数 minChoose
         */
        private BigDecimal minChooseDecimal;

        /**
         * 不可改变的下的份数 fixChoose
         */
        private BigDecimal fixChooseDecimal;
        /**
         * 顾客点餐时，下最大份数
         */
        private BigDecimal maxChooseServingDecimal;

        private Map<String, String> extMap;
    }

    /**
     * Unlike the other classes, sellOutFlag takes its default from YesOrNoEnum.N.getCode().
     * Changing that enum changes this default but leaves the literal defaults elsewhere untouched.
     */
    @Setter
    @Getter
    @ToString
    @EqualsAndHashCode
    public static class DishCookingMethodInfo{
        /**
         * 菜品id
         */
        private String dishId;
        /**
         * 附属菜详情id
         */
        private String detailId;
        /**
         * groupId（配料组id）
         */
        private String groupId;
        /**
         * 配料名称
         */
        private String dicName;
        /**
         * 价格（单价）
         */
        private Long addPrice;
        /**
         * 分类排序
         */
        private Integer groupSort;
        /**
         * 关联关系id
         */
        private String relationPropId;
        /**
         * 默认标识
         */
        private String defaultFlag;
        /**
         * 是否沽清，Y-是，N-否
         */
        private String sellOutFlag = YesOrNoEnum.N.getCode();

        /**
         * groupName and groupSort describe the option's group and are stored on every option, like
         * the group fields of side items.
         */
        private String groupName;
        /**
         * 排序
         */
        private Integer sort;
        /**
         * 内部附属品组类型（MULTI_GROUP：多选，SINGLE_GROUP：单选）*
         */
        private String chooseType;
        /**
         * 内部配料组分类
         */
        private String optType;
        /**
         * 配料组最小选择数量
         */
        private Integer minChoose;
        /**
         * 配料组最大选择数量
         */
        private Integer maxChoose;
        /**
         * 拓展字段
         */
        private Map<String, String> extMap;
    }

}
