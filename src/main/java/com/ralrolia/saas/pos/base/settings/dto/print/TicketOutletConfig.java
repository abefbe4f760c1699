/*
 * Builds, once the container has created the bean, fixed lists of the delivery types and order
 * sources a ticket outlet may be set to. Each entry pairs an enum constant's code with its
 * description. The lists are held on the bean and exposed through getters and setters. Until init
 * runs, both lists are empty.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.pos.base.settings.enums.print.DeliveryTypeEnum;
import com.ralrolia.saas.pos.base.settings.enums.print.OrderSourceEnum;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class TicketOutletConfig {
    /**
     * Package-private and created empty, so code in this package can reach the lists directly, and
     * a read before init sees no entries.
     */
    List<SupportDeliveryTypeDTO> supportDeliveryTypes = new ArrayList<>();
    List<SupportOrderSourceDTO> supportOrderSources = new ArrayList<>();

    /**
     * The container calls this after construction; it appends without clearing first, so a second
     * call would hold each entry twice.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        // The order of these adds is the order callers get back: HERE, DELIVERY, PICK_UP, PACK.
        supportDeliveryTypes.add(new SupportDeliveryTypeDTO(DeliveryTypeEnum.HERE.getCode(), DeliveryTypeEnum.HERE.getDesc()));
        supportDeliveryTypes.add(new SupportDeliveryTypeDTO(DeliveryTypeEnum.DELIVERY.getCode(), DeliveryTypeEnum.DELIVERY.getDesc()));
        supportDeliveryTypes.add(new SupportDeliveryTypeDTO(DeliveryTypeEnum.PICK_UP.getCode(), DeliveryTypeEnum.PICK_UP.getDesc()));
        supportDeliveryTypes.add(new SupportDeliveryTypeDTO(DeliveryTypeEnum.PACK.getCode(), DeliveryTypeEnum.PACK.getDesc()));

        // Nine order sources, kept in the order listed here.
        supportOrderSources.add(new SupportOrderSourceDTO(OrderSourceEnum.POS.getCode(), OrderSourceEnum.POS.getDesc()));
        supportOrderSources.add(new SupportOrderSourceDTO(OrderSourceEnum.K_MOBILE.getCode(), OrderSourceEnum.K_MOBILE.getDesc()));
        supportOrderSources.add(new SupportOrderSourceDTO(OrderSourceEnum.TINY_APP.getCode(), OrderSourceEnum.TINY_APP.getDesc()));
        supportOrderSources.add(new SupportOrderSourceDTO(OrderSourceEnum.ELEME_TAKEOUT.getCode(), OrderSourceEnum.ELEME_TAKEOUT.getDesc()));
        supportOrderSources.add(new SupportOrderSourceDTO(OrderSourceEnum.JINGDONG_TAKEOUT.getCode(), OrderSourceEnum.JINGDONG_TAKEOUT.getDesc()));
        supportOrderSources.add(new SupportOrderSourceDTO(OrderSourceEnum.DOUYIN_TAKEOUT.getCode(), OrderSourceEnum.DOUYIN_TAKEOUT.getDesc()));
        supportOrderSources.add(new SupportOrderSourceDTO(OrderSourceEnum.MEITUAN_TAKEOUT.getCode(), OrderSourceEnum.MEITUAN_TAKEOUT.getDesc()));
        supportOrderSources.add(new SupportOrderSourceDTO(OrderSourceEnum.OPEN_PLATFORM.getCode(), OrderSourceEnum.OPEN_PLATFORM.getDesc()));
        supportOrderSources.add(new SupportOrderSourceDTO(OrderSourceEnum.THIRD.getCode(), OrderSourceEnum.THIRD.getDesc()));

    }

    /**
     * Returns the field itself, not a copy, so a caller that changes the list changes what every
     * later caller of this bean sees.
     */
    public List<SupportDeliveryTypeDTO> getSupportDeliveryTypes() {
        return supportDeliveryTypes;
    }

    /**
     * Replaces the whole list; a later init would append its four entries onto the list set here.
     */
    public void setSupportDeliveryTypes(List<SupportDeliveryTypeDTO> supportDeliveryTypes) {
        this.supportDeliveryTypes = supportDeliveryTypes;
    }

    public List<SupportOrderSourceDTO> getSupportOrderSources() {
        return supportOrderSources;
    }

    public void setSupportOrderSources(List<SupportOrderSourceDTO> supportOrderSources) {
        this.supportOrderSources = supportOrderSources;
    }
}
