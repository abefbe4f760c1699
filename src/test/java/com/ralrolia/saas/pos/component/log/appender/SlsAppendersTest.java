/*
 * Checks that an SLS appender ships only "sls::" lines, and only when its config has a key. The
 * test with a key maps the SLS project host to a local HTTP server on port 80 through the JVM
 * hosts file. It installs a config for the appender type in `SlsConfigHolder`, attaches the
 * appender to a non-additive logger, and waits for the private producer to start. It then waits
 * for the batch to arrive and decodes it when it is LZ4-compressed. The holder is process-wide, so
 * each test restores or disables its config in a finally block.
 */
package com.ralrolia.saas.pos.component.log.appender;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.spi.LoggingEvent;
import com.ralrolia.saas.pos.component.log.config.ProjConfig;
import com.ralrolia.saas.pos.component.log.config.SlsConfigHolder;
import com.ralrolia.saas.pos.component.log.producer.SlsProducer;
import com.sun.net.httpserver.HttpServer;
import net.jpountz.lz4.LZ4Factory;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

/**
 * The SLS log appenders: with an access key they ship every "sls::" log line to the configured SLS endpoint
 * (here an SLS stand-in on this machine on port 80, reached by its host name through the JVM's hosts file), and without
 * a key they stay off and drop the lines.
 */
class SlsAppendersTest {

    static final String STANDIN_HOST = "sls-standin.example";

    /**
     * Reads the private producer field by reflection, because whether the appender really ships
     * lines shows only in that producer's state.
     */
    static SlsProducer producerOf(AbstractSlsAppender<?> appender) throws Exception {
        Field field = AbstractSlsAppender.class.getDeclaredField("producer");
        field.setAccessible(true);
        return (SlsProducer) field.get(appender);
    }

    /**
     * The appender is given the logback context and started before it is attached; non-additive
     * loggers keep these lines out of other appenders.
     */
    static Logger loggerWith(String name, AbstractSlsAppender<LoggingEvent> appender) {
        LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
        appender.setContext(context);
        appender.start();
        Logger logger = context.getLogger(name);
        logger.setAdditive(false);
        logger.addAppender((ch.qos.logback.core.Appender) appender);
        return logger;
    }

    @Test
    void linesGoToTheSlsEndpointWhenAKeyIsGiven() throws Exception {
        String hostsFile = System.getProperty("jdk.net.hosts.file");
        // The test is skipped, not failed, when no hosts file property is set, since the request
        // host cannot be resolved otherwise.
        assumeTrue(hostsFile != null, "the stand-in is reached by name through the JVM's hosts file");

        List<String> received = new CopyOnWriteArrayList<>();
        // the SLS client takes an endpoint host without a port, so the stand-in answers on http port 80
        HttpServer sls = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        sls.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String rawSize = exchange.getRequestHeaders().getFirst("x-log-bodyrawsize");
            // With LZ4 the decompressor needs the uncompressed length, which the request gives in
            // the x-log-bodyrawsize header.
            if ("lz4".equals(exchange.getRequestHeaders().getFirst("x-log-compresstype"))) {
                body = LZ4Factory.fastestInstance().fastDecompressor().decompress(body, Integer.parseInt(rawSize));
            }
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + exchange.getRequestHeaders().getFirst("Host") + " " + new String(body, StandardCharsets.ISO_8859_1));
            exchange.getResponseHeaders().set("x-log-requestid", "standin-1");
            // A length of -1 sends the 200 with no body; the request id header is set in the
            // answer first.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        sls.start();
        File hosts = new File(hostsFile).getAbsoluteFile();
        hosts.getParentFile().mkdirs();
        // The mapped name is the project "kds-log" placed before the endpoint host, which is the
        // Host the assertion below expects.
        Files.write(hosts.toPath(), ("\n127.0.0.1 kds-log." + STANDIN_HOST + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);

        ProjConfig previous = SlsConfigHolder.getConfig(AppenderTypeEnum.XLOG);
        // The constructor gets, in order, the logstore and the project that appear in the asserted
        // path and Host, then the endpoint URL and a key pair.
        ProjConfig standIn = new ProjConfig("kds-xlog", "kds-log", "http://" + STANDIN_HOST, "test-ak", "test-aks");
        SlsConfigHolder.setConfig(AppenderTypeEnum.XLOG, standIn);
        XlogAppender<LoggingEvent> appender = new XlogAppender<>();
        try {
            Logger logger = loggerWith("SLS_STANDIN_TEST", appender);
            long deadline = System.currentTimeMillis() + 10_000;
            // The producer starts asynchronously after `appender.start()`, so this waits up to 10
            // s instead of checking once.
            while (!producerOf(appender).isStarted() && System.currentTimeMillis() < deadline) {
                Thread.sleep(100);
            }
            assertTrue(producerOf(appender).isStarted());

            logger.info("sls::order A012 printed at kitchen stall hot");
            logger.info("a line without the sls prefix stays local");
            // the line is handed to the SLS producer on its own thread, which sends its batch 15 s later
            deadline = System.currentTimeMillis() + 40_000;
            while (received.isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(100);
            }
            appender.stop();

            assertFalse(received.isEmpty(), "nothing reached the SLS stand-in");
            String put = received.get(0);
            assertTrue(put.startsWith("POST /logstores/kds-xlog/shards/lb kds-log." + STANDIN_HOST), put);
            assertTrue(put.contains("order A012 printed at kitchen stall hot"), put);
            // The line without the prefix must not be in the shipped batch.
            assertFalse(put.contains("stays local"), put);
        } finally {
            appender.stop();
            // the holder is process-wide: the earlier config is put back, or the test's is left without a key (off)
            if (previous != null) {
                SlsConfigHolder.setConfig(AppenderTypeEnum.XLOG, previous);
            } else {
                // With no earlier config, blanking the keys turns this appender type off for later
                // tests.
                standIn.setAk("");
                standIn.setAks("");
            }
            sls.stop(0);
        }
    }

    @Test
    void withoutAKeyTheAppenderStaysOff() throws Exception {
        ProjConfig previous = SlsConfigHolder.getConfig(AppenderTypeEnum.SUNFIRE);
        // Empty key strings, with an endpoint given without a scheme.
        SlsConfigHolder.setConfig(AppenderTypeEnum.SUNFIRE, new ProjConfig("kds-sunfire", "kds-log", "sls.example", "", ""));
        SunfireAppender<LoggingEvent> appender = new SunfireAppender<>();
        try {
            Logger logger = loggerWith("SLS_NO_KEY_TEST", appender);
            // Gives any asynchronous start the time to happen before checking that it did not.
            Thread.sleep(500);
            logger.info("sls::{\"biz_action\":\"PRINT\",\"status\":\"Y\"}");
            assertTrue(appender.isStarted());
            // The appender itself still counts as started, so logging through it goes on without
            // error; only the shipping producer is off.
            assertFalse(producerOf(appender).isStarted(), "no key, no SLS producer");
        } finally {
            appender.stop();
            if (previous != null) {
                SlsConfigHolder.setConfig(AppenderTypeEnum.SUNFIRE, previous);
            }
        }
    }
}
