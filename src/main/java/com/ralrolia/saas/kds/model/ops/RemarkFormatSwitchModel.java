/*
 * Holds one on/off flag per platform; both default to false until set.
 */
package com.ralrolia.saas.kds.model.ops;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RemarkFormatSwitchModel {
    /**
     * 美团的开关
     */
    private boolean meiTuan;

    /**
     * 饿了么的开关
     */
    private boolean eleMe;
}
