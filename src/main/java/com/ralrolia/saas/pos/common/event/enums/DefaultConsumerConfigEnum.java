/*
 * Maps each event group to the thread-pool settings its consumers run with. Every constant pairs
 * one EventGroup, either the BOSS entry of BossEventGroupEnum or an EventLevelEnum level, with a
 * core thread count, a maximum thread count, a keep-alive time, a queue size and a rejection
 * policy. The values are fixed when the class loads and are read back only through the
 * EventThreadConfig getters, so changing a pool means editing its constant's arguments. getByCode
 * turns a constant name back into the constant. Most constants use 1 core and 1 maximum thread:
 * only KMS (2) and CLOUD_MESSAGE (3) allow more threads, and HISTORY_ORDER_SYNC and
 * SELF_BUILD_MSG_BOX start from 0 core threads.
 */
package com.ralrolia.saas.pos.common.event.enums;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.component.event.EventGroup;
import com.ralrolia.saas.pos.component.event.EventThreadConfig;
import com.ralrolia.saas.pos.component.event.enums.BossEventGroupEnum;
import com.ralrolia.saas.pos.component.event.enums.RejectedExecutionHandlerEnum;
import com.ralrolia.saas.pos.component.event.enums.RejectedExecutionPolicy;

import org.apache.commons.lang3.StringUtils;

/**
 * 消费对象的默认线程池配置
 */
public enum DefaultConsumerConfigEnum implements EventThreadConfig {

    // -- 自定义 Boss 的消费总线 begin

    /**
     * BOSS 消费入口
     * Disruptor 的消费线程
     * 所有消费者收到消息的缓存 Buffer 队列
     */
    BOSS(BossEventGroupEnum.BOSS, 1, 1, 0, 1024, RejectedExecutionHandlerEnum.DEFAULT),

    // -- 自定义 Boss 的消费总线 end

    /**
     * KMS，整体上是 1:m:1 的模型，m 是所有 KMSTask 类型的数量
     */
    KMS(EventLevelEnum.KMS, 1, 2, 0, 300, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * 订单推送到厨显，1:n 广播模型
     * 厨显的所有订单推送消息，都由这边收集后推送，线程池需要与厨显的打印线程池一致
     * @see #KITCHEN_PRINT
     */
    ORDER_KITCHEN(EventLevelEnum.ORDER_KITCHEN, 1, 1, 0, 1024, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * 厨显打印聚合，1:m:n 模型
     * 所有打印的消息，都由这边收集后推送
     */
    KITCHEN_PRINT(EventLevelEnum.KITCHEN_PRINT, 1, 1, 60, 1024, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * 厨显的 m 消费者
     * 1. 打印异步解耦，防止打印过慢导致 KitchenPrintConsumer 消费阻塞
     * 2. 厨显打印标准化的入口，以后 kms task 可以区分下，或者只有一个 KitchenPrintConsumer
     */
    KITCHEN_PRINT_ASYNC(EventLevelEnum.KITCHEN_PRINT_ASYNC, 1, 1, 60, 4000, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * KT_JOB_TYPE_KITCHEN_PRINT
     * 点单后，厨显打印时字段值预处理
     */
    KITCHEN_BIZ(EventLevelEnum.KITCHEN_BIZ, 1, 1, 60, 500, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * 一些非重要的厨显任务，用与跟点单场景区分
     */
    KITCHEN_TASK(EventLevelEnum.KITCHEN_TASK, 1, 1, 60, 500, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * ORDER_SETTLED，整体上是 1:n:1 的广播模型，n 是订单组件数量
     */
    ORDER(EventLevelEnum.ORDER, 1, 1, 0, 500, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * COMMON 模型，整体上是 1:m:n 的模型
     */
    COMMON(EventLevelEnum.COMMON, 1, 1, 0, 300, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * PAYMENT 模型，整体上是 1:m:n 的模型
     */
    PAYMENT(EventLevelEnum.PAYMENT, 1, 1, 0, 300, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * Same sizing as PAYMENT (1 core, 1 maximum, keep-alive 0, queue 300, DEFAULT policy) but
     * bound to its own EventLevelEnum group, so it is a separate configuration entry and changing
     * PAYMENT's numbers does not change this one.
     */
    PAYMENT_LOW_PRIORITY(EventLevelEnum.PAYMENT_LOW_PRIORITY, 1, 1, 0, 300, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * DATA_SYNC 模型，整体上是 1:m:n 的模型
     */
    DATA_SYNC(EventLevelEnum.DATA_SYNC, 1, 1, 0, 300, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * ORDER_SYN 模型，整体上是 1:m:n 的模型
     */
    ORDER_SYN(EventLevelEnum.ORDER_SYN, 1, 1, 0, 300, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * SYNC_DATA_FINISHED 模型，整体上是 1:m:n 的模型
     */
    SYNC_DATA_FINISHED(EventLevelEnum.SYNC_DATA_FINISHED, 1, 1, 0, 300, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * TABLE，整体上是 1:m:n 的广播模型，n 是 tms 的数量
     */
    TABLE(EventLevelEnum.TABLE, 1, 1, 0, 300, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * TEMP Synchronization 临时商品设置模型，整体上是 1:m:1 的广播模型
     */
    TEMP_SYN(EventLevelEnum.TEMP_SYN, 1, 1, 0, 300, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * GOODS Synchronization 商品同步，1:m:1 广播模型
     */
    GOODS_SYNC(EventLevelEnum.GOODS_SYNC, 1, 1, 0, 300, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * GOODS 消费模型，n 是所有 XXXGoodsReceiver 的数量
     */
    GOODS_BIZ(EventLevelEnum.GOODS_BIZ, 1, 1, 0, 300, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * 广播
     */
    SETTING_SYNC(EventLevelEnum.SETTING_SYNC, 1, 1, 0, 300, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * 广播
     */
    OPEN_PLATFORM(EventLevelEnum.OPEN_PLATFORM, 1, 1, 0, 300, RejectedExecutionHandlerEnum.DEFAULT),
    /**
     * Same sizing as OPEN_PLATFORM but bound to its own EventLevelEnum group, so the two entries
     * are configured independently.
     */
    OPEN_PLATFORM_LOW_PRIORITY(EventLevelEnum.OPEN_PLATFORM_LOW_PRIORITY, 1, 1, 0, 300,
            RejectedExecutionHandlerEnum.DEFAULT),
    /**
     * 广播
     */
    ACCOUNT_LOW_PRIORITY(EventLevelEnum.ACCOUNT_LOW_PRIORITY, 1, 1, 0, 300, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * 广播
     */
    SYS_STAT(EventLevelEnum.SYS_STAT, 1, 1, 0, 300, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * 广播
     */
    LAN(EventLevelEnum.LAN, 1, 1, 0, 300, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * OpsCmdBizConsumer，这是个单例队列池子，同时指令执行要求有序，每条指令有时效性，当前指令执行超时时，直接丢弃掉后面的任务
     */
    OPS_CMD(EventLevelEnum.OPS_CMD, 1, 1, 0, 10, RejectedExecutionHandlerEnum.DISCARD),

    /**
     * OpsModuleBizConsumer，这是个单例队列池子，同时指令执行要求有序，每条指令有时效性，当前指令执行超时时，直接丢弃掉后面的任务
     */
    OPS_MODULE(EventLevelEnum.OPS_MODULE, 1, 1, 0, 300, RejectedExecutionHandlerEnum.DISCARD),

    /**
     * BizCloudMessageStrategyConsumer，广播模型
     *
     * @see TransformTopicConsumer -> BizCloudMessageStrategyConsumer
     */
    CLOUD_MESSAGE(EventLevelEnum.CLOUD_MESSAGE, 1, 3, 60, 500, RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * CLOUD DEVICE_IP_PUSH，聚合窗口
     * 丢弃这段时间内的重复，只打印最后的一次操作
     *
     * @see KitchenIPRepearTransform -> KitchenIPPushEvent -> KitchenIPPushConsumer
     */
    DEVICE_IP_REPORT(EventLevelEnum.DEVICE_IP_REPORT, 1, 1, 0, 1, RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    /**
     * KitchenIPPushConsumer，广播模型，单条消息而已，不需要先转换场景了
     */
    DEVICE_IP_PUSH(EventLevelEnum.DEVICE_IP_PUSH, 1, 1, 0, 300, RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    /**
     * 消息弹窗
     */
    MESSAGE(EventLevelEnum.MESSAGE, 1, 1, 60, 300, RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    /**
     * HistoryOrderSyncConsumer，ows 耦合的厉害，所以加一个线程池，资源隔离并且加自定义消费队列
     */
    HISTORY_ORDER_SYNC(EventLevelEnum.HISTORY_ORDER_SYNC, 0, 1, 60, 1, RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    /**
     * BIZ STAT 消费模型，广播，m:n 的模型，m 是所有 StatHelper 类型的数量，n 是所有 Encoder 的数量
     */
    BIZ_STAT(EventLevelEnum.BIZ_STAT, 1, 1, 60, 500, RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    /**
     * ORDER FAIL OVER
     */
    ORDER_FAIL_OVER(EventLevelEnum.ORDER_FAIL_OVER, 1, 1, 60, 500, RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    /**
     * COMMON ORDER NETWORK TASK
     */
    COMMON_ORDER_NETWORK_TASK(EventLevelEnum.COMMON_ORDER_NETWORK_TASK, 1, 1, 60, 100,
            RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    /**
     * COMMON ORDER OFFLINE TASK
     */
    COMMON_ORDER_OFFLINE_TASK(EventLevelEnum.COMMON_ORDER_OFFLINE_TASK, 1, 1, 60, 100,
            RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    /**
     * COMPATIBLE SERVICE
     */
    COMPATIBLE_SERVICE(EventLevelEnum.COMPATIBLE_SERVICE, 1, 1, 60, 300, RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    /**
     * POS_SEQUENCE
     */
    POS_SEQUENCE(EventLevelEnum.POS_SEQUENCE, 1, 1, 60, 300, RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    /**
     * ORDER_CLEAN
     */
    ORDER_CLEAN(EventLevelEnum.ORDER_CLEAN, 1, 1, 60, 300, RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    /**
     * TAKEOUT
     */
    TAKEOUT(EventLevelEnum.TAKEOUT, 1, 1, 60, 30, RejectedExecutionHandlerEnum.DISCARD),

    /**
     * SELF_BUILD_MSG_BOX
     */
    SELF_BUILD_MSG_BOX(EventLevelEnum.SELF_BUILD_MSG_BOX, 0, 1, 60, 10, RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    /**
     * BASE_SDK
     */
    BASE_SDK(EventLevelEnum.BASE_SDK, 1, 1, 60, 10, RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    /**
     * Ends the constant list, so a new constant goes above this semicolon and must give its
     * arguments in the constructor's order. Queue sizes run from 1 (DEVICE_IP_REPORT,
     * HISTORY_ORDER_SYNC) to 4000 (KITCHEN_PRINT_ASYNC), and every queue smaller than 100 is
     * paired with DISCARD or DISCARD_OLDEST rather than DEFAULT.
     */
    ;
    /**
     * 队列数
     */
    private final int queueSize;

    /**
     * 核心线程数
     */
    private final int corePoolSize;

    /**
     * 总线程数
     */
    private final int maximumPoolSize;

    /**
     * 线程存活时间
     */
    private final long keepAliveTime;

    /**
     * Group whose consumers this configuration applies to; it is typed as the EventGroup interface
     * so both the BossEventGroupEnum entry and EventLevelEnum levels can be stored here.
     */
    private final EventGroup group;

    //拒绝策略
    private final RejectedExecutionPolicy policy;

    /**
     * Argument order is group, corePoolSize, maximumPoolSize, keepAliveTime, queueSize, policy,
     * which differs from the field declaration order. For example KMS(EventLevelEnum.KMS, 1, 2, 0,
     * 300, DEFAULT) yields core 1, maximum 2, keep-alive 0 and queue 300. keepAliveTime arrives as
     * an int and is widened into the long field, so no constant can set a value beyond int range.
     */
    DefaultConsumerConfigEnum(final EventGroup group, final int corePoolSize, final int maximumPoolSize,
                              final int keepAliveTime, final int queueSize, final RejectedExecutionPolicy policy) {
        this.group = group;
        this.queueSize = queueSize;
        this.corePoolSize = corePoolSize;
        this.maximumPoolSize = maximumPoolSize;
        this.keepAliveTime = keepAliveTime;
        this.policy = policy;
    }

    /**
     * Finds the constant whose name() equals the given code by scanning values() in declaration
     * order and returning the first match. A null, empty or whitespace-only code skips the scan
     * entirely. For example "KMS" returns KMS, while " " or a name that matches no constant
     * returns null.
     */
    public static DefaultConsumerConfigEnum getByCode(final String code) {
        if (StringUtils.isNotBlank(code)) {
            for (final DefaultConsumerConfigEnum value : DefaultConsumerConfigEnum.values()) {
                if (StringUtil.equals(value.name(), code)) {
                    return value;
                }
            }
        }
        // Null signals that nothing matched, so callers must check the result before using it.
        return null;
    }

    @Override
    public int getQueueSize() {
        return queueSize;
    }

    @Override
    public int getCorePoolSize() {
        return corePoolSize;
    }

    @Override
    public int getMaximumPoolSize() {
        return maximumPoolSize;
    }

    /**
     * Returns the keep-alive value exactly as given to the constructor; the enum stores no time
     * unit alongside it.
     */
    @Override
    public long getKeepAliveTime() {
        return keepAliveTime;
    }

    @Override
    public EventGroup getGroup() {
        return group;
    }

    @Override
    public RejectedExecutionPolicy getPolicy() {
        return policy;
    }
}
