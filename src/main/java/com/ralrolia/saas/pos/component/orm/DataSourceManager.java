/*
 * Process-wide registry mapping database names to data sources, used both to fetch a source by
 * name and to name a source in monitoring logs.
 */
package com.ralrolia.saas.pos.component.orm;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

/**
 * 持有数据库连接Map
 *
 */
public final class DataSourceManager {

	private static final Map<String, DataSource> dataSourceMap = new ConcurrentHashMap<>();

	public static List<DataSource> getAll() {
		return new LinkedList<>(dataSourceMap.values());
	}

	public static DataSource get(String dbName) {
		return dataSourceMap.get(dbName);
	}

	/**
	 * Reverse lookup by a linear scan using equals; returns null for a null or unregistered
	 * source.
	 */
	public static String getDbName(DataSource dataSource) {
		if (ObjectUtil.isNull(dataSource)) {
			return null;
		}
		for (Map.Entry<String, DataSource> entry : dataSourceMap.entrySet()) {
			if (ObjectUtil.equals(dataSource, entry.getValue())) {
				return entry.getKey();
			}
		}
		return null;
	}

	/**
	 * The first registration for a name wins; later adds under the same name are ignored.
	 */
	public static void add(String dbName, DataSource dataSource) {
		if (dataSourceMap.containsKey(dbName)) {
			return;
		}
		dataSourceMap.put(dbName, dataSource);
	}

}
