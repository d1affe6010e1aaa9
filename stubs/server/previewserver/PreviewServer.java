// Stand-in for the preview server (not reachable here): a small HTTP server on this machine that holds
// the users, their apps and each app's data from stubs/data/preview-server.json, and answers the
// app's login, password reset, login log and app data requests, and serves stubs/data/images.
package previewserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class PreviewServer
{
    private static final Path DATA = Paths.get("stubs/data");
    private static PreviewServer instance;

    /** The login log entries posted to /api/preview/log, newest last. */
    public final List<Map<String, String>> loginLog = new CopyOnWriteArrayList<>();
    private final Map<String, String> passwordResets = new HashMap<>();
    private final JsonObject data;
    private final String url;

    private PreviewServer() throws IOException
    {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        url = "http://localhost:" + server.getAddress().getPort() + "/";
        String json = new String(Files.readAllBytes(DATA.resolve("preview-server.json")), StandardCharsets.UTF_8);
        data = new JsonParser().parse(json.replace("${server}", url)).getAsJsonObject();
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once and returns it. */
    public static synchronized PreviewServer start() throws IOException
    {
        if (instance == null) instance = new PreviewServer();
        return instance;
    }

    /** The server's base URL, ending in "/". */
    public String getUrl()
    {
        return url;
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(readAll(exchange), StandardCharsets.UTF_8)));
        if (path.startsWith("/images/"))
        {
            Path image = DATA.resolve(path.substring(1)).normalize();
            if (image.startsWith(DATA.resolve("images")) && Files.isRegularFile(image))
                send(exchange, 200, "image/png", Files.readAllBytes(image));
            else
                send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        JsonElement reply;
        switch (path)
        {
            case "/api/preview/login":
                reply = login(params.get("email"), params.get("password"));
                break;
            case "/api/preview/forgot-password":
                reply = resetPassword(params.get("email"));
                break;
            case "/api/preview/log":
                loginLog.add(params);
                reply = status(true, "logged");
                break;
            case "/api/preview/main":
            case "/api/preview/intro":
            case "/api/preview/navigation":
                JsonObject app = data.getAsJsonObject("apps").getAsJsonObject(String.valueOf(params.get("userName")));
                reply = app == null ? null : app.get(path.substring("/api/preview/".length()));
                break;
            case "/api/preview/screen":
                reply = null;
                for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("apps").entrySet())
                {
                    JsonElement screen = entry.getValue().getAsJsonObject().getAsJsonObject("screens").get(String.valueOf(params.get("id")));
                    if (screen != null) reply = screen;
                }
                break;
            default:
                reply = null;
        }
        if (reply == null) send(exchange, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
        else send(exchange, 200, "application/json", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject login(String email, String password)
    {
        JsonObject user = findUser(email);
        if (user == null || !user.get("password").getAsString().equals(password))
            return status(false, "Invalid email or password.");
        JsonObject reply = status(true, "Welcome back.");
        JsonArray accounts = new JsonArray();
        for (JsonElement userName : user.getAsJsonArray("apps"))
        {
            JsonObject app = data.getAsJsonObject("apps").getAsJsonObject(userName.getAsString());
            JsonObject account = new JsonObject();
            account.add("title", app.get("title"));
            account.add("packageName", app.get("packageName"));
            account.add("logo", app.get("logo"));
            account.add("userName", userName);
            accounts.add(account);
        }
        reply.add("accounts", accounts);
        return reply;
    }

    /** A known email gets a reset token, as the mail with the reset link would carry it. */
    private synchronized JsonObject resetPassword(String email)
    {
        if (findUser(email) == null) return status(false, "No account was found for " + email + ".");
        passwordResets.put(email, UUID.randomUUID().toString());
        return status(true, "A password reset link was sent to " + email + ".");
    }

    private JsonObject findUser(String email)
    {
        for (JsonElement user : data.getAsJsonArray("users"))
        {
            if (user.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(String.valueOf(email)))
                return user.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject status(boolean status, String message)
    {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    private static Map<String, String> parse(String form) throws IOException
    {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) return params;
        for (String pair : form.split("&"))
        {
            String[] keyValue = pair.split("=", 2);
            params.put(URLDecoder.decode(keyValue[0], "UTF-8"), keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
        }
        return params;
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException
    {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(body);
        }
    }
}
