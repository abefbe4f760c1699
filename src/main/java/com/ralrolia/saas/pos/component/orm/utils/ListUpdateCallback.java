/*
 * Callback for list changes given as positions and counts: inserts, removals, moves and changed
 * ranges.
 */
package com.ralrolia.saas.pos.component.orm.utils;

public interface ListUpdateCallback{
    void onInserted(int position, int count);
    void onRemoved(int position, int count);
    void onMoved(int fromPosition, int toPosition);
    void onChanged(int position, int count, Object payload);
}
