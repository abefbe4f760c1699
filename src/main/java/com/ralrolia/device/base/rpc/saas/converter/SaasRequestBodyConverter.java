/*
 * Turns the arguments of one proxied method call into the JSON body the unified gateway expects.
 * convert reads the parameter types by reflection and strips a trailing SaasApiEnv from both the
 * values and the types, then generalizes the remaining values. It then layers settings onto a
 * SaasReq builder in a fixed order, where each later source overrides earlier ones: environment
 * cluster defaults, the client's global SaasApiEnv, the @SaasApi annotation, and finally the
 * per-call SaasApiEnv. The result is written through Gson as UTF-8 JSON.
 */
package com.ralrolia.device.base.rpc.saas.converter;

import com.ralrolia.device.base.rpc.BrineRexClient;
import com.ralrolia.device.base.rpc.request.EagleEyeUserData;
import com.ralrolia.device.base.rpc.request.SaasApiEnv;
import com.ralrolia.device.base.rpc.request.SaasReq;
import com.ralrolia.device.base.rpc.saas.annotations.SaasApi;
import com.ralrolia.device.base.rpc.utils.CheckEmptyUtil;
import com.ralrolia.device.base.rpc.utils.PojoUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import brinerex.Converter;
import brinerex.BrineRex;

/**
 * 统一http网关的请求体转换器：
 * 将方法调用组装为SaasReq（service、method、version、argTypes、argValues等）并序列化为json。
 * 配置优先级：全局SaasApiEnv < @SaasApi注解 < 调用时末位参数SaasApiEnv
 */

public class SaasRequestBodyConverter<T> implements Converter<T, RequestBody> {

    private final Method method;
    private final BrineRex brinerex;

    /**
     * Any Date reached while writing SaasReq goes through DateDeserializer and is written as epoch
     * milliseconds.
     */
    private final Gson gson = new GsonBuilder()
            .setLenient()
            .registerTypeAdapter(Date.class, new DateDeserializer())
            .create();
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public SaasRequestBodyConverter(Method method, BrineRex brinerex) {
        this.method = method;
        this.brinerex = brinerex;
    }

    @Override
    public RequestBody convert(T body) throws IOException {
        // Stays null unless the last argument is a SaasApiEnv; only then does the per-call
        // override block near the end run.
        SaasApiEnv salesApiEnv = null;

        //处理saas参数类型
        Class<?>[] paramTypes = method.getParameterTypes();
        // Names come from Class.getName, so an int parameter becomes "int", a String becomes
        // "java.lang.String" and a String[] becomes "[Ljava.lang.String;".
        String[] argTypes = new String[paramTypes.length];
        for (int i = 0; i < paramTypes.length; i++) {
            argTypes[i] = paramTypes[i].getName();
        }

        //处理saas参数
        Object[] realValue = (Object[])body;
        // body is handled as the Object[] of call arguments. An empty array skips the SaasApiEnv
        // check and is sent with no values.
        if (((Object[]) body).length > 0) {
            Object lastObject = ((Object[]) body)[((Object[]) body).length - 1];

            if (lastObject instanceof SaasApiEnv) {
                // Example: arguments (42, "abc", env) become values (42, "abc"). When the method
                // declares three parameters, the types also shrink from three to two.
                realValue = Arrays.copyOf(((Object[]) body), ((Object[]) body).length - 1);
                // Only a declared SaasApiEnv parameter has a type to drop; one the client appended has none.
                if (argTypes.length == ((Object[]) body).length) {
                    argTypes = Arrays.copyOf(argTypes, argTypes.length - 1);
                }
                salesApiEnv = (SaasApiEnv) lastObject;
            }
        }

        //泛化
        Object[] argValues = PojoUtils.generalize(realValue);

        //处理SaasReq.SaasReqBuilder
        SaasReq.SaasReqBuilder srb = SaasReq.builder();
        // By default, service is the fully qualified name of the declaring type and method is the
        // Java method name; both can be replaced by the annotation below.
        srb = srb.service(method.getDeclaringClass().getName())
                .method(method.getName())
                .argTypes(argTypes)
                .argValues(argValues);

        //设置多集群时信息
        if(BrineRexClient.Env.DEBUG.equals(BrineRexClient.getEnv())){
            // The environment-based cluster is set first, so any later targetClusterName from the
            // global config, the annotation or the call replaces it. Other environments leave the
            // cluster unset at this point.
            srb.targetClusterName("alibaba-inc");
        }else if(BrineRexClient.Env.PRE.equals(BrineRexClient.getEnv())){
            srb.targetClusterName("alibaba-pre");
        }

        //初始化设置
        BrineRexClient.SaasConfig saasConfig = BrineRexClient.getInstance().getSaasConfig();
        // Global values are applied only when a SaasConfig with a global SaasApiEnv exists. Empty
        // fields are skipped, so they never clear earlier values. context is taken only from this
        // global source.
        if (saasConfig != null && saasConfig.getGlobalApiEnv() != null) {
            SaasApiEnv globalSaasApiEnv = saasConfig.getGlobalApiEnv();

            if (CheckEmptyUtil.isNotEmpty(globalSaasApiEnv.getVersion())) {
                srb.version(globalSaasApiEnv.getVersion());
            }
            if (CheckEmptyUtil.isNotEmpty(globalSaasApiEnv.getEagleEyeUserData())) {
                srb.eagleEyeUserData(globalSaasApiEnv.getEagleEyeUserData());
            }

            if (CheckEmptyUtil.isNotEmpty(globalSaasApiEnv.getTargetClusterName())) {
                srb.targetClusterName(globalSaasApiEnv.getTargetClusterName());
            }
            if (CheckEmptyUtil.isNotEmpty(globalSaasApiEnv.getTimeout())) {
                srb.timeout(globalSaasApiEnv.getTimeout());
            }
            if (CheckEmptyUtil.isNotEmpty(globalSaasApiEnv.getContext())) {
                srb.context(globalSaasApiEnv.getContext());
            }
        }

        //读取SaasApi注解配置
        SaasApi saasApi = null;
        // Takes the first SaasApi annotation on the method. Without one, the builder keeps the
        // reflected names and the global values.
        Annotation[] annotations = method.getAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            if (annotations[i].annotationType() == SaasApi.class) {
                saasApi = (SaasApi) (annotations[i]);
                break;
            }
        }

        if (saasApi != null) {
            if (CheckEmptyUtil.isNotEmpty(saasApi.service())) {
                srb.service(saasApi.service());
            }
            if (CheckEmptyUtil.isNotEmpty(saasApi.method())) {
                srb.method(saasApi.method());
            }
            if (CheckEmptyUtil.isNotEmpty(saasApi.version())) {
                srb.version(saasApi.version());
            }
            // A non-empty annotation argTypes replaces the reflected types entirely, so it must
            // match the values actually sent after any trailing SaasApiEnv was dropped.
            if (CheckEmptyUtil.isNotEmpty(saasApi.argTypes())) {
                srb.argTypes(saasApi.argTypes());
            }

            // Builds a new EagleEyeUserData that holds only scmProject. It replaces any global
            // user data rather than merging with it.
            if (CheckEmptyUtil.isNotEmpty(saasApi.eagleEye().scmProject())) {
                EagleEyeUserData eagleEyeUserData = EagleEyeUserData.builder()
                        .scmProject(saasApi.eagleEye().scmProject())
                        .build();

                srb.eagleEyeUserData(eagleEyeUserData);
            }

            if (CheckEmptyUtil.isNotEmpty(saasApi.targetClusterName())) {
                srb.targetClusterName(saasApi.targetClusterName());
            }
            if (CheckEmptyUtil.isNotEmpty(saasApi.timeout())) {
                srb.timeout(saasApi.timeout());
            }
        }

        //设置动态SaasApiEnv
        if (salesApiEnv != null) {
            // Per-call values are applied last. This block sets version, tracing data, cluster and
            // timeout, but never service, method, argTypes or context.
            if (CheckEmptyUtil.isNotEmpty(salesApiEnv.getVersion())) {
                srb.version(salesApiEnv.getVersion());
            }
            if (CheckEmptyUtil.isNotEmpty(salesApiEnv.getEagleEyeUserData())) {
                srb.eagleEyeUserData(salesApiEnv.getEagleEyeUserData());
            }

            if (CheckEmptyUtil.isNotEmpty(salesApiEnv.getTargetClusterName())) {
                srb.targetClusterName(salesApiEnv.getTargetClusterName());
            }
            if (CheckEmptyUtil.isNotEmpty(salesApiEnv.getTimeout())) {
                srb.timeout(salesApiEnv.getTimeout());
            }
        }

        //SaasReq构建
        SaasReq saasReq = srb.build();

        //序列化SaasReq
        TypeAdapter<SaasReq> adapter = gson.getAdapter(TypeToken.get(SaasReq.class));
        // Writes into an okio Buffer through a UTF-8 writer. Closing the JsonWriter flushes that
        // writer, so the buffer holds the whole JSON before its bytes are read.
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, saasReq);
        jsonWriter.close();

        // The body is a byte snapshot, so it can be written out again later; HeaderInterceptor
        // does this to sign it.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
