/*
 * Holds the on/off flag for weighing. getDefault returns a new instance whose flag is explicitly
 * false rather than null.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class FastWeighConfigDTO extends BaseBizSettingDTO {

	/**
	 * 是否开启称重
	 */
	private Boolean fastWeighFlag;

	/**
	 * 获取默认配置
	 * @return
	 */
	public static FastWeighConfigDTO getDefault(){
		FastWeighConfigDTO config = new FastWeighConfigDTO();
		config.setFastWeighFlag(false);
		return config;
	}
}
