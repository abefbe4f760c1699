/*
 * Callback interface that receives the exception of a failed operation.
 */
package com.ralrolia.saas.pos.lan;

public interface FailListener {
    void onFail(Exception e);
}
