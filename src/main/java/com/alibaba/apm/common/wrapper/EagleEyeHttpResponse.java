/*
 * Works the same way as the request class beside it: both constructors and both status-code
 * accessors throw a RuntimeException naming the class loader that loaded this class. No field is
 * declared, so the status code is never kept. Callers fail as soon as they construct an instance.
 */
package com.alibaba.apm.common.wrapper;

public class EagleEyeHttpResponse implements HttpResponseWrapper {

    public EagleEyeHttpResponse() {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpResponse was loaded by " + EagleEyeHttpResponse.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * The status code is passed as a String, and it is never parsed or checked, so any value,
     * including null, ends in the same exception.
     */
    public EagleEyeHttpResponse(String statusCode) {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpResponse was loaded by " + EagleEyeHttpResponse.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    @Override
    public String getStatusCode() {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpResponse was loaded by " + EagleEyeHttpResponse.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Nothing set here can be read back, because getStatusCode throws as well.
     */
    @Override
    public void setStatusCode(String statusCode) {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpResponse was loaded by " + EagleEyeHttpResponse.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }
}
