/*
 * Parses the named placeholders out of annotated SQL once per method and hands out copies to bind
 * values into. getUpdateSqlAndParam finds names written as "col = ?", while getInsertSqlAndParam
 * reads the INSERT column list. Both cache the parsed result under a key built from the method's
 * class, name and parameter types.
 */
package com.ralrolia.saas.pos.component.orm;

import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.component.orm.utils.StrUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/****
 * 按方法缓存解析后的SQL及参数信息到concurrentHashMap
 * 
 */
public class SqlCache {

	/**
	 * Keyed by getMethodIdentify; cached entries never get a values list, and copy gives each
	 * caller a new one.
	 */
	private final ConcurrentHashMap<String,SqlAndParam> concurrentHashMap = new ConcurrentHashMap<>();

	private static final Pattern PARAM_SPLIT_PATTERN = Pattern.compile(",");

	private static final Pattern SQL_SPLIT_PATTERN = Pattern.compile(" ");

	private static final Pattern PARAM_MARK = Pattern.compile("`");

	public SqlAndParam getUpdateSqlAndParam(Method method,String sql) {

		String methodIdentify = getMethodIdentify(method);

		SqlAndParam sqlAndParam = this.concurrentHashMap.get(methodIdentify);
		if (sqlAndParam != null) {
			// Later calls skip parsing and ignore the sql argument, so a given method must always
			// pass the same SQL.
			return copy(sqlAndParam);
		}

		List<String> paramsList = new ArrayList<String>();

		// 清理重复空格
		sql = StrUtils.removeMultiSpace(sql);
		// The SQL is split on single spaces, and the string returned by StrUtils.removeMultiSpace
		// is what gets cached and run.
		String[] sqlStr = SQL_SPLIT_PATTERN.split(sql);
		for (int i = 0; i < sqlStr.length; i++) {
			// A placeholder must be its own token, written "col = ?" or "col = ?,". "col=?" is not
			// found, e.g. "UPDATE t SET `value` = ?, a = ? WHERE id = ?" gives [value, a, id].
			if(sqlStr[i].equals("?") || sqlStr[i].equals("?,")) {
				// The name is the token two before the placeholder, skipping the "=".
				String param = sqlStr[i - 2];
				// 某些列可能设置value `value`
				param = PARAM_MARK.matcher(param).replaceAll("");
				paramsList.add(param);
			}
		}

		sqlAndParam = new SqlAndParam();
		sqlAndParam.setSql(sql);
		sqlAndParam.setParamList(paramsList);
		sqlAndParam.setReturnClass(method.getReturnType());
		sqlAndParam.setGenericReturnType(method.getGenericReturnType());
		this.concurrentHashMap.put(methodIdentify, sqlAndParam);
		return copy(sqlAndParam);
	}

	public SqlAndParam getInsertSqlAndParam(Method method,String sql) {
		String methodIdentify = getMethodIdentify(method);

		SqlAndParam sqlAndParam = this.concurrentHashMap.get(methodIdentify);
		if (sqlAndParam != null) {
			return copy(sqlAndParam);
		}

		List<String> paramsList = new ArrayList<String>();

		// Only the first parenthesised group is read, so the column list must come before any
		// other parenthesis. VALUES placeholders must follow the same column order, since rows are
		// filled in that order. For example, "INSERT INTO t (`id`, name) VALUES (?, ?)" gives [id,
		// name].
		int  start = sql.indexOf("(");
		int end = sql.indexOf(")");
		String paramStr =  sql.substring(start + 1,end);
		String[] paramArgs = PARAM_SPLIT_PATTERN.split(paramStr);

		for (String paramArg : paramArgs) {
			String p = paramArg.trim();
			// 某些列可能设置value `value`
			p = PARAM_MARK.matcher(p).replaceAll("");
			paramsList.add(p);
		}

		sqlAndParam = new SqlAndParam();
		// Unlike update SQL, insert SQL is cached and run as written, without
		// StrUtils.removeMultiSpace.
		sqlAndParam.setSql(sql);
		sqlAndParam.setParamList(paramsList);
		sqlAndParam.setReturnClass(method.getReturnType());
		sqlAndParam.setGenericReturnType(method.getGenericReturnType());
	
		this.concurrentHashMap.put(methodIdentify, sqlAndParam);
		return copy(sqlAndParam);
	}

	/**
	 * Each call gets a new values list, so rows bound for one call never land in the cached entry.
	 * paramList is shared, so callers must not modify it.
	 */
	private static SqlAndParam copy(SqlAndParam source) {
		SqlAndParam target = new SqlAndParam();
		target.setSql(source.getSql());
		target.setGenericReturnType(source.getGenericReturnType());
		target.setReturnClass(source.getReturnClass());
		target.setParamList(source.getParamList());
		target.setValues(ListUtil.list(true));
		return target;
	}

	/**
	 * Parameter types are part of the key so overloads get separate entries, for example
	 * "a.UserDao#update(a.User)". A method without parameters gives just "a.UserDao#count".
	 */
	private static String getMethodIdentify(Method method) {
		StringBuilder builder = StringUtil.builder(method.getDeclaringClass().getName()).append("#")
				.append(method.getName());
		Class<?>[] paramTypes = method.getParameterTypes();
		if (ObjectUtil.isNotNull(paramTypes) && paramTypes.length > 0) {
			builder.append("(");
			for (Class<?> paramType : paramTypes) {
				builder.append(paramType.getName()).append(",");
			}
			// Drops the trailing comma after the last type name.
			builder.setLength(builder.length() - 1);
			builder.append(")");
		}
		return builder.toString();
	}
}
