/*
 * Declares a getter and setter for a string-keyed map of extension objects.
 */
package com.ralrolia.saas.pos.component.base;

import java.util.Map;

public interface IEventMsgContext {
    void setContextExts(Map<String, Object> contextExts);
    Map<String, Object> getContextExts();
}
