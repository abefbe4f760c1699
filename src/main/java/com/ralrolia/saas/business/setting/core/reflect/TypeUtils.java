/*
 * Recursive Type comparison that descends through parameterized and generic array types and uses
 * equals for everything else.
 */
package com.ralrolia.saas.business.setting.core.reflect;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeUtils {

    /**
     * Compares two types by structure: classes by identity, parameterized types by raw type and
     * type arguments, array types by component type. Owner types are not compared, so a type
     * built by a TypeReference equals the same type read by reflection.
     */
    public static boolean equalsOfType(Type a, Type b) {
        if (a instanceof ParameterizedType && b instanceof ParameterizedType) {
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            Type[] argsA = pa.getActualTypeArguments();
            Type[] argsB = pb.getActualTypeArguments();
            // e.g. List<String> against List<Integer> passes the raw-type check and fails at
            // argument 0; differing argument counts also end it.
            if (!equalsOfType(pa.getRawType(), pb.getRawType()) || argsA.length != argsB.length) {
                return false;
            }
            for (int i = 0; i < argsA.length; i++) {
                if (!equalsOfType(argsA[i], argsB[i])) {
                    return false;
                }
            }
            return true;
        }
        // Reached only when a and b are not both parameterized; mixed kinds fall through to
        // Objects.equals.
        if (a instanceof GenericArrayType && b instanceof GenericArrayType) {
            return equalsOfType(((GenericArrayType) a).getGenericComponentType(),
                ((GenericArrayType) b).getGenericComponentType());
        }
        // Classes, wildcards, type variables and mixed kinds compare by equals, so wildcard bounds
        // are not compared structurally; two nulls are equal.
        return Objects.equals(a, b);
    }
}
