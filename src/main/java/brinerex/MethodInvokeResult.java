/*
 * Holds the outcome of one service method call as a serializable bean: the service, method and
 * version names, the argument type names, the returned object, and two long timestamps. Each field
 * is written and read only through its own accessor pair, and toString joins all fields except the
 * result into a brace-delimited summary.
 */
package brinerex;

import java.io.Serializable;
import java.util.Arrays;

/**
 * @desc 服务方法调用结果封装对象
 */
public class MethodInvokeResult implements Serializable {

    private String service;
    private String method;
    private String version;
    /**
     * The array is stored and returned by reference, so changes made by a caller after setting or
     * getting it show through here.
     */
    private String[] argTypes;
    /**
     * Declared as Object, so serializing this bean throws NotSerializableException if the value
     * held here is not itself serializable.
     */
    private Object result;

    private long invokeStartTime;
    private long responseHeaderDate;

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String[] getArgTypes() {
        return argTypes;
    }

    public void setArgTypes(String[] argTypes) {
        this.argTypes = argTypes;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public long getInvokeStartTime() {
        return invokeStartTime;
    }

    public void setInvokeStartTime(long invokeStartTime) {
        this.invokeStartTime = invokeStartTime;
    }

    public long getResponseHeaderDate() {
        return responseHeaderDate;
    }

    public void setResponseHeaderDate(long responseHeaderDate) {
        this.responseHeaderDate = responseHeaderDate;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for an unset argTypes, and both timestamps print 0 until
        // their setters run.
        return "{"+
                "service: '" + service + '\'' +
                ", method: '" + method + '\'' +
                ", version: '" + version + '\'' +
                ", argTypes: " + Arrays.toString(argTypes) +
                ", startTime: " + invokeStartTime +
                ", headerDate: " + responseHeaderDate +
                '}';
    }
}
