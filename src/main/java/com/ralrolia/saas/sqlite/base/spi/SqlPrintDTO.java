/*
 * Lombok-generated builder and accessors carry one statement's timestamp, database name and path,
 * execution type, SQL and batch.
 */
package com.ralrolia.saas.sqlite.base.spi;

import com.ralrolia.saas.sqlite.base.enums.SqlExecTypeEnum;

import lombok.Builder;
import lombok.Data;

/**
 * sql对象
 */
@Builder
@Data
public class SqlPrintDTO {

    private Long ts;

    private String dbName;

    private String dbPath;

    private SqlExecTypeEnum execType;

    private String sql;

    private Object[] batch;

}
