// Stand-in for the app's backend: the in-memory state, loaded from seed.json (tables of JSON records, and files).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    public static class StoredFile {
        public final String name;
        public final String type;
        public final byte[] bytes;

        StoredFile(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<String, List<JSONObject>>();
    private final Map<Integer, StoredFile> files = new HashMap<Integer, StoredFile>();
    private int nextFileId = 1;

    /**
     * Loads the seed: a file path if given, else the class path resource /stubserver/seed.json.
     * Each top-level array becomes a table; "files" entries become generated PNG files.
     */
    static Store load(String seedPath) throws IOException {
        InputStream in = seedPath != null && seedPath.length() > 0
                ? new FileInputStream(seedPath)
                : Store.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) {
            throw new IOException("seed /stubserver/seed.json not on the class path");
        }
        JSONObject seed = JSON.parseObject(new String(StubServer.readAll(in), StubServer.UTF8), Feature.OrderedField);
        Store s = new Store();
        for (String name : seed.keySet()) {
            JSONArray rows = seed.getJSONArray(name);
            if ("files".equals(name)) {
                for (int i = 0; i < rows.size(); i++) {
                    JSONObject f = rows.getJSONObject(i);
                    s.putFile(f.getIntValue("id"), f.getString("name"), "image/png",
                            png(f.getString("color"), f.getIntValue("width"), f.getIntValue("height")));
                }
            } else {
                List<JSONObject> list = s.table(name);
                for (int i = 0; i < rows.size(); i++) {
                    list.add(rows.getJSONObject(i));
                }
            }
        }
        return s;
    }

    /** The rows of a table; an unknown table is created empty. */
    public List<JSONObject> table(String name) {
        List<JSONObject> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<JSONObject>();
            tables.put(name, t);
        }
        return t;
    }

    /** First row whose field equals the value (compared as text), or null. */
    public JSONObject find(String table, String field, Object value) {
        if (value == null) {
            return null;
        }
        for (JSONObject row : table(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                return row;
            }
        }
        return null;
    }

    /** One more than the largest id in the table. */
    public int nextId(String table, String idField) {
        int max = 0;
        for (JSONObject row : table(table)) {
            max = Math.max(max, row.getIntValue(idField));
        }
        return max + 1;
    }

    public JSONObject userByToken(String token) {
        return token == null || token.length() == 0 ? null : find("users", "token", token);
    }

    public JSONObject userByAccount(String account) {
        return find("users", "account", account);
    }

    // ---- files ----

    public int addFile(String name, String type, byte[] bytes) {
        int id = nextFileId;
        putFile(id, name, type, bytes);
        return id;
    }

    public StoredFile file(int id) {
        return files.get(id);
    }

    private void putFile(int id, String name, String type, byte[] bytes) {
        files.put(id, new StoredFile(name, contentType(type, name, bytes), bytes));
        nextFileId = Math.max(nextFileId, id + 1);
    }

    /** The declared type, unless missing or a wildcard like "image/*": then from the bytes or the name. */
    private static String contentType(String declared, String name, byte[] b) {
        if (declared != null && declared.length() > 0 && !declared.contains("*")) {
            return declared;
        }
        String n = name == null ? "" : name.toLowerCase();
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G' || n.endsWith(".png")) {
            return "image/png";
        }
        if (b.length > 1 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8 || n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F' || n.endsWith(".gif")) {
            return "image/gif";
        }
        if (n.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    /** A small solid-colour PNG. */
    static byte[] png(String color, int width, int height) throws IOException {
        BufferedImage img = new BufferedImage(Math.max(width, 1), Math.max(height, 1), BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(color == null ? "#808080" : color).getRGB();
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
