/*
 * Maps classes whose fields carry @Column to SQLite tables and JDBC rows using reflection.
 * getFields collects a class's fields across its superclass chain. That list drives table DDL
 * (createTableSql, getTableColumns), conversion of objects and @Param arguments into name-to-value
 * maps, and mapping of query rows back into objects. For bean results, a column-name-to-field map
 * is built once per class and kept in a static concurrent cache keyed by canonical class name.
 * Each row's columns are then matched against that map and read with the getter picked by the
 * field's FieldTypeEnum code.
 */
package com.ralrolia.saas.pos.component.orm.utils;

import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.orm.ann.Column;
import com.ralrolia.saas.pos.component.orm.ann.Param;
import com.ralrolia.saas.pos.component.orm.ann.Table;
import com.ralrolia.saas.pos.component.orm.model.ColumnFieldInfo;
import com.ralrolia.saas.pos.component.orm.model.ColumnModel;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DbUtils{
	private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");
	/**
	 * Field lists per canonical class name, filled by getColumnInfos; this class only adds
	 * entries, so each class is scanned on its first lookup.
	 */
	public static Map<String, List<ColumnFieldInfo>> columnFieldCache = new ConcurrentHashMap<>();
	/**
	 * Column-name-to-field maps per canonical class name, filled lazily by getColumnInfoMap and
	 * read for every bean row mapping.
	 */
	public static Map<String, Map<String, ColumnFieldInfo>> columnFieldCacheMap = new ConcurrentHashMap<>();
	/**
	 * Soft-delete column name; createTableSql appends it with default VALUE_NOT_DELETED when no
	 * mapped field already yields a column of that name.
	 */
	public static final String FIELD_DELETED = "deleted";
	public static final int VALUE_NOT_DELETED = 0;
	public static final int VALUE_DELETED = 1;
	/**
	 * JDBC column indexes start at 1.
	 */
	private static final int FIRST_COLUMN_INDEX = 1;

	public static List<ColumnModel> getTableColumns(Class<?> clazz){
		List<ColumnModel> columns = new ArrayList<>();
		ColumnModel pkColumn = null;
		List<Field> fields = getFields(clazz);
		for(Field field : fields) {
			if(!Modifier.isStatic(field.getModifiers())) {
				Column column = field.getAnnotation(Column.class);
				if(column == null) {
					continue;
				}
				ColumnModel tableColumn = new ColumnModel();
				tableColumn.setBizPrimaryKey(column.bizPrimaryKey());
				tableColumn.setPrimaryKey(column.primaryKey());
				tableColumn.setColumnName(getFieldColumn(field));
				tableColumn.setDataType(String.format("%s(%d)", column.columnType(), column.columnLength()));
				tableColumn.setDefaultValue(column.defaultValue());
				tableColumn.setNotnull(column.notNull());
				if(column.primaryKey() && pkColumn == null) {
					pkColumn = tableColumn;
				} else {
					columns.add(tableColumn);
				}
			}
		}
		if(pkColumn != null) {
			columns.add(0, pkColumn);
		}
		return columns;
	}

	/**
	 * 获取建表语句
	 *
	 * @param clazz 模型类
	 * @return 建表语句
	 */
	public static String createTableSql(Class<?> clazz){
		// Columns are appended in getFields order, each followed by a comma that the closing step
		// either reuses or removes.
		String tableName = getTableNameForClass(clazz);
		StringBuilder sqlBuffer = new StringBuilder();
		sqlBuffer.append("create table ").append(tableName).append("(");
		List<Field> fields = getFields(clazz);
		boolean hasDelete = false;
		for(Field field : fields) {
			if(!Modifier.isStatic(field.getModifiers())) {
				Column column = field.getAnnotation(Column.class);
				if(column == null) {
					continue;
				}
				// The annotation's columnName wins; the underscore form of the field name is used
				// only when it is empty.
				String columnName = StrUtils.isEmpty(column.columnName())? StrUtils.camelToUnderline(field.getName()) : column.columnName();
				// Case-insensitive, so a field mapped to DELETED also suppresses the extra
				// soft-delete column.
				if(StringUtil.equalsIgnoreCase(columnName, FIELD_DELETED)) {
					hasDelete = true;
				}
				sqlBuffer.append(columnName);
				sqlBuffer.append(" ");
				// Auto-increment columns are forced to INTEGER and ignore columnType and
				// columnLength, since SQLite accepts AUTOINCREMENT only on an INTEGER PRIMARY KEY.
				if(column.autoIncrement()) {
					sqlBuffer.append("INTEGER");
				} else {
					sqlBuffer.append(column.columnType());
					sqlBuffer.append("(");
					sqlBuffer.append(column.columnLength());
					sqlBuffer.append(")");
				}
				if(column.primaryKey()) {
					sqlBuffer.append(" PRIMARY KEY");
				}
				if(column.autoIncrement()) {
					sqlBuffer.append(" AUTOINCREMENT");
				}
				if(column.notNull()) {
					sqlBuffer.append(" NOT NULL");
				}
				// The default is appended verbatim, so a text default must carry its own quotes.
				if(!StrUtils.isEmpty(column.defaultValue())) {
					sqlBuffer.append(" DEFAULT ").append(column.defaultValue());
				}
				sqlBuffer.append(",");
			}
		}
		// Example: table T with id (primary key, auto-increment) and name VARCHAR(32) gives
		// "create table T(id INTEGER PRIMARY KEY AUTOINCREMENT,name VARCHAR(32), deleted integer
		// DEFAULT 0)", with the last column's comma separating the added column.
		if(!hasDelete) {
			sqlBuffer.append(" ").append(FIELD_DELETED).append(" integer DEFAULT ").append(VALUE_NOT_DELETED).append(")");
		} else {
			// A deleted column was mapped, so at least one column was written and the buffer ends
			// in a comma, which is dropped.
			int length = sqlBuffer.length();
			sqlBuffer.delete(length - 1, length);
			sqlBuffer.append(")");
		}
		return sqlBuffer.toString();
	}
	
	public static String getTableNameForClass(Class<?> clazz){
		Table table = clazz.getAnnotation(Table.class);
		String tableName;
		if(null != table) {
			tableName = table.name();
			if("".equalsIgnoreCase(tableName)) {
				tableName = clazz.getSimpleName();
			}
		} else {
			tableName = clazz.getSimpleName();
		}
		return tableName;
	}

	/** 获得所有表字段 */
	public static List<Field> getFields(Class<?> clazz){
		// Recursion stops at Object or null and returns null there, so a call on Object or null
		// returns null. Any other class gets its own declared fields (static and private included)
		// followed by each superclass's.
		if(Object.class.equals(clazz) || clazz == null) {
			return null;
		}
		Field[] fieldArray = clazz.getDeclaredFields();
		List<Field> fields = new ArrayList<>(Arrays.asList(fieldArray));
		List<Field> superFields = getFields(clazz.getSuperclass());
		if(superFields != null) {
			fields.addAll(superFields);
		}
		return fields;
	}
	
	/**
	 * Looks for a row of type table with this name in SQLite's sqlite_master catalog; true if at
	 * least one row comes back. The name is placed directly inside the SQL text.
	 */
	public boolean hasTable(Class<?> clazz, Connection cn) throws Exception{
		String tableName = getTableNameForClass(clazz);
		boolean hasTable = false;
		Statement statement = null;
		try {
			statement = cn.createStatement();
			String tSql = "select * from sqlite_master where type='table' and tbl_name='" + tableName + "'";
			ResultSet resultSet = statement.executeQuery(tSql);
			if(resultSet.next()) {
				resultSet.close();
				hasTable = true;
			}
			statement.close();
		} catch(Exception e) {
			throw e;
		}
		return hasTable;
	}

	/**
	 * Returns null both for a null field value and for any reflection failure.
	 */
	public static Object getFieldValue(Field field, Object object){
		Object value =null;
		try {
			field.setAccessible(true);
			value = field.get(object);

		} catch (Exception e) {
			return null;
		}
		return value;
	}

	/** 获取成员的列名 */
	public static String getFieldColumn(Field field){
		// Same naming rule as createTableSql: explicit columnName, else the underscore form of the
		// field name.
		Column column = field.getAnnotation(Column.class);
		if(column != null && !StrUtils.isEmpty(column.columnName())) {
			return column.columnName();
		}
		String name = field.getName();
		return StrUtils.camelToUnderline(name);
	}

	public static String getFieldType(Field field){
		Column column = field.getAnnotation(Column.class);
		if(column != null) {
			return column.columnType();
		}
		return "Unknown";
	}

	/**
	 * 把java模型转化为属性字典
	 *
	 * @param obj 需要对象
	 * @return java模型属性字典
	 */
	public static Map<String, Object> getFieldMap(Object obj){
		// Walks every field from getFields, static and unannotated ones included. Keys are always
		// the underscore form of the Java field name, never Column.columnName. Null values are
		// left out, and every stored value is a String.
		List<Field> fields = getFields(obj.getClass());
		Map<String, Object> fieldMap = new HashMap<>();
		for(Field field : fields) {
			field.setAccessible(true);
			Object value = null;
			try {
				value = field.get(obj);
				String fieldName = StrUtils.camelToUnderline(field.getName());
				if(null != value) {
					String paramType = getFieldType(field);
					String paramValue;
					// A fresh SimpleDateFormat per value avoids sharing one, since that class is
					// not thread-safe.
					if("TIMESTAMP".equals(paramType) && value instanceof Date) {
						DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						paramValue = format.format((Date) value);
					} else {
						paramValue = value.toString();
					}
					fieldMap.put(fieldName, paramValue);
				}
			} catch(IllegalAccessException e) {
				// One access failure discards the whole map and returns null.
				return null;
			}
		}
		return fieldMap;
	}

	/**
	 * 通过注解将参数转化为属性字典
	 *
	 * @param method 调用方法
	 * @param args 参数列表
	 * @return 属性字典，使用注解进行替换
	 */
	public static Map<String, Object> getFieldMap(Method method, Object[] args){
		// Each argument whose parameter has @Param is stored under that annotation's value;
		// unannotated parameters are skipped, and if two share a name the later argument wins. The
		// loop runs over args, so args must be non-null and no longer than the parameter list.
		Map<String, Object> fieldMap = new HashMap<>();
		Annotation[][] annotations = method.getParameterAnnotations();
		int length = args.length;

		for(int i = 0; i < length; i++) {
			Annotation[] annotationList = annotations[i];

			if(annotationList.length > 0) {
				for(Annotation annotation : annotationList) {
					if(annotation instanceof Param) {
						Param param = (Param) annotation;
						fieldMap.put(param.value(), args[i]);
					}
				}
			}
		}
		return fieldMap;
	}

	/**
	 * Chooses one of three strategies by returnType. Simple value types read column 1 of each row,
	 * Map types copy every column, and any other class is mapped field by field. An empty result
	 * set gives an empty list.
	 */
	public static List<Object> resultSetToObjList(ResultSet resultSet, Class returnType)
			throws Exception {
		List<Object> objects = new ArrayList<>();
		boolean isSimpleClass = isSimpleClassType(returnType);
		if (isSimpleClass) {
			while (resultSet.next()) {
				objects.add(getSimpleClassResult(resultSet, returnType));
			}
			return objects;
		}
		boolean isMap = Map.class.isAssignableFrom(returnType);
		if (isMap) {
			while (resultSet.next()) {
				ResultSetMetaData metaData = resultSet.getMetaData();
				int count = metaData.getColumnCount();
				Map<String, Object> map = new HashMap<>(count);
				// Keys are the camel form of each column name, values the raw getObject results,
				// so types follow the JDBC driver.
				for (int i = 1; i <= count; i++) {
					map.put(StrUtils.underlineToCamel(metaData.getColumnName(i)),
							resultSet.getObject(i));
				}
				objects.add(map);
			}
			return objects;
		}

		// The field map is fetched, or built and cached, once before the row loop and reused for
		// every row.
		Map<String, ColumnFieldInfo> cachedColumnFieldMap = getColumnInfoMap(returnType);
		while (resultSet.next()) {
				Object object = resultSetToObject(resultSet, returnType, cachedColumnFieldMap);
				objects.add(object);
		}
		return objects;
	}

	/**
	 * List-based mapper: it probes each mapped column with findColumn and skips absent ones, and
	 * it reads most types as text converted by the strTo helpers.
	 */
	private static Object resultSetToObj(ResultSet resultSet, Class returnType, List<ColumnFieldInfo> cachedColumnFieldInfos)
			throws InstantiationException, IllegalAccessException {
		Object object = returnType.newInstance();
		for (ColumnFieldInfo columnFieldInfo : cachedColumnFieldInfos) {
			Class fieldType = columnFieldInfo.getFieldType();
			String columnName = columnFieldInfo.getColumnName();
			try {
				// findColumn throws for a missing column, which is logged at debug level and
				// skipped.
				resultSet.findColumn(columnName);
			} catch (SQLException e) {
				LoggerAsynUtil.debug(LOGGER, "{0} 获取列报错 {1}", returnType.getName(), e.getMessage());
				continue;
			}
			try {
				if (fieldType.isAssignableFrom(String.class)) {
					columnFieldInfo.getField().set(object, resultSet.getString(columnName));
				} else if (fieldType.isAssignableFrom(Integer.class) || fieldType.isAssignableFrom(int.class)) {
					columnFieldInfo.getField().set(object, strToInt(resultSet.getString(columnName)));
				} else if (fieldType.isAssignableFrom(Long.class) || fieldType.isAssignableFrom(long.class)) {
					columnFieldInfo.getField().set(object, strToLong(resultSet.getString(columnName)));
				} else if (fieldType.isAssignableFrom(BigDecimal.class)) {
					columnFieldInfo.getField().set(object, strToBigDecimal(resultSet.getString(columnName)));
				} else if (fieldType.isAssignableFrom(Boolean.class) || fieldType.isAssignableFrom(boolean.class)) {
					columnFieldInfo.getField().set(object, strToBoolean(resultSet.getString(columnName)));
				} else if (fieldType.isAssignableFrom(Date.class)) {
					Object value = resultSet.getObject(columnFieldInfo.getColumnName());
					if (null != value && value instanceof String && StringUtil.isNotBlank((String)value)) {
						SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						columnFieldInfo.getField().set(object, DATE_FORMAT.parse((String) value));
					}
				} else if (Array.class.isAssignableFrom(fieldType)) {
					Class contentClass;
					Type genericReturnType = fieldType;
					if (genericReturnType instanceof Class) {
						contentClass = Object.class;
					} else {
						ParameterizedType parameterizedType = (ParameterizedType) genericReturnType;
						Type[] actualTypes = parameterizedType.getActualTypeArguments();
						contentClass = (Class) actualTypes[0];
					}

					if (Byte.class.equals(contentClass) || byte.class.equals(contentClass)) {
						columnFieldInfo.getField().set(object, resultSet.getBytes(columnName));
					}
				}
			} catch (Exception e) {
				LoggerAsynUtil.info(LOGGER, "获取value出错: {0}", e.getMessage());
			}
		}
		return object;
	}

	/**
	 * Needs an accessible no-arg constructor. Result columns with no mapped field are ignored, a
	 * null value leaves the field at its initial value, and a column that fails is logged and
	 * skipped so the rest of the row still fills.
	 */
	private static Object resultSetToObject(ResultSet resultSet, Class returnType, Map<String, ColumnFieldInfo> cachedColumnFieldMap)
			throws InstantiationException, IllegalAccessException, SQLException {
		Object object = returnType.newInstance();
		ResultSetMetaData metaData = resultSet.getMetaData();
		for (int columnIndex = FIRST_COLUMN_INDEX; columnIndex <= metaData.getColumnCount(); columnIndex++) {
			String columnName = metaData.getColumnName(columnIndex);
			// Exact, case-sensitive match against keys from getFieldColumn; a column reported as
			// SHOP_ID does not match a key shop_id.
			ColumnFieldInfo columnFieldInfo = cachedColumnFieldMap.get(columnName);
			if (columnFieldInfo != null) {
				try {
					Object value = getValue(columnFieldInfo, resultSet, columnIndex);
					if (value != null) {
						columnFieldInfo.getField().set(object, value);
					}
				} catch (Exception e) {
					LoggerAsynUtil.info(LOGGER, "获取value出错: {0}", e.getMessage());
				}
			}
		}
		return object;
	}

	/**
	 * Picks the getter by type code. For INT, LONG and BOOLEAN the JDBC getters return 0 or false
	 * on SQL NULL, so those fields are set rather than left alone. DATE re-reads the column by
	 * name as text and parses it as "yyyy-MM-dd HH:mm:ss"; blank text or an unknown code (-1)
	 * yields null, and a parse error goes up to the caller's log.
	 */
	private static Object getValue(ColumnFieldInfo columnFieldInfo, ResultSet resultSet, int columnIndex) throws Exception{
		if (columnFieldInfo.getType() == FieldTypeEnum.STRING.getCode()) {
			return resultSet.getString(columnIndex);
		} else if (columnFieldInfo.getType() == FieldTypeEnum.INT.getCode()) {
			return resultSet.getInt(columnIndex);
		} else if (columnFieldInfo.getType() == FieldTypeEnum.LONG.getCode()) {
			return resultSet.getLong(columnIndex);
		} else if (columnFieldInfo.getType() == FieldTypeEnum.BIGDECIMAL.getCode()) {
			return resultSet.getBigDecimal(columnIndex);
		} else if (columnFieldInfo.getType() == FieldTypeEnum.BOOLEAN.getCode()) {
			return resultSet.getBoolean(columnIndex);
		} else if (columnFieldInfo.getType() == FieldTypeEnum.BYTES.getCode()) {
			return resultSet.getBytes(columnIndex);
		} else if (columnFieldInfo.getType() == FieldTypeEnum.DATE.getCode()) {
			String value = resultSet.getString(columnFieldInfo.getColumnName());
			if (null != value && StringUtil.isNotBlank(value)) {
				SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				return DATE_FORMAT.parse(value);
			}
		}
		return null;
	}

	/**
	 * Blank text maps to null; anything else must parse, or NumberFormatException is thrown.
	 */
	private static Integer strToInt(String val) {
		if (StringUtil.isBlank(val)) {
			return null;
		}
		return Integer.valueOf(val);
	}

	private static Long strToLong(String val) {
		if (StringUtil.isBlank(val)) {
			return null;
		}
		return Long.parseLong(val);
	}

	private static BigDecimal strToBigDecimal(String val) {
		if (StringUtil.isBlank(val)) {
			return null;
		}
		return new BigDecimal(val);
	}

	private static Boolean strToBoolean(String val) {
		if (StringUtil.isBlank(val)) {
			return null;
		}
		// Only "true", in any case, gives true; "1" or "yes" give false.
		return Boolean.valueOf(val);
	}

	/**
	 * Uses the annotation's columnName exactly as given, with no underscore fallback, so an empty
	 * name is stored as is.
	 */
	private static List<ColumnFieldInfo> getColumnInfos(Class<?> clazz) {
		String className = clazz.getCanonicalName();
		if (columnFieldCache.containsKey(className)) {
			return columnFieldCache.get(className);
		}
		List<ColumnFieldInfo> list = new ArrayList<>();
		List<Field> fields = getFields(clazz);
		for (Field field : fields) {
			Column column = field.getAnnotation(Column.class);
			ColumnFieldInfo columnFieldInfo = new ColumnFieldInfo();
			if (column == null) {
				continue;
			}
			String columnName = column.columnName();
			columnFieldInfo.setColumnName(columnName);
			columnFieldInfo.setFieldType(field.getType());
			columnFieldInfo.setField(field);
			field.setAccessible(true);
			list.add(columnFieldInfo);
		}
		columnFieldCache.put(className, list);
		return list;
	}

	/**
	 * The check and the put are not one atomic step: concurrent first calls may each build a map
	 * and the last put wins, with equal content. Keys come from getFieldColumn; if two fields
	 * share a column name, the one later in getFields order (the superclass field) overwrites the
	 * earlier.
	 */
	private static Map<String, ColumnFieldInfo> getColumnInfoMap(Class<?> clazz) {
		String className = clazz.getCanonicalName();
		if (columnFieldCacheMap.containsKey(className)) {
			return columnFieldCacheMap.get(className);
		}
		Map<String, ColumnFieldInfo> map = new HashMap<>();
		List<Field> fields = getFields(clazz);
		for (Field field : fields) {
			Column column = field.getAnnotation(Column.class);
			if (column == null) {
				continue;
			}
			ColumnFieldInfo columnFieldInfo = new ColumnFieldInfo();
			Class fieldType = field.getType();
			String columnName = getFieldColumn(field);
			columnFieldInfo.setColumnName(columnName);
			columnFieldInfo.setFieldType(fieldType);
			columnFieldInfo.setField(field);
			columnFieldInfo.setType(getFieldType(fieldType));
			// Opening access once here lets the per-row set calls write private fields.
			field.setAccessible(true);
			map.put(columnName, columnFieldInfo);
		}
		columnFieldCacheMap.put(className, map);
		return map;
	}

	/**
	 * Tests whether the declared field type can hold each candidate, so order decides. A field
	 * declared as Object matches String first and gets STRING; a Number field fails String,
	 * matches Integer and gets INT. For arrays, byte[] and Byte[] give BYTES, and every other
	 * unmatched type gives -1.
	 */
	private static int getFieldType(Class fieldType) {
		if (fieldType.isAssignableFrom(String.class)) {
			return FieldTypeEnum.STRING.getCode();
		} else if (fieldType.isAssignableFrom(Integer.class) || fieldType.isAssignableFrom(int.class)) {
			return FieldTypeEnum.INT.getCode();
		} else if (fieldType.isAssignableFrom(Long.class) || fieldType.isAssignableFrom(long.class)) {
			return FieldTypeEnum.LONG.getCode();
		} else if (fieldType.isAssignableFrom(BigDecimal.class)) {
			return FieldTypeEnum.BIGDECIMAL.getCode();
		} else if (fieldType.isAssignableFrom(Boolean.class) || fieldType.isAssignableFrom(boolean.class)) {
			return FieldTypeEnum.BOOLEAN.getCode();
		} else if (fieldType.isAssignableFrom(Date.class)) {
			return FieldTypeEnum.DATE.getCode();
		} else if (fieldType.isArray()) {
			Class contentClass;
			Type genericReturnType = fieldType;
			if (genericReturnType instanceof Class) {
				contentClass = fieldType.getComponentType();
			} else {
				ParameterizedType parameterizedType = (ParameterizedType) genericReturnType;
				Type[] actualTypes = parameterizedType.getActualTypeArguments();
				contentClass = (Class) actualTypes[0];
			}

			if (Byte.class.equals(contentClass) || byte.class.equals(contentClass)) {
				return FieldTypeEnum.BYTES.getCode();
			}
		}
		return -1;
	}
	
	/**
	 * 判断传入的类型是否为单个的基本对象类型
	 * 
	 * @param classType
	 * @return true：类型可以直接转换为对象类型，false：类型不支持直接转换为对象类型
	 */
	@SuppressWarnings("rawtypes")
	private static boolean isSimpleClassType(Class classType) {
		// Exact class equality, unlike getFieldType, so Object or Number is not simple and falls
		// through to the Map check or bean mapping.
		if (String.class.equals(classType)) {
			return true;
		} else if (Integer.class.equals(classType) || int.class.equals(classType)) {
			return true;
		} else if (Long.class.equals(classType) || long.class.equals(classType)) {
			return true;
		} else if (Short.class.equals(classType) || short.class.equals(classType)) {
			return true;
		} else if (Byte.class.equals(classType) || byte.class.equals(classType)) {
			return true;
		} else if (Float.class.equals(classType) || float.class.equals(classType)) {
			return true;
		} else if (Double.class.equals(classType) || double.class.equals(classType)) {
			return true;
		} else if (Boolean.class.equals(classType) || boolean.class.equals(classType)) {
			return true;
		} else if (java.sql.Date.class.equals(classType) || Date.class.equals(classType)) {
			return true;
		} else if (Time.class.equals(classType)) {
			return true;
		} else if (Timestamp.class.equals(classType)) {
			return true;
		}
		return false;
	}
	
	/**
	 * 注：不检查类型，出现类型转换错误则抛出异常
	 * 
	 * @param resultSet
	 * @param classType
	 * @return 查询的结果对象
	 * @throws SQLException
	 */
	@SuppressWarnings("rawtypes")
	private static Object getSimpleClassResult(ResultSet resultSet, Class classType) throws SQLException {
		// Reads only the first column of the current row. A java.util.Date request returns a
		// java.sql.Date from getDate, primitive and wrapper types read SQL NULL as 0 or false, and
		// unlisted types give null.
		final int index = 1;
		if (String.class.equals(classType)) {
			return resultSet.getString(index);
		} else if (Integer.class.equals(classType) || int.class.equals(classType)) {
			return resultSet.getInt(index);
		} else if (Long.class.equals(classType) || long.class.equals(classType)) {
			return resultSet.getLong(index);
		} else if (Short.class.equals(classType) || short.class.equals(classType)) {
			return resultSet.getShort(index);
		} else if (Byte.class.equals(classType) || byte.class.equals(classType)) {
			return resultSet.getByte(index);
		} else if (Float.class.equals(classType) || float.class.equals(classType)) {
			return resultSet.getFloat(index);
		} else if (Double.class.equals(classType) || double.class.equals(classType)) {
			return resultSet.getDouble(index);
		} else if (Boolean.class.equals(classType) || boolean.class.equals(classType)) {
			return resultSet.getBoolean(index);
		} else if (java.sql.Date.class.equals(classType) || Date.class.equals(classType)) {
			return resultSet.getDate(index);
		} else if (Time.class.equals(classType)) {
			return resultSet.getTime(index);
		} else if (Timestamp.class.equals(classType)) {
			return resultSet.getTimestamp(index);
		}
		
		return null;
	}
}
