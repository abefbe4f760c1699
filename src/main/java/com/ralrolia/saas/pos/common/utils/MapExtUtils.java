/*
 * Each mutator returns the map to use afterwards, which is a new HashMap when null was passed, so
 * callers must keep the returned value.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 扩展信息Map的空安全读写工具，传入的Map为null时新建
 */
public class MapExtUtils {
	public static <T> T getValue(Map<String, T> ext, String key) {
		if(ext == null){
			return null;
		}
		return ext.get(key);
	}
 
	public static <T> Map<String, T> putValue(Map<String, T> ext,String key, T value) {
		if(ext == null){
			ext = new HashMap<>();
		}
		// A blank key is skipped, but a null map still comes back as a fresh empty one.
		if(StringUtil.isBlank(key)){
			return ext;
		}
		ext.put(key, value);
		return ext;
	}
 
	public static <T> Map<String, T> removeValue(Map<String, T> ext, String key) {
		if(ext == null){
			ext = new HashMap<>();
		}
		if(StringUtil.isBlank(key)){
			return ext;
		}

		ext.remove(key);
		return ext;
	}

	public static <T> Map<String, T> putAllValue(Map<String, T> ext, Map<String, T> values) {
		if (ext == null) {
			ext = new HashMap<>();
		}
		// Entries in values overwrite any existing keys in ext.
		if (values == null) {
			return ext;
		}
		ext.putAll(values);
		return ext;
	}

	public static <T> Map<String, String> putAllValueString(Map<String, String> ext, Map<String, T> values) {
		if (ext == null) {
			ext = new HashMap<>();
		}
		if (values == null) {
			return ext;
		}
		for (Map.Entry<String, T> entry: values.entrySet()) {
			// Each value becomes a string through ObjectUtil.toString, while keys are copied as
			// given.
			ext.put(entry.getKey(), ObjectUtil.toString(entry.getValue()));
		}
		return ext;
	}
}
