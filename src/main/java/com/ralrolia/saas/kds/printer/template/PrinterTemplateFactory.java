/*
 * Lazily created singleton that picks a parser by ticket kind and hands out a new parser on each
 * call.
 */
package com.ralrolia.saas.kds.printer.template;

import com.ralrolia.saas.kds.printer.template.custom.LabelTemplateParser;
import com.ralrolia.saas.kds.printer.template.custom.TicketTemplateParser;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public class PrinterTemplateFactory {

    private static PrinterTemplateFactory instance;

    private PrinterTemplateFactory() {
    }

    public static PrinterTemplateFactory getInstance() {

        // Checks twice so the lock is taken only while the instance is still unset.
        if (null == instance) {
            synchronized (PrinterTemplateFactory.class) {
                if (null == instance) {
                    instance = new PrinterTemplateFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Kind 2 yields a LabelTemplateParser; null or any other kind, such as 1, falls back to
     * TicketTemplateParser.
     */
    public ITicketTemplateParser getTicketTemplateParser(Integer ticketKind) {
        if (ObjectUtil.isNull(ticketKind)) {
            return new TicketTemplateParser();
        } else {
            switch (ticketKind) {
                case 2:
                    return new LabelTemplateParser();
                default:
                    return new TicketTemplateParser();
            }
        }
    }

}
