/*
 * Holds a message template, its arguments and optional trailing text, and renders them into one
 * log line only when toString is called, caching the result in forematerMsg. Loggers receive an
 * instance as the argument of a "{}" pattern, so argument serialization waits until the backend
 * formats the event. Non-primitive arguments become JSON with PRE_FILTER dropping the listed
 * property names, and the template is then filled through LoggerUtil.getMessage.
 */
package com.ralrolia.saas.pos.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.util.TypeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志模板及参数对应的类
 */
public final class LogTemplates {
    private String template ;
    private Object [] objects;
    /**
     * Set only through setE; rendering never reads it.
     */
    private Throwable e;
    /**
     * Cached rendered text; once it is set, toString keeps returning it even if template, objects
     * or extra are later changed through the setters.
     */
    private String forematerMsg = null;
    private String extra = null;




    /**
     * Shared static filter whose exclude set is filled once in the static block below; every
     * argument serialized to JSON drops properties with these names.
     */
    static public final SimplePropertyPreFilter PRE_FILTER = new SimplePropertyPreFilter();

    static {
        PRE_FILTER.getExcludes().add("enterpriseId");
        PRE_FILTER.getExcludes().add("brandId");
        PRE_FILTER.getExcludes().add("shopId");
        PRE_FILTER.getExcludes().add("kryShopId");
        PRE_FILTER.getExcludes().add("kryBrandId");
        PRE_FILTER.getExcludes().add("deviceName");
        PRE_FILTER.getExcludes().add("requestSource");
        PRE_FILTER.getExcludes().add("requestOrigin");
        PRE_FILTER.getExcludes().add("businessFormat");
        PRE_FILTER.getExcludes().add("businessCategory");
        PRE_FILTER.getExcludes().add("mock");
        PRE_FILTER.getExcludes().add("baseBizType");
        PRE_FILTER.getExcludes().add("netChannel");
        PRE_FILTER.getExcludes().add("osType");
        PRE_FILTER.getExcludes().add("monitorType");
        PRE_FILTER.getExcludes().add("canRetry");
        PRE_FILTER.getExcludes().add("requestCloud");
        PRE_FILTER.getExcludes().add("serialVersionUID");
        PRE_FILTER.getExcludes().add("lsAppVersion");
        PRE_FILTER.getExcludes().add("clientSource");
        PRE_FILTER.getExcludes().add("env");
        PRE_FILTER.getExcludes().add("orgId");
        PRE_FILTER.getExcludes().add("storeId");
        PRE_FILTER.getExcludes().add("groupId");
        PRE_FILTER.getExcludes().add("deviceMac");
        PRE_FILTER.getExcludes().add("timeZone");
        PRE_FILTER.getExcludes().add("deviceCategory");
        PRE_FILTER.getExcludes().add("orgIdentity");
    }


    public LogTemplates(){}
    public LogTemplates(String template, Object[] objects) {
        this.template = template;
        this.objects = objects;
    }
    public LogTemplates(String template) {
        this.template = template;
    }

    /**
     * extra is appended after " | " when not blank; LoggerAsynUtil passes the simplified exception
     * text here.
     */
    public LogTemplates(String template, Object[] objects, String extra) {
        this.template = template;
        this.objects = objects;
        this.extra = extra;
    }

    public String getTemplate() {
        return template;
    }
    public void setTemplate(String template) {
        this.template = template;
    }
    public Object [] getObjects() {
        return objects;
    }
    public void setObjects(Object [] objects) {
        this.objects = objects;
    }


    @Override
    public String toString() {
        return toLogTemplateString();
    }

    private String toLogTemplateString() {
        try{
            if(forematerMsg != null){
                return forematerMsg;
            }
            // Without arguments the template is used untouched, including any {0}
            // placeholders, followed by the extra text if present.
            if(getObjects() == null || getObjects().length == 0){
                forematerMsg = getTemplate();
                if(StringUtil.isNotBlank(extra))
                    forematerMsg = forematerMsg +" | "+extra;
                return forematerMsg;
            }
            int msgLength = getObjects().length;
            List<Object> args = new ArrayList<Object>(msgLength);

            // Arguments that TypeUtil.isPrimitive accepts are passed through, so MessageFormat
            // formats them itself; all others are replaced by their JSON text and inserted as
            // plain strings.
            for (int i = 0; i < msgLength; i++) {
                Object arg = getObjects()[i];
                if(TypeUtil.isPrimitive(arg)){
                    args.add(arg);
                }else{
                    //不是基本类型的参数设置要排除的字段，防止日志打印包含明文和密文信息
                    args.add(JSON.toJSONString(arg,PRE_FILTER));
                }
            }
            // getMessage uses MessageFormat, so placeholders are indexed like {0}; when formatting
            // fails, it returns the template with an error note instead of throwing.
            forematerMsg = LoggerUtil.getMessage(getTemplate(),args.toArray());
            if(StringUtil.isNotBlank(extra))
                forematerMsg = forematerMsg +" | "+extra;
        }catch (Throwable e){
            // Any failure, such as a JSON serialization error, falls back to the bare template
            // without extra, and that fallback is cached too.
            forematerMsg = getTemplate();
        }
        return forematerMsg;
    }

    public Throwable getE(){
        return e;
    }

    public void setE(Throwable e){
        this.e = e;
    }
}
