/*
 * Declares the HTTP-exposed replay operations under one base path: checking replay mode and open
 * state, opening and closing a replay, looking up mock data for one record, running SQL during
 * replay and listing replay records. Each operation returns its value inside the common result
 * wrapper.
 */
package com.ralrolia.saas.pos.common.emulate.facade;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.dto.RecordDTO;
import com.ralrolia.saas.pos.common.emulate.request.ExecuteSqlRequest;
import com.ralrolia.saas.pos.common.emulate.request.OpenReplayRequest;
import com.ralrolia.saas.pos.common.emulate.request.QueryMockDataRequest;
import com.ralrolia.saas.pos.common.emulate.request.QueryReplayDataRequest;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

@RestController
@RequestMapping("/endpoint/emulate/replay")
public interface ReplayFacade {
    @RequestMapping(value = "isReplayMode", describe = "是否回放模式")
    CommonBizResult<Boolean> isReplayMode();

    @RequestMapping(value = "/isOpen", describe = "回放是否开启")
    CommonBizResult<Boolean> isReplayOpen();

    @RequestMapping(value = "/open", describe = "开启回放")
    CommonBizResult<Boolean> open(OpenReplayRequest request);

    /**
     * Returns a single RecordDTO per query, whereas queryReplayData returns a list of them.
     */
    @RequestMapping(value = "/queryMockData", describe = "查询mock数据")
    CommonBizResult<RecordDTO> queryMockData(QueryMockDataRequest request);

    /**
     * Takes no request object, so the caller names no particular replay when closing.
     */
    @RequestMapping(value = "/close", describe = "关闭回放")
    CommonBizResult<Boolean> close();

    /**
     * Reports the outcome only as a Boolean; no result rows come back through this call.
     */
    @RequestMapping(value = "/execSql", describe = "回放时执行sql")
    CommonBizResult<Boolean> execSql(ExecuteSqlRequest request);

    @RequestMapping(value = "/queryReplayData", describe = "查询回放数据")
    CommonBizResult<List<RecordDTO>> queryReplayData(QueryReplayDataRequest request);
}
