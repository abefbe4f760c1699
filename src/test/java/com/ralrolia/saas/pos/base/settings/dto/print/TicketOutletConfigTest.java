package com.ralrolia.saas.pos.base.settings.dto.print;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The container calls init after building the bean; the lists are what a ticket-outlet screen offers.
 */
class TicketOutletConfigTest {

    @Test
    void initFillsTheSupportedDeliveryTypesAndOrderSources() throws Exception {
        TicketOutletConfig config = new TicketOutletConfig();
        assertTrue(config.getSupportDeliveryTypes().isEmpty());

        config.init();

        List<String> deliveryCodes = config.getSupportDeliveryTypes().stream()
            .map(SupportDeliveryTypeDTO::getCode).collect(Collectors.toList());
        assertEquals(List.of("1", "2", "3", "4"), deliveryCodes);
        assertEquals("内用/堂食", config.getSupportDeliveryTypes().get(0).getDesc());

        List<Integer> sourceCodes = config.getSupportOrderSources().stream()
            .map(SupportOrderSourceDTO::getCode).collect(Collectors.toList());
        assertEquals(List.of(4, 5, 1, 3, 9, 6, 2, 7, 8), sourceCodes);
    }
}
