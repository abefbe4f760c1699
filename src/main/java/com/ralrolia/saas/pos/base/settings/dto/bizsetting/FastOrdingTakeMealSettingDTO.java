package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;

/**
 * 轻餐到餐方式配置
 *
 */
@Data
public class FastOrdingTakeMealSettingDTO {

	/**
	 * 到餐方式
	 */
	private String TakeMealType;
	
}
