/*
 * Plain stand-in of the device cloud's older home API (root /electric, HttpModel's calls), for tests
 * and the start command; keeps state in memory (the Store's groups, devices, notices, alarm
 * messages and commands). Answers what the older home pieces call: maintaining a group (add,
 * rename, delete, set its devices) and the devices it may hold, the pages of notices and alarm
 * messages of the older message fragments, and the page of a box's switch commands of the older
 * switch record. Times in these answers are milliseconds, as the older screens read them.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.backend.Router.ApiError;
import standin.backend.Router.Req;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static standin.backend.Router.obj;

public class OlderHomeApi {

    public static void register(Router r) {
        r.add("POST", "project/group/save", OlderHomeApi::addGroup);
        r.add("POST", "project/group/update", OlderHomeApi::renameGroup);
        r.add("POST", "project/group/delete", OlderHomeApi::deleteGroups);
        r.add("POST", "project/group/set", OlderHomeApi::setGroupDevices);
        r.add("GET", "eqp/list/group", OlderHomeApi::groupCandidates);
        r.add("GET", "sys/msg/log/notice/page", OlderHomeApi::notices);
        r.add("GET", "sys/msg/log/alarm/list/page", OlderHomeApi::alarms);
        r.add("GET", "eqp/cmd/log/page", OlderHomeApi::switchRecords);
    }

    static Store.Group group(Req req, Store.Account a, String id) throws ApiError {
        Store.Group g = null;
        try {
            g = req.store().groups.get(Integer.parseInt(id == null ? "" : id.trim()));
        } catch (NumberFormatException e) {
            // no such group
        }
        if (g == null || g.userId != a.id) throw new ApiError(500, "分组不存在");
        return g;
    }

    static String groupName(String name) throws ApiError {
        if (name == null || name.trim().isEmpty()) throw new ApiError(500, "分组名称不能为空");
        return name.trim();
    }

    /** Body {name}: the new group's id. */
    static Object addGroup(Req req) throws ApiError {
        Store.Account a = req.user();
        return req.store().addGroup(a.id, groupName(req.str("name"))).id;
    }

    /** Body {id, name}. */
    static Object renameGroup(Req req) throws ApiError {
        Store.Account a = req.user();
        group(req, a, req.str("id")).name = groupName(req.str("name"));
        return null;
    }

    /** Body [id, …]. */
    static Object deleteGroups(Req req) throws ApiError {
        Store.Account a = req.user();
        JsonElement body = req.json();
        if (!body.isJsonArray()) throw new ApiError(500, "body must be a JSON array");
        for (JsonElement e : body.getAsJsonArray()) {
            req.store().groups.remove(group(req, a, e.getAsString()).id);
        }
        return null;
    }

    /** Body {id, name, eqpList: [eqpNumber, …]}: the group then holds just these of the user's devices. */
    static Object setGroupDevices(Req req) throws ApiError {
        Store.Account a = req.user();
        JsonObject body = req.jsonObject();
        Store.Group g = group(req, a, req.str("id"));
        List<String> numbers = new ArrayList<>();
        if (body.has("eqpList") && body.get("eqpList").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("eqpList")) {
                Store.Device d = req.store().devices.get(e.getAsString());
                if (d == null || d.createUser != a.id) throw new ApiError(500, "设备不存在：" + e.getAsString());
                numbers.add(d.eqpNumber);
            }
        }
        g.eqpNumbers.clear();
        g.eqpNumbers.addAll(numbers);
        return null;
    }

    /** Query groupId, eqpName (part of the name or number): the user's devices, inGroup "1" for the group's. */
    static Object groupCandidates(Req req) throws ApiError {
        Store.Account a = req.user();
        Store.Group g = group(req, a, req.q("groupId"));
        String key = req.q("eqpName");
        List<Object> out = new ArrayList<>();
        for (Store.Device d : req.store().devicesOf(a.id)) {
            if (key != null && !key.trim().isEmpty() && !OlderBoxApi.matches(d, key.trim())) continue;
            out.add(obj("id", d.id, "eqpNumber", d.eqpNumber, "eqpName", d.eqpName, "type", d.majorType,
                    "eqpType", d.eqpType, "eqpModel", d.eqpModel, "eqpStatus", d.eqpStatus,
                    "projectId", d.projectId, "inGroup", g.eqpNumbers.contains(d.eqpNumber) ? "1" : "0"));
        }
        return out;
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    static Object page(List<Object> newestLast, int current, int size) {
        List<Object> rows = new ArrayList<>(newestLast);
        Collections.reverse(rows);
        Map<String, Object> page = Router.page(rows, current, size);
        return obj("current", current, "size", size, "total", rows.size(),
                "totalPage", (rows.size() + size - 1) / size, "list", page.get("list"));
    }

    /** Query size, current: the user's notices, newest first. */
    static Object notices(Req req) throws ApiError {
        Store.Account a = req.user();
        List<Object> rows = new ArrayList<>();
        for (Store.Notice n : req.store().notices) {
            if (n.userId != a.id) continue;
            rows.add(obj("noticeId", n.id, "sendTime", millis(n.createTime), "title", n.title,
                    "description", n.content, "sendName", "系统通知"));
        }
        return page(rows, Math.max(1, req.qInt("current", 1)), Math.max(1, req.qInt("size", 20)));
    }

    /** Query limit, current: the user's alarm messages, newest first. */
    static Object alarms(Req req) throws ApiError {
        Store.Account a = req.user();
        List<Object> rows = new ArrayList<>();
        for (Store.AlarmMessage m : req.store().alarmMessages) {
            if (m.userId != a.id) continue;
            rows.add(obj("createTime", millis(m.alarmTime), "alarmTypeName", m.alarmTypeName,
                    "eqpName", m.eqpName, "pathName", m.pathName, "eqpNumber", m.eqpNumber));
        }
        return page(rows, Math.max(1, req.qInt("current", 1)), Math.max(1, req.qInt("limit", 20)));
    }

    /**
     * Query eqpNumber, operation ("open" / "close"), cmdType "SET-OC", type ("" all, "1" by hand,
     * "2" one key, "3" alarm, "4" timed task), current, size: the box's switch commands, newest
     * first. Every stored switch command was given by hand in the app.
     */
    static Object switchRecords(Req req) throws ApiError {
        req.user();
        Store.Device d = EqpApi.device(req, req.q("eqpNumber"));
        String type = req.q("type");
        List<Object> rows = new ArrayList<>();
        if (type == null || type.isEmpty() || "1".equals(type)) {
            for (Store.Command c : req.store().commands) {
                if (!d.eqpNumber.equals(c.eqpNumber) || !"SET-SWITCH".equals(c.cmdType)) continue;
                if (req.q("operation") != null && !req.q("operation").equals(c.operation)) continue;
                Store.Account by = req.store().accounts.get(c.userId);
                rows.add(obj("pathName", c.pathName == null ? d.eqpName : c.pathName, "createTime", millis(c.createTime),
                        "typeName", "手动" + ("open".equals(c.operation) ? "合闸" : "分闸"),
                        "createUserName", by == null ? "" : (by.nickName != null ? by.nickName : by.loginName)));
            }
        }
        return page(rows, Math.max(1, req.qInt("current", 1)), Math.max(1, req.qInt("size", 20)));
    }
}
