// Stand-in for the cloud SaaS gateway: shapes an answer like the called method's declared result.
// When the caller's client interface is on the class path (service = interface name, e.g.
// KdsStationClient), its return type CommonBizResult<X> / IotBizResult<X> / Call<ApiResponse<X>>
// says what X is: Boolean, a number, a list, a list-holding DTO or pager (QueryStationListDTO,
// CommonBohPager), or one entity DTO. Stored records are cut to the fields of the target type (by
// name; values of another JSON kind are left out), so the client's Gson reads them cleanly.
// Without the interface (other service names) saves answer true and queries the list or last match.
package com.ralrolia.standin.gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class ReplyShaper {

    static final List<String> PAGE_KEYS = Arrays.asList("pageNo", "pageNum", "curPage", "currentPage", "page", "pageIndex");
    static final List<String> SIZE_KEYS = Arrays.asList("pageSize", "size", "limit");

    private static final Map<String, Optional<Method>> METHODS = new ConcurrentHashMap<>();

    /** The client interface method named by the SaasReq, if that interface is on the class path. */
    static Method find(String service, String method) {
        return METHODS.computeIfAbsent(service + "#" + method, k -> {
            try {
                for (Method m : Class.forName(service, false, ReplyShaper.class.getClassLoader()).getMethods()) {
                    if (m.getName().equals(method)) {
                        m.getGenericReturnType();
                        return Optional.of(m);
                    }
                }
            } catch (Throwable e) {
                // not on the class path
            }
            return Optional.empty();
        }).orElse(null);
    }

    static Set<String> paramFields(Method m) {
        Set<String> names = new LinkedHashSet<>();
        if (m.getParameterCount() > 0) {
            for (Object[] f : fields(m.getGenericParameterTypes()[0])) {
                names.add((String) f[0]);
            }
        }
        return names;
    }

    /**
     * Names for the entries of a saved settings map: the *Code and *Value fields of the entity
     * list in the method's reply (KdsSettingsDTO moduleCode, moduleValue), else code and value.
     */
    static String[] entryNames(Method m) {
        if (m != null) {
            for (Object[] f : fields(dataType(m))) {
                String code = null;
                String value = null;
                for (Object[] e : fields(elemType((Type) f[1]))) {
                    code = ((String) e[0]).endsWith("Code") ? (String) e[0] : code;
                    value = ((String) e[0]).endsWith("Value") ? (String) e[0] : value;
                }
                if (code != null && value != null) {
                    return new String[] {code, value};
                }
            }
        }
        return new String[] {"code", "value"};
    }

    private static Type dataType(Method m) {
        Type x = declared(m);
        if (isEnvelope(m)) {
            for (Object[] f : fields(x)) {
                if ("data".equals(f[0])) {
                    x = (Type) f[1];
                }
            }
        }
        return x;
    }

    private static Type declared(Method m) {
        Type t = m.getGenericReturnType();
        if (raw(t).getName().equals("brinerex.Call") && t instanceof ParameterizedType) {
            t = ((ParameterizedType) t).getActualTypeArguments()[0];
        }
        return t;
    }

    /** True when the method returns a result envelope (success + data), or is unknown. */
    static boolean isEnvelope(Method m) {
        if (m == null) {
            return true;
        }
        Set<String> names = new LinkedHashSet<>();
        for (Object[] f : fields(declared(m))) {
            names.add((String) f[0]);
        }
        return names.contains("success") && names.contains("data");
    }

    static Object shape(Method m, GatewayStore.Call call, JSONObject arg, List<JSONObject> matches, int removed) {
        if (m == null) {
            switch (call.op) {
                case QUERY:
                    return call.many ? new JSONArray(new ArrayList<Object>(matches)) : last(matches);
                default:
                    return true;
            }
        }
        return shapeTo(dataType(m), call, arg, matches, removed);
    }

    private static Object shapeTo(Type x, GatewayStore.Call call, JSONObject arg, List<JSONObject> matches, int removed) {
        Class<?> c = raw(x);
        GatewayStore.Op op = call.op;
        if (c == Object.class) {
            return op == GatewayStore.Op.QUERY || (op == GatewayStore.Op.OTHER && !matches.isEmpty())
                    ? new JSONArray(new ArrayList<Object>(matches)) : true;
        }
        if (c == Boolean.class || c == boolean.class) {
            return true;
        }
        if (Number.class.isAssignableFrom(c) || (c.isPrimitive() && c != void.class)) {
            return op == GatewayStore.Op.SAVE ? arg.get("id") : op == GatewayStore.Op.DELETE ? removed : matches.size();
        }
        if (CharSequence.class.isAssignableFrom(c)) {
            return op == GatewayStore.Op.SAVE && arg.get("id") != null ? String.valueOf(arg.get("id")) : null;
        }
        if (Collection.class.isAssignableFrom(c) || c.isArray()) {
            List<JSONObject> source = op == GatewayStore.Op.SAVE ? Arrays.asList(arg) : matches;
            return project(new JSONArray(new ArrayList<Object>(source)), x, 0);
        }
        if (Map.class.isAssignableFrom(c)) {
            return op == GatewayStore.Op.SAVE || op == GatewayStore.Op.DELETE ? arg : last(matches);
        }
        if (isPlain(c)) {
            return null;
        }
        if (op == GatewayStore.Op.SAVE || op == GatewayStore.Op.DELETE) {
            return trueFlags(project(arg, x, 0), x);
        }
        if (isContainer(x, call)) {
            return container(x, arg, matches);
        }
        if (!matches.isEmpty()) {
            return project(last(matches), x, 0);
        }
        // check*/init* and other calls with nothing stored: the request's own values, flags true
        return op == GatewayStore.Op.OTHER || "check".equals(call.verb) ? trueFlags(project(arg, x, 0), x) : null;
    }

    private static JSONObject last(List<JSONObject> matches) {
        return matches.isEmpty() ? null : matches.get(matches.size() - 1);
    }

    static final List<String> OK_FLAGS = Arrays.asList("state", "result", "success");

    /** A save's reply DTO: the success flags (state, result, success) the record does not fill are true. */
    private static Object trueFlags(Object projected, Type x) {
        if (projected instanceof JSONObject) {
            for (Object[] f : fields(x)) {
                Class<?> fc = raw((Type) f[1]);
                if ((fc == Boolean.class || fc == boolean.class) && OK_FLAGS.contains(f[0])
                        && !((JSONObject) projected).containsKey((String) f[0])) {
                    ((JSONObject) projected).put((String) f[0], true);
                }
            }
        }
        return projected;
    }

    /**
     * A DTO that holds a list and is not itself an entity (no id, <kind word>Id): QueryStationListDTO,
     * a pager.
     */
    private static boolean isContainer(Type x, GatewayStore.Call call) {
        boolean list = false;
        for (Object[] f : fields(x)) {
            if (call.primaryKeys().contains(f[0])
                    || call.words.stream().anyMatch(w -> f[0].equals(GatewayStore.lowerFirst(w) + "Id"))) {
                return false;
            }
            Class<?> fc = raw((Type) f[1]);
            list |= Collection.class.isAssignableFrom(fc) || fc.isArray();
        }
        return list;
    }

    /** The container with its (first entity) list holding the matches, paged when the query pages, and totals set. */
    private static JSONObject container(Type x, JSONObject query, List<JSONObject> matches) {
        Object[] listField = null;
        for (Object[] f : fields(x)) {
            Class<?> fc = raw((Type) f[1]);
            if (Collection.class.isAssignableFrom(fc) || fc.isArray()) {
                boolean entity = !isPlain(raw(elemType((Type) f[1])));
                if (listField == null || (entity && isPlain(raw(elemType((Type) listField[1]))))) {
                    listField = f;
                }
            }
        }
        Object projected = project(query, x, 0);
        JSONObject out = projected instanceof JSONObject ? (JSONObject) projected : new JSONObject(true);
        Integer page = firstInt(query, PAGE_KEYS);
        Integer size = firstInt(query, SIZE_KEYS);
        List<JSONObject> rows = matches;
        if (page != null && size != null && size > 0) {
            int from = Math.min(Math.max(page, 1) * size - size, matches.size());
            rows = matches.subList(from, Math.min(from + size, matches.size()));
        }
        out.put((String) listField[0], project(new JSONArray(new ArrayList<Object>(rows)), (Type) listField[1], 0));
        for (Object[] f : fields(x)) {
            String name = (String) f[0];
            Class<?> fc = raw((Type) f[1]);
            if (!(Number.class.isAssignableFrom(fc) || (fc.isPrimitive() && fc != boolean.class))) {
                continue;
            }
            if (name.toLowerCase().contains("total") || name.equals("count")) {
                out.put(name, matches.size());
            } else if (PAGE_KEYS.contains(name) && page != null) {
                out.put(name, page);
            } else if (SIZE_KEYS.contains(name) && size != null) {
                out.put(name, size);
            }
        }
        return out;
    }

    /** A paging value of the query, at its top level or in an object it carries (a pager). */
    private static Integer firstInt(JSONObject query, List<String> keys) {
        for (String key : keys) {
            if (query.get(key) instanceof Number) {
                return query.getInteger(key);
            }
        }
        for (Object v : query.values()) {
            if (v instanceof JSONObject) {
                Integer found = firstInt((JSONObject) v, keys);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The value cut to type t: objects keep only the fields of t (a field absent by name is
     * taken from the one plain key with the same ending, e.g. deviceId from bindDeviceId, or for a
     * list of ids like kitchenOrderIds, from the items' kitchenOrderId), values of another JSON
     * kind than the field's are left out.
     */
    static Object project(Object v, Type t, int depth) {
        Class<?> c = raw(t);
        if (v == null || c == Object.class || depth > 12) {
            return v;
        }
        if (Collection.class.isAssignableFrom(c) || c.isArray()) {
            if (!(v instanceof JSONArray)) {
                return null;
            }
            JSONArray out = new JSONArray();
            for (Object e : (JSONArray) v) {
                Object p = project(e, elemType(t), depth + 1);
                if (p != null) {
                    out.add(p);
                }
            }
            return out;
        }
        if (Map.class.isAssignableFrom(c)) {
            return v instanceof JSONObject ? v : null;
        }
        if (CharSequence.class.isAssignableFrom(c) || c == Character.class || c == char.class) {
            return v instanceof JSON ? null : String.valueOf(v);
        }
        if (c == Boolean.class || c == boolean.class) {
            return v instanceof Boolean ? v : "true".equals(v) || "false".equals(v) ? Boolean.valueOf((String) v) : null;
        }
        if (Number.class.isAssignableFrom(c) || c.isPrimitive()) {
            return v instanceof Number ? v
                    : v instanceof String && ((String) v).matches("-?\\d+(\\.\\d+)?") ? new BigDecimal((String) v) : null;
        }
        if (c.isEnum()) {
            for (Object constant : c.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(v)) {
                    return v;
                }
            }
            return null;
        }
        if (isPlain(c)) {
            return v instanceof JSON ? null : v;
        }
        if (!(v instanceof JSONObject)) {
            return null;
        }
        JSONObject obj = (JSONObject) v;
        JSONObject out = new JSONObject(true);
        Set<String> names = new LinkedHashSet<>();
        for (Object[] f : fields(t)) {
            names.add((String) f[0]);
        }
        for (Object[] f : fields(t)) {
            String name = (String) f[0];
            Type ft = (Type) f[1];
            Object p = project(pick(obj, name, ft, names), ft, depth + 1);
            if (p != null) {
                out.put(name, p);
            }
        }
        return out;
    }

    private static Object pick(JSONObject obj, String name, Type ft, Set<String> targetNames) {
        if (obj.containsKey(name)) {
            return obj.get(name);
        }
        Object v = GatewayStore.lookup(obj, name, true);
        if (v instanceof JSON) {
            v = null;
        }
        Class<?> fc = raw(ft);
        if (v == null && (Collection.class.isAssignableFrom(fc) || fc.isArray()) && !isPlain(raw(elemType(ft)))) {
            // the one list of objects the source holds, under another name (settings -> kdsSettings)
            for (Map.Entry<String, Object> e : obj.entrySet()) {
                Object value = e.getValue();
                if (!targetNames.contains(e.getKey()) && value instanceof JSONArray && !((JSONArray) value).isEmpty()
                        && ((JSONArray) value).get(0) instanceof JSONObject) {
                    if (v != null) {
                        return null;
                    }
                    v = value;
                }
            }
        }
        if (v == null && name.endsWith("s") && (Collection.class.isAssignableFrom(fc) || fc.isArray())
                && isPlain(raw(elemType(ft)))) {
            String single = name.substring(0, name.length() - 1);
            JSONArray collected = new JSONArray();
            for (Object value : obj.values()) {
                if (value instanceof JSONArray) {
                    for (Object item : (JSONArray) value) {
                        if (item instanceof JSONObject && ((JSONObject) item).get(single) != null) {
                            collected.add(((JSONObject) item).get(single));
                        }
                    }
                }
            }
            return collected.isEmpty() ? null : collected;
        }
        return v;
    }

    private static boolean isPlain(Class<?> c) {
        return c.isPrimitive() || c.isEnum() || c.getName().startsWith("java.")
                && !Collection.class.isAssignableFrom(c) && !Map.class.isAssignableFrom(c) && c != Object.class;
    }

    /** {name, resolved generic type} of every instance field of the type and its superclasses. */
    static List<Object[]> fields(Type t) {
        List<Object[]> out = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        try {
            Map<TypeVariable<?>, Type> vars = vars(t);
            Class<?> c = raw(t);
            while (c != null && c != Object.class && !c.getName().startsWith("java.")) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || !seen.add(f.getName())) {
                        continue;
                    }
                    out.add(new Object[] {f.getName(), resolve(f.getGenericType(), vars)});
                }
                Type sup = resolve(c.getGenericSuperclass(), vars);
                vars = vars(sup);
                c = sup == null ? null : raw(sup);
            }
        } catch (Throwable e) {
            // a class the type names is missing: no fields known
        }
        return out;
    }

    private static Map<TypeVariable<?>, Type> vars(Type t) {
        Map<TypeVariable<?>, Type> vars = new HashMap<>();
        if (t instanceof ParameterizedType) {
            TypeVariable<?>[] params = raw(t).getTypeParameters();
            Type[] args = ((ParameterizedType) t).getActualTypeArguments();
            for (int i = 0; i < params.length && i < args.length; i++) {
                vars.put(params[i], args[i]);
            }
        }
        return vars;
    }

    private static Type resolve(Type t, Map<TypeVariable<?>, Type> vars) {
        if (t instanceof TypeVariable) {
            return vars.getOrDefault(t, Object.class);
        }
        if (t instanceof WildcardType) {
            return resolve(((WildcardType) t).getUpperBounds()[0], vars);
        }
        if (t instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) t;
            Type[] args = p.getActualTypeArguments().clone();
            for (int i = 0; i < args.length; i++) {
                args[i] = resolve(args[i], vars);
            }
            return new ParameterizedType() {
                public Type[] getActualTypeArguments() {
                    return args;
                }

                public Type getRawType() {
                    return p.getRawType();
                }

                public Type getOwnerType() {
                    return null;
                }
            };
        }
        return t;
    }

    static Class<?> raw(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) t).getRawType();
        }
        if (t instanceof WildcardType) {
            return raw(((WildcardType) t).getUpperBounds()[0]);
        }
        if (t instanceof GenericArrayType) {
            return Object[].class;
        }
        return Object.class;
    }

    private static Type elemType(Type t) {
        if (t instanceof Class && ((Class<?>) t).isArray()) {
            return ((Class<?>) t).getComponentType();
        }
        if (t instanceof ParameterizedType && ((ParameterizedType) t).getActualTypeArguments().length == 1) {
            return ((ParameterizedType) t).getActualTypeArguments()[0];
        }
        return Object.class;
    }
}
