/*
 * Callback pair that BizServiceTemplate runs: before() for preparation, then execute() for the
 * result.
 */
package com.ralrolia.saas.kds.printer.template;

public interface ClientCallBack<T> {

	public void before();

	public T execute();
}
