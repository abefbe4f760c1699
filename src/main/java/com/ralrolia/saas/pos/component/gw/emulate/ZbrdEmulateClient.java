/*
 * Supplies canned gateway responses without any network call. The typed methods query the replay
 * client for an HTTP_PROXY record through getEmulateResponse and deserialize its recorded body
 * into the requested type, always wrapping it in a success result. The raw Response methods
 * instead return a fixed 200 JSON response built locally. All members are static and keep no
 * state.
 */
package com.ralrolia.saas.pos.component.gw.emulate;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.client.ClientManager;
import com.ralrolia.saas.pos.common.emulate.dto.RecordDTO;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.emulate.request.QueryMockDataRequest;
import com.ralrolia.saas.pos.common.util.JsonUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ZbrdEmulateClient {



    /**
     * A Type accepts parameterized types such as List<Foo>, whereas sendForByResultType takes a
     * plain class.
     */
    public static <T> CommonBizResult<T> sendForByType(Type type) {
        return mockResponseByType(type);
    }


    public static <T> CommonBizResult<T> sendForByResultType(Class<T> resultType) {
        return mockResponseByResultType(resultType);
    }


    /**
     * The callback runs synchronously on the calling thread with a new MockRealCall passed as the
     * call, and exceptions from onResponse propagate to the caller.
     */
    public static void asyncSendFor(Callback callBack) throws IOException {
        Response response = mockResponse();
        callBack.onResponse(new MockRealCall(), response);
    }

    public static Response sendFor() {
        return mockResponse();
    }



    private static <T> CommonBizResult<T> mockResponseByType(Type type) {
        // The result is reported as success even when the replay query failed, because
        // getEmulateResponse then supplies an empty string to parse.
        return CommonBizResult.success(JsonUtil.jsonToObject(getEmulateResponse(), type));
    }

    private static <T> CommonBizResult<T> mockResponseByResultType(Class<T> resultType) {
        return CommonBizResult.success(JsonUtil.jsonToObject(getEmulateResponse(), resultType));
    }

    /**
     * Does not consult the replay client: it always returns code 200, an empty message, HTTP/2 and
     * an empty JSON-typed body, with a localhost URL because a Response requires a request.
     */
    private static Response mockResponse() {
        String result = "";
        String responseString = "";

        // todo 为request的url拼接值
        Request.Builder builder = new Request.Builder();
        builder.url("http://localhost/");
        Request request = builder.build();

        Response response = new Response.Builder()
                .code(200)
                .request(request)
                .message(result)
                .protocol(Protocol.HTTP_2)
                .body(ResponseBody.create(MediaType.parse("application/json"), responseString.getBytes()))
                .addHeader("content-type", "application/json")
                .build();
        return response;
    }

    private static String getEmulateResponse() {
        QueryMockDataRequest queryMockDataRequest = getQueryMockDataRequest();

        CommonBizResult<RecordDTO> commonBizResult = ClientManager.getReplayClient().queryMockData(queryMockDataRequest);

        String responseBody = "";
        // On a failed query or missing data, the body stays an empty string.
        if (commonBizResult.isSuccess() && commonBizResult.getData() != null) {
            OkhttpEmulateRecord okhttpEmulateRecord = JsonUtil.parseObject(commonBizResult.getData().getContent().toString(), OkhttpEmulateRecord.class);
            // The recorded body must be a String here. Other content fails the cast, unlike
            // BrineRexEmulateClient, which re-serializes it.
            responseBody = (String)okhttpEmulateRecord.getResponseBody();
        }
        return responseBody;
    }

    private static QueryMockDataRequest getQueryMockDataRequest() {
        // 获取返回回来的MockData的数据
        QueryMockDataRequest queryMockDataRequest = new QueryMockDataRequest();
        // 需要指定查找哪种类型的数据
        queryMockDataRequest.setRecordType(RecordTypeEnum.HTTP_PROXY);
        return queryMockDataRequest;
    }
}
