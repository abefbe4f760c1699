// Stand-in for the APM (EagleEye scenario) SDK that the Pandora container provides at run time and that is not
// served: the response side of the http wrapper, as EagleEyeHttpResponse implements it.
package com.alibaba.apm.common.wrapper;

public interface HttpResponseWrapper {

    String getStatusCode();

    void setStatusCode(String statusCode);
}
