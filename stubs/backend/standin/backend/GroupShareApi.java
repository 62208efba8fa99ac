/*
 * Plain stand-in of the device cloud's group, sharing and fault-report API (newer root,
 * /electric-user-api/), for tests and the start command; keeps state in memory (Store). Answers
 * from what the app stored: the user's device groups (members, counts, energy and energy charts
 * derived from the stored devices the way EqpApi derives a device's energy), devices shared with
 * persons by phone number, share groups with their devices and members, and fault reports.
 * Endpoints whose answer the app types as ResponseModel answer {}; those it reads as Integer
 * answer a number (new id or count) where the API sends a number, and null where the API's own
 * type is ResponseModel (a null passes any cast on the screen).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.backend.Router.ApiError;
import standin.backend.Router.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static standin.backend.Router.obj;

/**
 * register binds each HTTP method and path to a static handler, and every handler reads query
 * values, path variables or the JSON body from the Req, changes or reads the in-memory Store, and
 * returns the object the Router sends back. ownDevice, ownGroup and ownShareGroup throw ApiError
 * with status 500 when a record is missing or belongs to another user. Handlers such as share and
 * setGroupDevices run all these checks before changing any state, so a bad entry leaves the Store
 * as it was. List results are built in Store order, reversed where newest comes first, and cut
 * into pages by Router.page.
 */
public class GroupShareApi {

    public static void register(Router r) {
        // device groups
        r.add("POST", "app/v1/group/add", GroupShareApi::addGroup);
        r.add("POST", "app/v1/group/update", GroupShareApi::renameGroup);
        r.add("DELETE", "app/v1/group/deleteByIds", GroupShareApi::deleteGroups);
        r.add("GET", "app/v1/group/info/{id}", GroupShareApi::groupEnergy);
        r.add("GET", "app/v1/group/energy", GroupShareApi::groupChart);
        r.add("GET", "app/v1/group/eqp/list/query/{groupId}", GroupShareApi::groupDevices);
        r.add("POST", "app/v1/group/set", GroupShareApi::setGroupDevices);
        r.add("POST", "app/v1/group/eqp/remove", GroupShareApi::removeGroupDevices);
        // sharing with persons
        r.add("POST", "app/v1/share/user/add", GroupShareApi::share);
        r.add("GET", "app/v1/share/user/list/query", GroupShareApi::persons);
        r.add("PUT", "share/update/user-name", GroupShareApi::renamePerson);
        r.add("DELETE", "app/v1/share/deleteByMobile/{mobile}", GroupShareApi::deletePerson);
        r.add("DELETE", "app/v1/share/deleteByIds", GroupShareApi::deleteShares);
        r.add("GET", "app/v1/share/page/query", GroupShareApi::sharePage);
        // share groups
        r.add("GET", "app/v1/sys/group/page/query", GroupShareApi::shareGroupPage);
        r.add("GET", "app/v1/sys/group/info/{id}", GroupShareApi::shareGroupInfo);
        r.add("POST", "app/v1/sys/group/add", GroupShareApi::addShareGroup);
        r.add("PUT", "app/v1/sys/group/update", GroupShareApi::renameShareGroup);
        r.add("DELETE", "app/v1/sys/group/deleteByIds", GroupShareApi::deleteShareGroups);
        r.add("POST", "app/v1/sys/group/eqp/add", GroupShareApi::addShareGroupDevices);
        r.add("POST", "app/v1/sys/group/eqp/delete", GroupShareApi::removeShareGroupDevices);
        r.add("POST", "app/v1/sys/group/user/add", GroupShareApi::addMembers);
        r.add("POST", "app/v1/sys/group/user/delete", GroupShareApi::removeMembers);
        r.add("PUT", "app/v1/sys/group/user/update", GroupShareApi::renameMember);
        // fault reports
        r.add("POST", "app/v1/fault/add", GroupShareApi::addFault);
        r.add("GET", "app/v1/fault/page/query", GroupShareApi::faultPage);
    }

    // ---------------------------------------------------------------- helpers

    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    /** The texts of an array field such as "eqpList": ["A1", "A2"]; empty when absent. */
    static List<String> texts(JsonObject o, String field) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(field);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull()) out.add(x.getAsString().trim());
            }
        }
        return out;
    }

    static int id(String s) throws ApiError {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(500, "参数错误");
        }
    }

    static String required(String s, String msg) throws ApiError {
        if (s == null || s.trim().isEmpty()) throw new ApiError(500, msg);
        return s.trim();
    }

    /** A device of the caller. */
    static Store.Device ownDevice(Req req, String eqpNumber) throws ApiError {
        Store.Device d = eqpNumber == null ? null : req.store().devices.get(eqpNumber);
        if (d == null || d.createUser != req.user().id) throw new ApiError(500, "设备不存在");
        return d;
    }

    static Map<String, Object> deviceInfo(Store.Device d) {
        return obj("eqpNumber", d.eqpNumber, "eqpName", d.eqpName, "eqpModel", d.eqpModel,
                "softVersion", d.softVersion, "majorType", d.majorType, "eqpStatus", d.eqpStatus);
    }

    // ---------------------------------------------------------------- device groups

    static Store.Group ownGroup(Req req, String id) throws ApiError {
        Store.Group g = req.store().groups.get(id(id));
        if (g == null || g.userId != req.user().id) throw new ApiError(500, "分组不存在");
        return g;
    }

    /** Body {name}; the new group's id. */
    static Object addGroup(Req req) throws ApiError {
        String name = required(req.str("name"), "分组名称不能为空");
        return req.store().addGroup(req.user().id, name).id;
    }

    /** Body {id, name}. */
    static Object renameGroup(Req req) throws ApiError {
        Store.Group g = ownGroup(req, req.str("id"));
        g.name = required(req.str("name"), "分组名称不能为空");
        return obj();
    }

    /** Body [ids]; the caller's groups among them are removed (their devices stay). */
    static Object deleteGroups(Req req) throws ApiError {
        int userId = req.user().id;
        for (Integer id : req.idList()) {
            Store.Group g = req.store().groups.get(id);
            if (g != null && g.userId == userId) req.store().groups.remove(id);
        }
        return obj();
    }

    /** Energy of the device since the start of the period (day, month or year) that holds now. */
    static double energySince(Store.Device d, int field) throws ApiError {
        return EqpApi.energy(EqpApi.power(d, null), EqpApi.startOf(field, 0), field, 1);
    }

    /** The group's energy (total, today, this month, this year) and that of each of its devices. */
    static Object groupEnergy(Req req) throws ApiError {
        Store.Group g = ownGroup(req, req.var("id"));
        List<Store.Device> devices = req.store().devicesOf(g.userId, String.valueOf(g.id));
        double total = 0, day = 0, month = 0, year = 0;
        List<Object> rows = new ArrayList<>();
        for (Store.Device d : devices) {
            double dd = energySince(d, Calendar.DATE), dm = energySince(d, Calendar.MONTH), dy = energySince(d, Calendar.YEAR);
            total += d.energy;
            day += dd;
            month += dm;
            year += dy;
            rows.add(obj("eqpNumber", d.eqpNumber, "eqpName", d.eqpName, "totalEnergy", EqpApi.fmt(d.energy),
                    "dayEnergy", EqpApi.fmt(dd), "monthEnergy", EqpApi.fmt(dm), "yearEnergy", EqpApi.fmt(dy)));
        }
        return obj("id", g.id, "name", g.name, "totalEnergy", EqpApi.fmt(total), "dayEnergy", EqpApi.fmt(day),
                "monthEnergy", EqpApi.fmt(month), "yearEnergy", EqpApi.fmt(year), "masterVOList", rows);
    }

    /**
     * Query groupId, dateType (day / month / year): one point per hour of today (name
     * "yyyy-MM-dd HH"), day of this month ("yyyy-MM-dd") or month of this year (key "yyyy-MM"),
     * valued with the energy of the group's devices in that slot.
     */
    static Object groupChart(Req req) throws ApiError {
        Store.Group g = ownGroup(req, req.q("groupId"));
        String dateType = req.q("dateType");
        int field = "year".equals(dateType) ? Calendar.YEAR : "month".equals(dateType) ? Calendar.MONTH : Calendar.DATE;
        Calendar start = EqpApi.startOf(field, 0);
        int[] slots = EqpApi.slots(dateType, start);
        SimpleDateFormat name = new SimpleDateFormat("year".equals(dateType) ? "yyyy-MM"
                : "month".equals(dateType) ? "yyyy-MM-dd" : "yyyy-MM-dd HH", Locale.ROOT);
        double power = 0;
        for (Store.Device d : req.store().devicesOf(g.userId, String.valueOf(g.id))) power += EqpApi.power(d, null);
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < slots[1]; i++) {
            Calendar slot = EqpApi.plus(start, slots[0], i);
            String key = name.format(slot.getTime());
            rows.add(obj("key", key, "name", key, "value", EqpApi.fmt(EqpApi.energy(power, slot, slots[0], 1))));
        }
        return rows;
    }

    static Object groupDevices(Req req) throws ApiError {
        Store.Group g = ownGroup(req, req.var("groupId"));
        List<Object> rows = new ArrayList<>();
        for (Store.Device d : req.store().devicesOf(g.userId, String.valueOf(g.id))) rows.add(deviceInfo(d));
        return rows;
    }

    /** Body {id, eqpList}: the group's devices become exactly the listed devices of the caller. */
    static Object setGroupDevices(Req req) throws ApiError {
        Store.Group g = ownGroup(req, req.str("id"));
        Set<String> members = new LinkedHashSet<>();
        for (String eqpNumber : texts(req.jsonObject(), "eqpList")) members.add(ownDevice(req, eqpNumber).eqpNumber);
        g.eqpNumbers.clear();
        g.eqpNumbers.addAll(members);
        return obj();
    }

    /** Body {groupId, eqpList}. */
    static Object removeGroupDevices(Req req) throws ApiError {
        Store.Group g = ownGroup(req, req.str("groupId"));
        g.eqpNumbers.removeAll(texts(req.jsonObject(), "eqpList"));
        return obj();
    }

    // ---------------------------------------------------------------- sharing with persons

    /** Body {userList: [{mobile, userName}], eqpNumberList: [..]}: each device with each person. */
    static Object share(Req req) throws ApiError {
        Store.Account a = req.user();
        JsonObject body = req.jsonObject();
        List<Store.Device> devices = new ArrayList<>();
        for (String eqpNumber : texts(body, "eqpNumberList")) devices.add(ownDevice(req, eqpNumber));
        if (devices.isEmpty()) throw new ApiError(500, "请选择设备");
        JsonElement users = body.get("userList");
        if (users == null || !users.isJsonArray() || users.getAsJsonArray().size() == 0) throw new ApiError(500, "请输入手机号");
        for (JsonElement u : (JsonArray) users) {
            String mobile = required(text(u.getAsJsonObject(), "mobile"), "请输入手机号");
            if (mobile.equals(a.phone)) throw new ApiError(500, "设备无法分享给自己");
        }
        for (JsonElement u : (JsonArray) users) {
            String mobile = text(u.getAsJsonObject(), "mobile");
            String userName = text(u.getAsJsonObject(), "userName");
            for (Store.Device d : devices) {
                Store.Share s = null;
                for (Store.Share x : req.store().shares) {
                    if (x.userId == a.id && x.mobile.equals(mobile) && x.eqpNumber.equals(d.eqpNumber)) s = x;
                }
                if (s == null) {
                    s = new Store.Share();
                    s.id = req.store().newId();
                    s.userId = a.id;
                    s.mobile = mobile;
                    s.eqpNumber = d.eqpNumber;
                    s.createTime = Store.now();
                    req.store().shares.add(s);
                }
                s.userName = userName;
            }
        }
        return obj();
    }

    /** The persons the caller shares devices with: mobile, name and number of devices. */
    static Object persons(Req req) throws ApiError {
        int userId = req.user().id;
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Store.Share s : req.store().shares) {
            if (s.userId != userId || !req.store().devices.containsKey(s.eqpNumber)) continue;
            Map<String, Object> row = rows.get(s.mobile);
            if (row == null) {
                row = obj("mobile", s.mobile, "userName", s.userName, "count", 0);
                rows.put(s.mobile, row);
            }
            row.put("userName", s.userName);
            row.put("count", (Integer) row.get("count") + 1);
        }
        return new ArrayList<>(rows.values());
    }

    /** Body {mobile, userName}: the person's name on all the caller's shares with them. */
    static Object renamePerson(Req req) throws ApiError {
        int userId = req.user().id;
        String mobile = req.str("mobile");
        String userName = req.str("userName");
        for (Store.Share s : req.store().shares) {
            if (s.userId == userId && s.mobile.equals(mobile)) s.userName = userName;
        }
        return obj();
    }

    static Object deletePerson(Req req) throws ApiError {
        int userId = req.user().id;
        String mobile = req.var("mobile");
        req.store().shares.removeIf(s -> s.userId == userId && s.mobile.equals(mobile));
        return obj();
    }

    /** Body [ids] of the caller's shares. */
    static Object deleteShares(Req req) throws ApiError {
        int userId = req.user().id;
        List<Integer> ids = req.idList();
        req.store().shares.removeIf(s -> s.userId == userId && ids.contains(s.id));
        return obj();
    }

    static Map<String, Object> shareRow(int id, Store.Device d, String mobile, String userName, String createTime) {
        return obj("id", id, "eqpNumber", d.eqpNumber, "eqpName", d.eqpName, "mobile", mobile,
                "userName", userName, "createTime", createTime, "eqpMasterVO", deviceInfo(d));
    }

    /**
     * Query pageNum, pageSize, shareType ("1" what the caller shares, optionally only with mobile;
     * "2" what is shared with the caller: shares to the caller's phone and the devices of share
     * groups the caller's phone is a member of), newest first.
     */
    static Object sharePage(Req req) throws ApiError {
        Store.Account a = req.user();
        Store store = req.store();
        String mobile = req.q("mobile");
        List<Object> rows = new ArrayList<>();
        if ("2".equals(req.q("shareType"))) {
            for (Store.ShareGroup g : store.shareGroups.values()) {
                boolean member = false;
                for (Store.ShareMember m : g.members) member |= m.mobile.equals(a.phone);
                if (!member || g.userId == a.id) continue;
                for (String eqpNumber : g.eqpNumbers) {
                    Store.Device d = store.devices.get(eqpNumber);
                    if (d != null) rows.add(shareRow(g.id, d, a.phone, null, g.createTime));
                }
            }
            for (Store.Share s : store.shares) {
                Store.Device d = store.devices.get(s.eqpNumber);
                if (d != null && s.mobile.equals(a.phone)) rows.add(shareRow(s.id, d, s.mobile, s.userName, s.createTime));
            }
        } else {
            for (Store.Share s : store.shares) {
                Store.Device d = store.devices.get(s.eqpNumber);
                if (d == null || s.userId != a.id || (mobile != null && !mobile.isEmpty() && !mobile.equals(s.mobile))) continue;
                rows.add(shareRow(s.id, d, s.mobile, s.userName, s.createTime));
            }
        }
        Collections.reverse(rows);
        return Router.page(rows, req.qInt("pageNum", 1), req.qInt("pageSize", 20));
    }

    // ---------------------------------------------------------------- share groups

    static Store.ShareGroup ownShareGroup(Req req, String id) throws ApiError {
        Store.ShareGroup g = req.store().shareGroups.get(id(id));
        if (g == null || g.userId != req.user().id) throw new ApiError(500, "群组不存在");
        return g;
    }

    /** Query pageNum, pageSize and the optional name part; the caller's share groups. */
    static Object shareGroupPage(Req req) throws ApiError {
        int userId = req.user().id;
        String name = req.q("name");
        List<Object> rows = new ArrayList<>();
        for (Store.ShareGroup g : req.store().shareGroups.values()) {
            if (g.userId != userId || (name != null && !name.isEmpty() && !g.name.contains(name))) continue;
            int devices = 0;
            for (String eqpNumber : g.eqpNumbers) {
                if (req.store().devices.containsKey(eqpNumber)) devices++;
            }
            rows.add(obj("id", g.id, "name", g.name, "userCount", g.members.size(), "eqpCount", devices,
                    "createTime", g.createTime));
        }
        return Router.page(rows, req.qInt("pageNum", 1), req.qInt("pageSize", 20));
    }

    static Object shareGroupInfo(Req req) throws ApiError {
        Store.ShareGroup g = ownShareGroup(req, req.var("id"));
        List<Object> devices = new ArrayList<>();
        for (String eqpNumber : g.eqpNumbers) {
            Store.Device d = req.store().devices.get(eqpNumber);
            if (d != null) devices.add(deviceInfo(d));
        }
        List<Object> users = new ArrayList<>();
        for (Store.ShareMember m : g.members) {
            users.add(obj("id", String.valueOf(m.id), "mobile", m.mobile, "userName", m.userName));
        }
        return obj("id", g.id, "name", g.name, "groupEqpList", devices, "userList", users);
    }

    /** Body {name}; the new share group's id. */
    static Object addShareGroup(Req req) throws ApiError {
        Store.ShareGroup g = new Store.ShareGroup();
        g.name = required(req.str("name"), "群组名称不能为空");
        g.id = req.store().newId();
        g.userId = req.user().id;
        g.createTime = Store.now();
        req.store().shareGroups.put(g.id, g);
        return g.id;
    }

    /** Body {id, name}. */
    static Object renameShareGroup(Req req) throws ApiError {
        Store.ShareGroup g = ownShareGroup(req, req.str("id"));
        g.name = required(req.str("name"), "群组名称不能为空");
        return null;
    }

    static Object deleteShareGroups(Req req) throws ApiError {
        int userId = req.user().id;
        for (Integer id : req.idList()) {
            Store.ShareGroup g = req.store().shareGroups.get(id);
            if (g != null && g.userId == userId) req.store().shareGroups.remove(id);
        }
        return null;
    }

    /** Body {groupId, eqpNumberList}; the number of devices added. */
    static Object addShareGroupDevices(Req req) throws ApiError {
        Store.ShareGroup g = ownShareGroup(req, req.str("groupId"));
        List<String> eqpNumbers = texts(req.jsonObject(), "eqpNumberList");
        if (eqpNumbers.isEmpty()) throw new ApiError(500, "请选择设备");
        int added = 0;
        for (String eqpNumber : eqpNumbers) {
            if (g.eqpNumbers.add(ownDevice(req, eqpNumber).eqpNumber)) added++;
        }
        return added;
    }

    static Object removeShareGroupDevices(Req req) throws ApiError {
        Store.ShareGroup g = ownShareGroup(req, req.str("groupId"));
        int removed = 0;
        for (String eqpNumber : texts(req.jsonObject(), "eqpNumberList")) {
            if (g.eqpNumbers.remove(eqpNumber)) removed++;
        }
        return removed;
    }

    /** Body {groupId, userList: [{mobile, userName}]}: new members, or new names of present ones. */
    static Object addMembers(Req req) throws ApiError {
        Store.ShareGroup g = ownShareGroup(req, req.str("groupId"));
        JsonElement users = req.jsonObject().get("userList");
        if (users == null || !users.isJsonArray()) throw new ApiError(500, "请输入手机号");
        for (JsonElement u : (JsonArray) users) {
            String mobile = text(u.getAsJsonObject(), "mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new ApiError(500, "请输入正确手机号");
        }
        int added = 0;
        for (JsonElement u : (JsonArray) users) {
            String mobile = text(u.getAsJsonObject(), "mobile");
            Store.ShareMember m = null;
            for (Store.ShareMember x : g.members) {
                if (x.mobile.equals(mobile)) m = x;
            }
            if (m == null) {
                m = new Store.ShareMember();
                m.id = req.store().newId();
                m.mobile = mobile;
                g.members.add(m);
                added++;
            }
            m.userName = text(u.getAsJsonObject(), "userName");
        }
        return added;
    }

    /** Body {groupId, mobileList}; the number of members removed. */
    static Object removeMembers(Req req) throws ApiError {
        Store.ShareGroup g = ownShareGroup(req, req.str("groupId"));
        List<String> mobiles = texts(req.jsonObject(), "mobileList");
        int before = g.members.size();
        g.members.removeIf(m -> mobiles.contains(m.mobile));
        return before - g.members.size();
    }

    /** Body {id, userName}: a member of one of the caller's share groups. */
    static Object renameMember(Req req) throws ApiError {
        int userId = req.user().id;
        String id = req.str("id");
        for (Store.ShareGroup g : req.store().shareGroups.values()) {
            if (g.userId != userId) continue;
            for (Store.ShareMember m : g.members) {
                if (String.valueOf(m.id).equals(id)) {
                    m.userName = req.str("userName");
                    return null;
                }
            }
        }
        throw new ApiError(500, "成员不存在");
    }

    // ---------------------------------------------------------------- fault reports

    /** Body {eqpNumber, eqpName, majorType, content, imgPath, pathAddr?, pathName?}. */
    static Object addFault(Req req) throws ApiError {
        Store.Device d = ownDevice(req, req.str("eqpNumber"));
        Store.FaultReport f = new Store.FaultReport();
        f.content = required(req.str("content"), "请输入内容");
        f.id = req.store().newId();
        f.userId = req.user().id;
        f.eqpNumber = d.eqpNumber;
        f.eqpName = d.eqpName;
        f.majorType = d.majorType;
        f.pathAddr = req.str("pathAddr");
        if (f.pathAddr != null) {
            f.pathName = req.str("pathName");
            for (Store.Line l : d.lines) {
                if (f.pathAddr.equals(l.pathAddr)) f.pathName = l.pathName;
            }
        }
        String img = req.str("imgPath");
        f.imgPath = img == null ? "" : img;
        f.createTime = Store.now();
        req.store().faultReports.add(f);
        return obj();
    }

    /** Query pageNum, pageSize and the optional appSearchText (device name or number, content); newest first. */
    static Object faultPage(Req req) throws ApiError {
        int userId = req.user().id;
        String search = req.q("appSearchText");
        List<Object> rows = new ArrayList<>();
        List<Store.FaultReport> all = new ArrayList<>(req.store().faultReports);
        Collections.reverse(all);
        for (Store.FaultReport f : all) {
            if (f.userId != userId) continue;
            if (search != null && !search.isEmpty() && !(HomeApi.contains(f.eqpName, search)
                    || HomeApi.contains(f.eqpNumber, search) || HomeApi.contains(f.content, search))) continue;
            rows.add(obj("id", f.id, "eqpNumber", f.eqpNumber, "eqpName", f.eqpName, "majorType", f.majorType,
                    "pathAddr", f.pathAddr, "pathName", f.pathName, "content", f.content, "imgPath", f.imgPath,
                    "createTime", f.createTime));
        }
        return Router.page(rows, req.qInt("pageNum", 1), req.qInt("pageSize", 20));
    }
}
