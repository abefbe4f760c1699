/*
 * Builds the trace text into the caller's StringBuilder by recursing to the deepest cause first,
 * so each outer throwable is appended after the one it wraps.
 */
package com.ralrolia.saas.pos.common.utils;

/**
 * 精简异常堆栈输出：根因在前，外层异常依次在后，每层最多输出若干行堆栈
 */
public class LoggerThrowablePrintUtils {

    /**
     * 最多输出的异常层数
     */
    private static final int MAX_CAUSE_DEPTH = 10;

    /**
     * 每层最多输出的堆栈行数
     */
    private static final int MAX_STACK_LINES = 20;

    public static void recursiveReversePrintStackCause(Throwable t, LongCounter counter, StringBuilder builder) {
        // The shared counter grows once per level, so a chain longer than MAX_CAUSE_DEPTH, or a
        // cause cycle running through several throwables, stops after ten levels; a counter
        // already at the limit prints nothing.
        if (t == null || counter.i >= MAX_CAUSE_DEPTH) {
            return;
        }
        counter.i++;
        // A throwable that is its own cause is not revisited; for A caused by B the text reads B's
        // trace, then "Wrapped by: " and A's trace.
        if (t.getCause() != null && t.getCause() != t) {
            recursiveReversePrintStackCause(t.getCause(), counter, builder);
            builder.append("Wrapped by: ");
        }
        builder.append(t).append("\n");
        StackTraceElement[] stackTrace = t.getStackTrace();
        int lines = Math.min(stackTrace.length, MAX_STACK_LINES);
        for (int i = 0; i < lines; i++) {
            builder.append("\tat ").append(stackTrace[i]).append("\n");
        }
        // E.g. 25 frames print 20 lines followed by "... 5 more".
        if (stackTrace.length > lines) {
            builder.append("\t... ").append(stackTrace.length - lines).append(" more\n");
        }
    }
}
