/*
 * Carries one statement to StatementTemplate: the SQL text, its placeholder names in order, one
 * value row per execution, and the method's return type for mapping results.
 */
package com.ralrolia.saas.pos.component.orm;

import java.lang.reflect.Type;
import java.util.List;

public class SqlAndParam {
	private String sql;

	/**
	 * Column or parameter names in placeholder order; index i names the value at index i of every
	 * row.
	 */
	private List<String> paramList;

	/**
	 * Each array lines up with paramList by index; several rows come from a List argument to an
	 * insert or update.
	 */
	private List<Object[]> values;

	private Class<?> returnClass; //返回类型

	private Type genericReturnType;// 范型类型

	public SqlAndParam() {
		super();
	}

	public String getSql() {
		return this.sql;
	}

	public List<String> getParamList() {
		return this.paramList;
	}

	public List<Object[]> getValues() {
		return this.values;
	}

	public Class<?> getReturnClass() {
		return this.returnClass;
	}

	public Type getGenericReturnType() {
		return this.genericReturnType;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public void setParamList(List<String> paramList) {
		this.paramList = paramList;
	}

	public void setValues(List<Object[]> values) {
		this.values = values;
	}

	public void setReturnClass(Class<?> returnClass) {
		this.returnClass = returnClass;
	}

	public void setGenericReturnType(Type genericReturnType) {
		this.genericReturnType = genericReturnType;
	}

	@java.lang.Override
	public java.lang.String toString() {
		return "SqlAndParam(super=" + super.toString() + ", sql=" + this.getSql() + ", paramList=" + this.getParamList() + ", values=" + this.getValues() + ", returnClass=" + this.getReturnClass() + ", genericReturnType=" + this.getGenericReturnType() + ")";
	}
}
