/*
 * Template method for one print job: print connects, runs a pre-print status check, optionally
 * opens the cash box, sends the payload, runs a post-print check, cuts the page and pauses,
 * leaving transport to subclasses. The queue task carries state between these steps: its cached
 * print data and the auto-retry flag recorded after the post-check. Any exception becomes a
 * failure state and closes the connection, while a failed status check returns without closing it.
 */
package com.ralrolia.saas.kds.printer.drive;

import com.ralrolia.saas.kds.printer.adapter.PrinterDirectConfig;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.common.base.enums.PrintStateEnum;
import com.ralrolia.saas.kds.printer.common.util.ThreadUtil;
import com.ralrolia.saas.kds.printer.config.CommonConfig;
import com.ralrolia.saas.kds.printer.config.PrinterConfigManager;
import com.ralrolia.saas.kds.printer.model.QueueTaskModel;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractDriverTemplate implements IDriver {

    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * 连接
     */
    public abstract boolean openConnect(PrinterDirectConfig printerDirectConfig, QueueTaskModel task);

    /**
     * 检测状态
     */
    public abstract PrinterState beforeCheckState(PrinterDirectConfig printerDirectConfig, QueueTaskModel queueTask);

    /**
     * 检测状态
     */
    public abstract PrinterState afterCheckState(PrinterDirectConfig printerDirectConfig, QueueTaskModel queueTask);

    /**
     * 发送数据
     */
    public abstract void sendData(PrinterDirectConfig printerDirectConfig, QueueTaskModel queueTask)
            throws IOException;

    /**
     * 开钱箱
     */
    public abstract void openBox();

    /**
     * 切纸
     */
    public abstract void cutPage();

    /**
     * 在子类中可重写
     */
    public byte[] getPrintData(QueueTaskModel queueTask) {
        // Fetches the payload from the configured data adapter only while the task has none and
        // caches it on the task, so subclasses that read queueTask.getPrintData afterwards see the
        // same bytes.
        if (queueTask.getPrintData() == null) {
            queueTask.setPrintData(
                    PrinterConfigManager.getInstance().getPrinterDataAdapter().fetchPrinterData(queueTask.getTaskId()));
        }
        return queueTask.getPrintData();
    }

    @Override
    public PrinterState print(QueueTaskModel queueTask) {
        try {
            boolean isCutPage = false;
            PrinterDirectConfig printerDirectConfig = PrinterConfigManager.getInstance().getDirectConfig(queueTask.getPrinter());
            if (!openConnect(printerDirectConfig, queueTask)) {
                return PrintStateEnum.CONNECT_FAIL;
            }
            PrinterState state = beforeCheckState(printerDirectConfig, queueTask);
            // A null result is reported as CHECK_BEFORE_STATE_FAIL and any other non-success state
            // is returned as is; the connection stays open in both cases.
            if (state == null || state != PrintStateEnum.SUCCESS) {
                return state == null ? PrintStateEnum.CHECK_BEFORE_STATE_FAIL : state;
            }
            if (BooleanUtil.isTrue(queueTask.getOpenBoxFlag())) {
                openBox();
            }
            byte[] b = getPrintData(queueTask);
            // A missing or empty payload skips sending and later skips cutting, but the post-print
            // check still runs.
            if (b != null && b.length > 0) {
                sendData(printerDirectConfig, queueTask);
                isCutPage = true;
                LoggerUtil.info(LOGGER, "打印发送完成：{0} - {1} - {2} - {3}", queueTask.getTaskId(), queueTask.getBusinessNo(),
                        queueTask.getReceiptName(), StringUtil.toString(b.length));
            }
            // Written to the task in finally, so it ends up true whenever the post-check fails or
            // throws and false otherwise; NetworkDriver.sendData reads it to prepend its retry
            // bytes when the same task is printed again.
            Boolean autoRetryFlag = false;
            try {
                state = afterCheckState(printerDirectConfig, queueTask);
                if (state == null || state != PrintStateEnum.SUCCESS) {
                    autoRetryFlag = true;
                    // A null post-check result is also mapped to CHECK_BEFORE_STATE_FAIL, the same
                    // code a failed pre-check gives.
                    return state == null ? PrintStateEnum.CHECK_BEFORE_STATE_FAIL : state;
                }
            } catch (Exception e) {
                autoRetryFlag = true;
                throw e;
            } finally {
                queueTask.setAutoRetryFlag(autoRetryFlag);
            }
            if (isCutPage) {
                cutPage();
            }
            CommonConfig commonConfig = PrinterConfigManager.getInstance().getCommonConfig();
            // Optional pause between pages from the common config; a missing config or a zero or
            // negative time skips it.
            if (commonConfig != null && commonConfig.getPageSleepTime() > 0) {
                ThreadUtil.sleep(commonConfig.getPageSleepTime());
            }
            return PrintStateEnum.SUCCESS;
        } catch (IOException e) {
            LoggerUtil.error(e, LOGGER, "打印失败 {0} - {1} - {2} - {3}", queueTask.getTaskId(), queueTask.getBusinessNo(),
                    queueTask.getReceiptName());
            closeConn();
            return PrintStateEnum.IO_FAIL;
        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "打印失败 {0} - {1} - {2} - {3}", queueTask.getTaskId(), queueTask.getBusinessNo(),
                    queueTask.getReceiptName());
            closeConn();
            return PrintStateEnum.FAIL;
        }
    }

    /**
     * Counts lines as line-feed bytes plus one, e.g. {'A', 0x0A, 'B', 0x0A} gives 3, and an empty
     * array gives 1.
     */
    protected int splitCount(byte[] b) {
        int size = b.length;
        int count = 1;
        for (int i = 0; i < size; i++) {
            if (b[i] == (byte) 0x0A) {
                count++;
            }
        }
        return count;
    }
}
