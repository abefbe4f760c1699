package com.ralrolia.saas.pos.component.event;

/**
 * eventGroup 将所有的事件分类出来，每一个group对应相关的事件类型
 * 每一个独立的线程池，对应一个 group
 */
public interface EventGroup {


    /**
     * @return 当前线程组的code
     */
    String getCode();

    /**
     * @return 当前线程组的描述
     */
    String getDesc();


}
