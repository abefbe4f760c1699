package com.ralrolia.saas.pos.goods.dto.stock;

/**
 * Body of a stock print ticket.
 */
public class StockPrintBodyDTO {
}
