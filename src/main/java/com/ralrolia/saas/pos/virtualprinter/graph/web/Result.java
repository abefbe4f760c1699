/*
 * Holds either data or an exception. Success depends only on the exception being null, so a Result
 * built with null data still counts as a success.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.web;

/**
 * Outcome of a web channel call: the data on success, or the exception that ended it.
 */
public class Result<T> {

    private final T data;

    private final Exception exception;

    public Result(T data) {
        this.data = data;
        this.exception = null;
    }

    public Result(Exception exception) {
        this.data = null;
        this.exception = exception;
    }

    public boolean isSuccess() {
        return exception == null;
    }

    public T getData() {
        return data;
    }

    public Exception getException() {
        return exception;
    }
}
