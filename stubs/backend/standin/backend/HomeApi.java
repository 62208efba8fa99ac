/*
 * Plain stand-in of the device cloud's home API (newer root, /electric-user-api/), for tests and
 * the start command; keeps state in memory. Answers what the home screen loads: the user's
 * groups with their device counts and energy, a group's devices page by page (group "-1" is all
 * of the user's devices) and the group's device counts. Counts and energy are derived from the
 * stored devices.
 */
package standin.backend;

import standin.backend.Router.ApiError;
import standin.backend.Router.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.backend.Router.obj;

public class HomeApi {

    public static void register(Router r) {
        r.add("GET", "app/v1/group/list/query", HomeApi::allGroups);
        r.add("GET", "app/v1/group/list", HomeApi::createdGroups);
        r.add("GET", "app/v1/eqp/page/query-by-group", HomeApi::devicePage);
        r.add("GET", "app/v1/eqp/count/query-by-group/{groupId}", HomeApi::deviceCount);
    }

    static Map<String, Object> counts(List<Store.Device> devices) {
        int online = 0;
        for (Store.Device d : devices) {
            if ("1".equals(d.eqpStatus)) online++;
        }
        return obj("totalCount", devices.size(), "onlineCount", online, "offlineCount", devices.size() - online);
    }

    static String energy(List<Store.Device> devices) {
        double sum = 0;
        for (Store.Device d : devices) sum += d.energy;
        return String.format(Locale.ROOT, "%.2f", sum);
    }

    static Map<String, Object> groupRow(Store store, Store.Group g) {
        List<Store.Device> devices = store.devicesOf(g.userId, String.valueOf(g.id));
        return obj("id", g.id, "name", g.name, "createTime", g.createTime,
                "totalEnergy", energy(devices), "countVO", counts(devices));
    }

    /** The groups the user sees on the home screen. */
    static Object allGroups(Req req) throws ApiError {
        Store.Account a = req.user();
        List<Object> rows = new ArrayList<>();
        for (Store.Group g : req.store().groupsOf(a.id)) rows.add(groupRow(req.store(), g));
        return rows;
    }

    /** The groups the user created; with groupId, only that group. */
    static Object createdGroups(Req req) throws ApiError {
        Store.Account a = req.user();
        String groupId = req.q("groupId");
        List<Object> rows = new ArrayList<>();
        for (Store.Group g : req.store().groupsOf(a.id)) {
            if (groupId == null || groupId.isEmpty() || groupId.equals(String.valueOf(g.id))) {
                rows.add(groupRow(req.store(), g));
            }
        }
        return rows;
    }

    static Map<String, Object> deviceRow(Store.Device d) {
        return obj("id", d.id, "eqpNumber", d.eqpNumber, "eqpName", d.eqpName, "eqpType", d.eqpType,
                "majorType", d.majorType, "eqpModel", d.eqpModel, "softVersion", d.softVersion,
                "protocolType", d.protocolType, "eqpStatus", d.eqpStatus, "switchStatus", d.switchStatus,
                "createUser", d.createUser, "createTime", d.createTime);
    }

    /** Query groupId, pageNum, pageSize, and the optional filters searchValue and majorType. */
    static Object devicePage(Req req) throws ApiError {
        Store.Account a = req.user();
        String search = req.q("searchValue");
        String majorType = req.q("majorType");
        List<Object> rows = new ArrayList<>();
        for (Store.Device d : req.store().devicesOf(a.id, req.q("groupId"))) {
            if (search != null && !search.isEmpty()
                    && !(contains(d.eqpName, search) || contains(d.eqpNumber, search))) continue;
            if (majorType != null && !majorType.isEmpty() && !majorType.equals(d.majorType)) continue;
            rows.add(deviceRow(d));
        }
        return Router.page(rows, req.qInt("pageNum", 1), req.qInt("pageSize", 20));
    }

    static boolean contains(String s, String part) {
        return s != null && s.contains(part);
    }

    static Object deviceCount(Req req) throws ApiError {
        Store.Account a = req.user();
        return counts(req.store().devicesOf(a.id, req.var("groupId")));
    }
}
