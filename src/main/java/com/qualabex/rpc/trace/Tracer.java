/*
 * Callback interface that receives a single result string through onResult.
 */
package com.qualabex.rpc.trace;

public interface Tracer {
    void onResult(String result);
}
