/*
 * Validates, fills in and orders the dish search setting, which is a list of DishSearchType codes
 * plus a Y/N flag for resetting the search type when the menu is reset. paramValidate checks
 * incoming values, getDefaultSettingConfig fills this instance with four default types, and sort
 * reorders the list by each type's order value. notifyAllApp always answers true.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import com.ralrolia.saas.pos.goods.common.enums.DishSearchType;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DishSearchSettingDTO extends AbstractSettingConfig {

    /**
     * 搜索类型 可以点菜搜索
     *
     * @see com.ralrolia.saas.pos.goods.common.enums.DishSearchType
     */
    private List<String> dishSearchTypeList;

    /**
     * 重置菜单时，是否自动重置搜索类型
     */
    private String autoResetFlag;

    @Override
    public void paramValidate() {
        // Checks run in a fixed order. The list must be non-empty before each entry is looked up,
        // and the flag must be non-null before its code is checked. Any failure reports
        // ILLEGAL_PARAMETERS. Duplicate codes are not rejected.
        AssertUtils.notEmptyCollection(dishSearchTypeList, CommonErrorCode.ILLEGAL_PARAMETERS, "dishSearchTypeList不能为空");
        for (String dishSearchType : dishSearchTypeList) {
            AssertUtils.notNull(DishSearchType.getByCode(dishSearchType), CommonErrorCode.ILLEGAL_PARAMETERS, "菜品搜索类型不合法："+dishSearchType);
        }
        AssertUtils.notNull(autoResetFlag, CommonErrorCode.ILLEGAL_PARAMETERS, "autoResetFlag不能为空");
        AssertUtils.notNull(YesOrNoEnum.getByCode(autoResetFlag), CommonErrorCode.ILLEGAL_PARAMETERS, "autoResetFlag值不合法，只能为Y或者N");
    }


    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
        // Overwrites both fields on this same instance and returns it. The defaults are the types
        // NAME, DISH_NAME_INDEX, HELP_CODE and ALIAS_NAME, with auto reset set to Y.
        setDishSearchTypeList(ListUtil.toList(DishSearchType.NAME.getCode(), DishSearchType.DISH_NAME_INDEX.getCode(), DishSearchType.HELP_CODE.getCode(),
                DishSearchType.ALIAS_NAME.getCode()));
        setAutoResetFlag(YesOrNoEnum.Y.getCode());
        return this;
    }

    public DishSearchSettingDTO() {
    }

    public List<String> getDishSearchTypeList() {
        return dishSearchTypeList;
    }

    public void setDishSearchTypeList(List<String> dishSearchTypeList) {
        this.dishSearchTypeList = dishSearchTypeList;
    }

    public String getAutoResetFlag() {
        return autoResetFlag;
    }

    public void setAutoResetFlag(String autoResetFlag) {
        this.autoResetFlag = autoResetFlag;
    }

    @Override
    public boolean notifyAllApp() {
        return true;
    }

    @Override
    public void sort() {
        // A null or empty list is left as it is.
        if (CollectionUtil.isEmpty(dishSearchTypeList)) {
            return;
        }
        // Sorts the list in place by ascending DishSearchType order, so a smaller order comes
        // first. For example, orders 3 and 1 give 3-1=2, which places the second code ahead.
        Collections.sort(dishSearchTypeList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return DishSearchType.getByCode(o1).getOrder()-DishSearchType.getByCode(o2).getOrder();
            }
        });
    }
}
