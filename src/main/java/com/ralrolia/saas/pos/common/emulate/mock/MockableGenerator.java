/*
 * Produces values of type R from an input of type T so that they can be captured while recording
 * and returned again while replaying. Each call to generate first asks the replay client whether
 * replay is active and, if so, asks it for a stored value of the declared result class for the
 * same generation kind. Otherwise it asks the record client whether recording is on and, if it is,
 * stores the freshly generated value with a timestamp. Subclasses supply only the real generation
 * step and the result class.
 */
package com.ralrolia.saas.pos.common.emulate.mock;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.emulate.client.ClientManager;
import com.ralrolia.saas.pos.common.emulate.client.RecordClient;
import com.ralrolia.saas.pos.common.emulate.client.ReplayClient;
import com.ralrolia.saas.pos.common.emulate.dto.CollectDTO;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.emulate.request.QueryMockGenObjectRequest;
import com.ralrolia.saas.pos.common.emulate.utils.RecordTsUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 可mock的对象生成器
 */
public abstract class MockableGenerator <T, R>{

    private final static Logger LOGGER = LoggerFactory.getLogger("EMULATE");

    private final static RecordClient recordClient = ClientManager.getRecordClient();

    private final static ReplayClient replayClient = ClientManager.getReplayClient();

    /**
     * Real generation step, used when replay yields nothing or is inactive; its result is what
     * recording stores.
     */
    protected abstract R doGenerate(GenType genType, T input);

    /**
     * Result class sent with the replay query; returning null makes every replay lookup throw
     * IllegalArgumentException.
     */
    protected abstract Class<R> getRClazz();

    private RecordTypeEnum getRecordType(){
        return RecordTypeEnum.OBJECT_GEN;
    }

    /**
     * A failed status query is logged and treated as false. A broken replay check falls through to
     * the recording check, and a broken recording check just generates without storing.
     */
    public R generate(GenType genType, T input) {
        CommonBizResult<Boolean> bizResult = replayClient.isReplayMode();
        if(Boolean.FALSE.equals(bizResult.isSuccess())) {
            LoggerAsynUtil.error(LOGGER, "查询回放标异常, 放弃, result:{0}", bizResult);
            bizResult.setData(false);
        }
        R r;
        if(Boolean.TRUE.equals(bizResult.getData())) {
            r = queryMockData(genType, input);
            // A null stored value is replaced by a fresh one only while EmulateAssist reports
            // replay as not open; with replay open, the null is returned to the caller.
            if(null == r && !EmulateAssist.isReplayOpen()) {
                r = doGenerate(genType, input);
            }
            return r;
        }

        bizResult = recordClient.isRecordOpen();
        if(Boolean.FALSE.equals(bizResult.isSuccess())) {
            LoggerAsynUtil.error(LOGGER, "查询录制标异常, 放弃, result:{0}", bizResult);
            bizResult.setData(false);
        }
        if(Boolean.TRUE.equals(bizResult.getData())) {
            // The timestamp is taken before generation, so it marks when the call began, not when
            // the value was ready.
            long ts = RecordTsUtil.genRecordTs();
            r = doGenerate(genType, input);
            saveMockData(genType, r, ts);
        } else {
            r = doGenerate(genType, input);
        }
        return r;
    }

    /**
     * Wraps the value, null included, in a GenResult and hands it to the record client tagged as
     * an object-generation record.
     */
    private void saveMockData(GenType genType, R r, Long ts) {
        GenResult<R> genResult = new GenResult<>();
        genResult.setData(r);
        CollectDTO dto = CollectDTO.builder().ts(ts).genType(genType).content(genResult).recordType(getRecordType()).build();
        LoggerAsynUtil.debug(LOGGER, "保存mock数据:{0}", dto);
        recordClient.collect(dto);
    }

    private R queryMockData(GenType genType, T input) {
        QueryMockGenObjectRequest request = toRequest(genType, getRClazz());
        CommonBizResult<R> bizResult = replayClient.queryMockGenObject(request);
        // A failed query is only logged; its data, which may be null, is returned either way.
        if(Boolean.FALSE.equals(bizResult.isSuccess())) {
            LoggerAsynUtil.error(LOGGER, "查询录mock数据失败, result:{0}", bizResult);
        }
        return bizResult.getData();
    }

    private QueryMockGenObjectRequest toRequest(GenType genType, Class<?> rClazz){
        if(null == rClazz){
            throw new IllegalArgumentException("rClazz不能为空");
        }
        QueryMockGenObjectRequest request = new QueryMockGenObjectRequest();
        request.setRecordType(getRecordType());
        request.setGenType(genType);
        request.setRClazz(rClazz);
        return request;
    }

}
