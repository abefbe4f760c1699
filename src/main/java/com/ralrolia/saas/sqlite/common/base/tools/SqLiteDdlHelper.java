/*
 * Turns annotated entity classes into SQLite CREATE TABLE statements and turns JDBC result rows
 * back into entities, maps, single values or fastjson objects. DDL generation resolves the table
 * name, walks the class and its superclasses for @Column fields, and always ends with a deleted
 * column, adding one when the class has none. Result mapping picks a path from the requested type;
 * the entity path reads a per-class list of column and field pairs from the shared static
 * columnFieldCache, then converts each column's value through small parsing helpers. Conversion
 * failures on one column are logged and skipped, so a row still yields an object with that field
 * left at its default.
 */
package com.ralrolia.saas.sqlite.common.base.tools;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.pos.common.context.AbstractLocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import com.ralrolia.saas.pos.component.orm.model.ColumnFieldInfo;
import com.ralrolia.saas.pos.component.orm.utils.StrUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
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

/**
 * Every member is static except hasTable, so only that check needs an instance.
 */
public class SqLiteDdlHelper {
    /**
     * Looked up by the fixed name "DB_LOGGER" rather than this class, so output follows whatever
     * appender is set up for that logger name.
     */
    private static final Logger db_logger = LoggerFactory.getLogger("DB_LOGGER");
    /**
     * 按类名缓存实体类的列与字段信息
     */
    public static Map<String, List<ColumnFieldInfo>> columnFieldCache = new ConcurrentHashMap<String, List<ColumnFieldInfo>>();
    /**
     * 逻辑删除字段名称
     */
    public static final String FIELD_DELETED = "deleted";
    /**
     * 逻辑删除字段为未删除时候的值
     */
    public static final int VALUE_NOT_DELETED = 0;
    /**
     * 逻辑删除字段为已删除时候的值
     */
    public static final int VALUE_DELETED = 1;
    /**
     * sqlite结果集的列从1开始
     */
    private static final int FIRST_COLUMN_INDEX = 1;
    /**
     * 获取数据库版本号
     */
    public static final String DB_VERSION_SQL = "PRAGMA user_version";
    /**
     * 根据实体类生成创建表的sql
     * @param clazz 实体类对象
     * @return 根据实体类生成创建表的sql
     */
    public static String createTable(Class<?> clazz) {
        // Example: class Foo with an autoIncrement primaryKey field id and a field name typed
        // VARCHAR with length 32 yields "create table Foo(id INTEGER PRIMARY KEY
        // AUTOINCREMENT,name VARCHAR(32), deleted integer DEFAULT 0)".
        String tableName = getTableNameForClass(clazz);
        StringBuilder sqlBuffer = new StringBuilder();
        sqlBuffer.append("create table ").append(tableName).append("(");
        // Inherited fields are included, so @Column fields of superclasses become columns too,
        // after the class's own fields.
        List<Field> fields = getFields(clazz);
        boolean hasDelete = false;
        for (Field field : fields) {
            //静态字段不是表字段
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            //字段没加@Column 不是表字段
            Column column = field.getAnnotation(Column.class);
            if (column == null) {
                continue;
            }
            // Same naming rule as getFieldColumn, so the columns created here match the names used
            // when reading rows back.
            String columnName = StrUtils.isEmpty(column.columnName()) ? StrUtils.camelToUnderline(field.getName()) : column.columnName();
            // Matched without regard to case, so a column named DELETED also stops the extra
            // deleted column from being added.
            if (StringUtil.equalsIgnoreCase(columnName, FIELD_DELETED)) {
                hasDelete = true;
            }
            sqlBuffer.append(columnName);
            sqlBuffer.append(" ");
            // SQLite only accepts AUTOINCREMENT on an INTEGER PRIMARY KEY, so columnType and
            // columnLength are ignored here.
            if (column.autoIncrement()) {
                sqlBuffer.append("INTEGER");
            } else {
                // Other columns are written as type(length), for example VARCHAR(32).
                sqlBuffer.append(column.columnType());
                sqlBuffer.append("(");
                sqlBuffer.append(column.columnLength());
                sqlBuffer.append(")");
            }
            // 是否是主键
            if (column.primaryKey()) {
                sqlBuffer.append(" PRIMARY KEY");
            }
            // 是否自增
            if (column.autoIncrement()) {
                sqlBuffer.append(" AUTOINCREMENT");
            }
            // 非空约束
            if (column.notNull()) {
                sqlBuffer.append(" NOT NULL");
            }
            if (!StrUtils.isEmpty(column.defaultValue())) {
                // The default is appended verbatim, so a text default must carry its own quotes in
                // the annotation.
                sqlBuffer.append(" DEFAULT ").append(column.defaultValue());
            }
            // Each column ends with a comma; the closing step below either follows it with the
            // deleted column or removes it.
            sqlBuffer.append(",");
        }
        //如果没有逻辑删除字段,则补逻辑删除字段
        if (!hasDelete) {
            // Fills the trailing comma left by the last column with a deleted column that defaults
            // to VALUE_NOT_DELETED.
            sqlBuffer.append(" ").append(FIELD_DELETED).append(" integer DEFAULT ").append(VALUE_NOT_DELETED).append(")");
        } else {
            int length = sqlBuffer.length();//去掉多余的逗号
            // Removes the trailing comma of the last column before closing the list.
            sqlBuffer.delete(length - 1, length);
            sqlBuffer.append(")");
        }
        return sqlBuffer.toString();
    }

    /**
     * 获取表名
     * @param clazz 实体类对象
     * @return 实体类有Table注解且填写了表名则使用注解中的表名,反之则用类名做表名
     */
    public static String getTableNameForClass(Class<?> clazz) {
        Table table = clazz.getAnnotation(Table.class);
        String tableName;
        if (null != table) {
            tableName = table.name();
            // An empty name in @Table falls back to the simple class name, the same as having no
            // annotation.
            if ("".equalsIgnoreCase(tableName)) {
                tableName = clazz.getSimpleName();
            }
        } else {
            tableName = clazz.getSimpleName();
        }
        return tableName;
    }

    /**
     * 递归获取所有父类的字段
     * @param clazz 当前类
     * @return 当前类的所有字段集合
     */
    public static List<Field> getFields(Class<?> clazz) {
        // Recursion ends at Object or at a null superclass and returns null there, which is why
        // the caller checks before addAll.
        if (Object.class.equals(clazz) || clazz == null) {
            return null;
        }
        Field[] fieldArray = clazz.getDeclaredFields();
        //Arrays内部类ArrayList,是一个固定长度的列表，不能增删
        List<Field> fields = new ArrayList<Field>(Arrays.asList(fieldArray));
        // Superclass fields are appended after the class's own, so the list runs from the subclass
        // up the hierarchy.
        List<Field> superFields = getFields(clazz.getSuperclass());
        if (superFields != null) {
            fields.addAll(superFields);
        }
        return fields;
    }

    /**
     * 判断本地是否存在实体类对应的表
     * @param clazz 实体类对象
     * @param cn 数据库连接
     * @return 是否有相应表
     */
    public boolean hasTable(Class<?> clazz,Connection cn) throws Exception{
        String tableName = getTableNameForClass(clazz);
        Statement statement = null;
        try {
            statement = cn.createStatement();
            // Filtering on type 'table' means indexes and views sharing the tbl_name do not count
            // as the table.
            String tSql = "select * from sqlite_master where type='table' and tbl_name='"+tableName+"'";
            ResultSet resultSet = statement.executeQuery(tSql);
            boolean hasTable = false;
            // Any matching row is enough; only the first one is looked at.
            if(resultSet.next()){
                resultSet.close();
                hasTable = true;
            }
            statement.close();
            return hasTable;
        }catch (Exception e){
            throw e;
        }
    }

    /**
     * 获取实体类中指定字段的值
     * @param field 字段
     * @param object 实体类
     * @return 从实体类中获取的指定值
     */
    public static Object getFieldValue(Field field, Object object) {
        Object value = null;
        try {
            // Any failure, such as an object that is not an instance of the field's class, returns
            // null, so null here cannot be told apart from a null field value.
            field.setAccessible(true);//去除访问权限
            value = field.get(object);
            return value;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取字段所标注的列名
     * @param field 字段
     * @return 字段上指定的列名,如果字段中没有标Column注解,则用字段名转下划线
     */
    public static String getFieldColumn(Field field) {
        // Uses the annotation's columnName when given, otherwise the field name through
        // StrUtils.camelToUnderline.
        Column column = field.getAnnotation(Column.class);
        if (column != null && !StrUtils.isEmpty(column.columnName())) {
            return column.columnName();
        }
        String name = field.getName();
        return StrUtils.camelToUnderline(name);
    }

    /**
     * 获取字段所标注的列类型
     * @param field 字段
     * @return 该字段所标注的列类型,如果字段中没有标Column注解,则默认为Unknown
     */
    public static String getFieldType(Field field) {
        Column column = field.getAnnotation(Column.class);
        if (column != null) {
            // Returned as written in the annotation; getFieldMap compares it to "TIMESTAMP" with
            // exact case.
            return column.columnType();
        }
        return "Unknown";
    }

    /**
     * 获取实体类所有非空字段的名称(下划线形式)与值的map
     * @param obj 实体类对象
     * @return 字段与值的map
     */
    public static Map<String, Object> getFieldMap(Object obj) {
        // Takes every field from getFields, including static fields and fields without @Column,
        // and keys them by the underscored field name, not by any columnName in the annotation.
        List<Field> fields = getFields(obj.getClass());
        Map<String, Object> fieldMap = new HashMap<String, Object>();
        for (Field field : fields) {
            field.setAccessible(true);//去除访问权限
            Object value = null;
            try {
                value = field.get(obj);
                String fieldName = StrUtils.camelToUnderline(field.getName());
                if (value != null) {
                    String paramType = getFieldType(field);
                    String paramValue;
                    // Only a Date in a field typed exactly TIMESTAMP gets the yyyy-MM-dd HH:mm:ss
                    // text; other dates use toString.
                    if ("TIMESTAMP".equals(paramType) && value instanceof Date) {
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        paramValue = format.format((Date) value);
                    } else {
                        paramValue = value.toString();
                    }
                    // Null values are left out; since superclass fields come later in the list, a
                    // superclass field with the same key and a non-null value replaces the
                    // subclass entry.
                    fieldMap.put(fieldName, paramValue);
                }
            } catch (IllegalAccessException e) {
                // One unreadable field discards the whole map and returns null.
                return null;
            }
        }
        return fieldMap;
    }

    /**
     * 获取通过注解方式指定的参数名与参数值的map
     * @param method 方法信息,包含方法的参数
     * @param args 参数值数组。
     * @return 参数名与参数值的map
     */
    public static Map<String, Object> getFieldMap(Method method, Object[] args) {
        Map<String, Object> fieldMap = new HashMap<String, Object>();
        Annotation[][] annotations = method.getParameterAnnotations();//获取参数的注解
        int length = args.length;
        // Parameter annotations and args are parallel by position; parameters without @Param are
        // left out, and a repeated @Param name keeps the later argument.
        for (int i = 0; i < length; i++) {
            Annotation[] annotationList = annotations[i];
            if (annotationList.length > 0) {
                for (Annotation annotation : annotationList) {
                    if (annotation instanceof Param) {
                        Param param = (Param) annotation;
                        fieldMap.put(param.value(), args[i]);
                    }
                }
            }
        }
        return fieldMap;
    }

    /**
     * 将查询结果集转换成指定实体类型的List集合
     * @param resultSet 结果集对象
     * @param returnType 实体类类型
     * @return 将结果集填充成实体类,返回实体类对象的List集合
     */
    public static List<Object> resultSetToObjList(java.sql.ResultSet resultSet, Class returnType) throws Exception {
        List<Object> objects = new ArrayList<Object>();
        //布尔、数字、字符串、日期等简单类型不做转化，直接取第一列
        boolean isSimpleClass = isSimpleClassType(returnType);
        if (isSimpleClass) {
            for (; resultSet.next(); ) {
                // Primitive-style getters are used, so a SQL NULL comes back as 0 or false rather
                // than null, as JDBC defines.
                objects.add(getSimpleClassResult(resultSet, returnType));
            }
            return objects;
        }
        //如果需要返回的是Map类型,则创建Map对象
        boolean isMap = Map.class.isAssignableFrom(returnType);
        if (isMap) {
            for (; resultSet.next(); ) {
                ResultSetMetaData metaData = resultSet.getMetaData();
                int count = metaData.getColumnCount();//设置Map大小
                Map map = new HashMap(count);
                for (int i = FIRST_COLUMN_INDEX; i <= count; i++) {
                    // Keys are the column names through StrUtils.underlineToCamel, and values keep
                    // the driver's own object types.
                    map.put(StrUtils.underlineToCamel(metaData.getColumnName(i)), resultSet.getObject(i));
                }
                objects.add(map);
            }
            return objects;
        }
        // Column metadata is looked up once per call and reused for every row.
        List<ColumnFieldInfo> cachedColumnFieldInfos = getColumnInfos(returnType);
        long getValueTime = 0;
        for (; resultSet.next(); ) {
            long time = System.currentTimeMillis();
            Object object = resultSetToObj(resultSet, returnType, cachedColumnFieldInfos);
            getValueTime += (System.currentTimeMillis() - time);
            objects.add(object);
        }
        return objects;
    }

    /**
     * 将查询结果集转换成实体类
     * @param resultSet 结果集对象
     * @param returnType 实体类类型
     * @param cachedColumnFieldInfos 已缓存的实体类与数据表列关系
     * @return 填充好的实体类对象
     */
    private static Object resultSetToObj(java.sql.ResultSet resultSet,
                                          Class returnType,
                                          List<ColumnFieldInfo> cachedColumnFieldInfos) throws InstantiationException, IllegalAccessException, SQLException, ParseException {
        // Needs an accessible no-argument constructor; a failure here propagates and aborts the
        // whole list.
        Object object = returnType.newInstance();
        for (ColumnFieldInfo columnFieldInfo : cachedColumnFieldInfos) {
            Class fieldType = columnFieldInfo.getFieldType();
            String columnName = columnFieldInfo.getColumnName();
            try {
                // Fields whose column is absent from the query are skipped and keep their default
                // value.
                resultSet.findColumn(columnName);
            } catch (SQLException e) {
                LoggerUtil.debug(db_logger, "{0} \u83b7\u53d6\u5217\u62a5\u9519 {1}", returnType.getName(), e.getMessage());
                continue;
            }
            try {
                // isAssignableFrom tests whether the field type is this class or a supertype of
                // it, so a field declared as Object takes this first branch and receives a String.
                if (fieldType.isAssignableFrom(String.class)) {
                    columnFieldInfo.getField().set(object, resultSet.getString(columnName));
                } else if (fieldType.isAssignableFrom(Integer.class) || fieldType.isAssignableFrom(int.class)) {
                    // Values are read as text and parsed; a blank value gives null, and setting
                    // null on a primitive int field throws, which the catch below logs, leaving 0.
                    columnFieldInfo.getField().set(object, strToInt(resultSet.getString(columnName)));
                } else if (fieldType.isAssignableFrom(Long.class) || fieldType.isAssignableFrom(long.class)) {
                    // strToLong may also accept a date string and return its milliseconds,
                    // depending on the container type.
                    columnFieldInfo.getField().set(object, strToLong(resultSet.getString(columnName)));
                } else if (fieldType.isAssignableFrom(BigDecimal.class)) {
                    columnFieldInfo.getField().set(object, strToBigDecimal(resultSet.getString(columnName)));
                } else if (fieldType.isAssignableFrom(Boolean.class) || fieldType.isAssignableFrom(boolean.class)) {
                    // Boolean.valueOf is true only for "true" in any case, so a stored 1 read as
                    // "1" becomes false.
                    columnFieldInfo.getField().set(object, strToBoolean(resultSet.getString(columnName)));
                } else if (fieldType.isAssignableFrom(Date.class)) {
                    // Read with getObject so the stored SQLite type, text, integer or timestamp,
                    // decides how transToDate converts it.
                    Object value = resultSet.getObject(columnFieldInfo.getColumnName());
                    Date date = transToDate(value);
                    columnFieldInfo.getField().set(object, date);
                } else if (fieldType.isArray()) {
                    Type genericReturnType = fieldType;
                    Class<?> contentClass;
                    if (genericReturnType instanceof Class) {
                        contentClass = fieldType.getComponentType();
                    } else {
                        ParameterizedType parameterizedType = (ParameterizedType) genericReturnType;
                        Type[] actualTypes = parameterizedType.getActualTypeArguments();
                        contentClass = (Class<?>) actualTypes[0];
                    }
                    // Only byte arrays are filled, with getBytes; other array fields stay
                    // untouched.
                    if (Byte.class.equals(contentClass) || byte.class.equals(contentClass)) {
                        columnFieldInfo.getField().set(object, resultSet.getBytes(columnName));
                    }
                }
            } catch (Exception e) {
                LoggerAsynUtil.info(db_logger, "\u83b7\u53d6value\u51fa\u9519: {0}", e.getMessage());
            }
        }
        return object;
    }

    /**
     * 将对象转换为date类型 sqlite接收各种类型的值,且实体类为Date类型,数据库中可能存日期型字符串或者毫秒级时间戳,核心就是要把值转换为date类型
     * @param value 数据库中读取的值
     * @return 转换后的日期,无法识别的类型返回null
     */
    private static Date transToDate(Object value) throws ParseException {
        Date date = null;
        // Text is tried in three ways in turn: yyyy-MM-dd HH:mm:ss, then a string of digits as
        // epoch milliseconds, then the Date.toString layout.
        if ((value instanceof String) && StringUtil.isNotBlank((String) value)) {
            java.text.SimpleDateFormat DATE_FORMAT = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // DateFormat.parse reads from the start and may ignore trailing text, so a value
                // with a fractional seconds suffix parses with the fraction dropped.
                date = DATE_FORMAT.parse((String) value);
            } catch (Exception e) {
                try {
                    date = new Date(Long.parseLong((String) value));

                } catch (Throwable t1) {
                    DATE_FORMAT = new java.text.SimpleDateFormat("EEE MMM dd hh:mm:ss z yyyy");
                    // If this last pattern also fails, the ParseException leaves the method;
                    // resultSetToObj catches and logs it.
                    date = DATE_FORMAT.parse((String) value);
                    date = new Date(date.getTime());
                }
            }
        } else if ((value instanceof Integer) || (value instanceof Long)) {
            // Whole numbers are taken as epoch milliseconds; other value types, such as a Double,
            // give null.
            date = new Date(((Number) value).longValue());
        } else if (value instanceof Timestamp) {
            date = new Date(((Timestamp) value).getTime());
        }
        return date;
    }

    /**
     * 将日期型字符串转成毫秒时间戳
     * @param value 日期型字符串
     * @return 毫秒时间戳,解析失败返回null
     */
    private static Long transDateToLong(String value){
        // Parsed in the JVM default time zone, so the same text yields different milliseconds on
        // hosts in different zones.
        java.text.SimpleDateFormat DATE_FORMAT = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = DATE_FORMAT.parse(value);
            return date.getTime();
        }catch (Throwable e){
            // Failure is logged and turned into null so strToLong can fall back to its original
            // exception.
            db_logger.error(" value:"+value+" date to long error",e);
        }
        return null;
    }

    /**
     * 将字符串转成int类型
     */
    private static Integer strToInt(String val) {
        if (StringUtil.isBlank(val)) {
            return null;
        }
        // A non-integer such as "1.5" throws NumberFormatException, which resultSetToObj catches.
        return Integer.valueOf(val);
    }

    /**
     * 将字符串转成long类型
     */
    private static Long strToLong(String val) {
        try {
            if (StringUtil.isBlank(val)) {
                return null;
            }
            // Blank text gives null before any parsing, so the fallback below only runs on
            // non-blank text that is not a long.
            return Long.parseLong(val);
        } catch (Throwable e) {
            //pandora容器下尝试把日期型字符串转为毫秒时间戳
            AbstractLocalServerSpringContext context = LocalServerSpringHolder.getContext();
            // The date fallback applies only when a local server context exists and reports the
            // PANDORA container type.
            if (context != null && ContainerTypeEnum.PANDORA.equals(context.getContainerType())) {
                Long transDateToLong = transDateToLong(val);
                if (transDateToLong != null) {
                    return transDateToLong;
                }
            }
            // Rethrows the original parse error when there is no fallback or the fallback also
            // fails.
            throw e;
        }

    }

    /**
     * 将字符串转为BigDecimal
     */
    private static BigDecimal strToBigDecimal(String val) {
        if (StringUtil.isBlank(val)) {
            return null;
        }
        // The text is kept exactly, so "12.50" keeps a scale of 2 and compares unequal by equals
        // to "12.5".
        return new BigDecimal(val);
    }

    /**
     * 将字符串转在Boolean类型
     */
    private static Boolean strToBoolean(String val) {
        if (StringUtil.isBlank(val)) {
            return null;
        }
        // Blank text gives null rather than false.
        return Boolean.valueOf(val);
    }


    /**
     * 获取实体类中带Column注解字段的列信息,结果按类名缓存
     */
    private static List<ColumnFieldInfo> getColumnInfos(Class<?> clazz) {
        String className = clazz.getCanonicalName();
        // Check and put are not atomic; two threads may both build equal lists, and the later put
        // replaces the earlier one.
        if (columnFieldCache.containsKey(className)) {
            return columnFieldCache.get(className);
        }
        List<ColumnFieldInfo> list = new ArrayList<ColumnFieldInfo>();
        List<Field> fields = getFields(clazz);
        for (Field field : fields) {
            Column column = field.getAnnotation(Column.class);
            ColumnFieldInfo columnFieldInfo = new ColumnFieldInfo();
            if (column == null) {
                continue;
            }
            String columnName = getFieldColumn(field);
            columnFieldInfo.setColumnName(columnName);
            columnFieldInfo.setFieldType(field.getType());
            columnFieldInfo.setField(field);
            // Made accessible once here, so resultSetToObj can set private fields on every row
            // without repeating it.
            field.setAccessible(true);
            list.add(columnFieldInfo);
        }
        columnFieldCache.put(className, list);
        return list;
    }


    /**
     * 判断是否简单类型
     */
    private static boolean isSimpleClassType(Class returnType) {
        // Must list the same types as getSimpleClassResult; java.util.Date is not among them, so
        // it is mapped as an entity.
        if (String.class.equals(returnType)) {
            return true;
        } else if (Integer.class.equals(returnType) || int.class.equals(returnType)) {
            return true;
        } else if (Long.class.equals(returnType) || long.class.equals(returnType)) {
            return true;
        } else if (Short.class.equals(returnType) || short.class.equals(returnType)) {
            return true;
        } else if (Byte.class.equals(returnType) || byte.class.equals(returnType)) {
            return true;
        } else if (Float.class.equals(returnType) || float.class.equals(returnType)) {
            return true;
        } else if (Double.class.equals(returnType) || double.class.equals(returnType)) {
            return true;
        } else if (Boolean.class.equals(returnType) || boolean.class.equals(returnType)) {
            return true;
        } else if (java.sql.Date.class.equals(returnType) || java.sql.Date.class.equals(returnType)) {
            return true;
        } else if (Time.class.equals(returnType)) {
            return true;
        } else if (Timestamp.class.equals(returnType)) {
            return true;
        }
        return false;
    }

    /**
     * 按简单类型读取当前行第一列的值
     */
    private static Object getSimpleClassResult(java.sql.ResultSet resultSet, Class classType) throws SQLException {
        // Reads column 1 of the current row; the caller must already have moved the cursor with
        // next().
        if (String.class.equals(classType)) {
            return resultSet.getString(FIRST_COLUMN_INDEX);
        } else if (Integer.class.equals(classType) || int.class.equals(classType)) {
            return resultSet.getInt(FIRST_COLUMN_INDEX);
        } else if (Long.class.equals(classType) || long.class.equals(classType)) {
            return resultSet.getLong(FIRST_COLUMN_INDEX);
        } else if (Short.class.equals(classType) || short.class.equals(classType)) {
            return resultSet.getShort(FIRST_COLUMN_INDEX);
        } else if (Byte.class.equals(classType) || byte.class.equals(classType)) {
            return resultSet.getByte(FIRST_COLUMN_INDEX);
        } else if (Float.class.equals(classType) || float.class.equals(classType)) {
            return resultSet.getFloat(FIRST_COLUMN_INDEX);
        } else if (Double.class.equals(classType) || double.class.equals(classType)) {
            return resultSet.getDouble(FIRST_COLUMN_INDEX);
        } else if (Boolean.class.equals(classType) || boolean.class.equals(classType)) {
            return resultSet.getBoolean(FIRST_COLUMN_INDEX);
        } else if (java.sql.Date.class.equals(classType) || java.sql.Date.class.equals(classType)) {
            return resultSet.getDate(FIRST_COLUMN_INDEX);
        } else if (Time.class.equals(classType)) {
            return resultSet.getTime(FIRST_COLUMN_INDEX);
        } else if (Timestamp.class.equals(classType)) {
            return resultSet.getTimestamp(FIRST_COLUMN_INDEX);
        }
        return null;
    }

    /**
     * 将结果集当前行转换为JSONObject,日期类型的列解析为Date
     * @param resultSet 结果集对象
     * @param resultSetMetaData 结果集元数据
     * @return 列名(驼峰)与值的JSONObject
     */
    public static JSONObject getJSONObject(java.sql.ResultSet resultSet, ResultSetMetaData resultSetMetaData) throws SQLException, ParseException {
        JSONObject jsonObject = new JSONObject();
        // Metadata columns count from 1, hence i + 1.
        for (int i = 0; i < resultSetMetaData.getColumnCount(); i++) {
            String columnType = null;
            String columnName = null;
            Object value = null;
            try {
                columnType = resultSetMetaData.getColumnTypeName(i + 1);
                columnName = StrUtils.underlineToCamel(resultSetMetaData.getColumnName(i + 1));
                // Read by label, and JDBC returns the first column with that label, so duplicate
                // names in a join all read the leftmost one.
                value = resultSet.getString(resultSetMetaData.getColumnName(i + 1));
                // Date handling depends on the declared column type name matching TIMESTAMP, TIME
                // or DATE exactly in upper case.
                boolean isDate = value != null && ("TIMESTAMP".equals(columnType) || "TIME".equals(columnType) || "DATE".equals(columnType));
                if (isDate) {
                    if (StringUtil.isBlank((String) value)) {
                        LoggerAsynUtil.info(db_logger, "columnName:{0}   columnType:{1} value:{2}", columnName, columnType, value);
                        // A blank date text is logged and stored as null instead of failing the
                        // parse.
                        value = null;
                    } else {
                        java.text.SimpleDateFormat DATE_FORMAT = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        value = DATE_FORMAT.parse((String) value);
                    }
                }
                jsonObject.put(columnName, value);
            } catch (Exception e) {
                LoggerAsynUtil.info(db_logger, "columnName:{0}   columnType:{1} value:{2}", columnName, columnType, value);
                LoggerAsynUtil.error(e, db_logger, "columnName:{0}   columnType:{1} value:{2}", columnName, columnType, value);
                // A failed parse is logged and rethrown, so one bad date aborts the whole row.
                throw e;
            }
        }
        return jsonObject;
    }

    /**
     * 将结果集当前行转换为JSONObject,所有值按字符串读取
     * @param resultSet 结果集对象
     * @param resultSetMetaData 结果集元数据
     * @return 列名(驼峰)与值的JSONObject
     */
    public static JSONObject getJSONObject(java.sql.ResultSet resultSet, ResultSetMetaData resultSetMetaData, Class clazz) throws SQLException {
        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < resultSetMetaData.getColumnCount(); i++) {
            // Every value is stored as a string with no date handling; a later column whose
            // camel-case name repeats an earlier one replaces its value.
            jsonObject.put(StrUtils.underlineToCamel(resultSetMetaData.getColumnName(i + 1)), resultSet.getString(resultSetMetaData.getColumnName(i + 1)));
        }
        return jsonObject;
    }


}
