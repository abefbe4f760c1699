/*
 * Every constructor and method throws a RuntimeException, so nothing in this class ever returns a
 * value or keeps any state, even though it implements the full HttpRequestWrapper contract. The
 * message joins the fully qualified class name with whatever getClassLoader() reports, which tells
 * the reader which loader resolved this copy of the class, and then says that Pandora Container is
 * expected to load it instead. Because the constructors throw, normal use fails at construction,
 * before any getter or setter can be reached. The same message text is repeated in every method
 * body, so changing the wording means editing each copy.
 */
package com.alibaba.apm.common.wrapper;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * The class declares no fields, so no request data (headers, cookies, parameters, URL) is ever
 * held. Implementing the interface only lets code that uses HttpRequestWrapper compile against
 * this type.
 */
public class EagleEyeHttpRequest implements HttpRequestWrapper {

    /**
     * Fails as soon as it is called. A subclass cannot get around this, because its constructor
     * has to call one of these constructors and so throws too.
     */
    public EagleEyeHttpRequest() {
        // The class loader is joined into the message by string concatenation, so a null loader
        // shows up as the text "null" rather than causing a NullPointerException while the message
        // is built.
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * None of the six arguments is read, checked or stored. Null maps, an empty remoteIp or any
     * other value lead to the same exception.
     */
    public EagleEyeHttpRequest(String method, String url, String uri, Map<String, String> header, Map<String, List<String>> params, String remoteIp) {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * This overload is the six-argument one without remoteIp, and it fails in exactly the same
     * way. Picking one overload over another never changes the outcome.
     */
    public EagleEyeHttpRequest(String method, String url, String uri, Map<String, String> header, Map<String, List<String>> params) {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * HttpServletRequest has to be resolvable when this class is compiled because of this
     * signature, even though the servlet request passed in is never touched.
     */
    public EagleEyeHttpRequest(String method, String url, String uri, HttpServletRequest httpServletRequest) {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Callers that expect null for a missing address get an unchecked exception instead. A null
     * check around this call never runs.
     */
    @Override
    public String getRemoteIp() {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Setters store nothing. A value passed here is thrown away along with the call, and a later
     * getter would throw rather than return it.
     */
    @Override
    public void setRemoteIp(String remoteIp) {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Like every getter here, this one has no fallback or default. Any code path that reads the
     * URL ends in the exception.
     */
    @Override
    public String getUrl() {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * The url argument is never assigned, so setUrl and getUrl cannot form a round trip.
     */
    @Override
    public void setUrl(String url) {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Both uri accessors throw before any of their input is looked at.
     */
    @Override
    public String getUri() {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    @Override
    public void setUri(String uri) {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * The query string is neither parsed nor derived from the URL. This getter fails on its own
     * without relying on any other call.
     */
    @Override
    public String getQueryString() {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Passing null or an empty string makes no difference, because the argument is never read.
     */
    @Override
    public void setQueryString(String queryString) {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * The headers map is not copied or referenced, so later changes to the caller's map have no
     * effect on this object.
     */
    @Override
    public void setHeaders(Map<String, String> headers) {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * The whole-map view and the single-name lookup below both throw. Neither one is built from
     * the other.
     */
    @Override
    public Map<String, String> getHeaders() {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * No header name lookup or case handling takes place. Every name, including null, leads to the
     * exception.
     */
    @Override
    public String getHeader(String headerName) {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * The cookies map is dropped just as headers are, and the cookie getters below fail the same
     * way.
     */
    @Override
    public void setCookies(Map<String, String> cookies) {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    @Override
    public Map<String, String> getCookies() {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Lookup by cookieName never happens, so a missing cookie and a present one behave the same.
     */
    @Override
    public String getCookie(String cookieName) {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * The parameter map keeps a list per name, but it is never stored here, so getParameterMap and
     * getParameter cannot see it.
     */
    @Override
    public void setParameterMap(Map<String, List<String>> parameterMap) {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    @Override
    public Map<String, List<String>> getParameterMap() {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * No value is chosen from any list of parameter values, because the call throws first.
     */
    @Override
    public String getParameter(String parameterName) {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * The HTTP method is not read from any servlet request. Both of these accessors just throw.
     */
    @Override
    public String getMethod() {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    @Override
    public void setMethod(String method) {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * The parameter is typed as Object to match the interface, and no cast or type check happens
     * before the throw.
     */
    @Override
    public void setHttpServletRequest(Object httpServletRequest) {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * The parameter names here differ from those in the interface. Java matches overrides by
     * position and type, so patternName lines up with uriTemplate and the override stays valid.
     */
    @Override
    public String extractUriTemplateVariable(String patternName, String uri) {
        throw new RuntimeException(
                "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

}
