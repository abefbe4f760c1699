/*
 * Holds the fast-food front-counter display options and fills in missing values per business type.
 * Both getDefault and the two inherited default hooks go through setDefaultIfNull, which changes
 * the instance in place. Fields it does not touch, such as the member-info and 5-, 6- and 8-column
 * flags, stay as given, including null.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.BusinessTypeEnum;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 轻餐前台交互配置
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class FastFoodPanelSettingDTO extends AbstractSettingConfig {

	/**
	 * 购物车显示就餐人数
	 */
	private Boolean customerNumberShowInCart;

	/**
	 * 是否显示常点菜品
	 */
	private Boolean showUsualDish;

	/**
	 * 购物车显示就餐会员信息
	 */
	private Boolean showMemberInfoInCart;
	
	/**
	 * 方案展示样式
	 */
	private String planStyle;

	/**
	 * 列表模式下菜品是否有图
	 */
	private Boolean showDishPicture;

	/**
	 * 是否支持四列模式
	 */
	private Boolean dishPictureSupport4Column;

	/**
	 * 是否支持五列模式
	 */
	private Boolean dishPictureSupport5Column;

	/**
	 * 是否支持六列模式
	 */
	private Boolean dishPictureSupport6Column;

	/**
	 * 是否支持八列模式
	 */
	private Boolean dishPictureSupport8Column;
	
	/**
	 * Builds an empty instance, so every default comes from setDefaultIfNull for the given
	 * business type.
	 */
	public static FastFoodPanelSettingDTO getDefault(String businessType) {
		FastFoodPanelSettingDTO dto = new FastFoodPanelSettingDTO();
		dto.setDefaultIfNull(businessType);
		return dto;
	}
	
	/**
	 * Only null or blank values are replaced, so a stored false or a non-blank style survives a
	 * repeated call. The exception is the 4-column flag.
	 */
	public void setDefaultIfNull(String businessType) {
		if(ObjectUtil.isNull(customerNumberShowInCart)) {
			this.customerNumberShowInCart = true;
		}
		if(ObjectUtil.isNull(showUsualDish)) {
			this.showUsualDish = true;
		}
		if(StringUtil.isBlank(planStyle)) {
			// The business type is the argument to equals, so a null type simply takes the else
			// branch. For example, TEA_DRINK's code gives "B", and null gives "ORIGIN".
			if(BusinessTypeEnum.TEA_DRINK.getCode().equals(businessType)) {
				this.planStyle = "B";//饮品，方案实物模式默认是B
			}else {
				this.planStyle = "ORIGIN";//标准版，方案实物模式默认原始展示
			}
		}
		if(ObjectUtil.isNull(showDishPicture)) {
			this.showDishPicture = false;
		}
		// This is assigned without a null check, so a stored false is replaced by true on every
		// call.
		this.dishPictureSupport4Column = true;
	}

	@Override
	public void paramValidate() {
		
	}

	@Override
	public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
		// Defaults are applied to this object itself, and the same instance is returned, not a
		// copy.
		this.setDefaultIfNull(baseRequest.getBusinessCategory());
		return this;
	}

	@Override
	public void setPartDefaultSettingConfig(BaseRequest baseRequest) {
		this.setDefaultIfNull(baseRequest.getBusinessCategory());
	}

	@Override
	public boolean supportIncUpdate() {
		return true;
	}

}
