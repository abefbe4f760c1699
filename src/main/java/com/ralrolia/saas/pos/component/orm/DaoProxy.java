/*
 * Dispatches calls on DAO proxies to SQL execution, choosing the path by the annotation on the
 * called method. invoke times each call and hands it to doInvoke, which opens a context through
 * genContext, runs one handler on the connection held by ThreadContextHolder, and returns the
 * result paired with the connection time. Annotated SQL gets its placeholder names from the
 * per-proxy SqlCache and its values from the call's arguments, either by parameter name or from an
 * object's fields. After each call, failures and slow calls are reported to the monitoring log.
 */
package com.ralrolia.saas.pos.component.orm;

import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.common.SunfireMonitorEnum;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.component.orm.ann.Delete;
import com.ralrolia.saas.pos.component.orm.ann.Execute;
import com.ralrolia.saas.pos.component.orm.ann.ExecuteQuery;
import com.ralrolia.saas.pos.component.orm.ann.Insert;
import com.ralrolia.saas.pos.component.orm.ann.Select;
import com.ralrolia.saas.pos.component.orm.ann.Update;
import com.ralrolia.saas.pos.component.orm.context.ThreadContextHolder;
import com.ralrolia.saas.pos.component.orm.utils.DbUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/***** 创建一个类的代理，用来实现SQL到类的转化
	*/
public class DaoProxy extends SqlExecuteHelper implements InvocationHandler {

	/**
	 * Named logger, so SQL failures and slow-call warnings from every proxy go to the same log.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

	/**
	 * The data source that this proxy's calls open contexts on; it is also looked up by value to
	 * find its registered name for monitoring.
	 */
	private final DataSource dataSource;

	/**
	 * Parsed SQL per method, kept for this proxy instance only; each lookup returns a fresh copy
	 * to bind values into.
	 */
	private final SqlCache sqlCache = new SqlCache();

	public DaoProxy(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

		// equals, hashCode and toString run on this handler itself, without timing or SQL.
		if (method.getDeclaringClass() == Object.class) {
			return method.invoke(this, args);
		}

		long startNao = System.nanoTime();

		Throwable throwable = null;
		Object[] result = null;
		// doInvoke returns a pair: the call's result and the connection time taken from
		// genContext.
		try {
			result = doInvoke(proxy, method, args);
		} catch (Throwable e) {
			throwable = e;

			// The exception is rethrown after being recorded, so reporting does not change what
			// the caller sees.
			throw e;
		} finally {

			// Reporting runs on success and failure alike; on failure result stays null, so connRt
			// is reported as 0.
			long endNao = System.nanoTime();

			// 打印debug 慢sql，异常sql
			Long connRt = ObjectUtil.isNull(result) ? 0 : (Long) result[1];
			printSunfire(startNao, endNao, method, throwable, args, connRt);
		}
		// A method carrying none of the annotations yields null here.
		return ObjectUtil.isNull(result) ? null : result[0];
	}

	/**
	 * 仅在调用异常或慢调用时上报监控日志
	 */
	private void printSunfire(long startNao, long endNao, Method method, Throwable throwable, Object[] args, Long connRt) {

		// Any failure while reporting is caught and logged, so monitoring cannot replace the
		// call's own result or exception.
		try {

			boolean hasError = ObjectUtil.isNotNull(throwable);

			// Elapsed time in milliseconds covers the whole doInvoke, including context setup and
			// release.
			long rt = TimeUnit.NANOSECONDS.toMillis(endNao - startNao);
			boolean isSlowDao = SqlExecuteHelper.isSlowDao(rt);

			if (!hasError && !isSlowDao) {
				return;
			}

			SunfireLog sunfireLog = new SunfireLog();
			sunfireLog.setRt(StringUtil.toString(rt));
			// Tags the record with the name this data source was registered under in
			// DataSourceManager, or null if it was never added.
			sunfireLog.setBizProperty(DataSourceManager.getDbName(dataSource));

			// An error takes precedence: a failing call that was also slow is categorised ERR_DAO
			// with status N.
			sunfireLog.setBizCategory(hasError ? "ERR_DAO" : "SLOW_DAO");
			//Y:正常  N:不正常
			sunfireLog.setStatus(hasError ? "N" : "Y");

			sunfireLog.setBizAction(SunfireMonitorEnum.DAO_MONITOR.getCode());
			if (hasError) {
				// Errors from doInvoke arrive wrapped in RuntimeException, whose message is the
				// wrapped throwable's toString.
				sunfireLog.setErrorMessage(throwable.getMessage());
				sunfireLog.setErrorCode(ErrCodes.SYSTEM_ERROR.getCode());
			}
			DaoLogInfo daoLogInfo = new DaoLogInfo();
			// The call's raw arguments go into the record and are serialized with it.
			daoLogInfo.args = args;
			daoLogInfo.rt = rt;
			daoLogInfo.connRt = connRt;
			daoLogInfo.method = method.getName();
			daoLogInfo.clazz = method.getDeclaringClass().getName();

			sunfireLog.setBizExtra1(daoLogInfo.clazz + "#" + daoLogInfo.method);


			SunfireLoggerUtil.info(sunfireLog, daoLogInfo);

			if (isSlowDao) {
				// Slow calls also get a warning on the DB logger; the placeholder renders
				// daoLogInfo through its toString, that is, as JSON.
				LoggerAsynUtil.warn(LOGGER, "SLOW_DAO: {0}", daoLogInfo);
			}
		} catch (Throwable t) {
			LoggerAsynUtil.error(t, LOGGER, "打印DAO—sunfire异常");
		}
	}

	/**
	 * Payload for monitoring and slow-call logs; toString renders it as JSON through JsonUtil.
	 */
	private static final class DaoLogInfo {
		private String clazz;
		private String method;
		private Long rt;
		private Long connRt;
		private Object[] args;

		@Override
		public String toString() {
			return JsonUtil.toJSONString(this);
		}

		public String getClazz() {
			return clazz;
		}

		public String getMethod() {
			return method;
		}

		public Long getRt() {
			return rt;
		}

		public Long getConnRt() {
			return connRt;
		}

		public Object[] getArgs() {
			return args;
		}

		public void setClazz(String clazz) {
			this.clazz = clazz;
		}

		public void setMethod(String method) {
			this.method = method;
		}

		public void setRt(Long rt) {
			this.rt = rt;
		}

		public void setConnRt(Long connRt) {
			this.connRt = connRt;
		}

		public void setArgs(Object[] args) {
			this.args = args;
		}
	}

	/**
	 * Returns {result, connRt}; connRt is 0 when no annotation matched and genContext was never
	 * called.
	 */
	private Object[] doInvoke(Object proxy, Method method, Object[] args) {

		Object result = null;
		GenContextRet genContextRet = null;
		try {

			Object obj = null;
			// The first argument is the raw SQL for ExecuteQuery and Execute, and the entity or
			// list of entities for Insert.
			if (args != null && args.length > 0) {
				obj = args[0];
			}

			// Handlers are tried in a fixed order: Select, ExecuteQuery, Execute, Update, Insert,
			// Delete, and each later one runs only while result is still null. Reads pass false to
			// genContext and writes pass true. Each handler reads the connection from
			// ThreadContextHolder only after genContext.
			Select select = method.getAnnotation(Select.class);
			if (select != null) {
				genContextRet = genContext(dataSource, false);
				result = selectExecute(ThreadContextHolder.get().getConnection(), proxy, method, args);
			}


			ExecuteQuery executeQuery = method.getAnnotation(ExecuteQuery.class);
			if (ObjectUtil.isNull(result) && executeQuery != null) {
				genContextRet = genContext(dataSource, false);
				result = executeSelect(ThreadContextHolder.get().getConnection(), proxy, obj, method);
			}

			Execute execute = method.getAnnotation(Execute.class);
			if (ObjectUtil.isNull(result) && execute != null) {
				genContextRet = genContext(dataSource, true);
				result = execute(ThreadContextHolder.get().getConnection(), proxy, obj, method);
			}

			Update update = method.getAnnotation(Update.class);
			if (ObjectUtil.isNull(result) && update != null) {
				genContextRet = genContext(dataSource, true);
				result = updateExecute(ThreadContextHolder.get().getConnection(), proxy, args, method);
			}

			Insert insert = method.getAnnotation(Insert.class);
			if (ObjectUtil.isNull(result) && insert != null) {
				genContextRet = genContext(dataSource, true);
				result = insertExecute(ThreadContextHolder.get().getConnection(), proxy, obj, method);
			}

			Delete delete = method.getAnnotation(Delete.class);
			if (ObjectUtil.isNull(result) && delete != null) {
				genContextRet = genContext(dataSource, true);
				result = deleteExecute(ThreadContextHolder.get().getConnection(), proxy, method, args);
			}
		} catch (Throwable t) {
			// Checked and unchecked failures alike reach invoke as a RuntimeException wrapping the
			// cause.
			throw new RuntimeException(t);
		} finally {
			// Release runs even when a handler threw, passing whether genContext reported owning
			// the context.
			if (ObjectUtil.isNotNull(genContextRet)) {
				release(genContextRet.isOwned());
			}
		}
		long connRt = ObjectUtil.isNull(genContextRet) ? 0 : genContextRet.getConnRt();

		return new Object[] { result, connRt };
	}

	private Object deleteExecute(Connection connection, Object proxy, Method method, Object[] args) throws Exception {

		// Delete SQL binds its placeholders by name from the arguments, the same way as Select.
		String sql = method.getAnnotation(Delete.class).sql();

		SqlAndParam sqlAndParam = buildSqlAndParam(proxy, method, args, sql);
		try {
			return StatementTemplate.execute(connection, sqlAndParam);
		} catch (Exception e) {
			LoggerAsynUtil.error(e, LOGGER, "sqlAndParam:{0}", sqlAndParam);
			throw e;
		}
	}

	private Object updateExecute(Connection connection, Object proxy, Object[] args, Method method) throws Exception {
		String sql = method.getAnnotation(Update.class).sql();
		// 多个参数时按参数名绑定
		if (args.length > 1) {
			// With two or more arguments, fieldMap comes from the method and its arguments rather
			// than from one object's fields.
			SqlAndParam sqlAndParam = buildSqlAndParam(proxy, method, args, sql);
			try {
				return StatementTemplate.execute(connection, sqlAndParam);
			} catch (Exception e) {
				LoggerAsynUtil.error(e, LOGGER, "sqlAndParam:{0}", sqlAndParam);
				throw e;
			}
		} else {
			// A single argument is an entity, or a List of entities, whose field columns fill the
			// placeholders with one row per entity.
			SqlAndParam sqlAndParam = sqlCache.getUpdateSqlAndParam(method, sql);
			return executeUpdate(connection, proxy, args[0], sqlAndParam);
		}

	}

	private Object insertExecute(Connection connection, Object proxy, Object obj, Method method) throws Exception {
		String sql = method.getAnnotation(Insert.class).sql();
		// Placeholder names come from the column list of the INSERT and are cached per method.
		SqlAndParam sqlAndParam = sqlCache.getInsertSqlAndParam(method, sql);

		return executeUpdate(connection, proxy, obj, sqlAndParam);
	}

	private Object executeUpdate(Connection connection, Object proxy, Object obj, SqlAndParam sqlAndParam)
			throws Exception {

		// paramList is shared with the cache entry and only read here; rows go into this copy's
		// own values list.
		List<String> paramList = sqlAndParam.getParamList();

		List<Object> handleList = new ArrayList<>();
		// A List argument becomes a batch: one row per element, all sent in a single execute call.
		if (obj instanceof List) {
			handleList.addAll((List) obj);
		} else {
			handleList.add(obj);
		}

		for (Object actualObj : handleList) {
			// Every field of the element is mapped by its column name, null values included, so a
			// column with no value binds null rather than being skipped.
			List<Field> fields = DbUtils.getFields(actualObj.getClass());
			Map<String, Object> paramMap = new HashMap<>();
			for (Field field : fields) {
				Object param = DbUtils.getFieldValue(field, actualObj);
				if (param != null) {
					paramMap.put(DbUtils.getFieldColumn(field), param);
				} else {
					paramMap.put(DbUtils.getFieldColumn(field), null);
				}

			}
			// Each row follows paramList's order. For example, paramList [name, id] with fields
			// mapping name to "a" and id to 7 gives the row {"a", 7}. With an empty paramList no
			// row is added.
			if (CollectionUtil.isNotEmpty(paramList)) {
				int valueLen = paramList.size();
				Object[] values = new Object[valueLen];

				for (int i = 0; i < paramList.size(); i++) {
					String param = paramList.get(i);
					values[i] = paramMap.get(param);
				}
				sqlAndParam.getValues().add(values);
			}
		}
		try {
			return StatementTemplate.execute(connection, sqlAndParam);
		} catch (Exception e) {
			LoggerAsynUtil.error(e, LOGGER, "sql insert err : {0}", sqlAndParam);
			throw e;
		}
	}

	private Object execute(Connection connection, Object proxy, Object obj, Method method) throws Exception {
		// The first argument's string form is run as the whole statement with no bound values; a
		// null argument becomes the text "null".
		SqlAndParam sqlAndParam = new SqlAndParam();
		sqlAndParam.setSql(String.valueOf(obj));
		sqlAndParam.setReturnClass(method.getReturnType());
		sqlAndParam.setGenericReturnType(method.getGenericReturnType());
		try {
			return StatementTemplate.execute(connection, sqlAndParam);
		} catch (Exception e) {
			LoggerAsynUtil.error(e, LOGGER, "sqlAndParam:{0}", sqlAndParam);
			throw e;
		}
	}

	private Object executeSelect(Connection connection, Object proxy, Object obj, Method method) throws Exception {
		// Built like execute, but run through executeQuery so rows are mapped to the method's
		// return type.
		SqlAndParam sqlAndParam = new SqlAndParam();
		sqlAndParam.setSql(String.valueOf(obj));
		sqlAndParam.setReturnClass(method.getReturnType());
		sqlAndParam.setGenericReturnType(method.getGenericReturnType());
		try {
			return StatementTemplate.executeQuery(connection, sqlAndParam);
		} catch (Exception e) {
			LoggerAsynUtil.error(e, LOGGER, "sql:{0}", obj);
			throw e;
		}

	}

	private Object selectExecute(Connection connection, Object proxy, Method method, Object[] args) throws Exception {
		// Select SQL binds by name; see buildSqlAndParam.
		String sql = method.getAnnotation(Select.class).sql();

		SqlAndParam sqlAndParam = buildSqlAndParam(proxy, method, args, sql);
		try {
			return StatementTemplate.executeQuery(connection, sqlAndParam);
		} catch (Exception e) {
			LoggerAsynUtil.error(e, LOGGER, "sqlAndParam:{0}", sqlAndParam);
			throw e;
		}

	}

	/**
	 * A single non-null argument of a non-basic type binds by its fields. Anything else binds by
	 * method parameters, so a single null argument binds null.
	 */
	private SqlAndParam buildSqlAndParam(Object proxy, Method method, Object[] args, String sql) {
		// With no arguments the map stays empty and every placeholder binds null.
		Map<String, Object> fieldMap = new HashMap<>();
		if (args != null && args.length > 0) {
			Object object = args[0];
			if (args.length == 1 && object != null && !isBasicType(object.getClass())) {
				fieldMap = DbUtils.getFieldMap(object);
			} else {
				fieldMap = DbUtils.getFieldMap(method, args);
			}
		}
		// Placeholder names are parsed from "col = ?" tokens for Select and Delete SQL as well,
		// and cached per method.
		SqlAndParam sqlAndParam = sqlCache.getUpdateSqlAndParam(method, sql);

		List<String> paramsList = sqlAndParam.getParamList();
		// Exactly one row is added. The loop below fills it in paramList order, and any name not
		// in fieldMap binds null.
		if (CollectionUtil.isNotEmpty(paramsList)) {
			int paramsLen = paramsList.size();
			Object[] values = new Object[paramsLen];
			sqlAndParam.getValues().add(values);
		}
		for (int i = 0; i < paramsList.size(); i++) {
			String field = paramsList.get(i);
			Object param = fieldMap.get(field);
			for (Object[] value : sqlAndParam.getValues()) {
				value[i] = param;
			}
		}
		return sqlAndParam;
	}

	/**
	 * Only these exact classes count. Primitive arguments arrive boxed, so int is Integer. A
	 * single argument of any other type, such as Float or BigDecimal, is read by its fields.
	 */
	private boolean isBasicType(Class<?> clazz) {

		return String.class.equals(clazz) || Long.class.equals(clazz) || Integer.class.equals(clazz)
				|| Short.class.equals(clazz) || Boolean.class.equals(clazz) || Double.class.equals(clazz)
				|| Character.class.equals(clazz) || Date.class.equals(clazz) || Timestamp.class.equals(clazz);
	}

}
