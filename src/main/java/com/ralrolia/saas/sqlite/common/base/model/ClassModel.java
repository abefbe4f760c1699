/*
 * Assembles the source text of a Java mapper interface from the stored package name, annotation
 * and class name, plus the imports and method models passed in. clazzStr writes the package line,
 * the imports, a dated doc comment, the annotation and the interface header. It then asks five
 * MethodModel entries, picked by fixed position, for their method text. The getters and setters
 * only carry the state clazzStr reads.
 */
package com.ralrolia.saas.sqlite.common.base.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
* 类信息 model
* 
**/
public class ClassModel {
    /**
     * 包信息
     */
    private String packageName;
    /**
     * 导包
     */
    private Set<String> importList;
    /**
     * 注释
     */
    private String classNote;
    /**
     * 注解
     */
    private String classAnn;

    public String getClassAnn() {
        return classAnn;
    }

    public void setClassAnn(String classAnn) {
        this.classAnn = classAnn;
    }

    /**
     * 类名
     */
    private String className;
    /**
     * 方法 model
     */
    private List<MethodModel> methodModels;

    /**
     * Platform line separator written after every emitted line; it is public, static and not
     * final, so any code can change it for all instances.
     */
    public static String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Reads packageName, classAnn and className from fields, but imports and methods from its
     * arguments, which hide the fields of the same name. It needs at least five method models, or
     * get throws IndexOutOfBoundsException. They are emitted as insert, select, update, select by
     * key and delete by key, in that order, and obj and tableName reach only the insert method.
     */
    public String clazzStr (Object obj,String tableName,Set<String> importList,List<MethodModel> methodModels) {
        StringBuilder stringBuilder = new StringBuilder();

        //package
        stringBuilder.append("package ").append(packageName).append(";").append(LINE_SEPARATOR);

        //导包
        for(String importName : importList){
            // Import names arrive without a semicolon; the output order follows the given Set's
            // iteration order.
            importName = importName+";";
            stringBuilder.append("import ").append(importName).append(LINE_SEPARATOR);
        }
        //生成类注释
        StringBuilder annStr = new StringBuilder();
        annStr.append(LINE_SEPARATOR).append("/**").append(LINE_SEPARATOR);
        annStr.append("* 描述:").append(LINE_SEPARATOR).append("* ").append("Generate SqlMapper").append(LINE_SEPARATOR);
        // The note embeds today's date, so the same input yields different text on different days.
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy/MM/dd");
        String dateString = formatter.format(currentTime);
        annStr.append("* @date ").append(dateString).append(LINE_SEPARATOR);
        annStr.append("**/");

        // Each call overwrites classNote, so any value stored through setClassNote is replaced.
        classNote=annStr.toString();

        stringBuilder.append(classNote).append(LINE_SEPARATOR);

        // A null classAnn is appended as the text null by StringBuilder.
        stringBuilder.append(classAnn).append(LINE_SEPARATOR);
        stringBuilder.append("public interface ").append(className).append(" {").append(LINE_SEPARATOR);
        //insert 语句
        stringBuilder.append(methodModels.get(0).insertMethodStr(obj,tableName,methodModels.get(0).getTableModel(),methodModels.get(0).getParameterModel())).append(LINE_SEPARATOR);
        //select 语句
        stringBuilder.append(methodModels.get(1).selectMethodStr(methodModels.get(1).getTableModel(),methodModels.get(1).getParameterModel())).append(LINE_SEPARATOR);
        //update
        stringBuilder.append(methodModels.get(2).updateMethodStr(methodModels.get(2).getTableModel(),methodModels.get(2).getParameterModel())).append(LINE_SEPARATOR);
        //根据主键查询
        stringBuilder.append(methodModels.get(3).selectByPrimaryKeyMethodStr(methodModels.get(3).getTableModel(),methodModels.get(3).getParameterModel())).append(LINE_SEPARATOR);
        //根据主键删除
        stringBuilder.append(methodModels.get(4).deleteByPrimaryKeyMethodStr(methodModels.get(4).getTableModel(),methodModels.get(4).getParameterModel())).append(LINE_SEPARATOR);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * getter setter toString
     * @return
     */
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Set<String> getImportList() {
        return importList;
    }

    public void setImportList(Set<String> importList) {
        this.importList = importList;
    }

    public String getClassNote() {
        return classNote;
    }

    public void setClassNote(String classNote) {
        this.classNote = classNote;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<MethodModel> getMethodModels() {
        return methodModels;
    }

    public void setMethodModels(List<MethodModel> methodModels) {
        this.methodModels = methodModels;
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
}
