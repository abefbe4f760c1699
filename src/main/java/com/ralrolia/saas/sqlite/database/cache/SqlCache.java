/*
 * Parses the SQL of proxied DAO methods into SqlAndParamPlus descriptors and caches them per
 * method. Update-style SQL is tokenised to find each placeholder's position, field and operator.
 * Insert SQL takes its column names from the first parenthesised group. Both getters share one
 * map, so a key cached by one is returned as-is by the other, and callers receive the shared
 * cached instance.
 */
package com.ralrolia.saas.sqlite.database.cache;

import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.sqlite.base.param.SqlAndParam;
import com.ralrolia.saas.sqlite.base.param.SqlAndParamPlus;
import com.ralrolia.saas.sqlite.base.param.SqlSymbolIndex;
import com.ralrolia.saas.pos.component.orm.utils.StrUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class SqlCache {

    /**
     * Keys are declaring class name plus method name, so overloads of the same name share one
     * entry.
     */
    private ConcurrentHashMap<String, SqlAndParamPlus> concurrentHashMap = new ConcurrentHashMap<String, SqlAndParamPlus>();

    /**
     * A comma right after a "?" is split off, runs of spaces are collapsed and the SQL is split on
     * single spaces, so each "?" is its own token. Each placeholder records its token index, plus
     * the field and operator from the two tokens before it; "age > ?" gives field age, symbol >.
     */
    public SqlAndParamPlus getUpdateSqlAndParam(Object proxy, Method method, String sql) {
        String methodIdentify = getMethodIdentify(proxy, method);
        SqlAndParamPlus sqlAndParam = concurrentHashMap.get(methodIdentify);
        // The get-then-put is not atomic, so two threads can both parse and the later put replaces
        // the earlier entry.
        if (sqlAndParam != null) {
            return sqlAndParam;
        }
        sql = StrUtils.removeMultiSpace(sql.replace("?,", "? ,"));
        sqlAndParam = new SqlAndParamPlus();
        sqlAndParam.setSql(sql);
        String[] sqlStr = sql.split(" ");
        sqlAndParam.setSqlStr(sqlStr);
        ArrayList<SqlSymbolIndex> symbolIndices = new ArrayList<SqlSymbolIndex>();
        List<String> paramsList = new ArrayList<String>();
        for (int i = 0; i < sqlStr.length; i++) {
            if (sqlStr[i].equals("?")) {
                // Requires at least two tokens before every "?", otherwise the array index goes
                // negative.
                String param = sqlStr[i - 2];
                String symbol = sqlStr[i - 1];
                // For "id in ( ?" the tokens before "?" are "in" and "(", so the code steps back
                // one more: field "id", symbol "in".
                if (StringUtil.equalsIgnoreCase(param, "in")) {
                    param = sqlStr[i - 3];
                    symbol = sqlStr[i - 2];
                }
                SqlSymbolIndex index = new SqlSymbolIndex();
                index.setIndex(i);
                index.setFieldName(param);
                index.setSymbol(symbol);
                symbolIndices.add(index);
                paramsList.add(param);
            }
        }
        sqlAndParam.setSymbolIndices(symbolIndices);
        sqlAndParam.setParamList(paramsList);
        sqlAndParam.setReturnClass(method.getReturnType());
        sqlAndParam.setGenericReturnType(method.getGenericReturnType());
        concurrentHashMap.put(methodIdentify, sqlAndParam);
        return sqlAndParam;
    }

    public SqlAndParam getInsertSqlAndParam(Object proxy, Method method, String sql) {
        String methodIdentify = getMethodIdentify(proxy, method);
        SqlAndParamPlus sqlAndParam = concurrentHashMap.get(methodIdentify);
        if (sqlAndParam != null) {
            return sqlAndParam;
        }
        List<String> paramsList = new ArrayList<String>();
        // Requires a "(" before the first ")". For "insert into t (a, b) values (?, ?)" the
        // columns are [a, b], trimmed of spaces.
        int start = sql.indexOf("(");
        int end = sql.indexOf(")");
        String paramStrs = sql.substring(start + 1, end);
        String[] paramArgs = paramStrs.split(",");
        for (int i = 0; i < paramArgs.length; i++) {
            String p = paramArgs[i].trim();
            paramsList.add(p);
        }
        sqlAndParam = new SqlAndParamPlus();
        sqlAndParam.setSql(sql);
        sqlAndParam.setParamList(paramsList);
        concurrentHashMap.put(methodIdentify, sqlAndParam);
        return sqlAndParam;
    }

    /**
     * Parameter types are not part of the key.
     */
    private static String getMethodIdentify(Object proxy, Method method) {
        return method.getDeclaringClass().getName() + "_" + method.getName();
    }


}
