/*
 * Holds a takeout dish-name print option as a flag plus a list of ticket group strings, with plain
 * accessors.
 */
package com.ralrolia.business.setting.dto.print;

import java.util.List;

public class TakeoutDishNamePrintConfigDto {

    /**
     * Primitive boolean, so it reads false rather than null when never set.
     */
    private boolean printUsingDinnerDishName;

    private List<String> ticketGroups;

    public boolean isPrintUsingDinnerDishName() {
        return printUsingDinnerDishName;
    }

    public void setPrintUsingDinnerDishName(boolean printUsingDinnerDishName) {
        this.printUsingDinnerDishName = printUsingDinnerDishName;
    }

    public List<String> getTicketGroups() {
        return ticketGroups;
    }

    public void setTicketGroups(List<String> ticketGroups) {
        this.ticketGroups = ticketGroups;
    }

}
