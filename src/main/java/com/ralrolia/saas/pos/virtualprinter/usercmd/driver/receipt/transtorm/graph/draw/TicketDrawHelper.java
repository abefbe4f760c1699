/*
 * Renders a receipt ticket into one bitmap. The constructor builds the canvas: either the ticket
 * background stretched to the graphical width and ticket height, or a new image created with color
 * 0xFFFFFF. generate then draws the background decoration texts, followed by every row from top to
 * bottom. The drawing position is kept in currentX and currentY: each row resets X, each cell
 * advances it, and each row's content height advances Y. A ticket without positive width and
 * height gets no canvas and yields null, and generate disposes the canvas when it finishes.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm.graph.draw;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapUtil;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.CompatibleCanvas;
import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;
import com.ralrolia.saas.pos.virtualprinter.graph.font.FontFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.zxing.CompatibleZxingUtil;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.decoration.DecorateCustomText;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.decoration.DecorateTextOffset;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCell;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCellStyle;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptRow;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptTicket;
import com.google.zxing.WriterException;

import java.io.File;
import java.util.List;

public class TicketDrawHelper {

    private ReceiptTicket ticket;
    private CompatibleBitmap bitmap;
    private CompatibleCanvas graphics;

    /**
     * The horizontal cursor is a double so centering offsets such as (surplus - width) / 2 keep
     * their fraction. It is truncated to int only when a cell is drawn.
     */
    private double currentX;
    /**
     * The vertical cursor marks the top of the current row. It starts at 0, gains the top padding
     * in generate, then gains each row's truncated content height.
     */
    private int currentY;

    public TicketDrawHelper(ReceiptTicket ticket) {
        this.ticket = ticket;
        // An invalid ticket leaves bitmap and graphics null; generate detects this by checking
        // validity again.
        if (!isValidTicket()) {
            return;
        }
        double width = ticket.getTicketGraphicalWidth();
        double height = ticket.getTicketHeight();
        // 有背景时按凭证宽高拉伸背景图
        if (ticket.getBackground() != null) {
            bitmap = ticket.getBackground().getBackground()
                    .point9BitmapScale((int) width, (int) height);
        } else {
            bitmap = CompatibleBitmapUtil.createBufferedImage(width, height, 0xFFFFFF, 0);
        }
        graphics = bitmap.getCanvas();
        // drawText switches the pen for reverse display and then resets it to this black, so black
        // is the pen every cell starts with.
        graphics.setNextColor(0x000000);
    }

    /**
     * 生成凭证的图片
     * @return 图片
     */
    public CompatibleBitmap generate() throws Exception {
        // 凭证无效时没有画布
        if (!isValidTicket()) {
            // The canvas exists only if the ticket was valid at construction, so the null check
            // guards dispose.
            if (graphics != null) {
                graphics.dispose();
            }
            return null;
        }
        // 先画背景其他信息
        if (ticket.getBackground() != null && ticket.getBackground().getCustomText() != null) {
            // Decoration text is drawn first so that receipt rows paint over it.
            drawDecorationText(ticket.getBackground().getCustomText());
        }
        // currentY starts at 0, so the first row's top sits at the top padding.
        currentY += ticket.getPaddingTop();
        for (ReceiptRow receiptRow : ticket.getReceiptRowList()) {
            drawReceiptRow(receiptRow);
        }
        graphics.dispose();
        return bitmap;
    }

    /**
     * The align code's tens digit picks the horizontal anchor (1 left, 2 center, 3 right) and its
     * units digit picks the vertical one (1 top, 2 middle, 3 bottom); both offsets are added after
     * anchoring. For example, on a 384x600 canvas a 100x20 text with code 22 and offsets 0 and 5
     * is drawn at x (384-100)/2 = 142 and y (600-20)/2 + 5 = 295. Any other code draws nothing.
     */
    private void drawDecorationText(List<DecorateCustomText> customText) {
        for (DecorateCustomText text : customText) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            CompatibleBitmap textBitmap = text.getTextBitmap();
            DecorateTextOffset offset = text.getOffset();
            switch (text.getAlign()) {
                case 11:
                    graphics.drawBitmap(textBitmap, offset.getHorizontalOffset(), offset.getVerticalOffset());
                    break;
                case 12:
                    graphics.drawBitmap(textBitmap, offset.getHorizontalOffset(), (height - textBitmap.getHeight()) / 2 + offset.getVerticalOffset());
                    break;
                case 13:
                    graphics.drawBitmap(textBitmap, offset.getHorizontalOffset(), height - textBitmap.getHeight() + offset.getVerticalOffset());
                    break;
                case 21:
                    graphics.drawBitmap(textBitmap, (width - textBitmap.getWidth()) / 2 + offset.getHorizontalOffset(), offset.getVerticalOffset());
                    break;
                case 22:
                    graphics.drawBitmap(textBitmap, (width - textBitmap.getWidth()) / 2 + offset.getHorizontalOffset(), (height - textBitmap.getHeight()) / 2 + offset.getVerticalOffset());
                    break;
                case 23:
                    graphics.drawBitmap(textBitmap, (width - textBitmap.getWidth()) / 2 + offset.getHorizontalOffset(), height - textBitmap.getHeight() + offset.getVerticalOffset());
                    break;
                case 31:
                    graphics.drawBitmap(textBitmap, width - textBitmap.getWidth() + offset.getHorizontalOffset(), offset.getVerticalOffset());
                    break;
                case 32:
                    graphics.drawBitmap(textBitmap, width - textBitmap.getWidth() + offset.getHorizontalOffset(), (height - textBitmap.getHeight()) / 2 + offset.getVerticalOffset());
                    break;
                case 33:
                    graphics.drawBitmap(textBitmap, width - textBitmap.getWidth() + offset.getHorizontalOffset(), height - textBitmap.getHeight() + offset.getVerticalOffset());
                    break;
            }
            // Each text bitmap is recycled after its pass, whether or not its code matched.
            textBitmap.recycle();
        }
    }

    /**
     * Width and height must both be positive; both the constructor and generate test this.
     */
    private boolean isValidTicket() {
        return ticket != null
                && ticket.getTicketGraphicalWidth() > 0
                && ticket.getTicketHeight() > 0;
    }

    // cell 类型：1 = 文本 2 = 图片 3 = 图片资源 4 = 二维码 5 = 条码
    private void drawReceiptRow(ReceiptRow receiptRow) throws Exception {
        // Every row starts at the left padding plus its own start margin. The right padding is not
        // applied here; it enters only the surplus width of resource images, barcodes and QR
        // codes.
        currentX = ticket.getPaddingLeft() + receiptRow.getStartMargin();
        double contentHeight = receiptRow.getRowContentHeight();
        // Cell types outside 1 to 5 are skipped and do not move currentX.
        for (ReceiptCell cell : receiptRow.getCellList()) {
            switch (cell.getCellType()) {
                case 1:
                    drawText(receiptRow, cell);
                    break;
                case 2:
                    drawImage(receiptRow, cell);
                    break;
                case 3:
                    drawImageRes(receiptRow, cell);
                    break;
                case 4:
                    drawQrcode(receiptRow, cell);
                    break;
                case 5:
                    drawBarcode(receiptRow, cell);
                    break;
            }
        }
        // Y advances once per row, after all of its cells, by the truncated content height; for
        // example, 40.7 moves it by 40.
        currentY += (int) contentHeight;
    }

    private void drawText(ReceiptRow receiptRow, ReceiptCell cell) throws Exception {
        ReceiptCellStyle style = cell.getStyle();
        int offsetX = (int) currentX;
        double rowHeight = receiptRow.getRowContentHeight();
        // Text is bottom-aligned in the row, above the line space. For example, with currentY 100,
        // row height 40, cell height 24 and line space 8, the text top is 100 + 40 - 24 - 8 = 108.
        int offsetY = (int) (currentY + rowHeight - cell.getCellHeight()
                - receiptRow.getActualLineSpace());
        // cell放置的行内放置参数，1 = 居左 2 = 居中 3 = 居右
        switch (style.getAlign()) {
            case 1:
                break;
            case 2:
                // Text is placed within its cell width. A 200 wide cell with 120 wide content
                // shifts by 40 when centered and by 80 when right aligned; any other align value
                // stays left.
                offsetX += (int) ((cell.getCellWidth() - cell.getContentWidth()) / 2.0);
                break;
            case 3:
                offsetX += (int) (cell.getCellWidth() - cell.getContentWidth());
                break;
        }
        // 反显
        if (style.isWhite()) {
            // Reverse display paints a black rectangle the size of the content, then switches the
            // pen to 0xFFFFFF so the text over it is drawn in that color.
            graphics.setNextColor(0x000000);
            graphics.drawRect(offsetX, offsetY, (int) cell.getContentWidth(), (int) cell.getCellHeight());
            graphics.setNextColor(style.isWhite() ? 0xFFFFFF : style.getColor());
        }
        // 下划线
        if(style.isUnderline()){
            // start X, start Y, width, line height
            graphics.drawRect(offsetX, (int) (offsetY + cell.getCellHeight() - 1), (int) cell.getContentWidth(), 1);
        }
        // 选择字体
        if(style.getFontPath() != null){
            // When the style has a font path, a font loaded from that file with the style's font
            // value and bold flag is used. Otherwise the canvas draws with the font value and bold
            // flag directly. X then advances by the full cell width, whatever the alignment.
            CompatibleFont font = FontFactory.getFont(new File(style.getFontPath()), style.getFont(), style.isBold());
            graphics.drawString(offsetX, offsetY, cell.getContent().toString(),
                    font, style.getXScale(), style.getYScale());
        }else {
            graphics.drawString(offsetX, offsetY, cell.getContent().toString(),
                    style.getFont(), style.getXScale(), style.getYScale(), style.isBold());
        }
        // update X
        currentX += cell.getCellWidth();
        // back to black
        graphics.setNextColor(0x000000);
    }

    /**
     * Images are drawn at the row top rather than bottom-aligned like text, and they move currentX
     * themselves. Surplus width is the canvas width minus the end margin minus currentX. For
     * example, a 384 canvas, margin 0, currentX 10 and a 100 wide image give a surplus of 374, a
     * centered x of 147 and a next cell start of 247. Content that is not a bitmap is skipped
     * without moving X.
     */
    private void drawImage(ReceiptRow receiptRow, ReceiptCell cell) {
        if (!(cell.getContent() instanceof CompatibleBitmap)) {
            return;
        }
        CompatibleBitmap bufferedImage = (CompatibleBitmap) cell.getContent();
        double width = bufferedImage.getWidth();
        double surplusWidth = bitmap.getWidth()
                - receiptRow.getEndMargin() - currentX;
        switch (cell.getStyle().getAlign()) {
            case 1:
                currentX = currentX;
                break;
            case 2:
                currentX = currentX + (surplusWidth - width) / 2;
                break;
            case 3:
                currentX = currentX + (surplusWidth - width);
                break;
        }
        graphics.drawBitmap(bufferedImage, (int) currentX, currentY);
        currentX += width;
    }

    /**
     * The content is a resource path loaded through CompatibleBitmapFactory. A zero cell height,
     * an image that fails to load, or an image with a zero side skips the cell without moving X.
     */
    private void drawImageRes(ReceiptRow receiptRow, ReceiptCell cell) {
        if (cell.getCellHeight() == 0) {
            return;
        }
        CompatibleBitmap image = CompatibleBitmapFactory.create(cell.getContent().toString());
        if (image == null || image.getWidth() == 0 || image.getHeight() == 0) {
            return;
        }
        // 需要打印的图片宽高
        double height = cell.getCellHeight();
        double width = cell.getContentWidth();
        // 图片预先做缩放
        CompatibleBitmap scaleImage = CompatibleBitmapUtil.scaleImage(image,
                (float) (width / image.getWidth()),
                (float) (height / image.getHeight()));
        // 图片预先转灰度
        CompatibleBitmap grayImage = CompatibleBitmapUtil.toGrayImage(scaleImage);
        // Unlike drawImage, this also subtracts the right padding, so alignment happens within the
        // padded area.
        double surplusWidth = bitmap.getWidth()
                - receiptRow.getEndMargin() - currentX - ticket.getPaddingRight();
        switch (cell.getStyle().getAlign()) {
            case 1:
                currentX = currentX;
                break;
            case 2:
                currentX = currentX + (surplusWidth - width) / 2;
                break;
            case 3:
                currentX = currentX + (surplusWidth - width);
                break;
        }
        graphics.drawBitmap(grayImage, (int) currentX, currentY);
        currentX += width;
        scaleImage.recycle();
        grayImage.recycle();
    }

    private void drawBarcode(ReceiptRow receiptRow, ReceiptCell cell) {
        if (cell.getCellHeight() == 0) {
            return;
        }
        try {
            // The barcode is encoded at content width by cell height. A null result or a
            // WriterException skips the cell without moving X, and X advances by the content width
            // rather than the encoded image's width.
            CompatibleBitmap barCodeImage = CompatibleZxingUtil.encodeBarCode(cell.getContent().toString(),
                    (int) cell.getContentWidth(), (int) cell.getCellHeight());
            if (barCodeImage == null) {
                return;
            }
            double surplusWidth = bitmap.getWidth()
                    - receiptRow.getEndMargin() - currentX - ticket.getPaddingRight();
            switch (cell.getStyle().getAlign()) {
                case 1:
                    currentX = currentX;
                    break;
                case 2:
                    currentX = currentX + (surplusWidth - cell.getContentWidth()) / 2;
                    break;
                case 3:
                    currentX = currentX + (surplusWidth - cell.getContentWidth());
                    break;
            }
            graphics.drawBitmap(barCodeImage, (int) currentX, currentY);
            currentX += cell.getContentWidth();
            barCodeImage.recycle();
        } catch (WriterException e) {
            return;
        }
    }

    private void drawQrcode(ReceiptRow receiptRow, ReceiptCell cell) {
        if (cell.getCellHeight() == 0) {
            return;
        }
        try {
            // The QR code receives only the content width as its size. Any exception, not just
            // encoding errors, skips the cell without moving X.
            CompatibleBitmap qrCodeImage = CompatibleZxingUtil.encodeQrCodeBitmap(cell.getContent().toString(),
                    (int) cell.getContentWidth());
            if (qrCodeImage == null) {
                return;
            }
            double surplusWidth = bitmap.getWidth()
                    - receiptRow.getEndMargin() - currentX - ticket.getPaddingRight();
            switch (cell.getStyle().getAlign()) {
                case 1:
                    currentX = currentX;
                    break;
                case 2:
                    currentX = currentX + (surplusWidth - cell.getContentWidth()) / 2;
                    break;
                case 3:
                    currentX = currentX + (surplusWidth - cell.getContentWidth());
                    break;
            }
            graphics.drawBitmap(qrCodeImage, (int) currentX, currentY);
            currentX += cell.getContentWidth();
            qrCodeImage.recycle();
        } catch (Exception e) {
            return;
        }
    }

}
