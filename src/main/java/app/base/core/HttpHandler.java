package app.base.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Reads an HTTP response body. */
public final class HttpHandler {
    /** The whole stream as UTF-8 text, each line ended by a newline; the stream is closed. */
    public String convertStreamToString(InputStream stream) throws IOException {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            // readLine drops the line ending, so every line, the last one too, gets one newline
            // back; an empty stream gives an empty string.
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
        }
        return text.toString();
    }
}
