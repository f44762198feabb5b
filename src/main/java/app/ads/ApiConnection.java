/*
 * Sends one HTTP request and parses the whole response body as a JSON object. The params are
 * form-encoded in UTF-8 and written as the body only for POST. Any exception on the way, from
 * encoding to parsing, is caught: its text goes into AppConfig.errorDetail and null is returned.
 */
package app.ads;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

/**
 * One HTTP request whose answer is a JSON object. The params are sent form-encoded; any failure
 * gives null and leaves its reason in AppConfig.errorDetail.
 */
public class ApiConnection {
    public JSONObject makeHttpRequest(String url, String method, Map<String, String> params) {
        try {
            StringBuilder form = new StringBuilder();
            // Pairs are joined in the map's iteration order, e.g. {a="x y", b="é"} gives
            // a=x+y&b=%C3%A9. A null map or value throws here and ends in the catch.
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (form.length() > 0) form.append('&');
                form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            if (method.equals("POST")) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes("UTF-8"));
                }
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // For a 4xx or 5xx status getInputStream throws, so an error response also gives null.
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            }
            return new JSONObject(body.toString("UTF-8"));
        } catch (Exception e) {
            AppConfig.errorDetail = e.toString();
            return null;
        }
    }
}
