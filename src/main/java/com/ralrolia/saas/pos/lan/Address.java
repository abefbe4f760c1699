package com.ralrolia.saas.pos.lan;

/**
 * This overloads rather than overrides Object.equals, so hash-based collections do not call it.
 */
public interface Address {
    /**
     * 获取地址字符串
     * 示例: ip:port
     *
     * @return
     */
    String getAddressStr();

    /**
     * 判断地址是否相等
     *
     * @param address 对端地址
     * @return
     */
    boolean equals(Address address);
}
