/*
 * Builds startup configuration by merging classpath property files, three required build values
 * and prefixed command-line arguments into one Properties object, and exposes the result through
 * three typed bind objects. The constructor runs a fixed sequence: load resources, set build keys,
 * group arguments by prefix, bind each group into its typed field, flatten those fields back into
 * property keys, merge them over the file values, then rebuild every typed field from the merged
 * properties. Reflection over BootArg annotations drives each step. The finished instance is
 * published through BootArgsHolder.
 */
package com.ralrolia.saas.pos.common.context.bootargs;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.IOUtils;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.MapUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import lombok.Getter;
import lombok.Setter;
import lombok.SneakyThrows;
import lombok.ToString;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * @description 应用启动参数
 */
@ToString(callSuper = true)
@Getter
@Setter
public class BootArgs {
    /**
     * The first two characters of each argument select one of these prefixes, so "-mshopId=5" is
     * routed to mockBindArgs.
     */
    private static final String MOCK_ARGS_PREFIX = "-m";
    private static final String BUILD_ARGS_PREFIX = "-b";
    private static final String INFO_ARGS_PREFIX = "-i";

    @BootArg(MOCK_ARGS_PREFIX)
    private MockBindArgs mockBindArgs;

    @BootArg(BUILD_ARGS_PREFIX)
    private BuildBindArgs buildBindArgs;

    @BootArg(INFO_ARGS_PREFIX)
    private LsInfoBindArgs infoBindArgs;

    private Properties properties;

    public BootArgs(String[] args, Set<String> resources, String versionName, String versionCode, String appVersion) {
        this.properties = buildProperties(resources);
        AssertUtils.notBlank(versionName, CommonErrorCode.ILLEGAL_PARAMETERS, "versionName不能为空");
        AssertUtils.notBlank(versionCode, CommonErrorCode.ILLEGAL_PARAMETERS, "versionCode不能为空");
        AssertUtils.notBlank(appVersion, CommonErrorCode.ILLEGAL_PARAMETERS, "appVersion不能为空");
        // These override same-named keys from resource files, but a "-b" argument for the same
        // field still wins in the later merge.
        properties.setProperty("kpos.build.version", versionName);
        properties.setProperty("kpos.build.versionCode", versionCode);
        properties.setProperty("kpos.build.app.version", appVersion);
        //解析入参
        Map<String, Map<String, Object>> argsMap = genArgsMap(args);
        // Keys after the prefix are matched through JSON conversion to bind-class property names,
        // not to dotted property keys: "-mshopId=5" sets shopId.
        bindArgs(this, argsMap);
        //构造effectiveProperties
        Properties bindProperties = toProperties(this);
        // Command-line values replace file values for the same key here. Primitive fields such as
        // master are never null, so their current value, default or supplied, always overwrites
        // the file value.
        this.properties.putAll(bindProperties);
        //回写bootArgs
        setBootArgsFromProperties(this, properties);
        //引用全局
        BootArgsHolder.BOOT_ARGS = this;
    }

    /**
     * Rebuilds each annotated field from the merged properties so that values found only in
     * resource files reach the typed objects. For example, a file line mock.shop.id=5 with no -m
     * argument still yields shopId "5". Keys absent from the properties go into the intermediate
     * map as null.
     */
    @SneakyThrows
    private static void setBootArgsFromProperties(BootArgs bootArgs, Properties properties) {
        for (Field declaredField : BootArgs.class.getDeclaredFields()) {
            BootArg bootArg = declaredField.getAnnotation(BootArg.class);
            if(null != bootArg) {
                Map<String, Object> kv = MapUtil.newHashMap();
                for (final Field field : declaredField.getType().getDeclaredFields()) {
                    BootArg annotation = field.getAnnotation(BootArg.class);
                    if (null != annotation) {
                        String key = annotation.value();
                        Object property = properties.get(key);
                        kv.put(field.getName(), property);
                    }
                }
                //经JSON转换为字段类型
                Object bindArgs = JsonUtil.parseObject(JsonUtil.toJSONString(kv), declaredField.getType());
                declaredField.setAccessible(true);
                declaredField.set(bootArgs, bindArgs);
            }
        }
    }

    /**
     * Flattens every annotated bind object into Properties keyed by each inner field's BootArg
     * value, storing values as toString(). A null bind field is first replaced by an instance made
     * through its no-argument constructor.
     */
    @SneakyThrows
    private static Properties toProperties(BootArgs bootArgs) {
        Properties properties = new Properties();
        Field[] bindArgsFields = BootArgs.class.getDeclaredFields();
        for (final Field bindArgsField : bindArgsFields) {
            if (bindArgsField.isAnnotationPresent(BootArg.class)) {
                bindArgsField.setAccessible(true);
                Object object = bindArgsField.get(bootArgs);
                if (ObjectUtil.isNull(object)) {
                    //防为空
                    object = bindArgsField.getType().newInstance();
                    bindArgsField.set(bootArgs, object);
                }

                Field[] fields = bindArgsField.getType().getDeclaredFields();
                for (final Field field : fields) {
                    BootArg bootArg = field.getAnnotation(BootArg.class);
                    if (!ObjectUtil.isNull(bootArg)) {
                        field.setAccessible(true);
                        Object val = field.get(object);
                        // Skipping nulls keeps unsupplied fields from erasing file values in the
                        // later putAll.
                        if (null != val) {
                            properties.put(bootArg.value(), val.toString());
                        }
                    }
                }
            }
        }
        return properties;
    }

    /**
     * 赋值给bootArgs
     */
    @SneakyThrows
    private static void bindArgs(BootArgs bootArgs, Map<String, Map<String, Object>> argsMap) {
        // Every annotated field with a non-blank prefix receives an object: a default instance
        // when no argument used that prefix, otherwise that prefix's key-value map.
        for (final Field field : BootArgs.class.getDeclaredFields()) {
            BootArg bootArg = field.getAnnotation(BootArg.class);
            if (null != bootArg) {
                String prefix = bootArg.value();
                if (!StringUtil.isBlank(prefix)) {
                    field.setAccessible(true);
                    Map<String, Object> properties = argsMap.get(prefix);
                    if (MapUtil.isEmpty(properties)) {
                        field.set(bootArgs, field.getType().newInstance());
                    } else {
                        //经JSON转换为字段类型
                        Object bindArgs = JsonUtil.parseObject(JsonUtil.toJSONString(properties), field.getType());
                        field.set(bootArgs, bindArgs);
                    }
                }
            }
        }
    }

    /**
     * 启动参数转换成map
     */
    private static Map<String, Map<String, Object>> genArgsMap(String[] args) {
        Map<String, Map<String, Object>> map = MapUtil.newHashMap();
        // With no arguments an empty map is returned, so bindArgs gives each field a default
        // instance.
        if (null == args || args.length <= 0) {
            return map;
        }

        for (String arg : args) {
            // An argument shorter than two characters throws StringIndexOutOfBoundsException here,
            // before the format check.
            String prefix = arg.substring(0, 2);
            String suffix = arg.substring(2);
            //格式'key=val'
            String[] kv = suffix.split("=");
            // Rejects values containing another "=" as well as empty values: "-ma=b=c" splits into
            // three parts, and "-mkey=" into one because split drops trailing empty strings.
            if (StringUtil.isBlank(prefix) || StringUtil.isBlank(suffix) || kv.length != 2) {
                throw new IllegalArgumentException("Bad boot args : " + arg);
            }

            Map<String, Object> properties = map.get(prefix);
            if (null == properties) {
                properties = MapUtil.newHashMap();
                map.put(prefix, properties);
            }
            // A repeated key under the same prefix keeps the last value.
            properties.put(kv[0], kv[1]);
        }
        return map;

    }

    /**
     * 属性文件加载、转成Properties
     */
    private static Properties buildProperties(Set<String> resources) {
        Properties properties = new Properties();
        if (CollectionUtil.isEmpty(resources)) {
            return properties;
        }

        InputStreamReader propertyReader = null;
        ClassLoader classLoader = BootArgs.class.getClassLoader();
        for (String propertiesResource : resources) {
            try {
                // Missing resources are skipped; any read failure aborts construction with the
                // resource name in the message.
                InputStream inputStream = classLoader.getResourceAsStream(propertiesResource);
                if (inputStream == null) {
                    continue;
                }

                propertyReader
                        = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                // Files load in the set's iteration order, and a later file overwrites earlier
                // keys.
                properties.load(propertyReader);
            } catch (Throwable throwable) {
                throw new RuntimeException("Error reading property file:" + propertiesResource, throwable);
            } finally {
                IOUtils.closeQuietly(propertyReader);
            }
        }

        return properties;
    }
}
