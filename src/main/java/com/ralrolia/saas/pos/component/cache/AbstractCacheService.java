/*
 * Gives cache implementations their group and config plus two shared jobs: converting stored
 * values to requested Java types and building namespaced keys. getRealKey joins the letter C, a
 * scope value from the current AppContext, the group code, the prefix code and the caller's key
 * with colons. The parse overloads send types that TypeUtil treats as primitive through valueOf or
 * toString, and everything else through JSON via JsonUtil; parseString does the reverse when
 * writing. stat is rejected unless a subclass overrides it.
 */
package com.ralrolia.saas.pos.component.cache;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.util.TypeUtil;
import com.ralrolia.saas.pos.component.ctx.AppContext;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;
import lombok.SneakyThrows;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

public abstract class AbstractCacheService implements OpsCacheService {

    protected final CacheGroup group;
    protected final CacheConfig config;

    /**
     * key分隔符
     */
    private static final String KEY_SEPARATOR = ":";
    /**
     * key开头
     */
    private static final String KEY_START = "C";

    /**
     * 默认时间单位
     */
    protected static final TimeUnit TIME_UNIT = TimeUnit.SECONDS;

    protected AbstractCacheService(CacheGroup group, CacheConfig config) {
        this.group = group;
        this.config = config;
    }

    /**
     * Returns the configured seconds only when the config and its value are both set and positive;
     * a null config, a null value, zero or a negative number all give 0.
     */
    protected Integer getDefExpireTime() {
        if(ObjectUtil.isNotNull(config) && ObjectUtil.isNotNull(config.getExpireTime())) {
            int sec = config.getExpireTime();
            if(sec > 0) {
                return sec;
            }
        }
        return 0;
    }

    protected static <T> T parse(Object value, TypeReference<T> typeRef) {
        if(ObjectUtil.isNull(value)) { return null; }
        return parse(value, typeRef.getType());
    }

    protected static <T> T parse(Object value, Class<T> clazz) {
        if(ObjectUtil.isNull(value)) { return null; }
        // This matches parseString, which writes these types with toString, so their text is
        // converted directly rather than read as JSON.
        if(TypeUtil.isPrimitive(clazz)) {
            return parsePrimitive(value, clazz);
        }

        return JsonUtil.parseObject(value.toString(), clazz);
    }

    @SneakyThrows
    private static <T> T parsePrimitive(Object value, Class<T> clazz) {
        if(ObjectUtil.isNull(value)) { return null; }
        if(clazz == String.class) {
            return (T)value.toString();
        }

        Method parseMethod = null;
        try {
            // Wrappers such as Integer, Long and Boolean declare a static valueOf(String); a class
            // without one leaves parseMethod null.
            parseMethod = clazz.getMethod("valueOf", String.class);
        } catch (NoSuchMethodException e) {}

        if(ObjectUtil.isNotNull(parseMethod)) {
            return (T)parseMethod.invoke(null, value);
        }

        return clazz.cast(value.toString());
    }

    protected static <T> T parse(Object value, Type type) {
        if(ObjectUtil.isNull(value)) { return null; }
        // Plain classes go through the Class overload so the primitive handling applies;
        // parameterized types such as List<Foo> go straight to JSON parsing.
        if(type instanceof Class) {
            return parse(value, (Class<T>)type);
        }

        return JsonUtil.parseObject(value.toString(), type);
    }

    protected static String parseString(Object value) {
        if(ObjectUtil.isNull(value)) { return null; }

        Class clazz = value.getClass();
        if(TypeUtil.isPrimitive(clazz)) {
            return value.toString();
        }

        return JsonUtil.toJSONString(value);
    }

    /**
     * 构造真实key
     */
    protected String getRealKey(CachePrefix prefix, String key) {
        String pcode = null;
        // A null prefix, or one that is not a ScopeCachePrefix, counts as GLOBAL and adds no shop
        // or device segment.
        CacheScopeEnum scope = CacheScopeEnum.GLOBAL;
        if(ObjectUtil.isNotNull(prefix)) {
            if(prefix instanceof ScopeCachePrefix) {
                scope = ((ScopeCachePrefix) prefix).getScope();
            }
            pcode = prefix.getCode();
        }

        String scopeValue = getScopeValue(scope);

        // For example, a SHOP-scoped prefix with code ORD in group POS, shop 88 and key k1 gives
        // C:88:POS:ORD:k1; blank parts are dropped together with their colon, so GLOBAL scope
        // gives C:POS:ORD:k1.
        return KEY_START + append(scopeValue) + append(group.getCode()) + append(pcode) + append(key);
    }

    private static String append(String val) {
        if(StringUtil.isBlank(val)) {
            return "";
        }
        return KEY_SEPARATOR + val;
    }

    private String getScopeValue(CacheScopeEnum scope) {
        AppContext context = AppContextHolder.get();
        // Without a bound context, even SHOP or DEVICE scope adds no segment, so the key takes the
        // same form as a GLOBAL one.
        if(ObjectUtil.isNull(context) || ObjectUtil.equals(scope, CacheScopeEnum.GLOBAL)) {
            return null;
        }

        if(ObjectUtil.equals(scope, CacheScopeEnum.SHOP)) {
            return context.getShopId();
        }
        if(ObjectUtil.equals(scope, CacheScopeEnum.DEVICE)) {
            return context.getDeviceId();
        }

        return null;
    }

    @Override
    public Result<CacheStatInfo> stat(CachePrefix prefix, String key) {
        // Any subclass that does not override this rejects stat calls with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
}
