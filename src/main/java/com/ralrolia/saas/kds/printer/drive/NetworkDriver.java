/*
 * Raw TCP printer driver: one socket and its streams are opened lazily, kept across print calls
 * and reused until closeConn clears them. Payloads are written either whole or in timed chunks,
 * then followed by the configured end directive. Status checks write a query and read up to 16
 * reply bytes within the configured socket timeout.
 */
package com.ralrolia.saas.kds.printer.drive;

import com.ralrolia.saas.kds.printer.adapter.CheckDirect;
import com.ralrolia.saas.kds.printer.adapter.PrinterDirectConfig;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.common.base.enums.PrintStateEnum;
import com.ralrolia.saas.kds.printer.common.util.ThreadUtil;
import com.ralrolia.saas.kds.printer.config.CommonDirectConfig;
import com.ralrolia.saas.kds.printer.config.PrinterConfigManager;
import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.printer.model.QueueTaskModel;
import com.ralrolia.saas.kds.prod.common.util.ArrayUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.IOUtils;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 驱动类 Network Socket
 */
public class NetworkDriver extends AbstractDriverTemplate {

    /**
     * Null means not connected: openConnect opens a socket only when this is null, and closeConn
     * resets it and both streams to null.
     */
    private Socket socket = null;

    private OutputStream out = null;

    private InputStream in = null;

    /**
     * Remembered at connect time so closeConn can log the endpoint without a task at hand.
     */
    private String address;
    private Integer port;

    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * Prefix written before the payload when the task's auto-retry flag is set.
     */
    private byte[] retryData = new byte[]{0x00, 0x1d, 0x21, 0x11, 0x2a, (byte) 0xb2, (byte) 0xb9, (byte) 0xb4, (byte) 0xf2, 0x2a, 0x1d, 0x21, 0x01, (byte) 0xc7, (byte) 0xeb, (byte) 0xd3, (byte) 0xeb, (byte) 0xc9, (byte) 0xcf, (byte) 0xd2, (byte) 0xbb, (byte) 0xd5, (byte) 0xc5, (byte) 0xb5, (byte) 0xa5, (byte) 0xbe, (byte) 0xdd, (byte) 0xba, (byte) 0xcb, (byte) 0xb6, (byte) 0xd4, (byte) 0xca, (byte) 0xc7, (byte) 0xb7, (byte) 0xf1, (byte) 0xd6, (byte) 0xd8, (byte) 0xb8, (byte) 0xb4, 0x1d, 0x21, 0x00, 0x0a};

    @Override
    public boolean openConnect(PrinterDirectConfig printerDirectConfig, QueueTaskModel queueTask) {
        PrinterModel printer = queueTask.getPrinter();
        try {
            // The connect uses the config's connect timeout, and the read timeout applies to every
            // later in.read, so a silent printer makes a status read throw rather than block.
            if (socket == null) {
                LoggerUtil.info(LOGGER, "连接打印机数据端口：{0}:{1}", printer.getAddress(), StringUtil.toString(printer.getPort()));
                this.address = printer.getAddress();
                this.port = printer.getPort();
                socket = new Socket();
                socket.connect(new InetSocketAddress(printer.getAddress(), printer.getPort()), printerDirectConfig.getConnectTime());
                socket.setSoTimeout(printerDirectConfig.getSoTimeout());
                out = socket.getOutputStream();
                in = socket.getInputStream();
            }
            return true;
        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "连接打印机失败：{0}:{1}", printer.getAddress(), StringUtil.toString(printer.getPort()));
            closeConn();
            return false;
        }
    }

    /**
     * Null data is skipped, which lets optional directives such as the end directive be absent;
     * out must already be open, meaning openConnect succeeded.
     */
    private void writeData(byte[] data) throws IOException {
        if (data != null) {
            out.write(data);
            out.flush();
        }
    }

    @Override
    public void sendData(PrinterDirectConfig printerDirectConfig, QueueTaskModel queueTask) throws IOException {
        // Reads the task's cached bytes, so getPrintData must have run first; print only calls
        // this with a non-empty payload.
        byte[] data = queueTask.getPrintData();
        if (BooleanUtil.isTrue(queueTask.getAutoRetryFlag())) {
            data = ArrayUtil.addAll(retryData, data);
        }
        int maxPackageLength = printerDirectConfig.getMaxPackageLength();
        // The max length only decides whether to split, while chunk sizes come from splitMinSize
        // with the min length, and the split time is slept after every chunk including the last;
        // e.g. max 1024 with a 3000-byte payload takes the chunked path.
        if (maxPackageLength > 0 && data.length > maxPackageLength) {
            int minPackageLength = printerDirectConfig.getMinPackageLength();
            int sendSpOrderTime = printerDirectConfig.getSplitTime();
            byte[][] packages = ArrayUtil.splitMinSize(data, minPackageLength);
            for (byte[] splitData : packages) {
                writeData(splitData);
                ThreadUtil.sleep(sendSpOrderTime);
            }
        } else {
            writeData(data);
        }
        writeData(printerDirectConfig.getEndDirect());
        // Waits per line after sending, counted on the data including any retry prefix: e.g. 20 ms
        // with 2 line feeds gives 20 × 3 = 60 ms.
        if (printerDirectConfig.getLineSleepTime() > 0) {
            int splitCount = splitCount(data);
            long sleep = printerDirectConfig.getLineSleepTime() * splitCount;
            ThreadUtil.sleep(sleep);
        }
    }

    @Override
    public void openBox() {
        // Errors are logged and swallowed, so a failed box command does not change the print
        // result.
        try {
            CommonDirectConfig commonDirectConfig = PrinterConfigManager.getInstance().getCommonDirectConfig();
            writeData(commonDirectConfig.getOpenBox());
        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "openBox error");
        }
    }

    @Override
    public void cutPage() {
        // As in openBox, errors are only logged and the job can still succeed.
        try {
            CommonDirectConfig commonDirectConfig = PrinterConfigManager.getInstance().getCommonDirectConfig();
            writeData(commonDirectConfig.getCutPage());
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "cutPage error");
        }
    }

    @Override
    public PrinterState beforeCheckState(PrinterDirectConfig printerDirectConfig, QueueTaskModel queueTask) {
        return checkDirect(queueTask, printerDirectConfig.getBeforeCheckDirect(), PrintStateEnum.CHECK_BEFORE_STATE_FAIL);
    }

    @Override
    public PrinterState afterCheckState(PrinterDirectConfig printerDirectConfig, QueueTaskModel queueTask) {
        return checkDirect(queueTask, printerDirectConfig.getAfterCheckDirect(), PrintStateEnum.CHECK_AFTER_STATE_FAIL);
    }

    private PrinterState checkDirect(QueueTaskModel queueTask, CheckDirect checkDirect, PrinterState returnState) {
        // No checker or an empty query means no check and an immediate SUCCESS.
        if (checkDirect != null && !ObjectUtil.isEmpty(checkDirect.getCode())) {
            PrinterState printerState;
            // Each attempt writes the query and reads one reply; only the first reply byte is
            // classified, as a signed value, so bytes 0x80 and above become negative ids.
            for (int i = 0; i < checkDirect.getRetryCount(); i++) {
                try {
                    writeData(checkDirect.getCode());
                    // The buffer is a zero-filled 16 bytes; an attempt that reads no bytes is
                    // skipped without classification.
                    byte[] bytes = new byte[16];
                    int readCount = in.read(bytes);
                    int id;
                    if (readCount > 0) {
                        id = bytes[0];
                        LoggerUtil.info(LOGGER, "打印检测：{0} - {1} - {2} - {3} - {4} ,次数:{5}", queueTask.getTaskId(), queueTask.getBusinessNo(),
                                queueTask.getReceiptName(), id, ArrayUtil.toString(bytes), i);
                    } else {
                        continue;
                    }
                    printerState = checkDirect.checkState(id);
                    // A checker that returns null yields the caller's fallback,
                    // CHECK_BEFORE_STATE_FAIL or CHECK_AFTER_STATE_FAIL.
                    if (printerState == null) {
                        printerState = returnState;
                    }
                    LoggerUtil.info(LOGGER, "打印检测结果：{0} - {1} - {2} - {3} - {4} - {5}", queueTask.getTaskId(), queueTask.getBusinessNo(),
                            queueTask.getReceiptName(), printerState.getCode(), printerState.getDesc(), printerState.getState());
                    if (BooleanUtil.isTrue(printerState.getState())) {
                        return PrintStateEnum.SUCCESS;
                    }
                    // The last attempt returns its failure; earlier ones back off by idle time
                    // times attempt index, e.g. with 5 tries and 50 ms the waits are 0, 50, 100
                    // and 150 ms.
                    if (i == checkDirect.getRetryCount() - 1) {
                        return printerState;
                    } else {
                        ThreadUtil.sleep(checkDirect.getStateIdleTime() * i);
                    }
                } catch (Throwable e) {
                    LoggerUtil.error(e, LOGGER, "check state error");
                }
            }
        } else {
            return PrintStateEnum.SUCCESS;
        }
        // Reached only when every attempt threw or read no bytes.
        return returnState;
    }

    @Override
    public void closeConn() {
        LoggerUtil.info(LOGGER, "关闭打印机连接：{0}:{1}", address, StringUtil.toString(port));
        IOUtils.closeQuietly(in);
        IOUtils.closeQuietly(out);
        IOUtils.closeQuietly(socket);
        socket = null;
        out = null;
        in = null;
    }

}
