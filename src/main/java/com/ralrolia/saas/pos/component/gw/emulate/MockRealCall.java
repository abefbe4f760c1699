/*
 * Stands in for an okhttp Call during replay: execute and enqueue hand off to static
 * ZbrdEmulateClient methods instead of the network, and the rest of the Call contract returns
 * fixed values.
 */
package com.ralrolia.saas.pos.component.gw.emulate;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.Timeout;

/**
 * 回放时交给回调的调用对象：不发起网络请求
 */
public class MockRealCall implements Call {

    /**
     * volatile so a cancel on one thread is seen by isCanceled on another; only isCanceled reads
     * it.
     */
    private volatile boolean canceled;

    @Override
    public Request request() {
        return new Request.Builder().url("http://localhost/").build();
    }

    @Override
    public Response execute() throws IOException {
        return ZbrdEmulateClient.sendFor();
    }

    @Override
    public void enqueue(Callback responseCallback) {
        try {
            ZbrdEmulateClient.asyncSendFor(responseCallback);
        } catch (IOException e) {
            // A replay IOException reaches the callback's onFailure with this call instead of
            // escaping enqueue.
            responseCallback.onFailure(this, e);
        }
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public boolean isExecuted() {
        return true;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public Call clone() {
        return new MockRealCall();
    }
}
