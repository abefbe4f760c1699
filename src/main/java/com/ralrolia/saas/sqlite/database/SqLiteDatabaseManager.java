/*
 * Looks up SQLite connection pools by module key in a map supplied at construction, and throws a
 * RuntimeException when no usable pool exists.
 */
package com.ralrolia.saas.sqlite.database;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SqLiteDatabaseManager {

    private Map<String, SqLiteConnPool> sqLitePoolMap = new HashMap<String, SqLiteConnPool>();


    public SqLiteDatabaseManager( Map<String, SqLiteConnPool> sqLitePoolMap){

        this.sqLitePoolMap = sqLitePoolMap;

    }

    public SqLiteConnPool getSqLitePool(String moduleKey) {

        SqLiteConnPool sqLitePool = sqLitePoolMap.get(moduleKey);
        if(sqLitePool == null){
            throw new RuntimeException("当前模块未配置数据源");
        }

        return sqLitePool;
    }

    /**
     * 默认取 sqLite 中第一个数据源
     */
    public SqLiteConnPool getSqLitePool(){

        // Returns the first non-null pool in the map's key iteration order. A key mapped to null
        // is skipped, and an empty map or all-null values end in the exception.
        Set<String> connectPoolKeySet = sqLitePoolMap.keySet();
        for(String moduleKey : connectPoolKeySet){
            SqLiteConnPool sqLitePool = sqLitePoolMap.get(moduleKey);
            if(sqLitePool != null){
                return sqLitePool;
            }
        }

        throw new RuntimeException("当前模块未配置数据源");
    }
}
