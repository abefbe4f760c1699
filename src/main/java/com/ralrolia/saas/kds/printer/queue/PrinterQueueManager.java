/*
 * Singleton that sends each task to a PrinterQueue chosen by the printer's device type, address
 * and port, and reuses queues that have drained. queueMap binds each printer key to a queue, and
 * distributeList records which keys each queue serves. A queue with an empty key list is idle and
 * goes to the next unbound key. When a queue drains, finish unbinds its keys and closes the queue
 * only if more queues exist than the configured core pool size. It also relays final task results
 * to the task's own listener and to PrinterConfigManager's printer event.
 */
package com.ralrolia.saas.kds.printer.queue;

import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.config.PrinterConfigManager;
import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.printer.model.QueueDistributeModel;
import com.ralrolia.saas.kds.printer.model.QueueTaskModel;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

public class PrinterQueueManager implements IQueueListener {

    private static PrinterQueueManager instance;

    /**
     * Printer key mapped to the queue currently serving it. The entry is removed when that queue
     * drains, so the next task for the key is routed again.
     */
    private ConcurrentHashMap<String, IQueue> queueMap = new ConcurrentHashMap<String, IQueue>();

    /**
     * One entry per live queue. An empty key list marks the queue as idle. It is read and changed
     * only while queueLock is held.
     */
    private List<QueueDistributeModel> distributeList = new LinkedList<QueueDistributeModel>();

    private ReentrantLock queueLock = new ReentrantLock();

    /**
     * Source of the index in worker thread names. finish resets it to corePoolSize, so indexes are
     * reused: with a core size of 2, after queue 3 is closed the next new queue is again number 3.
     */
    private AtomicLong count = new AtomicLong(0);

    public static PrinterQueueManager getInstance() {
        if (null == instance) {
            // 加锁
            synchronized (PrinterQueueManager.class) {
                if (null == instance) {
                    instance = new PrinterQueueManager();
                }
            }
        }
        return instance;
    }

    /**
     * The lock is held for the whole batch, so finish cannot unbind a queue between buildQueue
     * returning it and addTask enqueuing on it.
     */
    public void addQueue(List<QueueTaskModel> taskList) {
        queueLock.lock();
        try {
            for (QueueTaskModel queueTaskDTO : taskList) {
                IQueue queue = buildQueue(queueTaskDTO);
                queue.addTask(queueTaskDTO);
            }
        } finally {
            queueLock.unlock();
        }
    }

    /**
     * Uses the existing binding first, then the first idle queue, and only then creates a new one.
     * Keys are only ever added to an empty list, so each queue serves one printer key at a time.
     */
    private IQueue buildQueue(QueueTaskModel queueTaskDTO) {
        String key = buildPrinterKey(queueTaskDTO.getPrinter());
        IQueue queue = queueMap.get(key);
        if (queue != null) {
            return queue;
        }
        QueueDistributeModel distribute = null;
        for (QueueDistributeModel queueDistributeModel : distributeList) {
            if (CollectionUtil.isEmpty(queueDistributeModel.getKeys())) {
                distribute = queueDistributeModel;
                break;
            }
        }
        if (distribute == null) {
            queue = new PrinterQueue(this, count.incrementAndGet());
            distribute = new QueueDistributeModel(ListUtil.toLinkedList(key), queue);
            distributeList.add(distribute);
        } else {
            distribute.getKeys().add(key);
        }
        queueMap.put(key, distribute.getQueue());
        return distribute.getQueue();
    }

    @Override
    public void finish(IQueue queue) {
        queueLock.lock();
        try {
            // If tasks arrived after the worker saw an empty queue, the queue keeps its binding
            // and nothing is released.
            if (queue.checkTask()) {
                return;
            }
            int corePoolSize = PrinterConfigManager.getInstance().getCommonConfig().getCorePoolSize();
            QueueDistributeModel distribute = null;
            for (QueueDistributeModel queueDistributeModel : distributeList) {
                if (ObjectUtil.equal(queueDistributeModel.getQueue(), queue)) {
                    distribute = queueDistributeModel;
                    break;
                }
            }
            if (distribute != null) {
                for (String key : distribute.getKeys()) {
                    queueMap.remove(key);
                }
                distribute.getKeys().clear();
                // Queues above the core pool size are closed and dropped; the rest stay as idle
                // entries with no keys. For example, with a core size of 2 and 3 queues, the
                // draining queue is closed, leaving 2.
                if (distributeList.size() > corePoolSize) {
                    queue.close();
                    distributeList.remove(distribute);
                }
            }
            if (distributeList.size() <= corePoolSize) {
                count.set(corePoolSize);
            }
        } finally {
            queueLock.unlock();
        }
    }

    private String buildPrinterKey(PrinterModel printer) {
        // Printers with the same device type, address and port share one key and therefore one
        // queue (and its driver's open socket).
        return printer.getDeviceType() + ":" + printer.getAddress() + ":" + printer.getPort();
    }

    @Override
    public void onMessage(QueueTaskModel queueTaskModel, PrinterState state, Boolean finish) {
        // Retry attempts are ignored, so callbacks and printer events see only each task's final
        // state.
        if (BooleanUtil.isFalse(finish)) {
            return;
        }
        if (queueTaskModel.getListener() != null) {
            queueTaskModel.getListener().onMessage(queueTaskModel.getTaskId(), state);
        }
        PrinterConfigManager.getInstance().triggerPrinterEvent(queueTaskModel.getTaskId(), state);
    }
}
