package com.ralrolia.saas.pos.component.event;

/**
 * 可配置的事件总线
 */
public interface ConfigurableEventService extends EventService {

    /**
     * 设置或更新总线的线程配置
     */
    void setOrUpdateThreadConfig(EventThreadConfig threadConfig);
}
