/*
 * Declares a MapStruct copy of a KdsTicketModel into a new instance, reached through INSTANCE.
 */
package com.ralrolia.saas.kds.covert.printer;

import com.ralrolia.saas.kds.model.printer.KdsTicketModel;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 票据Covert
 */
@Mapper
public interface TicketCovert {

    TicketCovert INSTANCE = Mappers.getMapper(TicketCovert.class);

    /**
     * 拷贝票据
     */
    KdsTicketModel copyKdsTicket(KdsTicketModel source);

}
