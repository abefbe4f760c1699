/*
 * Lazily creates one DefaultLanServer by reflection and hands back that same instance on every
 * later call.
 */
package com.ralrolia.saas.pos.common.lan.server;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

import lombok.SneakyThrows;

public class LanServerFactory {

    private LanServerFactory() {}

    private static volatile LanServer lanServer = null;


    @SneakyThrows
    public static LanServer getServer() {
        // Double-checked locking on the class; volatile makes the instance visible to other
        // threads once set, and @SneakyThrows lets reflection exceptions escape unwrapped.
        if (ObjectUtil.isNull(lanServer)) {
            synchronized (LanServerFactory.class) {
                if (ObjectUtil.isNull(lanServer)) {
                    Class<?> clazz = Class.forName("com.ralrolia.saas.pos.common.lan.server.DefaultLanServer");
                    lanServer = (LanServer) clazz.getConstructor().newInstance();
                }
            }
        }
        return lanServer;
    }
}
