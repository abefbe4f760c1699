package com.ralrolia.device.devicemng.cmd;

/**
 * 执行sql辅助工具
 *
 */
public interface SqlExecutor {

    /**
     * 执行sql查询
     *
     * @param fileName 文件名称
     * @param param    参数
     * @return 执行结果
     */
    SqlExecuteResult executeQuery(String fileName, String param);

    /**
     * 执行sql修改
     *
     * @param fileName 文件名称
     * @param param    参数
     * @return 执行结果
     */
    SqlExecuteResult executeModify(String fileName, String param);

    /**
     * sql执行结果
     */
    class SqlExecuteResult {

        /**
         * 是否执行成功
         */
        public boolean isSuccess;

        /**
         * 结果集json
         */
        public String jsonResult;

        /**
         * A null jsonResult prints as null inside the quotes, and a large result set appears here
         * in full.
         */
        @Override
        public String toString() {
            return "SqlExecuteResult{" +
                    "isSuccess=" + isSuccess +
                    ", jsonResult='" + jsonResult + '\'' +
                    '}';
        }
    }
}
