/*
 * Declares callbacks for list updates: insertions, removals and changes, each given as a start
 * position and a count (changes also carry a payload), plus single-item moves.
 */
package com.ralrolia.saas.pos.common.util.diffutil;

public interface ListUpdateCallback {

    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count, Object payload);
}
