/*
 * Runs the virtual printer's H5 screenshot end to end in a child JVM. The test writes two shell
 * scripts and a small HTML page into a temporary directory. It then starts this class's main in a
 * new java process with SE_MANAGER_PATH naming one script, and reads the child's combined output.
 * main inits WebChannelManager with a WinWebControllerChannel, captures the page, prints one line
 * per check, and always destroys the manager. The parent asserts only on those printed lines, so
 * their exact wording is shared between main and the test method.
 */
package com.ralrolia.saas.pos.virtualprinter;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.web.Result;
import com.ralrolia.saas.pos.virtualprinter.graph.web.WebChannelManager;
import com.ralrolia.saas.pos.virtualprinter.graph.web.WinWebControllerChannel;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The H5 screenshot of the virtual printer: headless Chromium through Selenium, with Debian's
 * chromium and chromium-driver packages (/usr/bin/chromium, /usr/bin/chromedriver).
 *
 * Selenium asks its selenium-manager tool (read from the SE_MANAGER_PATH environment variable)
 * where the driver and the browser are; the jar only carries an x86-64 Linux build of that tool.
 * So the screenshot runs in a child JVM whose SE_MANAGER_PATH names a two-line stand-in that
 * answers with the Debian paths, on every architecture. The browser path it names is a launcher
 * that adds --no-sandbox when run as root (Chromium refuses root otherwise, as on CI).
 */
class H5ScreenshotTest {

    @TempDir
    Path dir;

    @Test
    void localH5PageIsCapturedAsBitmap() throws Exception {
        // The launcher puts --no-sandbox in front only when the user id is 0, then passes all
        // arguments on to /usr/bin/chromium through exec.
        Path browser = script("chromium", "#!/bin/sh\n"
                + "if [ \"$(id -u)\" = 0 ]; then set -- --no-sandbox \"$@\"; fi\n"
                + "exec /usr/bin/chromium \"$@\"\n");
        // Prints a single JSON answer that names chromedriver as the driver and the launcher above
        // as the browser.
        Path manager = script("selenium-manager", "#!/bin/sh\n"
                + "echo '{\"logs\":[],\"result\":{\"code\":0,\"message\":\"/usr/bin/chromedriver\","
                + "\"driver_path\":\"/usr/bin/chromedriver\",\"browser_path\":\"" + browser + "\"}}'\n");
        Path page = dir.resolve("ticket.html");
        // A 200 by 100 black block at the top left of a white body with no margin, so pixel
        // positions in main can be predicted.
        Files.write(page, ("<html><body style='margin:0;background:#fff'>"
                + "<div style='width:200px;height:100px;background:#000'></div></body></html>")
                .getBytes(StandardCharsets.UTF_8));

        ProcessBuilder child = new ProcessBuilder(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), H5ScreenshotTest.class.getName(), page.toString())
                .redirectErrorStream(true).redirectOutput(dir.resolve("child.log").toFile());
        child.environment().put("SE_MANAGER_PATH", manager.toString());
        Process process = child.start();
        // 120 s bounds browser startup and capture; a child still running by then fails the test.
        assertTrue(process.waitFor(120, TimeUnit.SECONDS), "screenshot did not finish");
        List<String> log = Files.readAllLines(dir.resolve("child.log"), StandardCharsets.UTF_8);
        String all = String.join("\n", log);

        assertTrue(log.contains("init true"), all);
        // The page is captured at the window size; the black block sits at the top left, on white.
        assertTrue(log.contains("shot true"), all);
        assertTrue(log.contains("block 000000 page ffffff"), all);
        // At least three digits each way, so the capture is 100 by 100 pixels or larger.
        assertTrue(log.stream().anyMatch(l -> l.matches("size \\d{3,}x\\d{3,}")), all);
        // A second init is refused while the channel is up.
        assertTrue(log.contains("second init false"), all);
    }

    /**
     * The caller's side, in the child JVM: init the channel, capture the page, report.
     */
    public static void main(String[] args) {
        WebChannelManager manager = WebChannelManager.INSTANCE();
        try {
            Result<Boolean> init = manager.init(new WinWebControllerChannel());
            System.out.println("init " + init.isSuccess() + (init.isSuccess() ? "" : "\n" + init.getException()));
            Result<CompatibleBitmap> shot = manager.localH5Screenshot(args[0]);
            System.out.println("shot " + shot.isSuccess() + (shot.isSuccess() ? "" : "\n" + shot.getException()));
            if (shot.isSuccess()) {
                CompatibleBitmap bitmap = shot.getData();
                System.out.println("size " + bitmap.getWidth() + "x" + bitmap.getHeight());
                // getRGB is masked to its low 24 bits to drop alpha. Point (10,10) lies inside the
                // black block, and five pixels in from the bottom right corner lies on the white
                // page.
                System.out.println(String.format("block %06x page %06x", bitmap.getRGB(10, 10) & 0xFFFFFF,
                        bitmap.getRGB(bitmap.getWidth() - 5, bitmap.getHeight() - 5) & 0xFFFFFF));
            }
            // Tried while the channel is still up, which the parent expects to be refused.
            System.out.println("second init " + manager.init(new WinWebControllerChannel()).isSuccess());
        } finally {
            // Runs even when init or capture throws, so the browser channel is torn down before
            // exit.
            manager.destroy();
        }
        // System.exit ends the JVM even if non-daemon threads remain, so the parent's waitFor
        // returns.
        System.exit(0);
    }

    private Path script(String name, String text) throws Exception {
        Path file = dir.resolve(name);
        Files.write(file, text.getBytes(StandardCharsets.UTF_8));
        // Selenium runs these scripts as programs, so the test stops here if they cannot be marked
        // executable.
        assertTrue(file.toFile().setExecutable(true));
        return file;
    }
}
