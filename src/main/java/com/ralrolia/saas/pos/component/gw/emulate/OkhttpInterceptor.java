/*
 * Times each OkHttp call, copies the response into a replay record when recording is switched on,
 * and writes a service-quality log entry for any response without a 2xx code. intercept is the
 * only entry point: it proceeds down the chain, then doEmulateDataCollector reads a clone of the
 * buffered body so that the caller can still consume it, and buildSunfireLog fills the log entry
 * from the configured action. The record type and the action are fixed per instance at
 * construction.
 */
package com.ralrolia.saas.pos.component.gw.emulate;

import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.emulate.client.ClientManager;
import com.ralrolia.saas.pos.common.emulate.dto.CollectDTO;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.emulate.utils.RecordTsUtil;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OkhttpInterceptor implements Interceptor {
    private final static Logger LOGGER = LoggerFactory.getLogger("baseRpc");
    private static final Charset UTF8 = StandardCharsets.UTF_8;

    /**
     * Tags every record collected by this instance, so that replay can later query by the same
     * type.
     */
    private final RecordTypeEnum recordTypeEnum;
    /**
     * Written as the log entry's business action, while the request URL goes in as its category.
     */
    private final String sunfireAction;


    /**
     * 构建对象时需要传入当前业务的类型与类别
     * @param recordTypeEnum recordTypeEnum
     */
    public OkhttpInterceptor(RecordTypeEnum recordTypeEnum, String sunfireAction) {
        this.recordTypeEnum = recordTypeEnum;
        this.sunfireAction = sunfireAction;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        long startTime = System.nanoTime();
        Response response = chain.proceed(request);

        // 录制开关打开时，加录制。
        if (BooleanUtil.isTrue(EmulateAssist.isRecordOpen())) {
            doEmulateDataCollector(request, response);
        }

        long endTime = System.nanoTime();
        // The end time is taken after recording, so rt includes collection time; for example,
        // 1,250,000,000 ns elapsed gives 1250 ms, logged as "1250".
        long rt = TimeUnit.NANOSECONDS.toMillis(endTime - startTime);

        // 响应非successful时记录服务质量日志
        if (!response.isSuccessful()) {
            // Only the URL and the elapsed time are passed, so the error message and the request
            // id stay null.
            SunfireLog sunfireLog = buildSunfireLog(response.request().url().toString(), null, rt, null);
            SunfireLoggerUtil.info(sunfireLog, null);
        }

        return response;
    }

    private void doEmulateDataCollector(Request request, Response response) {
        String responseCode = String.valueOf(response.code());
        // response
        String responseContent = getResponseContent(response.body());
        // 构建录制数据
        OkhttpEmulateRecord okhttpEmulateRecord = new OkhttpEmulateRecord(request.url().toString(), responseContent, responseCode);
        // 构建录制对象
        ClientManager.getRecordClient().collect(CollectDTO
                .builder()
                .ts(RecordTsUtil.genRecordTs())
                .recordType(recordTypeEnum)
                .content(okhttpEmulateRecord)
                .build());
    }

    private SunfireLog buildSunfireLog(final String action, String responseContent, long rt, String requestId) {
        // 服务质量日志
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(sunfireAction);
        sunfireLog.setBizCategory(action);
        sunfireLog.setBizExtra1(requestId);
        // Status is fixed to N because the only caller logs failed responses.
        sunfireLog.setStatus("N");
        sunfireLog.setErrorMessage(responseContent);
        sunfireLog.setRt(String.valueOf(rt));
        return sunfireLog;
    }

    /**
     * Decodes a request body with its content type's charset, falling back to UTF-8 when the type
     * or its charset is absent; any failure while writing the body is logged and yields an empty
     * string.
     */
    private String getRequestString(RequestBody requestBody) {
        Buffer buffer = new Buffer();
        try {
            requestBody.writeTo(buffer);
        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "getRequestString error");
            return "";
        }
        Charset charset = UTF8;
        MediaType contentType = requestBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(UTF8);
        }
        String requestString = buffer.readString(charset);
        return requestString;
    }

    private String getResponseContent(ResponseBody responseBody) {
        try {
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE buffers the entire body, and reading from a clone leaves
            // that buffer intact, so the downstream caller can still read the body after
            // recording.
            source.request(Long.MAX_VALUE);
            // Always decoded as UTF-8, whatever charset the content type declares.
            return source.buffer().clone().readString(UTF8);
        } catch (Exception e) {
            // A null body or a read error gives an empty string instead of failing the intercepted
            // call.
            return "";
        }
    }

}
