/*
 * Declares one source of long ids from the snowflake algorithm.
 */
package com.ralrolia.pos.client.service;

public interface SnowflakeService {

    /**
     * 雪花算法获取id
     *
     * @return
     */
    public long getNextId();
}
