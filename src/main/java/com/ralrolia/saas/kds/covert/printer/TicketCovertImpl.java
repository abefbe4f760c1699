/*
 * Makes a shallow copy of a ticket. A new KdsTicketModel receives each property from the source's
 * getters, and only the item collection is placed in a new list.
 */
package com.ralrolia.saas.kds.covert.printer;

import com.ralrolia.saas.kds.model.printer.KdsTicketItemModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;

import java.util.ArrayList;
import java.util.List;

public class TicketCovertImpl implements TicketCovert {

    @Override
    public KdsTicketModel copyKdsTicket(KdsTicketModel source) {
        if ( source == null ) {
            return null;
        }

        KdsTicketModel kdsTicketModel = new KdsTicketModel();

        kdsTicketModel.setTicketTitle( source.getTicketTitle() );
        kdsTicketModel.setTicketTypeEnum( source.getTicketTypeEnum() );
        kdsTicketModel.setPrinter( source.getPrinter() );
        kdsTicketModel.setOrder( source.getOrder() );
        kdsTicketModel.setCurStation( source.getCurStation() );
        kdsTicketModel.setNextStation( source.getNextStation() );
        // Only the list is duplicated, so adding or removing items on the copy leaves the source's
        // list unchanged. The item objects themselves are not copied, so edits to an item show in
        // both tickets. A null list stays null and does not become empty.
        List<KdsTicketItemModel> list = source.getTicketItemModels();
        if ( list != null ) {
            kdsTicketModel.setTicketItemModels( new ArrayList<KdsTicketItemModel>( list ) );
        }
        else {
            kdsTicketModel.setTicketItemModels( null );
        }
        kdsTicketModel.setBarCode( source.getBarCode() );
        kdsTicketModel.setBottomHint( source.getBottomHint() );
        kdsTicketModel.setOperatorName( source.getOperatorName() );

        return kdsTicketModel;
    }
}
