/*
 * Builds the list of WebFacade instances by loading two implementation classes by name through
 * reflection and creating each with its no-argument constructor. Any failure is logged and the
 * list gathered so far is returned, so a caller may get zero, one or two facades.
 */
package com.ralrolia.saas.pos.common.endpoint;

import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.common.web.bind.facade.WebFacade;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * EndpointFacadeLoader
 * 
 */
public class EndpointFacadeLoader {


    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    private static String DEVICE_IP_DISCOVERY_FACADE ="com.ralrolia.saas.pos.base.capability.service.facade.impl.DeviceIpDiscoveryFacadeImpl";
    private static String DEVICE_BASE_FACADE ="com.ralrolia.saas.pos.base.capability.service.facade.impl.DeviceBaseFacadeImpl";


    /**
     * 初始化web配置
     *
     * @return
     */
    public static synchronized List<WebFacade> loadFacades() {
        List<WebFacade> list = ListUtil.list(true);
        try {


            // newInstance needs an accessible no-argument constructor, and the cast throws if the
            // class is not a WebFacade; either failure lands in the catch below.
            WebFacade webFacade = (WebFacade) Class.forName(DEVICE_IP_DISCOVERY_FACADE).newInstance();
            list.add(webFacade);
            // Loaded second, so if this step fails the first facade is still in the returned list.
            WebFacade webFacadeOfBase = (WebFacade) Class.forName(DEVICE_BASE_FACADE).newInstance();
            list.add(webFacadeOfBase);

        } catch (Throwable t) {
            LoggerUtil.error(t, LOGGER, "err when ServiceLoader load WebEndpoint");
        }

        return list;
    }
}
