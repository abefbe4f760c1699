package com.ralrolia.saas.pos.component.corn;

class UnstoppableCornServiceImpl extends CornServiceImpl {

    public UnstoppableCornServiceImpl() {
        super();
    }

    /**
     * shutdown() in the parent calls stop(), so it does nothing here either.
     */
    @Override
    public synchronized void stop() {
        // stop requests are ignored so the service keeps running
    }

}
