/*
 * Single-method callback through which code is notified of a successful outcome.
 */
package com.ralrolia.saas.kds.context;

public interface LocalServerListener {

	void onSuccess();
}
