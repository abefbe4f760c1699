/*
 * Last-in-first-out stack of Context objects over a LinkedList: push appends at the tail, peek
 * reads it and pop removes it, so the newest context is always on top.
 */
package com.ralrolia.saas.pos.component.orm.context;

import java.util.LinkedList;

import lombok.ToString;

@ToString(callSuper = true)
public class ContextStack {

    private final LinkedList<Context> contexts = new LinkedList<>();

    public boolean isEmpty() {
        return contexts.isEmpty();
    }

    public int size() {
        return contexts.size();
    }

    /**
     * Null is rejected here, so a null from peek or pop only ever means the stack is empty.
     */
    public void push(Context context) {
        if (null == context) {
            throw new RuntimeException("sqlite ctx must not null");
        }
        contexts.add(context);
    }

    public Context peek() {
        if (contexts.isEmpty()) {
            return null;
        }
        return contexts.getLast();
    }

    public Context pop() {
        if (contexts.isEmpty()) {
            return null;
        }
        return contexts.removeLast();
    }

}
