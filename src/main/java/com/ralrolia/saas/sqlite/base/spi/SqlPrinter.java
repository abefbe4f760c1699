package com.ralrolia.saas.sqlite.base.spi;

/**
 * sql打印
 */
public interface SqlPrinter {

    /**
     * 执行打印
     *
     * @param dto 打印对象
     */
    void print(SqlPrintDTO dto);

}
