/*
 * Rebuilds a reflection Type from a textual type name, including nested generic declarations, and
 * classifies classes or objects as simple values. parseType loads the raw class with Class.forName
 * and splits the bracketed arguments with getParamTypesName. It parses each argument recursively
 * and joins the results through the JDK-internal ParameterizedTypeImpl. main runs this on a nested
 * map type and prints the result.
 */
package com.ralrolia.saas.pos.common.util;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Stack;

import lombok.SneakyThrows;
import sun.reflect.generics.reflectiveObjects.ParameterizedTypeImpl;

public class TypeUtil {

    @SneakyThrows
    public static void main(String[] args) {
        String type = "java.util.concurrent.ConcurrentHashMap<java.lang.String, java.util.Map<java.lang.String, java.util.List<java.lang.Object>>>";
        Type ret = parseType(type);
        System.out.println(ret);
    }

    /**
     * Splits an argument list at commas outside angle brackets, using the stack as a nesting
     * counter. For example, "String, Map<String, List<Object>>" yields two items, with leading
     * spaces kept for the caller to trim. A '>' with no open '<' makes pop throw
     * EmptyStackException.
     */
    private static List<String> getParamTypesName(String param) {
        List<String> params = ListUtil.list(true);
        StringBuilder builder = new StringBuilder();
        Stack<Character> stack = new Stack<>();
        for (char c : param.toCharArray()) {
            if ('<' == c) {
                stack.push(c);
            }
            if ('>' == c) {
                stack.pop();
            }
            if (',' == c && stack.isEmpty()) {
                params.add(builder.toString());
                builder.setLength(0);
            } else {
                builder.append(c);
            }
        }
        if (builder.length() > 0) {
            params.add(builder.toString());
        }
        return params;
    }

    public static Type parseType(String type) throws ClassNotFoundException, NullPointerException {
        // The first '<' and the last '>' bound the top-level arguments. A name without both is
        // loaded as a plain class, so a name such as int, which Class.forName does not resolve,
        // throws ClassNotFoundException.
        int rawTypeBegin = type.indexOf("<");
        int rawTypeEnd = type.lastIndexOf(">");
        if (rawTypeBegin >= 0 && rawTypeEnd >= 0) {
            String ownerTypeName = StringUtil.sub(type, 0, rawTypeBegin);
            Class<?> ownerType = Class.forName(ownerTypeName);
            List<String> paramTypesName = getParamTypesName(StringUtil.sub(type, rawTypeBegin + 1, rawTypeEnd));
            int index = 0;
            Type[] paramTypes = new Type[paramTypesName.size()];
            for (String typeName : paramTypesName) {
                Type paramType = parseType(typeName.trim());
                paramTypes[index] = paramType;
                index++;
            }
            return ParameterizedTypeImpl.make(ownerType, paramTypes, null);
        }
        return Class.forName(type);
    }

    /**
     * Null, String, primitive classes and the Integer, Long, Float, Double, Byte, Short and
     * Character wrappers count as simple; Boolean.class is not among them and yields false.
     */
    public static boolean isPrimitive(Class<?> clazz) {
        if (clazz == null) {
            return true;
        }
        if (ObjectUtil.equals(String.class, clazz)) {
            return true;
        }
        if (clazz.isPrimitive()) {
            return true;
        }
        if (ObjectUtil.equals(Integer.class, clazz)) {
            return true;
        }
        if (ObjectUtil.equals(Long.class, clazz)) {
            return true;
        }
        if (ObjectUtil.equals(Float.class, clazz)) {
            return true;
        }
        if (ObjectUtil.equals(Double.class, clazz)) {
            return true;
        }
        if (ObjectUtil.equals(Byte.class, clazz)) {
            return true;
        }
        if (ObjectUtil.equals(Short.class, clazz)) {
            return true;
        }
        if (ObjectUtil.equals(Character.class, clazz)) {
            return true;
        }
        return false;
    }

    public static boolean isPrimitive(Object object) {
        if (object == null) {
            return true;
        }
        return isPrimitive(object.getClass());
    }

}
