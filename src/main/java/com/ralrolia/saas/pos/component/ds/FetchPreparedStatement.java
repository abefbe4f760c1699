package com.ralrolia.saas.pos.component.ds;

import java.sql.PreparedStatement;
import java.util.List;

/**
 * PreparedStatement 的拓展接口
 */
public interface FetchPreparedStatement extends PreparedStatement {

    /**
     * 获取执行的sql语句
     *
     * @return sql
     */
    String getSql();

    /**
     * 获取执行的sql语句参数数据
     *
     * @return 批量参数
     */
    List<Object[]> getBatch();
}
