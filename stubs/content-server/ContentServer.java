// Stand-in for the remote content server behind https://files.example and https://content.example
// (image categories and image lists for FragmentImagesCat and ActivityImagesItems).
// Serves the files under <dir> by URL path over HTTPS on 127.0.0.1 only, whatever the host name.
// Usage: java ContentServer.java <dir> <PKCS12 keystore> <password> [port, default 443]
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ContentServer {
    public static void main(String[] args) throws Exception {
        Path root = Paths.get(args[0]).toAbsolutePath().normalize();
        char[] password = args[2].toCharArray();
        int port = args.length > 3 ? Integer.parseInt(args[3]) : 443;

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[1])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            Path file = root.resolve("." + URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8)).normalize();
            int status = !exchange.getRequestMethod().equals("GET") ? 405
                    : file.startsWith(root) && Files.isRegularFile(file) ? 200 : 404;
            byte[] body = status == 200 ? Files.readAllBytes(file) : (status + "\n").getBytes(StandardCharsets.UTF_8);
            String name = file.getFileName() == null ? "" : file.getFileName().toString();
            exchange.getResponseHeaders().set("Content-Type", status != 200 ? "text/plain"
                    : name.endsWith(".json") ? "application/json; charset=utf-8"
                    : name.endsWith(".png") ? "image/png" : "application/octet-stream");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Host")
                    + exchange.getRequestURI() + " " + status);
        });
        server.start();
        System.out.println("content server ready on https://127.0.0.1:" + port + " serving " + root);
    }
}
