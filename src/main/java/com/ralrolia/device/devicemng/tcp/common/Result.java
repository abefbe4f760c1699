/*
 * Holds what a handler returns: data, an error code and message, and a success flag that Handler
 * checks to choose between a success and an error response. The factories set the flag. The public
 * no-arg constructor and the setters leave it false until setIsSuccessful is called.
 */
package com.ralrolia.device.devicemng.tcp.common;

public class Result<T> {

    private T data;

    private int error;
    private String errorMsg;

    private boolean success;

    public T getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Result() {

    }

    private Result(T data, int error, String errorMsg) {
        this.data = data;
        this.error = error;
        this.errorMsg = errorMsg;
    }

    /**
     * Error results carry an empty string as data rather than null.
     */
    public static Result error(int error, String errorMsg) {
        Result ipcResult = new Result("", error, errorMsg);
        ipcResult.success = false;
        return ipcResult;
    }

    public static <T> Result success(T data) {
        Result ipcResult = new Result(data, 0, "");
        ipcResult.success = true;
        return ipcResult;
    }

    /**
     * Reads the same field as getError; getErrCode and setErrCode are aliases for the error
     * accessors.
     */
    public int getErrCode() {
        return error;
    }

    public void setErrCode(int errorCode) {
        this.error = errorCode;
    }

    public String getErrMsg() {
        return errorMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errorMsg = errMsg;
    }



    public void setData(T data) {
        this.data = data;
    }

    public void setIsSuccessful(boolean isSuccessful) {
        success = isSuccessful;
    }

    public boolean isSuccessful() {
        return success;
    }

	@Override
	public String toString() {
		// The success flag is not part of the printed text.
		return "Result{" +
				"data=" + data +
				", error=" + error +
				", errorMsg='" + errorMsg + '\'' +
				'}';
	}
}
