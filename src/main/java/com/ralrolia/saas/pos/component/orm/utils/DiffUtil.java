/*
 * Diffs two lists seen only through a Callback. calculateDiff builds an LCS table, walks it to
 * pair equal items in order, then pairs leftovers as moves; the DiffResult it returns replays that
 * pairing as remove, insert, move and change calls on a ListUpdateCallback.
 */
package com.ralrolia.saas.pos.component.orm.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Computes how an old list becomes a new list, as removes, inserts, moves and changes.
 *
 * Items are paired by Callback.areItemsTheSame: first along a longest common subsequence, then an
 * unpaired old item is paired with an unpaired new item that is the same item (a move). Old items
 * left unpaired are removed and new items left unpaired are inserted; a pair whose contents
 * differ is reported as changed.
 */
public class DiffUtil {

    /**
     * Sizes and comparisons of the two lists, by position.
     */
    public abstract static class Callback {

        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);
    }

    /**
     * Time and memory grow with oldSize times newSize. With an empty old list every new item
     * becomes an insert; with an empty new list every old item becomes a remove.
     */
    public static DiffResult calculateDiff(Callback callback) {
        int oldSize = callback.getOldListSize();
        int newSize = callback.getNewListSize();

        // lcs[i][j]: length of the longest common subsequence of old[i..] and new[j..]
        int[][] lcs = new int[oldSize + 1][newSize + 1];
        // Filled from the last row and column back, so each cell reads neighbours already set; row
        // oldSize and column newSize stay 0.
        for (int i = oldSize - 1; i >= 0; i--) {
            for (int j = newSize - 1; j >= 0; j--) {
                if (callback.areItemsTheSame(i, j)) {
                    lcs[i][j] = lcs[i + 1][j + 1] + 1;
                } else {
                    lcs[i][j] = Math.max(lcs[i + 1][j], lcs[i][j + 1]);
                }
            }
        }

        int[] newToOld = new int[newSize];
        boolean[] oldMatched = new boolean[oldSize];
        for (int j = 0; j < newSize; j++) {
            newToOld[j] = -1;
        }
        int i = 0;
        int j = 0;
        while (i < oldSize && j < newSize) {
            // Pairs i and j only when the match lies on a longest path; otherwise skips whichever
            // side keeps the longer rest, the old side on ties. Example: old [A,B], new [B,A]
            // gives lcs[0][0] 1; A and B differ and lcs[1][0] equals lcs[0][1], so i advances,
            // then old 1 pairs with new 0.
            if (callback.areItemsTheSame(i, j) && lcs[i][j] == lcs[i + 1][j + 1] + 1) {
                newToOld[j] = i;
                oldMatched[i] = true;
                i++;
                j++;
            } else if (lcs[i + 1][j] >= lcs[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }

        // Moves: the same item found at another place in the new list.
        for (int oldPos = 0; oldPos < oldSize; oldPos++) {
            if (oldMatched[oldPos]) {
                continue;
            }
            for (int newPos = 0; newPos < newSize; newPos++) {
                // Each unpaired old item takes the first unpaired new position holding the same
                // item. In the example old A at 0 takes new 1, so newToOld ends as [1,0].
                if (newToOld[newPos] < 0 && callback.areItemsTheSame(oldPos, newPos)) {
                    newToOld[newPos] = oldPos;
                    oldMatched[oldPos] = true;
                    break;
                }
            }
        }

        return new DiffResult(callback, newToOld, oldMatched);
    }

    /**
     * The pairing of old and new positions found by calculateDiff.
     */
    public static class DiffResult {

        private final Callback callback;

        /**
         * For each new position, the paired old position, or -1 for an inserted item.
         */
        private final int[] newToOld;

        private final boolean[] oldMatched;

        DiffResult(Callback callback, int[] newToOld, boolean[] oldMatched) {
            this.callback = callback;
            this.newToOld = newToOld;
            this.oldMatched = oldMatched;
        }

        /**
         * Reports the updates in order. Each position refers to the list as changed by the updates
         * reported before it, so applying them in turn to a copy of the old list gives a list in
         * which position i holds new item i. Removes come first (from the end), then the new list
         * is built from the front: inserts and moves at their final position, and a change at
         * the final position of the changed item.
         */
        public void dispatchUpdatesTo(ListUpdateCallback updateCallback) {
            // current mirrors the list as updates are applied: each slot holds an item's old
            // position, or -1 once inserted, so indexOf finds where an item now sits.
            List<Integer> current = new ArrayList<>();
            for (int oldPos = 0; oldPos < oldMatched.length; oldPos++) {
                current.add(oldPos);
            }
            // Removes go from the end so lower slots are untouched and the index passed to
            // remove(int) still equals oldPos.
            for (int oldPos = oldMatched.length - 1; oldPos >= 0; oldPos--) {
                if (!oldMatched[oldPos]) {
                    updateCallback.onRemoved(oldPos, 1);
                    current.remove(oldPos);
                }
            }
            for (int newPos = 0; newPos < newToOld.length; newPos++) {
                int oldPos = newToOld[newPos];
                if (oldPos < 0) {
                    updateCallback.onInserted(newPos, 1);
                    current.add(newPos, -1);
                    continue;
                }
                // Example [1,0]: current starts [0,1]; new 0 finds old 1 at index 1, reports
                // onMoved(1,0) and current becomes [1,0]; new 1 then finds old 0 already at index
                // 1.
                int from = current.indexOf(oldPos);
                if (from != newPos) {
                    updateCallback.onMoved(from, newPos);
                    current.remove(from);
                    current.add(newPos, oldPos);
                }
                if (!callback.areContentsTheSame(oldPos, newPos)) {
                    updateCallback.onChanged(newPos, 1, null);
                }
            }
        }
    }
}
