/*
 * Bundles a key type, a list of key configurations and a pay scene. Lombok generates only the
 * getters, and the setters are handwritten. No equals or hashCode is declared here, so comparison
 * falls back to whatever BaseRequest provides.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.setting.KeymapDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;

import java.util.List;

@Getter
public class KeymapRequest extends BaseRequest {

    /**
     * key类型
     */
    private String keyType;
    /**
     * key配置
     */
    private List<KeymapDTO> keymapValue;
    /**
     * 支付场景
     */
    private String payScene;

    public void setKeyType(String keyType) {this.keyType = keyType;}

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show through this request.
     */
    public void setKeymapValue(List<KeymapDTO> keymapValue) {this.keymapValue = keymapValue;}

    public void setPayScene(String payScene) {this.payScene = payScene;}

    @Override
    public String toString() {
        // Prefixes the output with BaseRequest's toString, then prints the list using the list's
        // own toString.
        return "KeymapRequest(super=" + super.toString() + ", keyType=" + getKeyType() + ", keymapValue=" + getKeymapValue() + ", payScene=" + getPayScene() + ")";
    }
}
