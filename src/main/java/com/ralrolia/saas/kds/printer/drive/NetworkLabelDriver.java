/*
 * Drives a label printer over a raw TCP socket. openConnect opens the socket once and keeps it in
 * fields. sendData writes the task's bytes, with an optional fixed prefix and optionally in timed
 * pieces. beforeCheckState and afterCheckState send a status query and read the reply on that same
 * socket. Every method shares the socket and its two streams, so openConnect must succeed before
 * any send or check. closeConn resets all three to null so the next openConnect reconnects, and
 * all connect, read and pacing times come from the PrinterDirectConfig passed in.
 */
package com.ralrolia.saas.kds.printer.drive;

import com.ralrolia.saas.kds.printer.adapter.CheckDirect;
import com.ralrolia.saas.kds.printer.adapter.PrinterDirectConfig;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.common.base.enums.PrintStateEnum;
import com.ralrolia.saas.kds.printer.common.util.ThreadUtil;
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

public class NetworkLabelDriver extends AbstractDriverTemplate
{
    /**
     * Null means not connected; openConnect relies on this to decide whether to connect again, and
     * closeConn puts it back.
     */
    private Socket socket = null;

    private OutputStream out = null;

    private InputStream in = null;

    /**
     * Set before the connect attempt, so closeConn can log the printer even when connecting
     * failed.
     */
    private String address;

    private Integer port;

    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * Fixed byte sequence placed ahead of the print data only when the task's auto-retry flag is
     * true.
     */
    private byte[] retryData = {0x00, 0x1D, 0x21, 0x11, 0x2A, (byte) 0xB2, (byte) 0xB9, (byte) 0xB4, (byte) 0xF2,
            0x2A, 0x1D, 0x21, 0x01, (byte) 0xC7, (byte) 0xEB, (byte) 0xD3, (byte) 0xEB, (byte) 0xC9, (byte) 0xCF,
            (byte) 0xCE, (byte) 0xBB, (byte) 0xD5, (byte) 0xC5, (byte) 0xB5, (byte) 0xA5, (byte) 0xBE, (byte) 0xDD,
            (byte) 0xBA, (byte) 0xCB, (byte) 0xB6, (byte) 0xD4, (byte) 0xCA, (byte) 0xC7, (byte) 0xB7, (byte) 0xF1,
            (byte) 0xD6, (byte) 0xD8, (byte) 0xB8, (byte) 0xB4, 0x1D, 0x21,0x00, 0x0A};

    /**
     * 建立连接
     */
    @Override
    public boolean openConnect(PrinterDirectConfig printerDirectConfig, QueueTaskModel queueTask)
    {
        PrinterModel printer = queueTask.getPrinter();
        try
        {
            // An open socket is reused as it is, so the address, port and timeouts are only
            // applied when a fresh connection is made.
            if (socket == null)
            {
                LoggerUtil.info(LOGGER, "连接打印机数据端口：{0}:{1}", printer.getAddress(),
                        StringUtil.toString(printer.getPort()));
                address = printer.getAddress();
                port = printer.getPort();
                socket = new Socket();
                // The read timeout set next bounds each in.read in checkDirect; a timeout there
                // throws and counts as one failed attempt.
                socket.connect(new InetSocketAddress(printer.getAddress(), printer.getPort()), printerDirectConfig.getConnectTime());
                socket.setSoTimeout(printerDirectConfig.getSoTimeout());
                out = socket.getOutputStream();
                in = socket.getInputStream();
            }
            return true;
        }
        catch (Throwable e)
        {
            LoggerUtil.error(e, LOGGER, "连接打印机失败：{0}:{1}", printer.getAddress(),
                    StringUtil.toString(printer.getPort()));
            // Clears any half-open socket so the next openConnect starts from null.
            closeConn();
            return false;
        }
    }

    /**
     * 向打印机数据端口直接写入数据
     */
    private void writeData(byte[] data) throws IOException
    {
        // Null data, such as an unset end command, is skipped rather than written.
        if (data != null)
        {
            out.write(data);
            out.flush();
        }
    }

    /**
     * 发送数据
     */
    @Override
    public void sendData(PrinterDirectConfig printerDirectConfig, QueueTaskModel task) throws IOException
    {
        byte[] data = task.getPrintData();

        if (BooleanUtil.isTrue(task.getAutoRetryFlag()))
        {
            // The prefix is counted in the length check and in the line count used for the pause
            // below.
            data = ArrayUtil.addAll(retryData, data);
        }

        // A max length of zero or less turns splitting off. When the data is longer than the max,
        // it is cut using the min package length, not the max, and splitTime is paused after every
        // piece, the last one included.
        int maxPackageLength = printerDirectConfig.getMaxPackageLength();
        //判断打印数据是否超长，需要分包
        if (maxPackageLength > 0 && data.length > maxPackageLength)
        {
            int minPackageLength = printerDirectConfig.getMinPackageLength();
            int sendSpOrderTime = printerDirectConfig.getSplitTime();
            byte[][] packages = ArrayUtil.splitMinSize(data, minPackageLength);
            for (byte[] splitData : packages)
            {
                //分包发送数据
                writeData(splitData);
                ThreadUtil.sleep(sendSpOrderTime);
            }
        }
        else
        {
            writeData(data);
        }

        // The end command follows all data in both the split and unsplit paths.
        writeData(printerDirectConfig.getEndDirect());
        //判断是否休眠一段时间
        if (printerDirectConfig.getLineSleepTime() > 0)
        {
            //打印行数
            int splitCount = splitCount(data);
            // The pause grows with the count from splitCount; for example, a line sleep of 20 and
            // a count of 15 give a pause of 300.
            long sleep = printerDirectConfig.getLineSleepTime() * splitCount;
            ThreadUtil.sleep(sleep);
        }
    }

    /**
     * 扣钱箱
     */
    @Override
    public void openBox()
    {

    }

    /**
     * 切纸
     */
    @Override
    public void cutPage()
    {

    }

    /**
     * 打印前检测
     */
    @Override
    public PrinterState beforeCheckState(PrinterDirectConfig printerDirectConfig, QueueTaskModel task)
    {
        // There is no fallback pause here: an unset check command yields SUCCESS straight from
        // checkDirect.
        return checkDirect(task, printerDirectConfig.getBeforeCheckDirect(), PrintStateEnum.CHECK_BEFORE_STATE_FAIL);
    }

    /**
     * 打印后检测
     */
    @Override
    public PrinterState afterCheckState(PrinterDirectConfig printerDirectConfig, QueueTaskModel task)
    {
        // With no after-check command, it waits a fixed 500 ms and then reports SUCCESS.
        // checkDirect would also return SUCCESS here, but without the pause.
        if (printerDirectConfig.getAfterCheckDirect() == null
                || ObjectUtil.isEmpty(printerDirectConfig.getAfterCheckDirect().getCode()))
        {
            try {
                Thread.sleep(500);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return PrintStateEnum.SUCCESS;
        }
        return checkDirect(task, printerDirectConfig.getAfterCheckDirect(), PrintStateEnum.CHECK_AFTER_STATE_FAIL);
    }

    /**
     * 检测打印状态
     */
    private PrinterState checkDirect(QueueTaskModel task, CheckDirect checkDirect, PrinterState defaultState)
    {
        // An absent or empty command means no check is done.
        if (checkDirect == null || ObjectUtil.isEmpty(checkDirect.getCode()))
        {
            return PrintStateEnum.SUCCESS;
        }
        // A retry count of zero or less skips the loop and returns defaultState.
        for (int i = 0; i < checkDirect.getRetryCount(); i++)
        {
            try
            {
                writeData(checkDirect.getCode());
                byte[] bytes = new byte[16];
                // One read of at most 16 bytes. Only the first byte is judged, as a signed value,
                // so bytes of 0x80 and above arrive negative.
                int readLength = in.read(bytes);
                // An empty read or end of stream goes straight to the next attempt without the
                // idle wait.
                if (readLength <= 0)
                {
                    continue;
                }
                int state = bytes[0];
                LoggerUtil.info(LOGGER, "打印检测：{0} - {1} - {2} - {3} - {4} ,次数:{5}", task.getTaskId(), task.getBusinessNo(),
                        task.getReceiptName(), state, ArrayUtil.toString(bytes), i);
                PrinterState printerState = checkDirect.checkState(state);
                if (printerState == null)
                {
                    // A status that checkState does not map counts as the caller's failure state.
                    printerState = defaultState;
                }
                LoggerUtil.info(LOGGER, "打印检测结果：{0} - {1} - {2} - {3} - {4} - {5}", task.getTaskId(), task.getBusinessNo(),
                        task.getReceiptName(), printerState.getCode(), printerState.getDesc(), printerState.getState());
                // A success state ends the check at once. On the last attempt, a failure state is
                // returned as it is instead of defaultState.
                if (BooleanUtil.isTrue(printerState.getState()))
                {
                    return PrintStateEnum.SUCCESS;
                }
                else if (i == checkDirect.getRetryCount() - 1)
                {
                    return printerState;
                }
                // The wait is the idle time times the attempt index, so it is zero after the first
                // attempt; with idle time 100 and three attempts, the waits are 0 and then 100
                // before the last try.
                ThreadUtil.sleep(checkDirect.getStateIdleTime() * i);
            }
            catch (Throwable e)
            {
                // Write, read and timeout errors are logged, and the loop moves on with no wait.
                LoggerUtil.error(e, LOGGER, "check state error");
            }
        }
        // Reached only when every attempt read nothing or threw.
        return defaultState;
    }

    /**
     * 关闭连接
     */
    @Override
    public void closeConn()
    {
        LoggerUtil.info(LOGGER, "关闭打印机连接：{0}:{1}", address, StringUtil.toString(port));
        // Streams are closed before the socket, each quietly, and the fields are then nulled so
        // the next openConnect opens a fresh socket.
        IOUtils.closeQuietly(in);
        IOUtils.closeQuietly(out);
        IOUtils.closeQuietly(socket);
        socket = null;
        out = null;
        in = null;
    }
}
