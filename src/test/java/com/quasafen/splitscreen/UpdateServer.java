/*
 * Binds to loopback on a port the OS picks, and maps each request path to a file under
 * stubs/update-server, relative to the working directory. It answers 200 with the file's bytes, or
 * 404 with no body. url builds addresses from the same base string. close stops the server at
 * once.
 */
package com.quasafen.splitscreen;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** Serves stubs/update-server on 127.0.0.1, with ${server} in the JSON replaced by its own address. */
public final class UpdateServer implements AutoCloseable {
    private final HttpServer server;
    private final String base;

    public UpdateServer() throws IOException {
        // Port 0 lets the OS choose a free port, which the next line reads back. A backlog of 0
        // selects the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        Path root = Paths.get("stubs", "update-server");
        server.createContext("/", exchange -> {
            // substring(1) drops the leading slash. normalize folds .. segments, so the startsWith
            // test below refuses paths that leave root, such as /../pom.xml. The bare path /
            // resolves to root itself, a directory, and gets 404.
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            byte[] body = Files.isRegularFile(file) && file.startsWith(root) ? Files.readAllBytes(file) : null;
            if (body != null && file.toString().endsWith(".json")) {
                body = new String(body, StandardCharsets.UTF_8).replace("${server}", base).getBytes(StandardCharsets.UTF_8);
            }
            // A length of -1 tells HttpServer that no body follows.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    public String url(String name) {
        return base + "/" + name;
    }

    @Override
    public void close() {
        // A delay of 0 stops without waiting for exchanges still in progress.
        server.stop(0);
    }
}
