// Stand-in for the websites that serve the chapter pages, which can't be had here: a local HTTP
// server on 127.0.0.1, reached as the JVM's HTTP proxy (http.proxyHost/http.proxyPort), so the
// app's own URLs come to it whatever their host. A GET of
// /assets/img/classxii/physics/chapters/ChapterN/ChapterN-KK.jpg answers a JPEG it draws for that
// page, 100 + N pixels wide and 200 + KK high; any other path answers 404.
package chaptersites;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ChapterSites {
    private static final Pattern PAGE =
            Pattern.compile("/assets/img/classxii/physics/chapters/Chapter(\\d+)/Chapter\\1-(\\d\\d)\\.jpg");

    private final HttpServer server;

    /** Starts the server on a free port of 127.0.0.1 and points the JVM's HTTP proxy at it. */
    public ChapterSites() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public static int pageWidth(int chapter) {
        return 100 + chapter;
    }

    public static int pageHeight(int page) {
        return 200 + page;
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Matcher page = PAGE.matcher(exchange.getRequestURI().getPath());
        byte[] body = new byte[0];
        int status = 404;
        if ("GET".equals(exchange.getRequestMethod()) && page.matches()) {
            BufferedImage image = new BufferedImage(pageWidth(Integer.parseInt(page.group(1))),
                    pageHeight(Integer.parseInt(page.group(2))), BufferedImage.TYPE_INT_RGB);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            ImageIO.write(image, "jpg", jpeg);
            body = jpeg.toByteArray();
            status = 200;
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        }
        exchange.sendResponseHeaders(status, body.length > 0 ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
