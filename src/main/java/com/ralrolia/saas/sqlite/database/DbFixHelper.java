/*
 * Sends an OPS_SQLITE_FIX event through the event service when a malformed SQLite database is
 * reported, and drops repeat calls that come inside the interval. The static last-send time is the
 * only state shared between calls. Each send creates a SqliteDataBaseFixDTO stamped with the send
 * time and logs it.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.event.EventManager;
import com.ralrolia.saas.pos.common.event.enums.EventMessageTypeEnum;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DbFixHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /** 上一次发送时间 */
    private static Date SQLITE_MALFORMED_MSG_LAST_SEND_DATE = null;

    /** sqlite xerr=11 msg 间隔时间 */
    private static int SQLITE_MALFORMED_MSG_TIME_INTERVAL = 3000 * 10 * 1;

    /**
     * 写入 xerr=11 mq 消息
     *
     */
    public static void sendSqliteMalformedEventMessage() {

        // 未发送过，或超过间隔时间 则重发
        if (SQLITE_MALFORMED_MSG_LAST_SEND_DATE == null ||
                (new Date().getTime() - SQLITE_MALFORMED_MSG_LAST_SEND_DATE.getTime() > SQLITE_MALFORMED_MSG_TIME_INTERVAL)) {
            // Reached on the first call, or when more than 30000 ms (3000 * 10 * 1, i.e. 30
            // seconds) have passed since the last send. A gap of exactly 30000 ms still suppresses
            // the message.
            SqliteDataBaseFixDTO dataBaseFixDTO = new SqliteDataBaseFixDTO();
            dataBaseFixDTO.setSendDate(new Date());
            EventManager.getEventService().sendMessage(EventMessageTypeEnum.OPS_SQLITE_FIX, dataBaseFixDTO);

            // The timestamp is set only after sendMessage returns, so if sending throws, the next
            // call tries again at once.
            SQLITE_MALFORMED_MSG_LAST_SEND_DATE = new Date();

            LoggerAsynUtil.info(LOGGER, "sendSqliteDataBaseEventMessage {0}", dataBaseFixDTO);
        }
    }

    @Getter
    @Setter
    public static class SqliteDataBaseFixDTO {
        /** 发送时间 */
        private Date sendDate;

        /**
         * 通知类型
         */
        private String notifyType;
    }

}
