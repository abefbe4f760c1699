/*
 * Declares the shop operations calls against POS terminals. These cover pulling order mode and
 * tables, clearing tables, pinging hosts, sending a general command, and querying command results,
 * task progress and operation history. Every method takes one request object and returns an
 * IotBizResult with a wildcard payload, so callers must know the concrete result shape.
 */
package com.ralrolia.saas.kposops.client.ops;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.ops.request.KposShopOpsCleanTableRequest;
import com.ralrolia.saas.kposops.client.ops.request.KposShopOpsGeneralRequest;
import com.ralrolia.saas.kposops.client.ops.request.KposShopOpsPageQueryRequest;
import com.ralrolia.saas.kposops.client.ops.request.KposShopOpsPingHostRequest;
import com.ralrolia.saas.kposops.client.ops.request.KposShopOpsQueryRequest;
import com.ralrolia.saas.kposops.client.ops.request.KposShopOpsRequest;
import com.ralrolia.saas.kposops.client.ops.request.KposShopOpsResultQueryRequest;

public interface ShopOpsClient {
    /* POS终端指令相关 */

    /**
     * 拉取点菜模式。
     *
     * @param request .
     * @return .
     */
    public IotBizResult<?> pullKitchen(KposShopOpsRequest request);

    /**
     * 拉取桌子。
     *
     * @param request .
     * @return .
     */
    public IotBizResult<?> pullTables(KposShopOpsRequest request);

    /**
     * 清台。
     *
     * @param request .
     * @return .
     */
    public IotBizResult<?> cleanTables(KposShopOpsCleanTableRequest request);

    /**
     * Takes the result query, which adds a pull type to the shop id and operate id of the plain
     * query.
     */
    public IotBizResult<?> queryOpsCommandResult(KposShopOpsResultQueryRequest request);

    public IotBizResult<?> queryOpsTaskRateResult(KposShopOpsQueryRequest request);

    public IotBizResult<?> queryOperation(KposShopOpsQueryRequest request);

    /**
     * The hosts to ping travel as a list of strings on the request.
     */
    public IotBizResult<?> pingHost(KposShopOpsPingHostRequest request);

    public IotBizResult<?> generalOps(KposShopOpsGeneralRequest request);

    public IotBizResult<?> querySimpleOperationHistory(KposShopOpsPageQueryRequest request);

}
