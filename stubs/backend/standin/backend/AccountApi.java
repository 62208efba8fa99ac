/*
 * Plain stand-in of the device cloud's account API (newer root, /electric-user-api/), for tests
 * and the start command; keeps state in memory. Covers the SMS codes for registration, password
 * recovery and password change (random codes kept in the Store, read by tests through
 * StandInBackend.lastSmsCode), the code check, register, login, password reset and change, user
 * info and its update (nickname, head image, phone), account cancelling, the head image upload,
 * and the alarm reminder switches of the "my" screen.
 */
package standin.backend;

import standin.backend.Router.ApiError;
import standin.backend.Router.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.backend.Router.obj;

public class AccountApi {

    /** Reminder switches offered per device kind (majorType) and kind of message: code and name. */
    static final String[][] MICRO_ALARM = {
            {"T_LC", "漏电报警"}, {"T_T", "温度报警"}, {"T_C", "过流报警"}, {"T_P", "过功报警"}, {"T_V", "过压报警"}, {"L_V", "欠压报警"}};
    static final String[][] MICRO_PRE = {
            {"Pre_T_LC", "漏电预警"}, {"Pre_T_T", "温度预警"}, {"Pre_T_C", "过流预警"}, {"Pre_T_P", "过功预警"}, {"Pre_T_V", "过压预警"}, {"Pre_L_V", "欠压预警"}};
    static final String[][] SHELL_ALARM = {
            {"T_V", "过压报警"}, {"L_V", "欠压报警"}, {"L_P", "缺相报警"}, {"T_C", "过流报警"}, {"T_LC", "漏电报警"}, {"T_T", "温度报警"}, {"T_UB", "三相不平衡"}};
    static final String[][] SHELL_PRE = {
            {"Pre_T_C", "过流预警"}, {"Pre_T_V", "过压预警"}, {"Pre_L_V", "欠压预警"}};

    public static void register(Router r) {
        r.add("GET", "sendSms/register", AccountApi::registerSmsCode);
        r.add("GET", "sendSms/retrieve/password", AccountApi::retrieveSmsCode);
        r.add("GET", "sendSms/update/password", AccountApi::updatePasswordSmsCode);
        r.add("POST", "sendSms/check", AccountApi::checkSms);
        r.add("POST", "register", AccountApi::registerAccount);
        r.add("POST", "reset/password", AccountApi::resetPassword);
        r.add("POST", "mobile/login", AccountApi::login);
        r.add("PUT", "app/v1/user/updatePwd", AccountApi::updatePassword);
        r.add("GET", "app/v1/user/info", AccountApi::userInfo);
        r.add("PUT", "app/v1/user/update", AccountApi::updateUser);
        r.add("GET", "app/v1/user/cancel/{userId}", AccountApi::cancel);
        r.add("GET", "app/v1/user/msg/set/alarm", AccountApi::remindSettings);
        r.add("POST", "app/v1/user/msg/set", AccountApi::setOneRemind);
        r.add("POST", "app/v1/user/msg/set/all", AccountApi::setAllRemind);
        r.add("POST", "file/upload", AccountApi::upload);
        r.add("GET", "files/{name}", AccountApi::file);
    }

    // ---------------------------------------------------------------- SMS codes

    static String mobile(Req req) throws ApiError {
        String m = req.q("mobile");
        if (m == null || !m.trim().matches("1\\d{10}")) throw new ApiError(500, "请输入正确的手机号");
        return m.trim();
    }

    static Object registerSmsCode(Req req) throws ApiError {
        String m = mobile(req);
        if (req.store().accountByLoginName(m) != null) throw new ApiError(500, "该手机号已注册");
        req.store().issueSmsCode(m);
        return null; // the screens take these answers as ResponseModel<String>: no data
    }

    static Object retrieveSmsCode(Req req) throws ApiError {
        String m = mobile(req);
        if (req.store().accountByLoginName(m) == null) throw new ApiError(500, "该手机号未注册");
        req.store().issueSmsCode(m);
        return null; // the screens take these answers as ResponseModel<String>: no data
    }

    static Object updatePasswordSmsCode(Req req) throws ApiError {
        Store.Account a = req.user();
        String m = mobile(req);
        if (!m.equals(a.phone)) throw new ApiError(500, "手机号与当前账号不符");
        req.store().issueSmsCode(m);
        return null; // the screens take these answers as ResponseModel<String>: no data
    }

    static Object checkSms(Req req) throws ApiError {
        if (!req.store().smsCodeMatches(req.str("mobile"), req.str("smsCode"))) throw new ApiError(500, "验证码错误或已过期");
        return null; // the screens take these answers as ResponseModel<String>: no data
    }

    // ---------------------------------------------------------------- register, login, passwords

    static void checkNewPassword(String password, String again) throws ApiError {
        if (password == null || password.isEmpty()) throw new ApiError(500, "请输入密码");
        if (!password.equals(again)) throw new ApiError(500, "两次输入密码不一致");
    }

    static Object registerAccount(Req req) throws ApiError {
        String mobile = req.str("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new ApiError(500, "请输入正确的手机号");
        if (req.store().accountByLoginName(mobile) != null) throw new ApiError(500, "该手机号已注册");
        if (!req.store().smsCodeMatches(mobile, req.str("smsCode"))) throw new ApiError(500, "验证码错误或已过期");
        checkNewPassword(req.str("password"), req.str("conPassword"));
        req.store().createAccount(mobile, req.str("password"));
        req.store().consumeSmsCode(mobile);
        return null; // the screens take these answers as ResponseModel<String>: no data
    }

    static Object resetPassword(Req req) throws ApiError {
        String mobile = req.str("mobile");
        Store.Account a = req.store().accountByLoginName(mobile);
        if (a == null) throw new ApiError(500, "该手机号未注册");
        if (!req.store().smsCodeMatches(mobile, req.str("smsCode"))) throw new ApiError(500, "验证码错误或已过期");
        checkNewPassword(req.str("password"), req.str("conPassword"));
        a.password = req.str("password");
        req.store().consumeSmsCode(mobile);
        req.store().dropTokens(a);
        return null; // the screens take these answers as ResponseModel<String>: no data
    }

    static Object login(Req req) throws ApiError {
        Store.Account a = req.store().accountByLoginName(req.str("loginName"));
        if (a == null || a.password == null || !a.password.equals(req.str("loginPwd"))) {
            throw new ApiError(500, "账号或密码错误");
        }
        String token = req.store().newToken(a);
        return obj("x-access-token", token, "id", a.id, "loginName", a.loginName, "phone", a.phone,
                "nickName", a.nickName, "actualName", a.actualName, "headImg", a.headImg);
    }

    /** Body {code, oldPwd, pwd, confirmPwd}; the code is the one sent to the account's phone. */
    static Object updatePassword(Req req) throws ApiError {
        Store.Account a = req.user();
        if (!req.store().smsCodeMatches(a.phone, req.str("code"))) throw new ApiError(500, "验证码错误或已过期");
        if (a.password == null || !a.password.equals(req.str("oldPwd"))) throw new ApiError(500, "原密码错误");
        checkNewPassword(req.str("pwd"), req.str("confirmPwd"));
        a.password = req.str("pwd");
        req.store().consumeSmsCode(a.phone);
        req.store().dropTokens(a);
        return null; // the screens take these answers as ResponseModel<String>: no data
    }

    // ---------------------------------------------------------------- user info

    static Map<String, Object> userBO(Store.Account a) {
        return obj("id", a.id, "loginName", a.loginName, "phone", a.phone, "nickName", a.nickName,
                "actualName", a.actualName, "headImg", a.headImg, "createTime", a.createTime);
    }

    static Object userInfo(Req req) throws ApiError {
        return obj("userBO", userBO(req.user()));
    }

    /**
     * Changes the fields the body names: nickName, actualName, headImg, and phone (which is also
     * the login name; it needs the code sent to the new phone when the body carries smsCode or
     * code, and must not belong to another account). An "id" in the body must be the caller's.
     */
    static Object updateUser(Req req) throws ApiError {
        Store.Account a = req.user();
        String id = req.str("id");
        if (id != null && !id.isEmpty() && !id.equals(String.valueOf(a.id))) throw new ApiError(500, "无权修改该用户");
        applyUserFields(req, a, req.str("nickName"), req.str("actualName"), req.str("headImg"), req.str("phone"),
                req.str("smsCode") != null ? req.str("smsCode") : req.str("code"));
        return obj();
    }

    static void applyUserFields(Req req, Store.Account a, String nickName, String actualName, String headImg,
                                String phone, String code) throws ApiError {
        if (phone != null && !phone.equals(a.phone)) {
            if (!phone.matches("1\\d{10}")) throw new ApiError(500, "请输入正确的手机号");
            if (req.store().accountByLoginName(phone) != null) throw new ApiError(500, "该手机号已注册");
            if (code != null && !req.store().smsCodeMatches(phone, code)) throw new ApiError(500, "验证码错误或已过期");
            a.phone = phone;
            a.loginName = phone;
            req.store().consumeSmsCode(phone);
        }
        if (nickName != null) a.nickName = nickName;
        if (actualName != null) a.actualName = actualName;
        if (headImg != null) a.headImg = headImg;
    }

    static Object cancel(Req req) throws ApiError {
        Store.Account a = req.user();
        if (!String.valueOf(a.id).equals(req.var("userId"))) throw new ApiError(500, "无权注销该用户");
        req.store().removeAccount(a);
        return obj();
    }

    // ---------------------------------------------------------------- head image upload

    /** Multipart "file" part; answers the URL under which the backend serves the stored file. */
    static Object upload(Req req) throws ApiError {
        req.user();
        Router.Part p = req.multipart().get("file");
        if (p == null) throw new ApiError(500, "请选择文件");
        Store.StoredFile f = req.store().putFile(p.fileName, p.contentType, p.bytes);
        return req.origin() + "/electric-user-api/files/" + f.name;
    }

    static Object file(Req req) throws ApiError {
        Store.StoredFile f = req.store().files.get(req.var("name"));
        if (f == null) throw new ApiError(404, "文件不存在");
        return new Router.Raw(f.contentType, f.bytes);
    }

    // ---------------------------------------------------------------- alarm reminder switches

    static List<Map<String, Object>> remindRows(Store.Account a, String majorType, String[][] types) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] t : types) {
            String status = a.remindSettings.get(majorType + "|" + t[0]);
            rows.add(obj("alarmType", t[0], "alarmValue", t[1], "status", status == null ? "open" : status));
        }
        return rows;
    }

    static Object remindSettings(Req req) throws ApiError {
        Store.Account a = req.user();
        return obj("alarmList", remindRows(a, "1", MICRO_ALARM), "preList", remindRows(a, "1", MICRO_PRE),
                "shellAlarmList", remindRows(a, "2", SHELL_ALARM), "shellPreList", remindRows(a, "2", SHELL_PRE));
    }

    static String status(Req req) throws ApiError {
        String s = req.str("status");
        if (!"open".equals(s) && !"close".equals(s)) throw new ApiError(500, "status must be open or close");
        return s;
    }

    /** Body {alarmMajorType, eqpMajorType, status}. */
    static Object setOneRemind(Req req) throws ApiError {
        Store.Account a = req.user();
        String majorType = req.str("eqpMajorType");
        String alarmType = req.str("alarmMajorType");
        boolean known = false;
        for (String[][] types : "2".equals(majorType) ? new String[][][]{SHELL_ALARM, SHELL_PRE} : new String[][][]{MICRO_ALARM, MICRO_PRE}) {
            for (String[] t : types) known |= t[0].equals(alarmType);
        }
        if (!known || !("1".equals(majorType) || "2".equals(majorType))) throw new ApiError(500, "未知的报警类型");
        a.remindSettings.put(majorType + "|" + alarmType, status(req));
        return obj();
    }

    /** Body {majorType, status}: every switch of that device kind. */
    static Object setAllRemind(Req req) throws ApiError {
        Store.Account a = req.user();
        String majorType = req.str("majorType");
        String status = status(req);
        String[][][] lists;
        if ("1".equals(majorType)) lists = new String[][][]{MICRO_ALARM, MICRO_PRE};
        else if ("2".equals(majorType)) lists = new String[][][]{SHELL_ALARM, SHELL_PRE};
        else throw new ApiError(500, "未知的设备类型");
        for (String[][] types : lists) {
            for (String[] t : types) a.remindSettings.put(majorType + "|" + t[0], status);
        }
        return obj();
    }
}
