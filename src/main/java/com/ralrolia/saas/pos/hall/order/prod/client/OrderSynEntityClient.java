/*
 * Declares the contract for moving order entities between local storage and a backup: listing and
 * counting backed-up orders, uploading order entities, backing up the order database, committing
 * master and local full backups, local recovery, paging order entities down and deleting uploaded
 * data. Every call returns its outcome inside CommonBizResult, seven of the ten as a Boolean flag.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.base.PageResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.order.BackOrderDbRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.order.CommiteFullBackUpRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.order.LocalOrderEntityDownloadPageRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.order.LocalOrderEntityUploadRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.BackOrderListQueryRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.LocalLocalOrderSynEntityDTO;

import java.util.List;

public interface OrderSynEntityClient {

    CommonBizResult<List<String>> queryBackUpOrderList(BackOrderListQueryRequest backOrderListQueryRequest);

    /**
     * Takes the same query request as queryBackUpOrderList, so a caller can get the total for the
     * same filter alongside the listed strings.
     */
    CommonBizResult<Integer> countBackUpOrderList(BackOrderListQueryRequest backOrderListQueryRequest);

    CommonBizResult<Boolean> doOrderSynEntity(LocalOrderEntityUploadRequest LocalOrderEntityUploadRequest);

    CommonBizResult<Boolean> doBackOrderDB(BackOrderDbRequest request);

    CommonBizResult<Boolean> commiteMasterFullBackOrder(BaseRequest request);

    CommonBizResult<Boolean> commiteLocalFullBackOrder(CommiteFullBackUpRequest request);

    /**
     * Shares its request type with commiteLocalFullBackOrder and answers with a Boolean, so one
     * request object can be passed to both.
     */
    CommonBizResult<Boolean> isCommiteLocalFullBackOrder(CommiteFullBackUpRequest request);

    CommonBizResult<Boolean> doLocalRecover(BaseRequest request);

    /**
     * Returns one page of entities wrapped in PageResult, selected by the download page request.
     */
    CommonBizResult<PageResult<LocalLocalOrderSynEntityDTO>> fetchLocalOrderEntityList(LocalOrderEntityDownloadPageRequest request);

    CommonBizResult<Boolean> doDeleteLocalUploadOrderDB(BaseRequest request);
}
