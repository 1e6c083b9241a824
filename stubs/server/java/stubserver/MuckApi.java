// Stand-in for the app's backend: muck transport plans (muckType 0) and records (muckType 1) by day.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.obj;

class MuckApi implements StubServer.Handler {

    private static final String[] PATHS = {"appapi/app/GetMuckTransportList", "appapi/app/AddMuckTransport"};
    private static final Pattern DAY = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})");
    /** Picked ids and the searchItems type that names them: project, kind of works, unload place. */
    private static final String[][] NAMED = {{"nameId", "name", "1"}, {"typeId", "typeName", "2"}, {"unloadId", "unloadName", "3"}};

    private final StubServer server;
    private final Store store;

    MuckApi(StubServer server) {
        this.server = server;
        this.store = server.store();
        for (JSONObject m : store.table("muckTransports")) {
            m.put("date", FacilityApi.daysAgo(m.getIntValue("daysAgo"), "yyyy/MM/dd"));
        }
    }

    void register() {
        for (String p : PATHS) {
            server.on(p, this);
        }
    }

    /** "2024/5/7", "2024年05月07日" and "2024-05-07" all give "2024/05/07". */
    static String day(String text) {
        Matcher m = text == null ? null : DAY.matcher(text);
        return m == null || !m.find() ? null
                : String.format("%s/%02d/%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }

    @Override
    public Object handle(StubServer.Request req) {
        JSONObject user = store.userByToken(req.str("token"));
        if (user == null) {
            return obj("status", 0, "code", "0", "message", "登录已失效");
        }
        if (req.path.equals("appapi/app/getmucktransportlist")) {
            String date = day(req.str("date"));
            JSONArray list = new JSONArray();
            for (JSONObject m : store.table("muckTransports")) {
                if (m.getString("date").equals(date) && m.getIntValue("companyId") == user.getIntValue("companyId")) {
                    JSONObject row = (JSONObject) m.clone();
                    row.remove("daysAgo");
                    list.add(row);
                }
            }
            return obj("status", 1, "code", "1", "message", "成功", "muckArray", list);
        }
        JSONObject m = obj("muckId", store.nextId("muckTransports", "muckId"), "muckType", req.num("muckType", 0),
                "date", day(req.str("date")), "time", StubServer.now(), "companyId", user.get("companyId"),
                "companyName", user.get("companyName"), "userName", user.get("userName"), "address", req.str("address"),
                "carCount", req.str("carCount"), "tonWeight", req.str("tonWeight"));
        for (String[] n : NAMED) {
            JSONObject item = null;
            for (JSONObject s : store.table("searchItems")) {
                if (s.getString("searchType").equals(n[2]) && s.getString("itemId").equals(req.str(n[0]))) {
                    item = s;
                }
            }
            if (item == null || m.get("date") == null) {
                return obj("status", 0, "code", "0", "message", "请选择" + n[1]);
            }
            m.put(n[0], req.str(n[0]));
            m.put(n[1], item.get("itemName"));
        }
        store.table("muckTransports").add(m);
        return obj("status", 1, "code", "1", "message", "提交成功", "muckId", m.get("muckId"));
    }
}
