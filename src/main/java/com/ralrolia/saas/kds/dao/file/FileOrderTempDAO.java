/*
 * Persists each order as Base64-encoded JSON in numbered files named <orderId>_<n> inside a
 * per-order folder under dbPath. A write serializes the object, takes a process lock keyed on the
 * order id, writes a "~"-prefixed temp file, forces it to disk and renames it to the next number,
 * then queues removal of files more than one number behind. Reads open the highest-numbered file;
 * the retrying paths try up to ten times with 50 ms pauses and raise a monitoring event before
 * failing. Version-targeted update and delete first check that the stored object's version string
 * equals the caller's.
 */
package com.ralrolia.saas.kds.dao.file;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.error.OrderDBErrorCode;
import com.ralrolia.saas.kds.common.lock.LockManager;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.entity.file.OrderTempDO;
import com.ralrolia.saas.kds.prod.common.enums.LockEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.common.util.Base64Util;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 订单暂存表 DAO
 **/
@Component
public class FileOrderTempDAO {

    protected static final Logger logger = LoggerFactory.getLogger("ORDER_MODULE");

    /**
     * 临时文件前缀
     */
    public static final String TEMP_FILE_PRE = "~";
    /**
     * 订单文件根目录
     */
    public static String dbPath;
    /**
     * Total read attempts in readOrderTempWithReTry, so the worst case waits nine 50 ms pauses
     * (about 450 ms) besides the reads themselves.
     */
    private static final int READ_MAX_COUNT = 10;
    /**
     * Four fixed threads with a queue of 30; DiscardPolicy silently drops cleanup tasks when the
     * queue is full, leaving old files until a later write queues another cleanup.
     */
    private static final ThreadPoolExecutor deleteOldFilesPool;

    static {
        // Runs when the class loads, so LocalServerSpringHolder.get() must already return a holder
        // or class initialization fails.
        dbPath = LocalServerSpringHolder.get().getDbPath() + File.separator + "orders";
        if (StringUtil.isNotBlank(LocalServerSpringHolder.get().getShopId())) {
            LoggerAsynUtil.info(logger, "商户店铺号：" + LocalServerSpringHolder.get().getShopId());
            File file = new File(dbPath);
            if (!file.exists()) {
                // mkdir creates one level only, so the parent db path must already exist; when the
                // shop id is blank the folder is not created here at all.
                boolean mkdir = file.mkdir();
                if (!mkdir) {
                    throw new CommonBizException(OrderDBErrorCode.DB_MK_DBPATH_ERROR);
                }
            }
        }
        deleteOldFilesPool = new ThreadPoolExecutor(4, 4, 10, TimeUnit.HOURS, new ArrayBlockingQueue<Runnable>(30),
            new ThreadFactoryBuilder().setPriority(Thread.MAX_PRIORITY).setNameFormat("delete-old-file-pool-%d").build(), new ThreadPoolExecutor.DiscardPolicy());
    }

    private String orderDir(String orderId) {
        return dbPath + File.separator + orderId;
    }

    /**
     * For orderId "A1" and version 3 this gives <dbPath>/A1/A1_3.
     */
    private String orderFilePath(String orderId, long version) {
        return dbPath + File.separator + orderId + File.separator + orderId + "_" + version;
    }

    /**
     * The "~" prefix keeps temp files out of the startsWith(orderId + "_") filters, so
     * half-written files are never counted as versions or picked up by cleanup.
     */
    private String tempOrderFilePath(String orderId, long version) {
        return dbPath + File.separator + orderId + File.separator + TEMP_FILE_PRE + orderId + "_" + version;
    }

    /**
     * The same key guards file creation in write and empty-folder removal in
     * deleteByVersionAndOrderId, so those two never interleave for one order.
     */
    private String lockKey(String orderId) {
        return "ORDER_DOMAIN_KEY_" + orderId;
    }

    /**
     * Creates only the order folder itself; the orders root must exist beforehand.
     */
    private void mkOrderDir(File file) {
        if (!file.getParentFile().exists()) {
            boolean mkdir1 = file.getParentFile().mkdir();
            if (!mkdir1) {
                throw new CommonBizException(OrderDBErrorCode.DB_MK_DBPATH_ERROR);
            }
        }
    }

    /**
     * Always reports 1; failures surface as CommonBizException from write, which appends after the
     * current highest number.
     */
    public int insert(OrderTempDO orderTempDO) {
        write(orderTempDO, null);
        return 1;
    }

    /**
     * Keys that are not Strings give null rather than an error.
     */
    public OrderTempDO getByBizPrimaryKey(Serializable orderId) {
        if (!(orderId instanceof String)) {
            return null;
        }
        return read(orderId.toString());
    }

    /**
     * Single attempt with no retry. With no order folder the highest number is 0, and since write
     * starts at 1 the file <id>_0 does not exist and null is returned.
     */
    public OrderTempDO readOrderNoReTry(String orderId) throws CommonBizException {
        if (StringUtil.isBlank(orderId)) {
            return null;
        }
        String orderFileName = orderFilePath(orderId, maxFileVersion(orderId));
        File orderFile = new File(orderFileName);
        return read(orderFile);
    }

    /**
     * Removes the whole order folder recursively and reports 1 whether or not anything was there.
     */
    public int deleteByBizPrimaryKey(Serializable orderId) {
        File orderDir = new File(dbPath + File.separator + orderId.toString());
        deleteFolder(orderDir);
        return 1;
    }

    /**
     * Deletes every numbered file up to the one just read, but only when that latest object's
     * version string equals orderVersion; returns the deleted object, or null on mismatch or when
     * nothing matched.
     */
    public OrderTempDO deleteByVersionAndOrderId(String orderId, final String orderVersion) {
        OrderTempDoWithFileVersion orderTempDoWithFileVersion = readOrderTempDoByVersion(orderId, orderVersion);
        if (null == orderTempDoWithFileVersion) {
            return null;
        }

        File orderDir = new File(orderDir(orderId));

        File[] needDeleteFiles = orderDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                boolean isFind = file.getName().startsWith(orderId + "_");
                if (!isFind) {
                    return false;
                }

                // The second "_" segment is the file number; "~" temp files were already excluded
                // by the prefix test above.
                String[] orderVersionPair = file.getName().split("_");
                long fileVersionInt = Long.parseLong(orderVersionPair[1]);
                return fileVersionInt <= orderTempDoWithFileVersion.fileVersion;
            }
        });

        if (needDeleteFiles == null || needDeleteFiles.length == 0) {
            return null;
        }

        // 按文件版本升序排序后删除
        Arrays.sort(needDeleteFiles, new Comparator<File>() {
            @Override
            public int compare(File file1, File file2) {
                long file1Version = Long.parseLong(file1.getName().split("_")[1]);
                long file2Version = Long.parseLong(file2.getName().split("_")[1]);
                return Long.compare(file1Version, file2Version);
            }
        });

        for (File deleteFile : needDeleteFiles) {
            deleteFile.delete();
        }

        // 订单文件夹为空，删除
        String key = lockKey(orderId);
        String lockValue = UUID.randomUUID().toString();
        try {
            // The folder is listed and removed only while holding the write lock, so a concurrent
            // write cannot place a new file between the emptiness check and the delete.
            boolean result = LockManager.getLockService().lock(LockEnum.PROCESS, key, lockValue, 500);
            if (result) {
                File[] leftFiles = orderDir.listFiles();
                if (null == leftFiles || leftFiles.length == 0) {
                    orderDir.delete();
                }
            }
        } catch (Exception ignore) {
        } finally {
            // Unlock runs even when lock returned false or threw; lock errors are swallowed and
            // the deleted object is still returned.
            LockManager.getLockService().unlock(LockEnum.PROCESS, key, lockValue);
        }

        return orderTempDoWithFileVersion.orderTempDO;
    }

    /**
     * Depth-first: children go first because File.delete on a directory succeeds only once it is
     * empty.
     */
    public void deleteFolder(File folder) {
        if (folder.isDirectory()) {
            File[] childFiles = folder.listFiles();
            if (null != childFiles) {
                for (File file : childFiles) {
                    deleteFolder(file);
                }
            }
        }

        folder.delete();
    }

    /**
     * Writes a new file numbered one past the file just read, only when the stored version string
     * matches. If another write made file 6 after file 5 was read, write sees max 6 > 5 and skips
     * without error.
     */
    public void updateFlagInVersion(OrderTempDO orderTempDO, String orderVersion) {
        OrderTempDoWithFileVersion orderTempDoWithFileVersion = readOrderTempDoByVersion(orderTempDO.getOrderId(), orderVersion);
        if (null == orderTempDoWithFileVersion) {
            return;
        }

        write(orderTempDO, orderTempDoWithFileVersion.fileVersion);
    }

    /**
     * Returns the first result that does not throw, including null. Only CommonBizException is
     * retried; other runtime exceptions escape at once. An interrupt during the pause is swallowed
     * and the loop carries on.
     */
    private <T> T readOrderTempWithReTry(ReadOrderTempDO<T> readOrderTempDO) {
        T order = null;
        for (int i = 0; i < READ_MAX_COUNT; i++) {
            try {
                order = readOrderTempDO.readOrderTempDo();
                break;
            } catch (CommonBizException ex) {
                if (i == (READ_MAX_COUNT - 1)) {
                    LoggerAsynUtil.error(ex, logger, "读取订单文件达到最大次数还是失败");
                    // The failure message is recorded in the monitoring event's extra field.
                    writeToSunfire(ex.getErrorMsg());
                    throw new CommonBizException(OrderDBErrorCode.DB_READ_ERROR);
                } else {
                    try {
                        LoggerAsynUtil.warn(logger, "读取订单失败,开始重试:{0}", i);
                        // 休眠50毫秒
                        TimeUnit.MILLISECONDS.sleep(50);
                    } catch (InterruptedException ignore) {
                    }
                }
            }
        }

        return order;
    }

    /**
     * Monitoring failures are swallowed so they cannot replace the read error thrown by the
     * caller.
     */
    private void writeToSunfire(String orderFile) {
        try {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setRt("0");
            sunfireLog.setLogLevel(MonitorLevelEnum.WARN.name());
            sunfireLog.setBizAction(SunfireActionEnum.ORDER_LS_MONITOR.getCode());
            sunfireLog.setBizProperty("readOrderFileFailed");
            sunfireLog.setBizExtra1(orderFile);
            sunfireLog.setStatus(YesOrNoEnum.N.getCode());
            SunfireLoggerUtil.info(sunfireLog, "读取订单文件失败");
        } catch (Exception e) {

        }
    }

    private OrderTempDO read(final String orderId) {
        return readOrderTempDoByOrderId(orderId);
    }

    /**
     * The highest number is recomputed on each attempt, so a retry after a concurrent rename reads
     * the newer file.
     */
    private OrderTempDO readOrderTempDoByOrderId(final String orderId) {
        return readOrderTempWithReTry(new ReadOrderTempDO<OrderTempDO>() {
            @Override
            public OrderTempDO readOrderTempDo() {
                String orderFileName = orderFilePath(orderId, maxFileVersion(orderId));
                File orderFile = new File(orderFileName);
                return read(orderFile);
            }
        });
    }

    /**
     * orderVersion must be non-null because equals is called on it; returns null when no file
     * exists or the stored version string differs.
     */
    private OrderTempDoWithFileVersion readOrderTempDoByVersion(final String orderId, final String orderVersion) {
        OrderTempDoWithFileVersion orderTempDoWithFileVersion = readOrderTempWithReTry(new ReadOrderTempDO<OrderTempDoWithFileVersion>() {
            @Override
            public OrderTempDoWithFileVersion readOrderTempDo() {
                Long maxFileVersion = maxFileVersion(orderId);
                String orderFileName = orderFilePath(orderId, maxFileVersion);
                File orderFile = new File(orderFileName);
                OrderTempDO order = read(orderFile);
                return new OrderTempDoWithFileVersion(order, maxFileVersion);
            }
        });
        if (null == orderTempDoWithFileVersion
            || null == orderTempDoWithFileVersion.orderTempDO
            || null == orderTempDoWithFileVersion.fileVersion
            || !orderVersion.equals(orderTempDoWithFileVersion.orderTempDO.getVersion())) {
            return null;
        }

        return orderTempDoWithFileVersion;
    }

    /**
     * Returns null when the file is missing. Base64 and JSON failures, or a null parse result,
     * become DB_DESERIALIZE_ERROR; any other failure becomes DB_READ_ERROR, both carrying the file
     * name, which lets the retry loop try again.
     */
    private OrderTempDO read(File orderFile) throws CommonBizException {
        if (null == orderFile || !orderFile.exists()) {
            return null;
        }
        long startTime = System.currentTimeMillis();
        String content = null;
        OrderTempDO orderTempDO;
        try (RandomAccessFile aFile = new RandomAccessFile(orderFile, "r");
             FileChannel inChannel = aFile.getChannel()) {
            try {
                ByteBuffer buf = ByteBuffer.allocate((int)aFile.length());
                inChannel.read(buf);
                buf.flip();
                byte[] decodeBytes = Base64Util.getDecoder().decode(buf.array());
                content = new String(decodeBytes, StandardCharsets.UTF_8);
                buf.clear();
                orderTempDO = JSONObject.parseObject(content, OrderTempDO.class);
            } catch (Exception ex2) {
                LoggerAsynUtil.warn(ex2, logger, "反序列化文件失败");
                throw new CommonBizException(OrderDBErrorCode.DB_DESERIALIZE_ERROR, orderFile.getName());
            }
            if (orderTempDO == null) {
                LoggerAsynUtil.warn(logger, "反序列化订单数据为空，数据有问题");
                throw new CommonBizException(OrderDBErrorCode.DB_DESERIALIZE_ERROR, orderFile.getName());
            }
        } catch (CommonBizException ex1) {
            LoggerAsynUtil.error(ex1, logger, "读取临时文件失败, 文件名:{0}, 文件内容:{1}", orderFile.getName(), content);
            throw ex1;
        } catch (Throwable throwable) {
            LoggerAsynUtil.error(throwable, logger, "读取临时文件失败, 文件名:{0}, 文件内容:{1}", orderFile.getName(), content);
            throw new CommonBizException(OrderDBErrorCode.DB_READ_ERROR, orderFile.getName());
        }
        long end2 = System.currentTimeMillis();
        // Logs -1 when the object has no order model.
        long orderVersion = (orderTempDO.getCompleteOrderModel() != null && orderTempDO.getCompleteOrderModel().getOrderModel() != null) ?
            orderTempDO.getCompleteOrderModel().getOrderModel().getKdsOrderVersion() : -1;
        LoggerAsynUtil.info(logger, "FileChannel读,耗时:{0},订单状态：{1}, 文件名：{2}, 订单版本:{3}",(end2 - startTime), orderTempDO.getOrderStatus(),orderFile.getName(), orderVersion);

        return orderTempDO;
    }

    /**
     * A null currentFileVersion appends after the highest number; a non-null one writes
     * currentFileVersion + 1 unless a newer file already exists. Serialization happens before
     * locking to keep the lock short.
     */
    private void write(OrderTempDO orderTempDO, Long currentFileVersion) {

        long startTime = System.currentTimeMillis();
        String orderJson = JSON.toJSONString(orderTempDO);
        long end1 = System.currentTimeMillis();
        String orderBase64 = Base64Util.getEncoder().encodeToString(orderJson.getBytes(StandardCharsets.UTF_8));
        long end2 = System.currentTimeMillis();
        String orderId = orderTempDO.getOrderId();
        String lockKey = lockKey(orderId);
        String lockValue = getUuid();
        long getLockTime = -1;
        try {
            long startGetTime = System.currentTimeMillis();
            boolean result = LockManager.getLockService().lock(LockEnum.PROCESS, lockKey, lockValue, 500);
            long endGetTime = System.currentTimeMillis();
            getLockTime = endGetTime - startGetTime;
            // This exception is caught below and rethrown with the same code; the finally block
            // still calls unlock.
            if (!result) {
                throw new CommonBizException(OrderDBErrorCode.DB_SAVE_ERROR_LOCK);
            }
            Long maxFileVision = maxFileVersion(orderId);
            // Returning here still runs finally and the timing log, so a stale update is dropped
            // without telling the caller.
            if (null != currentFileVersion && maxFileVision > currentFileVersion) {
                return;
            }

            // Example: with files up to A1_3 and a null argument this writes ~A1_4, renames it to
            // A1_4, and cleanup then removes A1_1 and A1_2.
            long currentWriteVersion = (null == currentFileVersion ? maxFileVision : currentFileVersion) + 1;

            String tempFile = tempOrderFilePath(orderId, currentWriteVersion);
            File tempOrderFile = new File(tempFile);
            mkOrderDir(tempOrderFile);
            // 先写入临时文件，写入成功之后重命名
            write2File(tempOrderFile, orderBase64);

            File targetOrderFile = new File(orderFilePath(orderId, currentWriteVersion));
            // 保证文件操作事务
            saveTransaction(tempOrderFile, targetOrderFile);

            LoggerAsynUtil.info(logger, "写入订单文件成功:{0}, 目标文件大小:{1}", targetOrderFile.getName(), targetOrderFile.length());
            // 异步执行删除历史文件
            deleteOldFiles(orderId, currentWriteVersion);
        }catch (Exception ex) {
            LoggerAsynUtil.error(ex, logger, "write order file failed");
            throw new CommonBizException(OrderDBErrorCode.DB_SAVE_ERROR_LOCK);
        } finally {
            LockManager.getLockService().unlock(LockEnum.PROCESS, lockKey, lockValue);
        }

        long over = System.currentTimeMillis();
        LoggerAsynUtil.info(logger, "FileChannel写，转json:{0},base64:{1}, getLockTime: {2}, 总耗时:{3}",(end1 - startTime),(end2 - end1), getLockTime, (over - startTime));
    }

    /**
     * When renameTo returns false, the state is checked before each of ten pauses (1 ms five
     * times, 2 ms four times, then 10 ms, 23 ms in all); success means the temp file is gone and
     * the target exists, otherwise DB_SAVE_ERROR is thrown.
     */
    private void saveTransaction(File tempOrderFile, File targetOrderFile) {
        boolean result = tempOrderFile.renameTo(targetOrderFile);

        if (result) {
            return;
        }

        for (int i = 0; i < 10; i++) {
            if (!tempOrderFile.exists() && targetOrderFile.exists()) {
                return;
            }

            try {
                int time = 1;
                if (i >= 5) {
                    time = 2;
                }
                if (i == 9) {
                    time = 10;
                }
                LoggerAsynUtil.info(logger, "操作系统还没开始移动文件，等待2毫秒");
                // 等待操作系统完成文件移动
                TimeUnit.MILLISECONDS.sleep(time);
            } catch (InterruptedException ignore) {

            }
        }

        LoggerAsynUtil.info(logger, "还没有移动完成");
        throw new CommonBizException(OrderDBErrorCode.DB_SAVE_ERROR);
    }

    /**
     * The loop repeats because a channel write may take only part of the buffer. Base64 text is
     * ASCII, so getBytes with the default charset gives the same bytes as UTF-8.
     */
    private void write2File(File orderFile, String orderBase64) {
        long startTime = System.currentTimeMillis();
        FileOutputStream fileOutputStream = null;
        FileChannel fileChannel = null;
        try {
            fileOutputStream = new FileOutputStream(orderFile);
            fileChannel = fileOutputStream.getChannel();
            ByteBuffer byteBuffer = ByteBuffer.wrap(orderBase64.getBytes());
            while (byteBuffer.hasRemaining()) {
                fileChannel.write(byteBuffer);
            }
            try {
                fileOutputStream.flush();
                // Forcing the bytes to disk before the rename means the file that appears under
                // the version name already holds its full contents; a sync failure is only logged.
                fileOutputStream.getFD().sync();
            } catch (IOException ioException) {
                LoggerAsynUtil.warn(ioException, logger, "get Fd failed ");
            }
        } catch (Exception ex) {
            throw new CommonBizException(OrderDBErrorCode.DB_SAVE_ERROR);
        } finally {
            if (null != fileOutputStream) {
                try {
                    fileOutputStream.close();
                } catch (IOException ioException) {
                    LoggerAsynUtil.error(ioException, logger, "fileOutputStream close failed");
                }
            }
            if (null != fileChannel) {
                try {
                    fileChannel.close();
                } catch (IOException ioException) {
                    LoggerAsynUtil.error(ioException, logger, "fileChannel close failed");
                }
            }
        }
        long end = System.currentTimeMillis();
        LoggerAsynUtil.debug(logger, "FileChannel real写耗时：" + (end - startTime));
    }

    /**
     * Keeps the newest two numbers and deletes anything older; with maxVersion 7, files 6 and 7
     * stay and 5 and below go. Errors are only logged.
     */
    private void deleteOldFiles(final String orderId, final Long maxVersion) {
        if (null == orderId || maxVersion == null) {
            return;
        }
        deleteOldFilesPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File orderDir = new File(dbPath + File.separator + orderId);
                    File[] orderFiles = orderDir.listFiles(new FileFilter() {
                        @Override
                        public boolean accept(File file) {
                            return file.getName().startsWith(orderId + "_");
                        }
                    });
                    if (null == orderFiles || orderFiles.length == 0) {
                        return;
                    }
                    for (File orderFile : orderFiles) {
                        String[] orderVersionPair = orderFile.getName().split("_");
                        long fileVersion = Long.parseLong(orderVersionPair[1]);
                        if ((maxVersion - fileVersion) > 1) {
                            boolean key1 = orderFile.delete();
                            LoggerAsynUtil.info(logger, "删除历史文件：{0},删除文件状态：{1}", orderFile.getName(), key1);
                        }
                    }
                } catch (Exception ex) {
                    LoggerAsynUtil.error(logger, "删除历史文件失败：{0}, {1}", orderId, maxVersion);
                }
            }
        });
    }

    /**
     * Returns 0 when the folder is missing or holds no numbered files; with A1_2, A1_5 and ~A1_6
     * present it returns 5. A suffix that is not a number throws NumberFormatException.
     */
    Long maxFileVersion(String orderId) {
        File orderDir = new File(dbPath + File.separator + orderId);
        File[] files = orderDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.getName().startsWith(orderId + "_");
            }
        });

        if (null == files || files.length == 0) {
            return 0L;
        }

        long max = 0;
        for (File file : files) {
            String[] orderVersionPair = file.getName().split("_");
            long readVersion = Long.parseLong(orderVersionPair[1]);
            if (readVersion > max) {
                max = readVersion;
            }
        }
        return max;
    }

    /**
     * Callback that lets one retry loop serve reads returning different result types.
     */
    private interface ReadOrderTempDO<T> {
        T readOrderTempDo();
    }

    /**
     * Keeps the file number beside the object so update and delete can target exactly the file
     * that was read.
     */
    private static class OrderTempDoWithFileVersion {
        private final OrderTempDO orderTempDO;
        private final Long fileVersion;

        public OrderTempDoWithFileVersion(OrderTempDO orderTempDO, Long fileVersion) {
            this.orderTempDO = orderTempDO;
            this.fileVersion = fileVersion;
        }
    }

    /**
     * Takes a bare file name such as "A1_3" and derives the folder from the part before "_"; names
     * that do not split into exactly two parts are ignored, and "~A1_3" points at folder "~A1", so
     * it is logged as not found.
     */
    public void deleteFile(final String orderFile) {
        String[] orderVersionPair = orderFile.split("_");
        if (orderVersionPair.length != 2) {
            return;
        }
        String orderId = orderVersionPair[0];
        LoggerAsynUtil.info(logger, "delete orderId:" + orderId);
        String filename = dbPath + File.separator + orderId + File.separator + orderFile;
        File file = new File(filename);
        if (!file.exists()) {
            LoggerAsynUtil.info(logger, "文件不存在：" + file.getPath());
            return;
        }
        boolean delete = file.delete();
        LoggerAsynUtil.info(logger, "删除文件 : {0} ", delete);
    }

    /**
     * 32 hex characters with hyphens removed; write passes the same value to lock and unlock.
     */
    public static String getUuid(){
        UUID uid = UUID.randomUUID();
        String uuidStr = uid.toString();
        uuidStr = uuidStr.replaceAll("-", "");
        return uuidStr;
    }
}
