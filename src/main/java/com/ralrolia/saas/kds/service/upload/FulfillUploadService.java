/*
 * Declares how orders awaiting upload are fetched as bundles and how their upload flag is set.
 */
package com.ralrolia.saas.kds.service.upload;

import com.ralrolia.saas.kds.model.upload.FulfillOrderUploadModel;

import java.util.List;

public interface FulfillUploadService {

    List<FulfillOrderUploadModel> getUploadOrders();

    Boolean modifyOrderUploadFlag(List<String> kitchenOrderIds);
}
