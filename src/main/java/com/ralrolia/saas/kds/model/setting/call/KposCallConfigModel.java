/*
 * Lombok @Data generates accessors for the two boolean flags, which default to false when unset.
 */
package com.ralrolia.saas.kds.model.setting.call;

import lombok.Data;

@Data
public class KposCallConfigModel {
    private boolean callByOrderFinish;
    private boolean callByItemFinish;
}
