/*
 * Carries one setting, expandSoftKeyboard, on top of what BaseBizSettingDTO holds, and supplies a
 * default instance. equals and hashCode read only expandSoftKeyboard and ignore inherited state,
 * while toString also prints the superclass text.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

public class KeyboardSettingDTO extends BaseBizSettingDTO {
	/**
	 * 是否展开软键盘
	 */
	private Boolean expandSoftKeyboard;
	
	/**
	 * Builds a fresh instance on every call with expandSoftKeyboard set to Boolean.TRUE, so a
	 * caller can change the result without affecting later defaults.
	 */
	public static KeyboardSettingDTO getDefault() {
		KeyboardSettingDTO keyboardSettingDTO = new KeyboardSettingDTO();
		keyboardSettingDTO.setExpandSoftKeyboard(Boolean.TRUE);

		return keyboardSettingDTO;
	}
	
	
	public Boolean getExpandSoftKeyboard() {
		return this.expandSoftKeyboard;
	}
	
	
	public void setExpandSoftKeyboard(Boolean expandSoftKeyboard) {
		this.expandSoftKeyboard = expandSoftKeyboard;
	}
	
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof KeyboardSettingDTO)) return false;
		KeyboardSettingDTO other = (KeyboardSettingDTO) o;
		// Asks the other object whether it accepts this one, so a subclass that narrows canEqual
		// keeps equals symmetric.
		if (!other.canEqual((Object) this)) return false;
		Object this$expandSoftKeyboard = this.getExpandSoftKeyboard();
		Object other$expandSoftKeyboard = other.getExpandSoftKeyboard();
		if (this$expandSoftKeyboard == null ? other$expandSoftKeyboard != null : !this$expandSoftKeyboard.equals(other$expandSoftKeyboard))
			return false;
		return true;
	}
	
	protected boolean canEqual(Object other) {
		return other instanceof KeyboardSettingDTO;
	}
	
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $expandSoftKeyboard = this.getExpandSoftKeyboard();
		// With TRUE the result is 1 * 59 + 1231 = 1290; with null it is 59 + 43 = 102.
		result = result * PRIME + ($expandSoftKeyboard == null ? 43 : $expandSoftKeyboard.hashCode());
		return result;
	}
	
	@Override
	public String toString() {
		return "KeyboardSettingDTO(super=" + super.toString() + ", expandSoftKeyboard=" + this.getExpandSoftKeyboard() + ")";
	}
}
