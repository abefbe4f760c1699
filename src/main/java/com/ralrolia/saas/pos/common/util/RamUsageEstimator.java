/*
 * Walks the graph from root with an explicit stack and an identity set, adding each unseen
 * object's aligned size: arrays count a header plus element slots, other objects a header plus
 * every instance field up the class chain. Fields that reflection cannot read still add their slot
 * but are not followed. Static fields and padding between fields are left out.
 */
package com.ralrolia.saas.pos.common.util;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Estimates the heap bytes an object graph holds (64-bit JVM, compressed references):
 * every reachable object counted once, each aligned to 8 bytes.
 */
public final class RamUsageEstimator {

    /**
     * Object header with compressed class pointers; arrays add a 4-byte length, which gives
     * ARRAY_HEADER its 16.
     */
    private static final int HEADER = 12;
    private static final int ARRAY_HEADER = 16;
    private static final int REFERENCE = 4;

    private RamUsageEstimator() {
    }

    public static long sizeOf(Object root) {
        if (root == null) {
            return 0L;
        }
        // IdentityHashMap counts objects with equal values separately and ends cycles; the
        // explicit stack avoids recursion depth limits on long chains.
        Map<Object, Boolean> seen = new IdentityHashMap<>();
        Deque<Object> stack = new ArrayDeque<>();
        stack.push(root);
        long total = 0L;
        while (!stack.isEmpty()) {
            Object obj = stack.pop();
            // put returns the prior value, so a second visit is detected and skipped with one
            // lookup.
            if (seen.put(obj, Boolean.TRUE) != null) {
                continue;
            }
            Class<?> clazz = obj.getClass();
            if (clazz.isArray()) {
                Class<?> component = clazz.getComponentType();
                int length = Array.getLength(obj);
                // E.g. int[10] is 16 + 40 = 56 bytes, and byte[3] is 19, aligned to 24.
                total += align(ARRAY_HEADER + (long) length * slotSize(component));
                if (!component.isPrimitive()) {
                    for (int i = 0; i < length; i++) {
                        Object element = Array.get(obj, i);
                        if (element != null) {
                            stack.push(element);
                        }
                    }
                }
                continue;
            }
            long shallow = HEADER;
            // Superclass fields live in the same object, so the loop climbs the chain up to
            // Object.
            for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    // Slot sizes are summed without gaps, e.g. a class with one long and one int
                    // gives 12 + 8 + 4 = 24.
                    shallow += slotSize(field.getType());
                    if (!field.getType().isPrimitive()) {
                        // Anything a field references is counted once, including shared instances
                        // and Class objects reached through fields.
                        Object value = read(field, obj);
                        if (value != null) {
                            stack.push(value);
                        }
                    }
                }
            }
            total += align(shallow);
        }
        return total;
    }

    private static Object read(Field field, Object obj) {
        try {
            // setAccessible throws an unchecked exception for members closed by the module system,
            // which the catch below turns into null.
            field.setAccessible(true);
            return field.get(obj);
        } catch (RuntimeException | IllegalAccessException e) {
            // JDK internals closed to reflection are counted by their reference only.
            return null;
        }
    }

    private static int slotSize(Class<?> type) {
        // Primitive widths follow the JVM; every reference type, arrays included, takes REFERENCE
        // bytes.
        if (type == long.class || type == double.class) {
            return 8;
        }
        if (type == int.class || type == float.class) {
            return 4;
        }
        if (type == short.class || type == char.class) {
            return 2;
        }
        if (type == byte.class || type == boolean.class) {
            return 1;
        }
        return REFERENCE;
    }

    private static long align(long size) {
        // Rounds up to a multiple of 8: 13 becomes 16, while 16 stays 16.
        return (size + 7) & ~7L;
    }
}
