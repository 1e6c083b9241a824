// Stand-in for the app's backend: a plain JDK HTTP server that dispatches on the request path.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    static final Charset UTF8 = Charset.forName("UTF-8");

    /** One endpoint (or one area serving several paths); returns a JSON value or a {@link Reply}. */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    /** A non-JSON or non-200 answer. */
    public static class Reply {
        final int code;
        final String type;
        final byte[] body;

        public Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    /** A file part of a multipart post. */
    public static class Part {
        public String field;
        public String fileName;
        public String type;
        public byte[] bytes;
    }

    /** One request: normalized path, merged parameters, uploaded file parts. */
    public static class Request {
        public String method;
        public String path;
        public final Map<String, Object> params = new LinkedHashMap<String, Object>();
        public final List<Part> files = new ArrayList<Part>();

        public String str(String key) {
            Object v = params.get(key);
            return v == null ? null : v.toString();
        }

        public int num(String key, int def) {
            String v = str(key);
            if (v == null) {
                return def;
            }
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A list parameter sent as a JSON array, "[1,2]", "1,2" or a repeated field. */
        public List<String> list(String key) {
            List<String> out = new ArrayList<String>();
            Object v = params.get(key);
            if (v == null) {
                return out;
            }
            if (v instanceof Collection) {
                for (Object o : (Collection<?>) v) {
                    out.add(String.valueOf(o));
                }
                return out;
            }
            String s = v.toString().trim();
            if (s.startsWith("[") && s.endsWith("]")) {
                s = s.substring(1, s.length() - 1);
            }
            for (String item : s.split(",")) {
                item = item.trim().replace("\"", "");
                if (item.length() > 0) {
                    out.add(item);
                }
            }
            return out;
        }
    }

    private final Store store;
    private final Map<String, Handler> routes = new HashMap<String, Handler>();
    private HttpServer server;
    private ExecutorService executor;

    private StubServer(Store store) {
        this.store = store;
        new CoreApi(this).register();
        new OvertimeApi(this).register();
        new LeaveApi(this).register();
        new PeopleApi(this).register();
        new LedgerApi(this).register();
        new AttendanceApi(this).register();
        new FacilityApi(this).register();
        new MuckApi(this).register();
        new GarbageApi(this).register();
        new OilApi(this).register();
        new VehicleApi(this).register();
        new StaffMapApi(this).register();
        new MaterialApi(this).register();
        new EmergencyApi(this).register();
        new ScoringApi(this).register();
        new QualityApi(this).register();
        new AppraisalApi(this).register();
        new JdApi(this).register();
        new ShellApi(this).register();
    }

    private final AtomicInteger busy = new AtomicInteger();

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(Store.load(System.getProperty("stubserver.seed")));
            s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.executor = Executors.newCachedThreadPool(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "stubserver");
                    t.setDaemon(true);
                    return t;
                }
            });
            s.server.setExecutor(s.executor);
            final StubServer self = s;
            s.server.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange ex) throws IOException {
                    self.busy.incrementAndGet();
                    try {
                        self.serve(ex);
                    } finally {
                        self.busy.decrementAndGet();
                    }
                }
            });
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** True while no request is being handled (tests read the store once a change is complete). */
    public boolean idle() {
        return busy.get() == 0;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public Store store() {
        return store;
    }

    /** URL under which an uploaded file is served back. */
    public String fileUrl(int id) {
        return baseUrl() + "files/" + id;
    }

    /** Routes the path to the handler; returns the handler it had before, if any. */
    Handler on(String path, Handler handler) {
        return routes.put(normalize(path), handler);
    }

    public static void main(String[] args) {
        String port = args.length > 0 ? args[0] : System.getProperty("stubserver.port", "8089");
        if (args.length > 1) {
            System.setProperty("stubserver.seed", args[1]);
        }
        StubServer s = start(Integer.parseInt(port));
        System.out.println(s.baseUrl());
    }

    // ---- dispatch ----

    /** "//appapi/App/Login" and "/appapi/app/login/" both give "appapi/app/login". */
    static String normalize(String path) {
        String p = path == null ? "" : path.trim().toLowerCase();
        p = p.replaceAll("/+", "/");
        if (p.startsWith("/")) {
            p = p.substring(1);
        }
        if (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.trim();
    }

    private void serve(HttpExchange ex) throws IOException {
        Object result;
        try {
            Request req = parse(ex);
            if (req.path.startsWith("files/")) {
                result = file(req.path.substring("files/".length()));
            } else {
                Handler h = routes.get(req.path);
                if (h == null) {
                    System.err.println("stubserver: unknown path " + ex.getRequestMethod() + " " + ex.getRequestURI());
                    result = new Reply(404, "application/json;charset=utf-8",
                            JSON.toJSONString(obj("status", 0, "code", "0", "message", "unknown path")).getBytes(UTF8));
                } else {
                    synchronized (store) {
                        result = h.handle(req);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new Reply(500, "application/json;charset=utf-8",
                    JSON.toJSONString(obj("status", 0, "code", "0", "message", String.valueOf(e))).getBytes(UTF8));
        }
        Reply reply = result instanceof Reply ? (Reply) result
                : new Reply(200, "application/json;charset=utf-8", JSON.toJSONString(result, SerializerFeature.DisableCircularReferenceDetect).getBytes(UTF8));
        ex.getResponseHeaders().set("Content-Type", reply.type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.code, head ? -1 : reply.body.length);
        OutputStream out = ex.getResponseBody();
        if (!head) {
            out.write(reply.body);
        }
        out.close();
    }

    private Object file(String id) {
        Store.StoredFile f = null;
        try {
            f = store.file(Integer.parseInt(id));
        } catch (NumberFormatException ignored) {
        }
        if (f == null) {
            return new Reply(404, "application/json;charset=utf-8",
                    JSON.toJSONString(obj("status", 0, "code", "0", "message", "no such file")).getBytes(UTF8));
        }
        return new Reply(200, f.type, f.bytes);
    }

    // ---- parameters: query + form + multipart text fields + JSON body in one map ----

    static Request parse(HttpExchange ex) throws IOException {
        Request req = new Request();
        req.method = ex.getRequestMethod();
        URI uri = ex.getRequestURI();
        String raw = uri.getRawPath() == null ? "" : uri.getRawPath();
        if (uri.getScheme() == null && uri.getRawAuthority() != null) {
            // an origin-form "//appapi/..." parses as authority "appapi"
            raw = uri.getRawAuthority() + raw;
        }
        req.path = normalize(URLDecoder.decode(raw.replace("+", "%2B"), "UTF-8"));
        if (uri.getRawQuery() != null) {
            parseForm(uri.getRawQuery(), req.params);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length == 0) {
            return req;
        }
        if (type.startsWith("multipart/")) {
            parseMultipart(body, boundary(ex.getRequestHeaders().getFirst("Content-Type")), req);
            return req;
        }
        String text = new String(body, UTF8).trim();
        if (type.contains("json") || text.startsWith("{") || text.startsWith("[")) {
            Object json = JSON.parse(text);
            if (json instanceof JSONObject) {
                req.params.putAll((JSONObject) json);
            } else {
                req.params.put("body", json);
            }
        } else {
            parseForm(text, req.params);
        }
        return req;
    }

    static void parseForm(String text, Map<String, Object> into) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            put(into, k, v);
        }
    }

    /** A repeated field keeps all values, joined with ",". */
    private static void put(Map<String, Object> into, String k, String v) {
        Object old = into.get(k);
        into.put(k, old == null ? v : old + "," + v);
    }

    private static String boundary(String contentType) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        return m.find() ? m.group(1) : "";
    }

    private static final Pattern NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    static void parseMultipart(byte[] body, String boundary, Request req) {
        byte[] delim = ("--" + boundary).getBytes(UTF8);
        byte[] blank = "\r\n\r\n".getBytes(UTF8);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next - 2;
            int headEnd = indexOf(body, blank, start);
            if (headEnd >= 0 && headEnd + 4 <= end) {
                String headers = new String(body, start, headEnd - start, UTF8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, end);
                String name = null;
                String fileName = null;
                String type = null;
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        String v = line.substring(line.indexOf(':') + 1);
                        Matcher m = NAME.matcher(v);
                        name = m.find() ? m.group(1) : null;
                        m = FILENAME.matcher(v);
                        fileName = m.find() ? m.group(1) : null;
                    } else if (lower.startsWith("content-type:")) {
                        type = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                if (fileName != null) {
                    Part p = new Part();
                    p.field = name;
                    p.fileName = fileName;
                    p.type = type;
                    p.bytes = content;
                    req.files.add(p);
                } else if (name != null) {
                    put(req.params, name, new String(content, UTF8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    // ---- reply helpers ----

    /** An ordered JSON object from key/value pairs. */
    public static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return o;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
