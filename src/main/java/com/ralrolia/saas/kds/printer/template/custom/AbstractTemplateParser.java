/*
 * Renders a ticket into printer command bytes held in one in-memory buffer per instance. parser
 * sets the characters per line from the printer's paper width, clears the buffer, then hands
 * control to the subclass. fillTemplate builds the filled template, and parserDirect turns it into
 * output by calling the text, image, fill-line and blank-line helpers here. Every helper ends in
 * write, which appends to the shared buffer, and parser returns that buffer's bytes once
 * parserDirect is done. lineWidth and pageSize are instance state read by the layout and barcode
 * helpers, so they hold the values of the last parsed printer.
 */
package com.ralrolia.saas.kds.printer.template.custom;

import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.printer.model.TemplateDataModel;
import com.ralrolia.saas.kds.printer.template.ITicketTemplateParser;
import com.ralrolia.saas.kds.printer.template.custom.dto.CustomCellDTO;
import com.ralrolia.saas.kds.printer.template.custom.dto.PRTFixedWidthLineItem;
import com.ralrolia.saas.kds.printer.template.custom.dto.Pair;
import com.ralrolia.saas.kds.printer.template.custom.dto.TicketFillTemplate;
import com.ralrolia.saas.kds.printer.template.image.BitImg;
import com.ralrolia.saas.kds.printer.template.image.BitImgFactory;
import com.ralrolia.saas.kds.printer.template.image.CodeBitImg;
import com.ralrolia.saas.kds.printer.template.tool.BitMatrixHelper;
import com.ralrolia.saas.kds.printer.template.tool.StringCanSplitEnterHelper;
import com.ralrolia.saas.kds.printer.template.tool.StringSplitHelper;
import com.ralrolia.saas.kds.prod.common.enums.PrinterBrandEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 打印机模版解析器
 */
public abstract class AbstractTemplateParser implements ITicketTemplateParser<TemplateDataModel> {

    /**
     * All log lines go to the logger named PRINT, not to one named after this class.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * 最小列宽度
     */
    private int minItemWith = 4;

    /**
     * 打印纸预设宽度
     */
    public interface PRTPaperSize {
        /**
         * Paper widths compared with PrinterModel.getPaperWidth in parser; each one maps to a
         * characters-per-line count there.
         */
        int PAPER_WIDE80 = 80;
        int PAPER_WIDE76 = 76;
        int PAPER_WIDE58 = 58;
    }

    /**
     * The font bytes are written after 0x1d 0x21 by printTextSize. The align bytes are only
     * compared as values by the padding code; the printer itself is set to center in printImg and
     * printlnCenterAlignLineWithFill.
     */
    public interface TicketCommand {
        //字体样式change指令
        byte FONT_SIZE_DEFAULT = 0x00;
        byte FONT_SIZE_ONE = 0x01;
        /**
         * FONT_SIZE_TWO and FONT_SIZE_THREE are the two sizes for which
         * printlnCenterAlignLineWithFill halves the characters per line.
         */
        byte FONT_SIZE_TWO = 0x10;
        byte FONT_SIZE_THREE = 0x11;
        //对齐方式，指令为 ESC a
        byte ALIGN_LEFT = 0X00;
        byte ALIGN_CENTER = 0X01;
        byte ALIGN_RIGHT = 0X02;
        /**
         * Written by setTextBlode: the first array for a fontWeight of 2, the second for every
         * other weight.
         */
        byte TICKET_CONTENT_BLODE[] = new byte[]{0X1B, 0X45, 0X01};
        byte TICKET_CONTENT_NORMAL[] = new byte[]{0X1B, 0X45, 0X0a};
    }

    /**
     * 每行字符宽度
     */
    protected int lineWidth = 48;

    /**
     * 编码方式
     */
    public String ENCODE_CHAR = "GBK";

    /**
     * Output buffer that every write appends to; clear empties it at the start of each parser
     * call, so bytes from one ticket do not carry into the next.
     */
    private ByteArrayOutputStream in = new ByteArrayOutputStream();

    /**
     * Raw paper width of the last parsed printer, kept so getBarCodeSize can size barcodes.
     */
    public int pageSize;

    /*
     * @Description 解析打印模板
     * <pre>
     * @param printModel 打印机
     * @param templateModel 模版
     * </pre>
     **/
    @Override
    public byte[] parser(PrinterModel printModel, TemplateDataModel templateModel) {

        int paperWidth = printModel.getPaperWidth();

        pageSize = paperWidth;

        // Widths other than 80, 76 and 58 keep whatever lineWidth already holds: 48 on a fresh
        // instance, or the value from the previous parse.
        if (PRTPaperSize.PAPER_WIDE80 == paperWidth) {
            lineWidth = 48;
        } else if (PRTPaperSize.PAPER_WIDE76 == paperWidth) {
            lineWidth = 42;
        } else if (PRTPaperSize.PAPER_WIDE58 == paperWidth) {
            lineWidth = 32;
        }

        // Must run before the subclass writes, or the previous ticket's bytes would come before
        // this one.
        clear();

        // The two hooks run in this order: fillTemplate only prepares data, and parserDirect
        // writes the commands. The returned bytes are whatever parserDirect wrote.
        TicketFillTemplate fillTemplate = fillTemplate(printModel, templateModel);

        parserDirect(printModel, fillTemplate);

        return getContentBytes();
    }

    /*
     * @Description 自定义填充模版数据
     * <pre>
     * @param printModel 打印机
     * @param templateModel 模版
     * </pre>
     **/
    public abstract TicketFillTemplate fillTemplate(PrinterModel printModel, TemplateDataModel templateModel);

    /*
     * @Description 自定义解析打印
     * <pre>
     * @param printModel 打印机
     * @param fillTemplate 填充后的
     * </pre>
     **/
    public abstract void parserDirect(PrinterModel printModel, TicketFillTemplate fillTemplate);

    /*
     * @Description 自定义打印主体
     * <pre>
     * @param printModel 打印机
     * @param paramCells text 数据
     * </pre>
     **/
    public void aysText(PrinterModel printModel, List<CustomCellDTO> paramCells) {

        // Each cell becomes one column of a single printed row. Its style codes become command
        // bytes via getAlign and getFontSize, and its percent becomes the column weight.
        List<PRTFixedWidthLineItem> items = new ArrayList<PRTFixedWidthLineItem>();

        for (CustomCellDTO paramCell : paramCells) {

            PRTFixedWidthLineItem lineItem = new PRTFixedWidthLineItem();

            lineItem.setAlign(getAlign(paramCell.getStyle().getAlign()));
            lineItem.setValueFont(getFontSize(paramCell.getStyle().getFontSize()));
            lineItem.setFontWeight(paramCell.getStyle().getFontWeight());
            lineItem.setValueContent(paramCell.getData());
            lineItem.setWeight(paramCell.getPercent());//重量（列所占数据百分比）
            items.add(lineItem);
        }

        // One space goes between adjacent columns.
        printFixedWidthItemLineKeepIntegrity(printModel, items, 1);

    }

    /*
     * @Description 固定行宽打印行数据，根据权重设置每列宽度，保持字符的完整性
     * <pre>
     * @param printer 打印机
     * @param items     PRTFixedWidthLineItem
     * @param columnGap 行间距固定参数
     * </pre>
     **/
    public void printFixedWidthItemLineKeepIntegrity(PrinterModel printer, List<PRTFixedWidthLineItem> items, int columnGap) {

        // An empty or null list writes nothing, not even a line feed.
        if (items == null || items.size() == 0) {
            return;
        }

        int lineWidthThis = 0;
        boolean isWhite = false;
        //第一个是否是反显
        PRTFixedWidthLineItem firstItem = items.get(0);
        // Reversed printing is taken from the first item only and applies to the whole row,
        // padding included.
        if (null != firstItem) {
            isWhite = firstItem.isWhite();
        }

        //空格
        if (items.size() > 0) {
            // Space left for content: the line minus one gap between each pair of columns and one
            // edge space on each side. Example: 48 characters, two items and gap 1 give 48 - 1 - 2
            // = 45.
            lineWidthThis = lineWidth - (items.size() - 1) * columnGap - 2;
            List<PRTFixedWidthLineItem> tmpItem = new ArrayList<PRTFixedWidthLineItem>();
            int gap = columnGap;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < gap; i++) {
                sb.append(" ");
            }

            // The list is rebuilt as edge blank, item, gap blank, item, ..., edge blank, so n
            // items become 2n+1 columns and the real items sit at odd indexes.
            for (int i = 0; i < items.size(); i++) {
                if (i == 0) {
                    tmpItem.add(getBankItem(" "));
                }
                tmpItem.add(items.get(i));
                tmpItem.add(getBankItem((i == (items.size() - 1)) ? " " : sb.toString()));
            }
            items = tmpItem;

        } else {
            lineWidthThis = lineWidth;
        }
        // 初始化每列宽度

        int[] itemWidths = new int[items.size()];
        //权重总和
        int weightSum = 0;
        for (PRTFixedWidthLineItem item : items) {
            weightSum += item.getWeight();
        }

        for (int i = 0; i < items.size(); i++) {
            PRTFixedWidthLineItem item = items.get(i);
            // Weighted columns share lineWidthThis with integer division: with 45 to share and
            // weights 50 and 50, each gets 22. Blank spacers get no weight set in getBankItem;
            // columns without a weight take exactly the width of their text in their font.
            if (item.getWeight() > 0) {
                //权重模式，根据权重计算每列宽度
                //计算每列宽度
                itemWidths[i] = lineWidthThis * item.getWeight() / weightSum;
                if (itemWidths[i] < minItemWith) {
                    // A weighted column narrower than minItemWith aborts the whole row with an
                    // exception.
                    throw new IllegalArgumentException("weight = " + item.getWeight() + " 的item宽度小于4！！！");
                }
            } else {
                //根据内容计算每列宽度
                itemWidths[i] = StringSplitHelper.getStringWidthWithFont(item.getValueContent(), item.getValueFont());
            }
        }

        // 第二列宽度取行宽减去其余各列宽度之和
        if (itemWidths.length > 0) {
            // Column 1 is the first real item, and it takes whatever the other columns leave, so
            // the row totals exactly lineWidth. In the example, with one-wide spacers, widths
            // 1,22,1,22,1 become 1,23,1,22,1, which sums to 48.
            itemWidths[1] = lineWidth;
            for (int i = 0; i < items.size(); i++) {
                if (i == 1) {
                    continue;
                }
                itemWidths[1] -= itemWidths[i];
            }
        }


        // One list of wrapped lines per column. maxLine ends as the tallest column's line count,
        // which is how many printed rows this call emits.
        List<PRTFixedWidthLineItem> tempColumns[] = new List[items.size()];
        for (int i = 0; i < tempColumns.length; i++) {
            tempColumns[i] = new ArrayList<PRTFixedWidthLineItem>();
        }
        int maxLine = 0;
        for (int i = 0; i < items.size(); i++) {
            PRTFixedWidthLineItem item = items.get(i);
            List<String> itemFenge = null;
            try {
                // Text is split to fit the column width; if splitting throws, the error is logged
                // and this column prints as blank on every row.
                itemFenge = (new StringCanSplitEnterHelper(item.getValueContent(), item.getValueFont(), itemWidths[i])).dataIntegritySplit();
            } catch (Throwable e) {
                LoggerUtil.error(e, LOGGER, "printFixedWidthItemLineKeepIntegrity error");
            }
            if (CollectionUtil.isNotEmpty(itemFenge)) {
                for (String str : itemFenge) {
                    // Each piece keeps its measured width so the fill methods can work out its
                    // padding.
                    tempColumns[i].add(getFixedWidthLineItem(str, item.getAlign(), item.getValueFont(), StringSplitHelper.getStringWidthWithFont(str, item.getValueFont()), item.getFontWeight()));
                }
            }
            int lineNum = tempColumns[i].size();
            if (maxLine < lineNum) {
                maxLine = lineNum;
            }
        }

        for (int i = 0; i < maxLine; i++) {
            // Each printed row starts with reset, which begins a new line and, for most brands,
            // also clears size and bold (see reset). That is why every piece below sets its own
            // style again.
            this.reset(printer);
            for (int j = 0; j < tempColumns.length; j++) {
                PRTFixedWidthLineItem item;

                if (i < tempColumns[j].size()) {
                    item = tempColumns[j].get(i);
                    // In reversed rows padding is counted in spaces of the item's font, otherwise
                    // in default-size spaces; see the two fill methods.
                    if (isWhite) {
                        this.fillStringWithAlignWithWithe(item, item.getActualWidth(), itemWidths[j]);
                    } else {
                        this.fillStringWithAlign(item, item.getActualWidth(), itemWidths[j]);
                    }
                } else {
                    // A column with fewer lines than the tallest gets a run of plain spaces
                    // exactly as wide as the column, which keeps later columns aligned.
                    item = new PRTFixedWidthLineItem();
                    StringBuilder sb = new StringBuilder();
                    for (int h = 0; h < itemWidths[j]; h++) {
                        sb.append(" ");
                    }
                    item.setValueContent(sb.toString());
                    item.setValueFont(TicketCommand.FONT_SIZE_DEFAULT);
                    item.setAlign(TicketCommand.ALIGN_LEFT);
                }
                StringBuffer stringBuffer = new StringBuffer();

                if (item.getBeforeBlank() > 0) {
                    for (int h = 0; h < item.getBeforeBlank(); h++) {
                        stringBuffer.append(" ");
                    }
                    // Padding prints at default size unless the row is reversed. Then it uses the
                    // item's font, matching the counts from fillStringWithAlignWithWithe, which
                    // are in spaces of that font.
                    printString(stringBuffer.toString(), isWhite ? item.getValueFont() : 0x00, isWhite, item.getFontWeight());
                }

                if (StringUtil.isNotEmpty(item.getValueContent())) {
                    printString(item.getValueContent(), item.getValueFont(), isWhite, item.getFontWeight());
                }

                stringBuffer = new StringBuffer();
                if (item.getAfterBlank() > 0) {
                    for (int h = 0; h < item.getAfterBlank(); h++) {
                        stringBuffer.append(" ");
                    }
                    printString(stringBuffer.toString(), isWhite ? item.getValueFont() : 0x00, isWhite, item.getFontWeight());
                }
            }
        }

    }

    /***
     * 打印文字，可选反显
     *
     * @param msg
     * @param fontSize
     */
    public void printString(String msg, byte fontSize, boolean isWhite, int fontWeight) {

        // Empty text returns before any command is written, so size, bold and reverse state stay
        // unchanged.
        if (ObjectUtil.isEmpty(msg))
            return;
        printTextSize(fontSize);
        // Only a fontWeight of 2 turns bold on; any other value writes the bold-off command.
        setTextBlode(2 == fontWeight);
        if (isWhite) {
            write(new byte[]{0x1d, 0x42, 0x01});
        }
        try {
            // If ENCODE_CHAR is unsupported, the text is dropped and logged, but reverse mode is
            // still switched off below.
            write(msg.getBytes(ENCODE_CHAR));
        } catch (UnsupportedEncodingException e) {
            LoggerUtil.error(e, LOGGER, "printString error");
        }

        if (isWhite) {
            //关闭反显
            write(new byte[]{0x1d, 0x42, 0x00});
        }
    }

    /***
     * 打印图片
     *
     * @param paramCells
     */
    public void aysImage(PrinterModel printModel, List<CustomCellDTO> paramCells, int width) {
        // Each cell prints its image first, if one can be built, then its param, if present, as
        // one padded line under it.
        for (CustomCellDTO paramCell : paramCells) {
            BitImg bitImg = getImageSource(paramCell, width);
            if (ObjectUtil.isNotEmpty(bitImg)) {
                this.printImg(bitImg);
            }
            if (ObjectUtil.isNotEmpty(paramCell.getParam())) {
                // The caption is padded with spaces, following its align style, across the full
                // line width.
                printlnCenterAlignLineWithFill(printModel, paramCell.getParam(), " ", this.getAlign(paramCell.getStyle().getAlign()), this.getFontSize(paramCell.getStyle().getFontSize()), paramCell.getStyle().getFontWeight());
            }
        }
    }

    public void printImg(BitImg bmp) {
        if (bmp == null) {
            return;
        }
        // Starts a new line and resets the printer, then sets center alignment and zero line
        // spacing so the 24-dot bands print with no gaps between them.
        write(new byte[]{0x0A});
        //初始化打印机
        write(new byte[]{0x1B, 0x40});
        //打印居中
        write(new byte[]{0x1B, 0x61, 0x01});
        //设置行间距
        byte[] bs = {0x1B, 0x33, 0x00};
        write(bs, 0, bs.length);
        // The same three-byte array is reused as the buffer for one 24-dot column, so it must be
        // zeroed after the spacing command has been written.
        bs[0] = 0;
        bs[1] = 0;
        bs[2] = 0;
        //打印图片使用如下指令
        byte[] escBmp = {0x1B, 0x2A, 0x21, 0x00, 0x00};
        // Image width goes low byte first, then high byte: a width of 300 gives 44 and 1, since
        // 300 = 44 + 1 * 256.
        escBmp[3] = (byte) (bmp.getWidth() % 256);
        escBmp[4] = (byte) (bmp.getWidth() / 256);
        // Rows are sent in bands of 24, and height/24 + 1 bands cover any remainder. A height of
        // 50 gives 3 bands, the last holding 2 real rows; a height that is a multiple of 24 ends
        // with one all-blank band.
        for (int i = 0; i < (bmp.getHeight() / 24 + 1); i++) {
            write(escBmp, 0, escBmp.length);
            for (int j = 0; j < bmp.getWidth(); j++) {
                for (int k = 0; k < 24; k++) {
                    // Rows past the image height leave their bits at 0, so they print blank.
                    if (((i * 24) + k) < bmp.getHeight()) {
                        int color = bmp.getRGB(j, (i * 24) + k);
                        int red = (color >> 16) & 0xff;
                        int green = (color >> 8) & 0xff;
                        int blue = color & 0xff;
                        // A pixel prints dark when red+green+blue is under 382, roughly half the
                        // 765 maximum. Row k of the band sets bit 7 - k%8 of byte k/8, so the top
                        // pixel is the high bit of the first byte; each bit is added at most once,
                        // so += acts as a bitwise or.
                        if ((red + green + blue) < 382) {
                            bs[k / 8] += (byte) (0x80 >> (k % 8));
                        }
                    }
                }
                // Three bytes per column are written, then the buffer is zeroed for the next
                // column.
                write(bs, 0, 3);
                bs[0] = 0;
                bs[1] = 0;
                bs[2] = 0;
            }
            // Each band ends with a newline that advances to the next band.
            byte[] nextLine = "\n".getBytes();
            write(nextLine, 0, nextLine.length);
        }
    }


    /**
     * 获取图片数据源
     *
     * @param paramCell
     * @param width
     * @return
     */
    private BitImg getImageSource(CustomCellDTO paramCell, int width) {
        try {
            LoggerUtil.info(LOGGER, "指令解析图片，地址:{0}", paramCell.getData());
            // Cells without data yield no image and are skipped by aysImage.
            if (ObjectUtil.isEmpty(paramCell.getData()))
                return null;
            // Cell sizes are scaled by width/80: with width 58, a cell width of 200 becomes
            // (int)(200 * 0.725) = 145.
            int with = (int) (paramCell.getWith() * (width / 80.0));
            int height = (int) (paramCell.getHeight() * (width / 80.0));
            BitImg bitImg = null;
            // Image and logo cells read the data as a file path. QR cells encode the data at the
            // scaled size, while barcode cells ignore it and use getBarCodeSize. Any other type
            // leaves bitImg null.
            if (CellTypeEnum.IMAGE.getCode() == paramCell.getType() || CellTypeEnum.IMG_LOGO.getCode() == paramCell.getType()) {
                bitImg = BitImgFactory.getInstance().getBitImg(new File(paramCell.getData()), with, false);
            } else if (paramCell.getType() == CellTypeEnum.QRCODE.getCode()) {
                bitImg = new CodeBitImg(BitMatrixHelper.createQRCodeImage(paramCell.getData(), with, height));
            } else if (paramCell.getType() == CellTypeEnum.BARCODE.getCode()) {
                Pair<Integer, Integer> barCodeSize = getBarCodeSize();
                bitImg = new CodeBitImg(BitMatrixHelper.createBarCodeImage(paramCell.getData(), barCodeSize.getFst(), barCodeSize.getSnd()));
            }

            if (ObjectUtil.isEmpty(bitImg)) {
                // A null result is only logged, together with whether the data exists as a file,
                // and is returned so the caller skips printing.
                LoggerUtil.info(LOGGER, "打印图片生成失败" + "<->type:" + paramCell.getType() + "-----原始数据:" + paramCell.getData()
                        + "---文件是否存在:" + new File(paramCell.getData()).exists());
            } else {
                LoggerUtil.info(LOGGER, "指令解析图片成功，地址:{0}", paramCell.getData());
            }
            return bitImg;
        } catch (Throwable e) {
            // Any error from loading or code generation is logged and turns into no image.
            LoggerUtil.error(e, LOGGER, "指令解析图片失败，地址:" + paramCell.getData());
            return null;
        }

    }


    /**
     * 根据纸宽获取条码尺寸
     *
     * @return
     */
    public Pair<Integer, Integer> getBarCodeSize() {

        // Sizes step down with pageSize: 80 and up give 350x100, 76 to 79 give 300x100, 58 to 74
        // give 250x100, and anything else, including 75 and widths under 58, gives 200x100.
        if (pageSize >= 80)
            return new Pair<Integer, Integer>(350, 100);
        else if (80 > pageSize && pageSize >= 76)
            return new Pair<Integer, Integer>(300, 100);
        else if (75 > pageSize && pageSize >= 58)
            return new Pair<Integer, Integer>(250, 100);
        else
            return new Pair<Integer, Integer>(200, 100);

    }

    public void reset(PrinterModel printModel) {
        // Beiyang printers get only a line feed. Others (a printer saved without a brand too) also
        // get ESC @, which resets formatting.
        if (ObjectUtil.equal(printModel.getDeviceBrandId(), PrinterBrandEnum.BEI_YANG.getValue())) {
            write(new byte[]{0X0A});
        } else {
            write(new byte[]{0X0A, 0X1B, 0X40});
        }

    }

    /**
     * 空行，根据传入的参数来判断
     *
     * @param printerModel
     * @param repeat
     */
    public void printlnBlankLine(PrinterModel printerModel, int repeat) {
        // Each repetition is one reset, so it adds one line feed; a repeat of zero or less writes
        // nothing.
        for (int i = 0; i < repeat; i++) {
            reset(printerModel);
        }
    }

    public void setTextBlode(boolean isBlode) {
        write(isBlode ? TicketCommand.TICKET_CONTENT_BLODE : TicketCommand.TICKET_CONTENT_NORMAL);
    }

    /*
     * @Description 用 fill 填充 msg 按对齐方式打印一行
     * <pre>
     * @param printModel 打印机
     * @param msg 要处理的文字
     * @param fill 重复填充的文字
     * @param align 对齐方式
     * @param fontSize 字体大小
     * </pre>
     **/
    public void printlnCenterAlignLineWithFill(PrinterModel printModel, String msg, String fill, byte align, byte fontSize, int fontWeight) {
        // Pads msg with fill to the full line width and prints it with the printer set to center,
        // so the padding, not the printer, does the alignment.
        int lineWidthTmp = lineWidth;
        // An empty fill writes nothing at all, not even the line feed.
        if (ObjectUtil.isEmpty(fill))
            return;
        switch (fontSize) {
            case TicketCommand.FONT_SIZE_TWO:
            case TicketCommand.FONT_SIZE_THREE:
                // Only these two sizes halve the characters per line; default and FONT_SIZE_ONE
                // keep the full width.
                lineWidthTmp /= 2;
                break;
            default:
        }
        StringBuilder buff = new StringBuilder();
        if (ObjectUtil.isEmpty(msg)) {
            // An empty msg gives fill repeated once per character position; a fill longer than one
            // character makes the line longer than that.
            for (int i = 0; i < lineWidthTmp; i++) {
                buff.append(fill);
            }
        } else {
            // An align value other than the three constants leaves buff empty, so only the
            // commands below are written.
            switch (align) {
                case TicketCommand.ALIGN_LEFT: {
                    buff.append(msg);
                    // Width is measured at the default font whatever fontSize is. If msg is
                    // already wider than the line, len is negative and no fill is added.
                    int len = lineWidthTmp - StringSplitHelper.getStringWidthWithFont(buff.toString(), 0);
                    for (int i = 0; i < len; i++) {
                        buff.append(fill);
                    }
                    break;
                }
                case TicketCommand.ALIGN_CENTER: {
                    int len = lineWidthTmp - StringSplitHelper.getStringWidthWithFont(msg, 0);

                    // An odd remainder puts the extra fill after the text: with 48 positions and a
                    // message 9 wide, len is 39, giving 19 fills before and 20 after.
                    boolean tag = len % 2 == 0 ? false : true;

                    for (int i = 0; i < len / 2; i++) {
                        buff.append(fill);
                    }
                    buff.append(msg);
                    for (int i = 0; i < len / 2; i++) {
                        buff.append(fill);
                    }
                    if (tag) {
                        buff.append(fill);
                    }
                    break;
                }

                case TicketCommand.ALIGN_RIGHT: {
                    int len = lineWidthTmp - StringSplitHelper.getStringWidthWithFont(msg, 0);
                    for (int i = 0; i < len; i++) {
                        buff.append(fill);
                    }
                    buff.append(msg);
                    break;
                }
            }
        }

        // reset begins the new line first. The text ends without a line feed, so later writes
        // continue on this line until the next reset.
        this.reset(printModel);
        //设置字体大小
        printTextSize(fontSize);
        //设置居中模式
        write(new byte[]{0x1B, 0x61, 0x01});

        // Bold only for a fontWeight of 2.
        boolean isBlode = 2 == fontWeight;
        try {
            setTextBlode(isBlode);
            write(buff.toString().getBytes(ENCODE_CHAR));
        } catch (UnsupportedEncodingException e) {
            LoggerUtil.error(e, LOGGER, "printlnCenterAlignLineWithFill error");
        }
    }

    /**
     * Every other writer ends here. Failures are logged and swallowed, and the input length is
     * returned whether or not the bytes were stored.
     */
    public int write(byte[] bytes) {
        try {
            in.write(bytes);
        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "write error");
        }
        return bytes.length;
    }

    public void printTextSize(Byte fontSize) {
        // fontSize becomes the last byte of the size command; callers pass the TicketCommand font
        // bytes.
        write(new byte[]{0x1d, 0x21, fontSize});
    }

    private PRTFixedWidthLineItem getBankItem(String show) {
        // Spacer column: text and default font only, with no align or weight set here.
        PRTFixedWidthLineItem blankItem = new PRTFixedWidthLineItem();
        blankItem.setValueFont(TicketCommand.FONT_SIZE_DEFAULT);
        blankItem.setValueContent(show);
        return blankItem;
    }

    private PRTFixedWidthLineItem getFixedWidthLineItem(String str, byte align, byte font, int width, int fontWeight) {
        // One wrapped line of a column, carrying the measured width the padding step needs.
        PRTFixedWidthLineItem resultItem = new PRTFixedWidthLineItem();
        resultItem.setValueContent(str);
        resultItem.setAlign(align);
        resultItem.setActualWidth(width);
        resultItem.setValueFont(font);
        resultItem.setFontWeight(fontWeight);
        return resultItem;
    }

    private void fillStringWithAlign(PRTFixedWidthLineItem item, int width, int lineWidthThis) {
        int afterBlankCount = 0;
        int beforeBlankCount = 0;

        // Text as wide as or wider than its column gets no padding.
        if (width >= lineWidthThis)
            return;
        // Counts are in default-size spaces, matching how normal rows print their padding.
        if (item.getAlign() == TicketCommand.ALIGN_LEFT) {
            //左对齐
            afterBlankCount = lineWidthThis - width;
        } else if (item.getAlign() == TicketCommand.ALIGN_RIGHT) {
            beforeBlankCount = lineWidthThis - width;
        } else {
            // Center puts the odd extra space in front: 5 spare columns give 3 before and 2 after.
            afterBlankCount = (lineWidthThis - width) / 2;
            beforeBlankCount = lineWidthThis - width - afterBlankCount;
        }

        item.setBeforeBlank(beforeBlankCount);
        item.setAfterBlank(afterBlankCount);
    }

    private void fillStringWithAlignWithWithe(PRTFixedWidthLineItem item, int width, int lineWidthThis) {
        int afterBlankCount = 0;
        int beforeBlankCount = 0;

        if (width >= lineWidthThis)
            return;
        if (item.getAlign() == TicketCommand.ALIGN_LEFT) {
            //左对齐
            int bankWidth = lineWidthThis - width;
            // Reversed rows print padding in the item's own font, so the spare width is divided by
            // that font's width of "1" and rounded up: 5 spare with a width of 2 gives 3 spaces.
            // If measuring throws, a width of 1 is used.
            int space = 1;
            try {
                space = StringSplitHelper.getCharWidthWithFont("1", item.getValueFont());
            } catch (Throwable e) {
            }
            boolean is = (bankWidth % space == 0);
            afterBlankCount = is ? bankWidth / space : bankWidth / space + 1;
        } else if (item.getAlign() == TicketCommand.ALIGN_RIGHT) {
            int bankWidth = lineWidthThis - width;
            int space = 1;
            try {
                space = StringSplitHelper.getCharWidthWithFont("1", item.getValueFont());
            } catch (Throwable e) {
            }
            boolean is = (bankWidth % space == 0);
            beforeBlankCount = is ? bankWidth / space : bankWidth / space + 1;
        } else {
            int bankWidth = lineWidthThis - width;
            int space = 1;
            try {
                space = StringSplitHelper.getCharWidthWithFont("1", item.getValueFont());
            } catch (Throwable e) {
            }
            boolean is = (bankWidth % space == 0);
            int bankSize = is ? bankWidth / space : bankWidth / space + 1;

            // Center here also puts the odd extra space in front: 3 spaces give 2 before and 1
            // after.
            boolean isEven = bankSize % 2 == 0;

            int size = bankSize / 2;

            afterBlankCount = size;
            beforeBlankCount = isEven ? size : size + 1;

        }

        item.setBeforeBlank(beforeBlankCount);
        item.setAfterBlank(afterBlankCount);
    }

    public byte[] getContentBytes() {
        if (in == null) {
            return new byte[]{};
        }

        // Returns the bytes written since the last clear as a new array.
        return in.toByteArray();
    }

    /**
     * Writes <code>len</code> bytes from the specified byte array starting at
     * offset <code>off</code> to the output stream. The general contract for
     * <code>write(byte[], int, int)</code> is that some of the bytes in the
     * array <code>b</code> are written to the output stream in order; element
     * <code>b[off]</code> is the first byte written and
     * <code>b[off+len-1]</code> is the last byte written by this operation.
     *
     * @param bytes a byte array.
     * @param off   the start offset in the data.
     * @param len   the number of bytes to write.
     * @return 总长度
     */
    public int write(byte[] bytes, int off, int len) {
        // Same argument checks as OutputStream.write(byte[], int, int): null throws, an
        // out-of-range slice throws IndexOutOfBoundsException, and a zero length writes nothing.
        if (bytes == null) {
            throw new NullPointerException();
        } else if ((off < 0) || (off > bytes.length) || (len < 0)
                || ((off + len) > bytes.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return len;
        }
        // The slice is copied so write(byte[]) stores exactly len bytes.
        byte[] subBuff = new byte[len];

        for (int i = 0; i < len; i++) {
            subBuff[i] = bytes[off + i];
        }

        write(subBuff);
        return len;
    }

    /**
     * 获取打印对齐类型
     *
     * @param align
     * @return
     */
    public byte getAlign(int align) {

        // Style code 2 means center and 3 means right; 1 and any unknown code fall back to left.
        switch (align) {
            case 2:
                return TicketCommand.ALIGN_CENTER;
            case 3:
                return TicketCommand.ALIGN_RIGHT;
            default:
                return TicketCommand.ALIGN_LEFT;
        }
    }

    /**
     * 获取字体放大倍数
     *
     * @param fontSize
     * @return
     */
    public byte getFontSize(int fontSize) {
        // Style codes 2, 3 and 4 pick the three enlarged sizes; 1 and any unknown code give the
        // default size.
        switch (fontSize) {
            case 2:
                return TicketCommand.FONT_SIZE_ONE;
            case 3:
                return TicketCommand.FONT_SIZE_TWO;
            case 4:
                return TicketCommand.FONT_SIZE_THREE;
            default:
                return TicketCommand.FONT_SIZE_DEFAULT;
        }
    }

    public void clear() {
        if (in != null) {
            try {
                // reset empties the buffer while keeping its allocated capacity for the next
                // ticket.
                in.flush();
                in.reset();
            } catch (IOException e) {
                LoggerUtil.error(e, LOGGER, "clear error");
            }
        }
    }
}
