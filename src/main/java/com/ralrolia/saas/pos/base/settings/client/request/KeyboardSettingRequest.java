/*
 * @Data already supplies the accessors that @Getter and @Setter add; toString also prints the
 * BaseRequest part.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Data
@ToString(callSuper = true)
public class KeyboardSettingRequest extends BaseRequest {
    /**
     * 虚拟键盘是否外显
     */
    private Boolean expandSoftKeyboard;
}
