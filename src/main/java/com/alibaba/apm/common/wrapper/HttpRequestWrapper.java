/*
 * Defines paired getters and setters for HTTP request data: headers and cookies map each name to a
 * single string, while parameters map each name to a list. In this document only
 * EagleEyeHttpRequest implements it, and it throws on every call.
 */
package com.alibaba.apm.common.wrapper;

import java.util.List;
import java.util.Map;

public interface HttpRequestWrapper {

    String getRemoteIp();

    void setRemoteIp(String remoteIp);

    String getUrl();

    void setUrl(String url);

    String getUri();

    void setUri(String uri);

    String getQueryString();

    void setQueryString(String queryString);

    void setHeaders(Map<String, String> headers);

    Map<String, String> getHeaders();

    String getHeader(String headerName);

    void setCookies(Map<String, String> cookies);

    Map<String, String> getCookies();

    String getCookie(String cookieName);

    /**
     * The argument is typed as Object, so this interface has no compile-time link to the servlet
     * API.
     */
    void setHttpServletRequest(Object httpRequest);

    void setParameterMap(Map<String, List<String>> parameterMap);

    Map<String, List<String>> getParameterMap();

    String getParameter(String param);

    String getMethod();

    void setMethod(String method);

    String extractUriTemplateVariable(String uriTemplate, String uri);
}
