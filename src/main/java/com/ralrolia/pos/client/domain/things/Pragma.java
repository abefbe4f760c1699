/*
 * Describes one named field a channel can carry: its key, label, allowed values and whether it is
 * required.
 */
package com.ralrolia.pos.client.domain.things;

import java.util.Set;

public interface Pragma {

    /**
     * 字段实现，尽量与字段的描述保持一致，该pragma作为区分map中的key信息，切记不能重复
     */
    String getCode();

    /**
     * 字段描述
     */
    String getDesc();

    /**
     * 选项
     */
    Set<String> getChoices();

    /**
     * 必填？
     */
    Boolean getMust();

}
