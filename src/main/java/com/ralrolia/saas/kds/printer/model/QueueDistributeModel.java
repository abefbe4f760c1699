package com.ralrolia.saas.kds.printer.model;

import com.ralrolia.saas.kds.printer.queue.IQueue;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 打印队列分配：一个队列及分到它的打印机key
 **/
@Data
@AllArgsConstructor
public class QueueDistributeModel {

    // 分到该队列的key
    private List<String> keys;

    // 队列
    private IQueue queue;
}
