/*
 * Message payload carrying brand and shop ids, an action type, an upload key and serialized
 * content, exposed through Lombok getters and setters.
 */
package com.ralrolia.saas.kds.model.ops;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OpsMsgModel {
    private String brandId;
    private String shopId;
    /**
     * 动作类型
     */
    private String actionType;

    /**
     * workcode_actions_sharding:{brandId}:{shopId}
     */
    private String uploadKey;

    /**
     * 序列化内容
     */
    private String content;
}
