/*
 * Holds the names of task extension parameters for a third-party task id and robot id.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums.ext;

/**
 * 厨房配送相关的任务扩展参数key
 */
public class KitchenDeliveryTaskExtKey {
    /**
     * 三方id
     */
    public static final String THIRD_TASK_ID = "taskId";
    public static final String THIRD_ROBOT_ID = "robotId";

}
