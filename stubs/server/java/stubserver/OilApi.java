// Stand-in for the app's backend: fuel records and the oil cards they are paid with.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import static stubserver.StubServer.obj;

class OilApi implements StubServer.Handler {

    private static final String[] PATHS = {
            "appapi/app/GetVehicleOilCardList", "appapi/app/AddVehicleOilCard", "appapi/app/GetOilCardByKeyword",
            "appapi/App/GetOilCardBalance"};
    private static final int PAGE_SIZE = 20;

    private final StubServer server;
    private final Store store;

    OilApi(StubServer server) {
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
        JSONObject user = store.userByToken(req.str("token"));
        if (user == null) {
            return obj("status", 0, "code", "0", "message", "登录已失效");
        }
        String p = req.path;
        if (p.equals("appapi/app/getvehicleoilcardlist")) {
            JSONArray list = new JSONArray();
            for (JSONObject g : store.table("gasolineRecords")) {
                if (g.getIntValue("companyId") == user.getIntValue("companyId")) {
                    list.add(0, g);
                }
            }
            int page = Math.max(req.num("page", 0), 0);
            JSONArray out = new JSONArray();
            for (int i = page * PAGE_SIZE; i < list.size() && i < (page + 1) * PAGE_SIZE; i++) {
                out.add(list.get(i));
            }
            return obj("status", 1, "code", "1", "message", "成功", "gasolineList", out);
        }
        if (p.equals("appapi/app/getoilcardbykeyword")) {
            JSONArray list = new JSONArray();
            String keyword = req.str("keyword") == null ? "" : req.str("keyword");
            for (JSONObject c : store.table("oilCards")) {
                if (c.getString("oilCardName").contains(keyword)) {
                    list.add(obj("oilCardId", c.get("oilCardId"), "oilCardName", c.get("oilCardName")));
                }
            }
            return obj("status", 1, "code", "1", "message", "成功", "oilCardList", list);
        }
        if (p.equals("appapi/app/getoilcardbalance")) {
            JSONObject card = store.find("oilCards", "oilCardId", req.str("id"));
            return card == null ? obj("status", 0, "code", "0", "message", "油卡不存在")
                    : obj("status", 1, "code", "1", "message", "成功", "id", card.get("oilCardId"), "balance", card.get("balance"));
        }
        return add(req, user);
    }

    /** A fuel record; paid with a card ("0" when none), the card's balance becomes the balance after. */
    private Object add(StubServer.Request req, JSONObject user) {
        JSONObject car = store.find("vehicles", "carId", req.str("carId"));
        JSONObject driver = store.find("drivers", "driverId", req.str("driverId"));
        if (car == null || driver == null) {
            return obj("status", 0, "code", "0", "message", "请选择车辆和驾驶人员");
        }
        JSONObject card = store.find("oilCards", "oilCardId", req.str("oilCardid"));
        JSONObject g = obj("gasolineId", String.valueOf(store.nextId("gasolineRecords", "gasolineId")),
                "companyId", user.get("companyId"), "companyName", user.get("companyName"), "date", req.str("date"),
                "date1", req.str("reportTime"), "carName", car.get("carNumber"), "carNumber", req.str("carNumber"),
                "driverName", driver.get("driverName"), "gasolineVolume", req.str("gasolineVolume"),
                "gasolinePrice", req.str("gasolinePrice"), "gasolineCost", req.str("gasolineCost"),
                "oilCardNumber", card == null ? null : card.get("oilCardName"),
                "oilMoneyBefore", req.str("oilMoneyBefore"), "oilMoneyAfter", req.str("oilMoneyAfter"));
        if (card != null) {
            card.put("balance", Double.parseDouble(req.str("oilMoneyAfter")));
        }
        store.table("gasolineRecords").add(g);
        return obj("status", 1, "code", "1", "message", "提交成功", "gasolineId", g.get("gasolineId"));
    }
}
