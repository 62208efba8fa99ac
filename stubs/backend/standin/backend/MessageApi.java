/*
 * Plain stand-in of the device cloud's message API (newer root, /electric-user-api/), for tests
 * and the start command; keeps state in memory. Serves the messages the Store was given (notices
 * and alarm messages of a user), newest first and page by page, the unread counts, marking read
 * (by ids or all at once) and an alarm message's detail, which also marks it read.
 */
package standin.backend;

import standin.backend.Router.ApiError;
import standin.backend.Router.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.backend.Router.obj;

public class MessageApi {

    public static void register(Router r) {
        r.add("GET", "app/v1/msg/no-read", MessageApi::unread);
        r.add("POST", "app/v1/msg/set-read", MessageApi::readAll);
        r.add("GET", "app/v1/notice/send/page/query", MessageApi::noticePage);
        r.add("POST", "app/v1/notice/send/batch", MessageApi::readNotices);
        r.add("GET", "app/v1/alarm/send/log/page/query", MessageApi::alarmPage);
        r.add("POST", "app/v1/alarm/send/log/batch", MessageApi::readAlarms);
        r.add("GET", "app/v1/alarm/send/log/info/{id}", MessageApi::alarmDetail);
    }

    static List<Store.Notice> notices(Store store, int userId) {
        List<Store.Notice> out = new ArrayList<>();
        for (int i = store.notices.size() - 1; i >= 0; i--) {
            if (store.notices.get(i).userId == userId) out.add(store.notices.get(i));
        }
        return out;
    }

    static List<Store.AlarmMessage> alarms(Store store, int userId) {
        List<Store.AlarmMessage> out = new ArrayList<>();
        for (int i = store.alarmMessages.size() - 1; i >= 0; i--) {
            if (store.alarmMessages.get(i).userId == userId) out.add(store.alarmMessages.get(i));
        }
        return out;
    }

    static Object unread(Req req) throws ApiError {
        Store.Account a = req.user();
        int alarmCount = 0;
        int noticeCount = 0;
        for (Store.AlarmMessage m : alarms(req.store(), a.id)) {
            if ("0".equals(m.status)) alarmCount++;
        }
        for (Store.Notice n : notices(req.store(), a.id)) {
            if ("0".equals(n.isRead)) noticeCount++;
        }
        return obj("alarmCount", alarmCount, "noticeCount", noticeCount);
    }

    static Object readAll(Req req) throws ApiError {
        Store.Account a = req.user();
        for (Store.AlarmMessage m : alarms(req.store(), a.id)) m.status = "1";
        for (Store.Notice n : notices(req.store(), a.id)) n.isRead = "1";
        return obj();
    }

    static Object noticePage(Req req) throws ApiError {
        Store.Account a = req.user();
        List<Object> rows = new ArrayList<>();
        for (Store.Notice n : notices(req.store(), a.id)) {
            rows.add(obj("id", n.id, "title", n.title, "content", n.content, "isRead", n.isRead,
                    "createTime", n.createTime, "updateTime", n.updateTime));
        }
        return Router.page(rows, req.qInt("pageNum", 1), req.qInt("pageSize", 20));
    }

    /** Body: a JSON array of notice ids. */
    static Object readNotices(Req req) throws ApiError {
        Store.Account a = req.user();
        List<Integer> ids = req.idList();
        for (Store.Notice n : notices(req.store(), a.id)) {
            if (ids.contains(n.id)) n.isRead = "1";
        }
        return obj();
    }

    static Map<String, Object> alarmRow(Store.AlarmMessage m) {
        return obj("id", m.id, "userId", m.userId, "eqpNumber", m.eqpNumber, "eqpName", m.eqpName,
                "pathAddr", number(m.pathAddr), "pathName", m.pathName, "alarmType", m.alarmType,
                "alarmTypeName", m.alarmTypeName, "info", m.info, "status", m.status,
                "alarmTime", m.alarmTime, "createTime", m.alarmTime, "updateTime", m.alarmTime);
    }

    /** A numeric text as a number (the detail reads pathAddr as an Integer), else the text. */
    static Object number(String s) {
        if (s == null || !s.trim().matches("-?\\d{1,9}")) return s;
        return Integer.parseInt(s.trim());
    }

    static Object alarmPage(Req req) throws ApiError {
        Store.Account a = req.user();
        List<Object> rows = new ArrayList<>();
        for (Store.AlarmMessage m : alarms(req.store(), a.id)) rows.add(alarmRow(m));
        return Router.page(rows, req.qInt("pageNum", 1), req.qInt("pageSize", 20));
    }

    /** Body: a JSON array of alarm message ids. */
    static Object readAlarms(Req req) throws ApiError {
        Store.Account a = req.user();
        List<Integer> ids = req.idList();
        for (Store.AlarmMessage m : alarms(req.store(), a.id)) {
            if (ids.contains(m.id)) m.status = "1";
        }
        return obj();
    }

    static Object alarmDetail(Req req) throws ApiError {
        Store.Account a = req.user();
        for (Store.AlarmMessage m : alarms(req.store(), a.id)) {
            if (String.valueOf(m.id).equals(req.var("id"))) {
                m.status = "1";
                Map<String, Object> row = alarmRow(m);
                row.put("msgContent", m.alarmTypeName + (m.info == null ? "" : "：" + m.info));
                return row;
            }
        }
        throw new ApiError(500, "消息不存在");
    }
}
