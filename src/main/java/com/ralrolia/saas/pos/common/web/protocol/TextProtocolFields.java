/*
 * Finds the fields of a class that carry @TextOrder, sorts them and caches them by class name, so
 * text-protocol conversion can map argument positions to fields. A cache miss builds the entry
 * under a class-wide lock; later lookups read the map without locking.
 */
package com.ralrolia.saas.pos.common.web.protocol;

import com.ralrolia.saas.pos.common.web.bind.annotation.TextOrder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TextProtocolFields {

    /**
     * An empty list marks a class already scanned with no annotated fields, so it is not
     * rescanned.
     */
    private static final Map<String, List<Field>> TEXT_ORDER_FIELDS = new ConcurrentHashMap<String, List<Field>>();

    private static void findAndSortTextFields(Class<?> clazz) {
        final String className = clazz.getName();
        // Only fields the class itself declares; inherited fields are skipped.
        final Field[] fields = clazz.getDeclaredFields();
        if (fields.length == 0) {
            List<Field> emptyFields = Collections.emptyList();
            TEXT_ORDER_FIELDS.put(className, emptyFields);
            return;
        }
        ArrayList<Field> textFields = new ArrayList<Field>();
        for (Field field : fields) {
            TextOrder textOrder = field.getAnnotation(TextOrder.class);
            if (null != textOrder) {
                // Lets TextProtocolMessage read and write private fields later.
                field.setAccessible(true);
                textFields.add(field);
            }
        }
        if (textFields.isEmpty()) {
            List<Field> emptyFields = Collections.emptyList();
            TEXT_ORDER_FIELDS.put(className, emptyFields);
            return;
        }
        // Ascending by value: values 3, 1, 2 give fields ordered 1, 2, 3; the sort is stable, so
        // ties keep getDeclaredFields order.
        Collections.sort(textFields, new Comparator<Field>() {
            @Override
            public int compare(Field o1, Field o2) {
                final TextOrder textOrder1 = o1.getAnnotation(TextOrder.class);
                final TextOrder textOrder2 = o2.getAnnotation(TextOrder.class);
                return textOrder1.value() - textOrder2.value();
            }
        });
        TEXT_ORDER_FIELDS.put(className, new LinkedList<Field>(textFields));
    }

    public static List<Field> getTextOrderFields(Class<?> clazz) {
        if (null == clazz) {
            return Collections.emptyList();
        }
        final String className = clazz.getName();
        List<Field> fields = TEXT_ORDER_FIELDS.get(className);
        if (null == fields) {
            // Rechecking inside the lock stops two threads that both missed from scanning the same
            // class.
            synchronized (TextProtocolFields.class) {
                if (null == TEXT_ORDER_FIELDS.get(className)) {
                    findAndSortTextFields(clazz);
                }
            }
        }
        // Returns the cached list itself to every caller.
        return TEXT_ORDER_FIELDS.get(className);
    }

}
