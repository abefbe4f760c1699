/*
 * Sets up the print channel once at startup. It runs the print-channel init action through the
 * shared business template, using the current brand and shop.
 */
package com.ralrolia.saas.kds.task;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 开机初始化打印通道
 */
@Component
public class InitPrintChannelServer extends KdsBizServiceTemplate implements Runnable {

    private final static Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init(){
        // The work runs on a new thread so bean initialisation returns without waiting for the
        // print channel.
        new Thread(this).start();
    }

    @Override
    public void run() {
        String brandId = LocalServerSpringHolder.getContext().getBrandId();
        String shopId = LocalServerSpringHolder.getContext().getShopId();
        // The request carries only the brand and shop ids taken from the local server context.
        BaseRequest request = new BaseRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        execute(request, KdsBizType.KDS_PRINT, KdsBizAction.INIT_PRINT_CHANNEL);
    }
}
