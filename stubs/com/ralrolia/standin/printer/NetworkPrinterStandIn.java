// Stand-in for a network (raw TCP, port 9100) receipt/label printer, which the KDS drives through
// kds.printer.drive.NetworkDriver / NetworkLabelDriver. It saves the bytes of each connection to its
// own file, and answers the ESC/POS status query DLE EOT n (0x10 0x04 n) with 0x12 (online, no
// error), as a ready printer does.
package com.ralrolia.standin.printer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Usage: NetworkPrinterStandIn [port, default 9100] [folder, default printer-jobs]. Each connection
 * is written to &lt;folder&gt;/job-&lt;time&gt;-&lt;n&gt;.bin as the bytes arrive.
 */
public class NetworkPrinterStandIn {

    private static final AtomicInteger SEQ = new AtomicInteger();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9100;
        File folder = new File(args.length > 1 ? args[1] : "printer-jobs");
        folder.mkdirs();
        ServerSocket serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(port));
        System.out.println("printer stand-in listening on port " + port + ", jobs in " + folder.getAbsolutePath());
        while (true) {
            Socket socket = serverSocket.accept();
            new Thread(() -> save(socket, folder)).start();
        }
    }

    private static void save(Socket socket, File folder) {
        String name = "job-" + new SimpleDateFormat("yyyyMMdd-HHmmss-SSS").format(new Date())
                + "-" + SEQ.incrementAndGet() + ".bin";
        File file = new File(folder, name);
        long total = 0;
        try (Socket s = socket; InputStream in = s.getInputStream(); OutputStream reply = s.getOutputStream();
             FileOutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int prev2 = -1;
            int prev1 = -1;
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                out.flush();
                total += n;
                for (int i = 0; i < n; i++) {
                    int b = buf[i] & 0xFF;
                    // Only DLE EOT with n from 1 to 4 gets a reply here, while every other status
                    // request, such as GS r, gets none, unlike an ESC/POS printer, which answers
                    // GS r with a status byte.
                    if (prev2 == 0x10 && prev1 == 0x04 && b >= 1 && b <= 4) {
                        reply.write(0x12);
                        reply.flush();
                    }
                    prev2 = prev1;
                    prev1 = b;
                }
            }
        } catch (Exception e) {
            System.out.println("connection error: " + e);
        }
        System.out.println("saved " + total + " bytes from " + socket.getRemoteSocketAddress() + " to " + file);
    }
}
