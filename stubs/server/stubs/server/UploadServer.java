package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Local stand-in for the S3 bucket that media uploads go to, which can't be reached here. Not S3: a
 * small com.sun.net.httpserver receiver for the one call the app's S3 client makes, a path-style
 * PUT /{bucket}/{key} (plain or aws-chunked body), kept in memory with its x-amz-meta-* metadata,
 * answered with the ETag (the body's MD5) the client checks. Point the app at it with
 * -Dalnelin.upload.url=http://127.0.0.1:port/ .
 */
public class UploadServer {

    /** An object stored under its bucket/key path. */
    public static class StoredObject {
        public final byte[] bytes;
        public final Map<String, String> metadata;

        StoredObject(byte[] bytes, Map<String, String> metadata) {
            this.bytes = bytes;
            this.metadata = metadata;
        }
    }

    public final Map<String, StoredObject> objects = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    private HttpServer server;

    /** Starts on the given port (0 picks a free one) and returns the endpoint to give clients. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (!exchange.getRequestMethod().equals("PUT")) {
            byte[] error = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>MethodNotAllowed</Code>"
                + "<Message>Only PUT object is served here</Message></Error>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/xml");
            exchange.sendResponseHeaders(405, error.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(error);
            }
            return;
        }
        Map<String, String> metadata = new LinkedHashMap<>();
        String payload = "";
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            String name = header.getKey().toLowerCase();
            if (name.startsWith("x-amz-meta-")) metadata.put(name.substring(11), header.getValue().get(0));
            if (name.equals("x-amz-content-sha256")) payload = header.getValue().get(0);
        }
        if (payload.startsWith("STREAMING-")) body = unchunk(body);
        objects.put(exchange.getRequestURI().getPath().substring(1), new StoredObject(body, metadata));
        try {
            exchange.getResponseHeaders().add("ETag", "\"" + HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(body)) + "\"");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    /** The data of an aws-chunked body: chunks of "hex-size;chunk-signature=...\r\n" + data + "\r\n", the last empty. */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int lineEnd = at;
            while (body[lineEnd] != '\r') lineEnd++;
            String line = new String(body, at, lineEnd - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(line.split(";")[0], 16);
            if (size == 0) break;
            data.write(body, lineEnd + 2, size);
            at = lineEnd + 2 + size + 2;
        }
        return data.toByteArray();
    }
}
