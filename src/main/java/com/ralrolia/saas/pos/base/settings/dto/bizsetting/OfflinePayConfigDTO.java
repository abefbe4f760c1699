/*
 * Holds a store's offline payment configuration as two strings, config and configVersion, on top
 * of what BaseBizSettingDTO holds. equals and hashCode use only these two strings, while toString
 * also prints the superclass text, so a new field must be added to all three by hand.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

/**
 * 门店线下收款配置DTO
 */
public class OfflinePayConfigDTO extends BaseBizSettingDTO {
	
	private String config;
	
	private String configVersion;
	
	public String getConfig() {
		return this.config;
	}
	
	public String getConfigVersion() {
		return this.configVersion;
	}
	
	public void setConfig(String config) {
		this.config = config;
	}
	
	public void setConfigVersion(String configVersion) {
		this.configVersion = configVersion;
	}
	
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof OfflinePayConfigDTO)) return false;
		final OfflinePayConfigDTO other = (OfflinePayConfigDTO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$config = this.getConfig();
		final Object other$config = other.getConfig();
		// Fields are compared in declaration order and the first mismatch returns false at once;
		// null matches only null.
		if (this$config == null ? other$config != null : !this$config.equals(other$config)) return false;
		final Object this$configVersion = this.getConfigVersion();
		final Object other$configVersion = other.getConfigVersion();
		if (this$configVersion == null ? other$configVersion != null : !this$configVersion.equals(other$configVersion))
			return false;
		return true;
	}
	
	protected boolean canEqual(Object other) {
		return other instanceof OfflinePayConfigDTO;
	}
	
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $config = this.getConfig();
		// Each field folds in as result * 59 plus its hash, or 43 for null; with both fields null
		// the result is (59 + 43) * 59 + 43 = 6061.
		result = result * PRIME + ($config == null ? 43 : $config.hashCode());
		final Object $configVersion = this.getConfigVersion();
		result = result * PRIME + ($configVersion == null ? 43 : $configVersion.hashCode());
		return result;
	}
	
	@Override
	public String toString() {
		return "OfflinePayConfigDTO(super=" + super.toString() + ", config=" + this.getConfig() + ", configVersion=" + this.getConfigVersion() + ")";
	}
}
