/*
 * Describes one SQL execution: a timestamp, the database name and path, whether it was a query or
 * an update, the statement text, and its bound parameter rows, held either as a single array or as
 * a list of arrays. Instances come from the public constructors and setters or from the nested
 * builder, which collects the same seven values and hands them to the all-arguments constructor in
 * build(). Equality, hashing and toString cover all seven fields, with the single array handled
 * element by element through the Arrays deep helpers.
 */
package com.ralrolia.saas.pos.component.ds.dto;

import com.ralrolia.saas.pos.component.ds.enums.SqlExecTypeEnum;

import java.util.Arrays;
import java.util.List;

public class SqlExecInfoDTO {
    /**
     * Set by the sqlite proxy inside the same synchronized block that runs the statement.
     */
    private Long ts;

    private String dbName;
    private String dbPath;

    private SqlExecTypeEnum execType;

    private String sql;

    /**
     * Compared, hashed and printed by content through the Arrays deep helpers, not by array
     * reference.
     */
    @Deprecated
    private Object[] batch;

    /**
     * Equality goes through List.equals, which compares each Object[] element with array equals,
     * that is by reference, so two lists of distinct arrays with the same contents are not equal,
     * and hashing likewise uses each array's identity hash.
     */
    private List<Object[]> bathes;

    public static SqlExecInfoDTOBuilder builder() {
        return new SqlExecInfoDTOBuilder();
    }

    public Long getTs() {
        return this.ts;
    }

    public String getDbName() {
        return this.dbName;
    }

    public String getDbPath() {
        return this.dbPath;
    }

    public SqlExecTypeEnum getExecType() {
        return this.execType;
    }

    public String getSql() {
        return this.sql;
    }

    @Deprecated
    public Object[] getBatch() {
        return this.batch;
    }

    public List<Object[]> getBathes() {
        return this.bathes;
    }

    public void setTs(Long ts) {
        this.ts = ts;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setDbPath(String dbPath) {
        this.dbPath = dbPath;
    }

    public void setExecType(SqlExecTypeEnum execType) {
        this.execType = execType;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    @Deprecated
    public void setBatch(Object[] batch) {
        this.batch = batch;
    }

    public void setBathes(List<Object[]> bathes) {
        this.bathes = bathes;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch; two nulls in the
     * same field count as equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SqlExecInfoDTO)) {
            return false;
        } else {
            SqlExecInfoDTO other = (SqlExecInfoDTO)o;
            // Asking other.canEqual(this) rather than the reverse keeps equals symmetric when the
            // other object is a subclass that narrows canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Breaking out of the labeled block moves on to the next field when both values
                // are null or equal; falling through reaches return false.
                compareTs: {
                    Object this$ts = this.getTs();
                    Object other$ts = other.getTs();
                    if (this$ts == null) {
                        if (other$ts == null) {
                            break compareTs;
                        }
                    } else if (this$ts.equals(other$ts)) {
                        break compareTs;
                    }

                    return false;
                }

                Object this$dbName = this.getDbName();
                Object other$dbName = other.getDbName();
                if (this$dbName == null) {
                    if (other$dbName != null) {
                        return false;
                    }
                } else if (!this$dbName.equals(other$dbName)) {
                    return false;
                }

                compareDbPath: {
                    Object this$dbPath = this.getDbPath();
                    Object other$dbPath = other.getDbPath();
                    if (this$dbPath == null) {
                        if (other$dbPath == null) {
                            break compareDbPath;
                        }
                    } else if (this$dbPath.equals(other$dbPath)) {
                        break compareDbPath;
                    }

                    return false;
                }

                Object this$execType = this.getExecType();
                Object other$execType = other.getExecType();
                if (this$execType == null) {
                    if (other$execType != null) {
                        return false;
                    }
                } else if (!this$execType.equals(other$execType)) {
                    return false;
                }

                Object this$sql = this.getSql();
                Object other$sql = other.getSql();
                if (this$sql == null) {
                    if (other$sql != null) {
                        return false;
                    }
                } else if (!this$sql.equals(other$sql)) {
                    return false;
                }

                // deepEquals compares contents, including nested arrays, and treats two null
                // arrays as equal.
                if (!Arrays.deepEquals(this.getBatch(), other.getBatch())) {
                    return false;
                } else {
                    Object this$bathes = this.getBathes();
                    Object other$bathes = other.getBathes();
                    if (this$bathes == null) {
                        if (other$bathes != null) {
                            return false;
                        }
                    } else if (!this$bathes.equals(other$bathes)) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    /**
     * A subclass that adds fields overrides this together with equals, so that instances of the
     * parent type never compare equal to it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SqlExecInfoDTO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + fieldHash, with 43 standing in for a null field;
        // for example ts = 1L gives 1 * 59 + 1 = 60, then a null dbName gives 60 * 59 + 43 = 3583,
        // and overflow wraps silently as int arithmetic.
        int PRIME = 59;
        int result = 1;
        Object $ts = this.getTs();
        result = result * 59 + ($ts == null ? 43 : $ts.hashCode());
        Object $dbName = this.getDbName();
        result = result * 59 + ($dbName == null ? 43 : $dbName.hashCode());
        Object $dbPath = this.getDbPath();
        result = result * 59 + ($dbPath == null ? 43 : $dbPath.hashCode());
        Object $execType = this.getExecType();
        result = result * 59 + ($execType == null ? 43 : $execType.hashCode());
        Object $sql = this.getSql();
        result = result * 59 + ($sql == null ? 43 : $sql.hashCode());
        // Arrays.deepHashCode returns 0 for a null array, so a null batch adds 0 rather than 43.
        result = result * 59 + Arrays.deepHashCode(this.getBatch());
        Object $bathes = this.getBathes();
        result = result * 59 + ($bathes == null ? 43 : $bathes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The single array goes through deepToString so its values print, while each Object[] in
        // the list prints as a type-and-hash string from its default toString.
        return "SqlExecInfoDTO(ts=" + this.getTs() + ", dbName=" + this.getDbName() + ", dbPath=" + this.getDbPath() + ", execType=" + this.getExecType() + ", sql=" + this.getSql() + ", batch=" + Arrays.deepToString(this.getBatch()) + ", bathes=" + this.getBathes() + ")";
    }

    public SqlExecInfoDTO() {
    }

    /**
     * Stores the array and list references as given, without copying, so later changes made by the
     * caller show through.
     */
    public SqlExecInfoDTO(Long ts, String dbName, String dbPath, SqlExecTypeEnum execType, String sql, Object[] batch, List<Object[]> bathes) {
        this.ts = ts;
        this.dbName = dbName;
        this.dbPath = dbPath;
        this.execType = execType;
        this.sql = sql;
        this.batch = batch;
        this.bathes = bathes;
    }

    /**
     * Collects values across chained calls, each returning the same builder; fields never set stay
     * null in the built object. Calling build() again makes a new instance that shares the same
     * array and list references.
     */
    public static class SqlExecInfoDTOBuilder {
        private Long ts;
        private String dbName;
        private String dbPath;
        private SqlExecTypeEnum execType;
        private String sql;
        private Object[] batch;
        private List<Object[]> bathes;

        /**
         * Package-private, so code in other packages gets a builder only through
         * SqlExecInfoDTO.builder().
         */
        SqlExecInfoDTOBuilder() {
        }

        public SqlExecInfoDTO.SqlExecInfoDTOBuilder ts(Long ts) {
            this.ts = ts;
            return this;
        }

        public SqlExecInfoDTO.SqlExecInfoDTOBuilder dbName(String dbName) {
            this.dbName = dbName;
            return this;
        }

        public SqlExecInfoDTO.SqlExecInfoDTOBuilder dbPath(String dbPath) {
            this.dbPath = dbPath;
            return this;
        }

        public SqlExecInfoDTO.SqlExecInfoDTOBuilder execType(SqlExecTypeEnum execType) {
            this.execType = execType;
            return this;
        }

        public SqlExecInfoDTO.SqlExecInfoDTOBuilder sql(String sql) {
            this.sql = sql;
            return this;
        }

        @Deprecated
        public SqlExecInfoDTO.SqlExecInfoDTOBuilder batch(Object[] batch) {
            this.batch = batch;
            return this;
        }

        public SqlExecInfoDTO.SqlExecInfoDTOBuilder bathes(List<Object[]> bathes) {
            this.bathes = bathes;
            return this;
        }

        public SqlExecInfoDTO build() {
            return new SqlExecInfoDTO(this.ts, this.dbName, this.dbPath, this.execType, this.sql, this.batch, this.bathes);
        }

        public String toString() {
            return "SqlExecInfoDTO.SqlExecInfoDTOBuilder(ts=" + this.ts + ", dbName=" + this.dbName + ", dbPath=" + this.dbPath + ", execType=" + this.execType + ", sql=" + this.sql + ", batch=" + Arrays.deepToString(this.batch) + ", bathes=" + this.bathes + ")";
        }
    }
}
