package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptRow;

import java.util.List;

/**
 *
 * 票据行排版策略
 */
public interface IRowLayoutStrategy {

    /**
     * 单个票据行转换
     *
     * @param rowDesc 待排版行描述
     * @param validWidth 纸张可用宽度（像素）
     * @param graphicalPrint 是否图形化打印
     *
     * @return 转换后票据行列表
     *
     * @throws Exception 排版异常
     */
    List<ReceiptRow> layout(ReceiptRowDesc rowDesc, int validWidth, boolean graphicalPrint) throws Exception;
}
