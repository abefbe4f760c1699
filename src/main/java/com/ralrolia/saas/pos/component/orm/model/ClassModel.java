/*
 * Assembles the Java source text of a mapper interface: the package line, imports, a dated header
 * comment, the class annotation, the interface declaration, and then five methods rendered by
 * MethodModel entries. packageName, classAnn and className come from fields that must be set
 * beforehand, while the imports and method models come from the arguments of clazzStr. Each call
 * also rewrites classNote as a side effect.
 */
package com.ralrolia.saas.pos.component.orm.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 生成的接口类
 */
public class ClassModel{

    private String packageName;

    /**
     * Read only by the accessors and toString; clazzStr iterates its importList argument instead.
     */
    private Set<String> importList;

    /**
     * Replaced on every clazzStr call by the freshly built header comment, so any value set
     * earlier is lost.
     */
    private String classNote;

    /**
     * Written verbatim on its own line just before the interface declaration; a null value prints
     * as the text null.
     */
    private String classAnn;

    private String className;

    /**
     * 生成的方法, 依次为 insert, select, update, selectByPrimaryKey, deleteByPrimaryKey
     */
    private List<MethodModel> methodModels;

    /**
     * Read from the platform once, at class load; because it is public and non-final, reassigning
     * it changes the line endings of every later build.
     */
    public static String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * 构建生成的类
     */
    public String clazzStr(Object bean, String tableName, Set<String> importList, List<MethodModel> methodModels) {
        StringBuilder stringBuilder = new StringBuilder();

        //组装包名
        stringBuilder.append("package ").append(packageName).append(";").append(LINE_SEPARATOR);

        //组装引入的包
        Iterator<String> stringIterator = importList.iterator();
        // Entries are import targets without the semicolon, which is appended here; the output
        // order is the iteration order of the Set passed in.
        while (stringIterator.hasNext()) {
            String str = stringIterator.next() + ";";
            stringBuilder.append("import ").append(str).append(LINE_SEPARATOR);
        }

        //类上的注释描述 提供一个时间
        StringBuilder annStr = new StringBuilder();
        annStr.append(LINE_SEPARATOR);
        annStr.append("/**").append(LINE_SEPARATOR);
        annStr.append("* 描述:").append(LINE_SEPARATOR);
        annStr.append("* Generate SqlMapper").append(LINE_SEPARATOR);
        // Stamps the day of generation, formatted as year/month/day in the default time zone.
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        String dateString = formatter.format(currentTime);
        annStr.append("* @date ").append(dateString).append(LINE_SEPARATOR);
        annStr.append("**/");
        this.classNote = annStr.toString();
        stringBuilder.append(classNote).append(LINE_SEPARATOR);

        //类上注解
        stringBuilder.append(classAnn).append(LINE_SEPARATOR);

        //开始类
        stringBuilder.append("public interface ").append(className).append(" {").append(LINE_SEPARATOR);
        // Positions are fixed: the list needs at least five entries ordered insert, select,
        // update, selectByPrimaryKey, deleteByPrimaryKey, or get throws IndexOutOfBoundsException.
        // Each entry renders with its own TableModel and parameter model, and only the insert
        // entry receives bean and tableName.
        stringBuilder.append(methodModels.get(0).insertMethodStr(bean, tableName, methodModels.get(0).getTableModel(), methodModels.get(0).getParameterModel())).append(LINE_SEPARATOR);
        stringBuilder.append(methodModels.get(1).selectMethodStr(methodModels.get(1).getTableModel(), methodModels.get(1).getParameterModel())).append(LINE_SEPARATOR);
        stringBuilder.append(methodModels.get(2).updateMethodStr(methodModels.get(2).getTableModel(), methodModels.get(2).getParameterModel())).append(LINE_SEPARATOR);
        stringBuilder.append(methodModels.get(3).selectByPrimaryKeyMethodStr(methodModels.get(3).getTableModel(), methodModels.get(3).getParameterModel())).append(LINE_SEPARATOR);
        stringBuilder.append(methodModels.get(4).deleteByPrimaryKeyMethodStr(methodModels.get(4).getTableModel(), methodModels.get(4).getParameterModel())).append(LINE_SEPARATOR);

        //结束类
        stringBuilder.append("}");

        return stringBuilder.toString();
    }

    @Override
    public String toString() {
        return "ClassModel{" +
                "packageName='" + packageName + '\'' +
                ", importList=" + importList +
                ", classNote='" + classNote + '\'' +
                ", className='" + className + '\'' +
                ", methodModels=" + methodModels +
                '}';
    }

    public String getPackageName() {
        return packageName;
    }

    public Set<String> getImportList() {
        return importList;
    }

    public String getClassNote() {
        return classNote;
    }

    public String getClassAnn() {
        return classAnn;
    }

    public String getClassName() {
        return className;
    }

    public List<MethodModel> getMethodModels() {
        return methodModels;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setImportList(Set<String> importList) {
        this.importList = importList;
    }

    public void setClassNote(String classNote) {
        this.classNote = classNote;
    }

    public void setClassAnn(String classAnn) {
        this.classAnn = classAnn;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setMethodModels(List<MethodModel> methodModels) {
        this.methodModels = methodModels;
    }
}
