package com.ralrolia.saas.pos.common.emulate.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.dto.RecordDTO;
import com.ralrolia.saas.pos.common.emulate.request.ExecuteSqlRequest;
import com.ralrolia.saas.pos.common.emulate.request.OpenReplayRequest;
import com.ralrolia.saas.pos.common.emulate.request.QueryMockDataRequest;
import com.ralrolia.saas.pos.common.emulate.request.QueryMockGenObjectRequest;
import com.ralrolia.saas.pos.common.emulate.request.QueryReplayDataRequest;

import java.util.List;

/**
 * 回放客户端
 */

public interface ReplayClient {

    /**
     * 是否开启技术回放模式
     *
     * @return 技术回放模式
     */
    CommonBizResult<Boolean> isReplayMode();

    /**
     * 判断回放是否打开
     *
     * @return 回放是否打开
     */
    CommonBizResult<Boolean> isReplayOpen();

    /**
     * 查询MOCK数据
     *
     * @param request 查询请求
     * @return Mock数据结果
     */
    CommonBizResult<RecordDTO> queryMockData(QueryMockDataRequest request);


    /**
     * 根据请求参数查询回放Mock
     * @param request 回放请求参数
     * @param <R> 回放结果
     * @return 结果
     */
    <R> CommonBizResult<R> queryMockGenObject(QueryMockGenObjectRequest request);

    /**
     * 打开Replay
     *
     * @param request 资源参数
     */
    CommonBizResult<Boolean> open(OpenReplayRequest request);


    /**
     * 关闭Replay
     */
    CommonBizResult<Boolean> close();


    /**
     * 回放数据
     *
     * @param request 回放参数
     * @return 回放数据列表
     */
    CommonBizResult<List<RecordDTO>> queryReplayData(QueryReplayDataRequest request);


    /**
     * 执行sql语句
     *
     * @param request 执行sql语句
     * @return 执行结果
     */
    CommonBizResult<Boolean> execSql(ExecuteSqlRequest request);

}
