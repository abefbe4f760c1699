/*
 * Builds the Java source text of a DAO interface for one SQLite table from an instance of an
 * entity class. generateClazz fills a ClassModel with the package, interface name, class
 * annotation and a set of import names, then hands rendering to ClassModel.clazzStr together with
 * a method list from generateMethods. generateMethods always yields five method models in a fixed
 * order (insert, select, update, selectByPrimaryKey, deleteByPrimaryKey), each holding an
 * annotation string, SQL text produced by a TableModel, a return type, a name and one parameter
 * model. Column names come from reflection over @Column fields, inherited ones included, through
 * getFields. Apart from the constant annotation strings the helper keeps no state.
 */
package com.ralrolia.saas.sqlite.common.base.tools;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;
import com.ralrolia.saas.sqlite.common.base.model.ClassModel;
import com.ralrolia.saas.pos.component.orm.model.ColumnModel;
import com.ralrolia.saas.sqlite.common.base.model.MethodModel;
import com.ralrolia.saas.pos.component.orm.model.ParameterModel;
import com.ralrolia.saas.sqlite.common.base.model.TableModel;
import com.ralrolia.saas.pos.component.orm.utils.StrUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SqLiteDmlHelper {

    /**
     * These are literal source text placed in front of each generated method, not annotation
     * types; the import names collected in generateClazz are what make them resolve in the
     * generated file.
     */
    private static String insertAnnotation = "@Insert";
    private static String selectAnnotation = "@Select";
    private static String deleteAnnotation = "@Delete";
    private static String updateAnnotation = "@Update";
    private static String classAnn = "@SqLiteDAO";

    /**
     * obj is used only for its runtime class and as an argument to the SQL builders; tableName is
     * also turned into the camel-case parameter name of insert, select and update.
     */
    public static String generateClazz(Object obj, String primaryKey, String packageName, String interfaceName, String tableName) {
        ClassModel classModel = new ClassModel();
        Class actualClazz = obj.getClass();
        List<MethodModel> methodModels = new ArrayList<MethodModel>();

        classModel.setPackageName(packageName);
        classModel.setClassName(interfaceName);
        classModel.setClassAnn(classAnn);
        classModel.setMethodModels(generateMethods(obj, primaryKey, tableName));

        //生成 import语句
        Set<String> importList = new HashSet<String>();
        String strInsert = Insert.class.getName();
        String strSelect = Select.class.getName();
        String strUpdate = Update.class.getName();
        // Each name is a fully qualified class name; because a HashSet holds them, duplicates
        // collapse and iteration order is unspecified.
        String strDelete = com.ralrolia.saas.sqlite.common.base.ann.Delete.class.getName();
        String strParam = Param.class.getName();
        String strDAO = SqLiteDAO.class.getName();
        String strDO = actualClazz.getName();
        String strList = java.util.List.class.getName();
        for (MethodModel model : methodModels) {
            if (model.getReturnType().equals("List")) {
                //如果有List
                importList.add( List.class.getSimpleName());
            }
        }
        importList.add(strInsert);
        importList.add(strSelect);
        importList.add(strUpdate);
        importList.add(strDelete);
        importList.add(strParam);
        importList.add(strDAO);
        importList.add(strDO);
        importList.add(strList);

        classModel.setImportList(importList);

        // The same import set stored on classModel is passed again here, and the method list is
        // rebuilt by a fresh generateMethods call.
        return classModel.clazzStr(obj, tableName, importList, generateMethods(obj, primaryKey, tableName));
    }

    /**
     * The parameter is typed with the entity's simple class name, so the generated file depends on
     * the entity import added in generateClazz.
     */
    private static ParameterModel generateParam(Object obj, String tableName) {
        Class actualClazz = obj.getClass();
        ParameterModel parameterModel = new ParameterModel();
        parameterModel.setParameterType(actualClazz.getSimpleName());

        parameterModel.setParameterName(StrUtils.underlineToCamel(tableName));
        return parameterModel;
    }

    private static ParameterModel generatePrimaryKeyParam(TableModel tableModel) {
        ParameterModel parameterModel = new ParameterModel();
        // The annotation text ends with a space so the type that follows stays separated; the key
        // is always typed as String, whatever the Java type of the key field.
        parameterModel.setParameterAnn("@Param(value= \"" + tableModel.getPrimaryKey() + "\") ");
        parameterModel.setParameterType("String");
        parameterModel.setParameterName(StrUtils.underlineToCamel(tableModel.getPrimaryKey()));
        return parameterModel;
    }

    private static List<ColumnModel> generateCol(Object obj) {
        List<ColumnModel> columnModelList = new ArrayList<ColumnModel>();
        Class actualClazz = obj.getClass();
        List<Field> fields = getFields(actualClazz);
        for (Field field : fields) {
            if (Modifier.isStatic(field.getModifiers()))
                continue;
            Column column = field.getAnnotation(Column.class);
            if (column == null)
                continue;
            ColumnModel columnModel = new ColumnModel();
            columnModel.setColumnName(StrUtils.isEmpty(column.columnName()) ? StrUtils.camelToUnderline(field.getName()) : column.columnName());
            columnModelList.add(columnModel);
        }
        return columnModelList;
    }

    /**
     * Each call builds a new TableModel with a freshly computed column list, so no two method
     * models share one.
     */
    private static TableModel genarateTable(Object obj, String primaryKey, String tableName) {
        TableModel tableModel = new TableModel();
        tableModel.setPrimaryKey(primaryKey);
        tableModel.setTableName(tableName);
        tableModel.setColumnModelList(generateCol(obj));
        return tableModel;
    }

    /**
     * The position of each model in the returned list follows the fixed order below, which is also
     * the order handed to clazzStr.
     */
    private static List<MethodModel> generateMethods(Object obj, String primaryKey, String tableName) {
        List<MethodModel> methodModels = new ArrayList<MethodModel>();

        MethodModel insertMethodModel = new MethodModel();
        insertMethodModel.setAnnotation(insertAnnotation);
        insertMethodModel.setSql(genarateTable(obj, primaryKey, tableName).insertSql(obj, tableName, generateCol(obj)));
        insertMethodModel.setReturnType("int");
        insertMethodModel.setMethodName("insert");
        insertMethodModel.setParameterModel(generateParam(obj, tableName));
        insertMethodModel.setTableModel(genarateTable(obj, primaryKey, tableName));
        methodModels.add(insertMethodModel);

        MethodModel selectMethodModel = new MethodModel();
        selectMethodModel.setAnnotation(selectAnnotation);
        selectMethodModel.setSql(genarateTable(obj, primaryKey, tableName).selectSql(generateCol(obj)));
        selectMethodModel.setReturnType("List<" + obj.getClass().getSimpleName() + ">");
        selectMethodModel.setMethodName("select");
        selectMethodModel.setTableModel(genarateTable(obj, primaryKey, tableName));
        selectMethodModel.setParameterModel(generateParam(obj, tableName));
        methodModels.add(selectMethodModel);

        MethodModel updateMethodModel = new MethodModel();
        updateMethodModel.setAnnotation(updateAnnotation);
        updateMethodModel.setSql(genarateTable(obj, primaryKey, tableName).updateSql(generateCol(obj)));
        updateMethodModel.setReturnType("int");
        updateMethodModel.setMethodName("update");
        updateMethodModel.setParameterModel(generateParam(obj, tableName));
        updateMethodModel.setTableModel(genarateTable(obj, primaryKey, tableName));
        methodModels.add(updateMethodModel);

        // Uses the same selectSql text as select; it differs only in its parameter, which is the
        // primary-key @Param instead of the entity.
        MethodModel selectByPrimaryKeyMethodModel = new MethodModel();
        selectByPrimaryKeyMethodModel.setAnnotation(selectAnnotation);
        selectByPrimaryKeyMethodModel.setSql(genarateTable(obj, primaryKey, tableName).selectSql(generateCol(obj)));
        selectByPrimaryKeyMethodModel.setReturnType("List<" + obj.getClass().getSimpleName() + ">");
        selectByPrimaryKeyMethodModel.setMethodName("selectByPrimaryKey");
        // One TableModel serves both as the method's table and as the source of the primary-key
        // name for its parameter.
        TableModel tableModel = genarateTable(obj, primaryKey, tableName);
        selectByPrimaryKeyMethodModel.setTableModel(tableModel);
        selectByPrimaryKeyMethodModel.setParameterModel(generatePrimaryKeyParam(tableModel));
        methodModels.add(selectByPrimaryKeyMethodModel);

        MethodModel deleteByPrimaryKeyMethodModel = new MethodModel();
        deleteByPrimaryKeyMethodModel.setAnnotation(deleteAnnotation);
        deleteByPrimaryKeyMethodModel.setSql(genarateTable(obj, primaryKey, tableName).deleteByPrimaryKeySql(generateCol(obj)));
        deleteByPrimaryKeyMethodModel.setReturnType("int");
        deleteByPrimaryKeyMethodModel.setMethodName("deleteByPrimaryKey");
        tableModel = genarateTable(obj, primaryKey, tableName);
        deleteByPrimaryKeyMethodModel.setTableModel(tableModel);
        deleteByPrimaryKeyMethodModel.setParameterModel(generatePrimaryKeyParam(tableModel));

        methodModels.add(deleteByPrimaryKeyMethodModel);
        return methodModels;
    }

    /**
     * 获取某个类，包括父类的所有 字段。
     */
    public static List<Field> getFields(Class<?> clazz) {
        // Recursion stops at Object and returns null there, so a direct call with Object.class
        // yields null rather than an empty list.
        if (Object.class.equals(clazz)) {
            return null;
        }
        Field[] fieldArray = clazz.getDeclaredFields();
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the later
        // addAll would throw.
        List<Field> fields = new ArrayList<Field>(Arrays.asList(fieldArray));
        List<Field> superFields = getFields(clazz.getSuperclass());

        if (superFields != null) {
            // Subclass fields come before superclass fields; within one class the order is
            // whatever getDeclaredFields returns, which the platform does not specify.
            fields.addAll(superFields);
        }
        return fields;
    }
}
