/*
 * Declares the client contract for reading and writing POS base config entries, keyed by a
 * PosBaseConfigEnums constant.
 */
package com.ralrolia.saas.pos.base.capability.client;

import com.ralrolia.saas.pos.base.capability.client.enums.PosBaseConfigEnums;

import java.util.List;

public interface PosBaseConfigClient {
    /**
     * 获取pos基础配置
     */
    <T> T queryBaseConfig(PosBaseConfigEnums baseConfigEnums, Class<T> tClass);

    /**
     * 更新
     */
    <T> void updateBaseConfig(PosBaseConfigEnums baseConfigEnums, List<T> value);
}
