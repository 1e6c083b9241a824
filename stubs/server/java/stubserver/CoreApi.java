// Stand-in for the app's backend: login, user info, uploads and notices.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.obj;

class CoreApi implements StubServer.Handler {

    private static final String[] PATHS = {
            "appapi/app/GetApiUrls", "appapi/App/Login", "appapi/App/LoginByToken", "appapi/App/GetUserBasicInfo",
            "appapi/app/UploadFile", "appapi/app/GetNoticeList_new", "appapi/app/GetNoticeDetail_new",
            "appapi/app/CreateNotice"};

    /** Fields of a user that GetUserBasicInfo answers with (the app's BaseInfoBean). */
    private static final String[] BASIC_INFO = {
            "userId", "userName", "groupId", "groupName", "companyId", "companyName", "employeeId", "GPSDeviceCount"};

    private static final int PAGE_SIZE = 20;

    private final StubServer server;
    private final Store store;

    CoreApi(StubServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        for (String p : PATHS) {
            server.on(p, this);
        }
    }

    @Override
    public Object handle(StubServer.Request req) {
        String p = req.path;
        if (p.equals("appapi/app/getapiurls")) return getApiUrls(req);
        if (p.equals("appapi/app/login")) return login(req);
        if (p.equals("appapi/app/loginbytoken")) return loginByToken(req);
        if (p.equals("appapi/app/getuserbasicinfo")) return basicInfo(req);
        if (p.equals("appapi/app/uploadfile")) return upload(req);
        if (p.equals("appapi/app/getnoticelist_new")) return noticeList(req);
        if (p.equals("appapi/app/getnoticedetail_new")) return noticeDetail(req);
        if (p.equals("appapi/app/createnotice")) return createNotice(req);
        throw new IllegalStateException("no handler for " + p);
    }

    // ---- login and user ----

    /** LoginActivity compares code with BaseResponse.CODE_SUCCESS (1) and logs in at data. */
    private Object getApiUrls(StubServer.Request req) {
        if (store.userByAccount(req.str("account")) == null) {
            return obj("code", 0, "message", "账号不存在");
        }
        return obj("code", 1, "message", "成功", "data", server.baseUrl());
    }

    /** Token "disable" is what LoginActivity reads as a wrong account or password. */
    private Object login(StubServer.Request req) {
        JSONObject user = store.userByAccount(req.str("account"));
        if (user == null || !user.getString("password").equals(req.str("password"))) {
            return obj("status", 0, "code", "0", "message", "账号密码错误", "token", "disable");
        }
        return loginReply(user);
    }

    /** MainActivity reads token ("disable" or empty = expired) and levelList. */
    private Object loginByToken(StubServer.Request req) {
        JSONObject user = store.userByToken(req.str("token"));
        if (user == null) {
            return obj("status", 0, "code", "0", "message", "登录已失效", "token", "disable");
        }
        return loginReply(user);
    }

    private static JSONObject loginReply(JSONObject user) {
        JSONObject r = obj("status", 1, "code", "1", "message", "登录成功");
        r.putAll(user);
        r.remove("password");
        return r;
    }

    /** MainActivity/HomeFragment: status 1 saves the reply as BaseInfoBean; 4096 sends the user to login. */
    private Object basicInfo(StubServer.Request req) {
        JSONObject user = store.userByToken(req.str("token"));
        if (user == null) {
            return obj("status", 4096, "code", "4096", "message", "登录已失效");
        }
        JSONObject r = obj("status", 1, "code", "1", "message", "成功");
        for (String f : BASIC_INFO) {
            r.put(f, user.get(f));
        }
        return r;
    }

    // ---- uploads ----

    /** Callers read status 1 or code "1", and dataId (parsed as an int by some). */
    private Object upload(StubServer.Request req) {
        if (store.userByToken(req.str("token")) == null) {
            return obj("status", 0, "code", "0", "message", "登录已失效");
        }
        if (req.files.isEmpty()) {
            return obj("status", 0, "code", "0", "message", "没有文件");
        }
        StubServer.Part part = req.files.get(0);
        int id = store.addFile(part.fileName, part.type, part.bytes);
        return obj("status", 1, "code", "1", "message", "上传成功", "dataId", id, "dataUrl", server.fileUrl(id));
    }

    // ---- notices ----

    /** noticeSendType "1": notices sent to the user; "2": notices the user sent. Newest first. */
    private Object noticeList(StubServer.Request req) {
        JSONObject user = store.userByToken(req.str("token"));
        if (user == null) {
            return obj("status", 0, "code", "0", "message", "登录已失效");
        }
        boolean sent = "2".equals(req.str("noticeSendType"));
        List<JSONObject> mine = new ArrayList<JSONObject>();
        for (JSONObject n : store.table("notices")) {
            boolean bySelf = n.getIntValue("noticeSenderId") == user.getIntValue("userId");
            if (sent ? bySelf : receives(n, user)) {
                mine.add(0, n);
            }
        }
        int page = Math.max(req.num("page", 0), 1);
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < mine.size() && i < page * PAGE_SIZE; i++) {
            JSONObject n = mine.get(i);
            list.add(obj("noticeId", n.get("noticeId"), "noticeName", n.get("noticeName"),
                    "noticeDetail", n.get("noticeDetail"), "noticeTime", n.get("noticeTime"),
                    "publicName", n.get("publicName"), "noticeType", n.get("noticeType")));
        }
        return obj("status", 1, "code", "1", "message", "成功", "noticeList", list);
    }

    static boolean receives(JSONObject notice, JSONObject user) {
        String all = String.valueOf(notice.get("allReciver"));
        if ("1".equals(all) || "true".equalsIgnoreCase(all)) {
            return true;
        }
        List<String> ids = ids(notice.get("receiverId"));
        return ids.contains(user.getString("userId")) || ids.contains(user.getString("employeeId"))
                || ids(notice.get("receiveGroupId")).contains(user.getString("groupId"));
    }

    private static List<String> ids(Object list) {
        List<String> out = new ArrayList<String>();
        if (list instanceof List) {
            for (Object o : (List<?>) list) {
                out.add(String.valueOf(o));
            }
        }
        return out;
    }

    /** NotificationDetailsActivity reads status 1, publicName, noticeTime, noticeName, noticeDetail, noticePictures. */
    private Object noticeDetail(StubServer.Request req) {
        if (store.userByToken(req.str("token")) == null) {
            return obj("status", 0, "code", "0", "message", "登录已失效");
        }
        JSONObject n = store.find("notices", "noticeId", req.str("noticeId"));
        if (n == null) {
            return obj("status", 0, "code", "0", "message", "通知不存在");
        }
        JSONArray pictures = new JSONArray();
        for (String id : ids(n.get("pictureIds"))) {
            pictures.add(server.fileUrl(Integer.parseInt(id)));
        }
        return obj("status", 1, "code", "1", "message", "成功", "noticeId", n.get("noticeId"),
                "publicName", n.get("publicName"), "noticeTime", n.get("noticeTime"),
                "noticeName", n.get("noticeName"),
                "noticeDetail", n.get("noticeDetail"), "noticeSenderId", n.get("noticeSenderId"),
                "noticePictures", pictures);
    }

    /**
     * Fields of bean.AddNotificationBean; pictures come as multipart file parts and/or as
     * pictureIds of files uploaded before.
     */
    private Object createNotice(StubServer.Request req) {
        JSONObject user = store.userByToken(req.str("token"));
        if (user == null) {
            return obj("status", 0, "code", "0", "message", "登录已失效");
        }
        String name = req.str("noticeName");
        if (name == null || name.trim().length() == 0) {
            return obj("status", 0, "code", "0", "message", "标题不能为空");
        }
        List<Integer> pictureIds = new ArrayList<Integer>();
        for (String id : req.list("pictureIds")) {
            pictureIds.add(Integer.valueOf(id));
        }
        for (StubServer.Part part : req.files) {
            pictureIds.add(store.addFile(part.fileName, part.type, part.bytes));
        }
        int id = store.nextId("notices", "noticeId");
        store.table("notices").add(obj("noticeId", id, "noticeName", name,
                "noticeDetail", req.str("noticeDetail"), "noticeType", req.str("noticeType"),
                "noticeTime", StubServer.now(), "noticeSenderId", user.get("userId"),
                "publicName", user.get("userName"), "allReciver", req.str("allReciver"),
                "receiverId", new JSONArray(new ArrayList<Object>(req.list("receiverId"))),
                "receiveGroupId", new JSONArray(new ArrayList<Object>(req.list("receiveGroupId"))),
                "pictureIds", pictureIds));
        return obj("status", 1, "code", "1", "message", "发布成功", "noticeId", id);
    }
}
