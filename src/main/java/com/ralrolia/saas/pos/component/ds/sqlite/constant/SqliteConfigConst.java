/*
 * Holds the key names for SQLite connection settings (page_size, cache_size and
 * default_cache_size), plus one custom key that carries a connection's mode.
 */
package com.ralrolia.saas.pos.component.ds.sqlite.constant;

public interface SqliteConfigConst {

    /**
     * SQLite 的page_size字段
     */
    public static final String PAGE_SIZE = "page_size";

    /**
     * SQLite 的cache_size字段
     */
    public static final String CACHE_SIZE = "cache_size";

    /**
     * SQLite 的default_cache_size字段
     *
     * @see #CACHE_SIZE
     */
    public static final String DEFAULT_CACHE_SIZE = "default_cache_size";

    /**
     * 自定义字段，控制连接是读连接，还是写连接。
     */
    public static final String ALSC_CONN_MODE = "alsc_conn_model";
}
