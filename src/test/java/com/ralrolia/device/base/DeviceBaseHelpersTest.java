package com.ralrolia.device.base;

import com.ralrolia.device.base.rpc.auth.data.SaasSignData;
import com.ralrolia.device.base.rpc.auth.data.SaasTokenData;
import com.ralrolia.device.base.rpc.exception.ApiException;
import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.utils.HttpRespCheckUtil;
import com.ralrolia.device.base.trace.TraceAbility;
import com.ralrolia.device.base.trace.enums.TraceTypeEnum;
import com.ralrolia.device.base.trace.executor.TraceableThreadPoolExecutor;
import org.junit.jupiter.api.Test;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The device base helpers: a task run on the traceable pool keeps its submitter's trace id (with its own
 * thread trace id), gateway answers are checked, and the token and sign key are held for the gateway calls.
 */
class DeviceBaseHelpersTest {

    @Test
    void pooledTaskKeepsTheSubmittersTrace() throws Exception {
        AtomicInteger seq = new AtomicInteger();
        TraceableThreadPoolExecutor pool = new TraceableThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.DiscardPolicy(), () -> "thread-" + seq.incrementAndGet());
        try {
            TraceAbility.setTraceContext(TraceTypeEnum.NORMAL);
            String traceId = TraceAbility.getTraceId();
            Future<String[]> seen = pool.submit(() -> new String[]{TraceAbility.getTraceId(), TraceAbility.getThreadTraceId()});
            assertEquals(traceId, seen.get(5, TimeUnit.SECONDS)[0]);
            assertEquals("thread-1", seen.get()[1]);

            TraceAbility.clearTraceContext();
            Future<String> after = pool.submit(TraceAbility::getTraceId);
            assertEquals("", after.get(5, TimeUnit.SECONDS), "the worker does not keep an earlier task's trace");
        } finally {
            pool.shutdownNow();
        }
    }

    @Test
    void gatewayAnswersAreChecked() {
        ApiResponse<String> ok = new ApiResponse<>();
        ok.setSuccess(true);
        ok.setData("done");
        HttpRespCheckUtil.checkResp(ok);
        assertTrue(HttpRespCheckUtil.isRespOk(ok));

        ApiResponse<String> refused = new ApiResponse<>();
        refused.setCode("TOKEN_INVALID");
        refused.setMessage("session invalid");
        ApiException e = assertThrows(ApiException.class, () -> HttpRespCheckUtil.checkResp(refused));
        assertEquals("TOKEN_INVALID", e.getCode());
        assertFalse(HttpRespCheckUtil.isRespOk(refused));
        assertEquals("-1", assertThrows(ApiException.class, () -> HttpRespCheckUtil.checkResp((ApiResponse<String>) null)).getCode());
    }

    @Test
    void tokenAndSignKeyAreHeldUntilCleared() {
        // process-wide holders (a KDS started by other tests may hold its own): kept and given back
        SaasTokenData token = SaasTokenData.read();
        SaasSignData sign = SaasSignData.read();
        try {
            SaasTokenData.write(new SaasTokenData("tok-1"));
            SaasSignData.write(new SaasSignData("salt-1"));
            assertEquals("tok-1", SaasTokenData.read().token);
            assertEquals("salt-1", SaasSignData.read().signKey);

            SaasTokenData held = SaasTokenData.read();
            SaasTokenData.clearToken();
            assertSame(held, SaasTokenData.read());
            assertNull(SaasTokenData.read().token);
            SaasTokenData.clear();
            assertNull(SaasTokenData.read());
            assertNotEquals(null, SaasSignData.read());
        } finally {
            SaasTokenData.write(token);
            SaasSignData.write(sign);
        }
    }
}
