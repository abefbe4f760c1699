/*
 * Stamps a batch of order ids with a new version number through OrderRepository, using the current
 * wall-clock time in milliseconds as that version.
 */
package com.ralrolia.saas.kds.service.order.impl;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.fulfill.OrderRepository;
import com.ralrolia.saas.kds.service.order.OrderUploadService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderUploadServiceImpl implements OrderUploadService {

    @Autowired
    private OrderRepository orderRepository;

    @Override
    public void updateUploadStatus(List<String> idList) {
        if (CollectionUtil.isEmpty(idList)) {
            return;
        }
        // One version is taken per call, so every id in the list gets the same millisecond value,
        // and a later call gets a value at least as large.
        Long version = getVersion();
        this.orderRepository.batchUpdateOrderVersion(idList, version);
    }

    @Override
    public Long getVersion() {
        return System.currentTimeMillis();
    }
}
