package com.ralrolia.saas.pos.component.corn;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

/**
 * Each method lazily builds one shared instance and returns it to every caller. Only the second
 * instance is started here; it is an UnstoppableCornServiceImpl, which ignores stop and shutdown.
 */
public class CornFactoryImpl implements CornFactory {

    private volatile CornService cornService;

    private volatile CornService unstoppableCornService;

    @Override
    public synchronized CornService createCornService() {
        if(ObjectUtil.isNull(cornService)) {
            cornService = new CornServiceImpl();
        }
        return cornService;
    }

    @Override
    public synchronized CornService createUnstableCornService() {
        if(ObjectUtil.isNull(unstoppableCornService)) {
            unstoppableCornService = new UnstoppableCornServiceImpl();
            unstoppableCornService.start();
        }
        return unstoppableCornService;
    }
}
