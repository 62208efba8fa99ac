/*
 * Plain stand-in of the device cloud's older API (root /electric), for tests and the start
 * command; keeps state in memory (the same Store and accounts as the newer API). Covers the
 * account endpoints of the app's HttpModel: password login (the password arrives encrypted with
 * the app's own AES protocol encoding, decrypted here with the same algorithm and key), login by
 * SMS code (a code the Store made for that phone), user info, user update (display name, phone),
 * the push check and the head image upload. Envelope {code, msg, data}: code 0 with msg "success"
 * on success (the older screens compare msg with "success"), 401 when the "token" header names
 * no session, 500 with the reason otherwise. Paths not served answer HTTP 404, which the older
 * screens show as an unknown error.
 */
package standin.backend;

import standin.backend.Router.ApiError;
import standin.backend.Router.Req;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static standin.backend.Router.obj;

public class OlderApi {

    /** Key and IV of the app's login password encoding (its AESUtil: AES/CBC, zero padding, Base64). */
    static final byte[] PASSWORD_KEY = "REPLACE_WITH_KEY".getBytes(StandardCharsets.UTF_8);
    /** Seconds a token is said to last; the older app keeps it to decide when to log in again. */
    static final String TOKEN_EXPIRE = "7200";

    public static void register(Router r) {
        r.add("POST", "sys/login", OlderApi::login);
        r.add("POST", "sys/login/mobile", OlderApi::loginByMobile);
        r.add("POST", "sys/login/social", req -> {
            throw new ApiError(500, "不支持第三方登录");
        });
        r.add("GET", "sys/user/info", OlderApi::userInfo);
        r.add("POST", "sys/user/update", OlderApi::updateUser);
        r.add("GET", "sys/user/check-push/{userId}", req -> {
            req.user();
            return obj();
        });
        r.add("POST", "file/upload/user/head/img/{userId}", OlderApi::uploadHead);
    }

    static String decryptPassword(String encoded) throws ApiError {
        try {
            byte[] data = Base64.getMimeDecoder().decode(encoded);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(PASSWORD_KEY, "AES"), new IvParameterSpec(PASSWORD_KEY));
            byte[] plain = cipher.doFinal(data);
            int end = plain.length;
            while (end > 0 && plain[end - 1] == 0) end--;
            return new String(plain, 0, end, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError(500, "用户名或密码错误");
        }
    }

    static Map<String, Object> tokenData(Req req, Store.Account a) {
        return obj("token", req.store().newToken(a), "expire", TOKEN_EXPIRE, "userId", a.id);
    }

    /** Body {client, username, password}; data {token, expire, userId}. */
    static Object login(Req req) throws ApiError {
        Store.Account a = req.store().accountByLoginName(req.str("username"));
        String password = req.str("password") == null ? null : decryptPassword(req.str("password"));
        if (a == null || a.password == null || !a.password.equals(password)) throw new ApiError(500, "用户名或密码错误");
        return tokenData(req, a);
    }

    /** Body {mobile, smsCode, appKey, zone}. */
    static Object loginByMobile(Req req) throws ApiError {
        String mobile = req.str("mobile");
        Store.Account a = req.store().accountByLoginName(mobile);
        if (a == null) throw new ApiError(500, "该手机号未注册");
        if (!req.store().smsCodeMatches(mobile, req.str("smsCode"))) throw new ApiError(500, "验证码错误或已过期");
        req.store().consumeSmsCode(mobile);
        return tokenData(req, a);
    }

    /** data {sysUser: {...}} with the account's role. */
    static Object userInfo(Req req) throws ApiError {
        Store.Account a = req.user();
        return obj("sysUser", obj("userId", a.id, "username", a.loginName, "name", a.nickName, "phone", a.phone,
                "imageUrl", a.headImg, "createTime", a.createTime, "roleCode", a.roleCode));
    }

    /** Body {userId, username, name | phone}: name is the display name (nickName). */
    static Object updateUser(Req req) throws ApiError {
        Store.Account a = req.user();
        String userId = req.str("userId");
        if (userId != null && !userId.isEmpty() && !userId.equals(String.valueOf(a.id))) throw new ApiError(500, "无权修改该用户");
        AccountApi.applyUserFields(req, a, req.str("name"), null, null, req.str("phone"), req.str("smsCode"));
        return obj();
    }

    /** Multipart "file"; data is the URL of the stored image, which becomes the head image. */
    static Object uploadHead(Req req) throws ApiError {
        Store.Account a = req.user();
        if (!String.valueOf(a.id).equals(req.var("userId"))) throw new ApiError(500, "无权修改该用户");
        Router.Part p = req.multipart().get("file");
        if (p == null) throw new ApiError(500, "请选择文件");
        Store.StoredFile f = req.store().putFile(p.fileName, p.contentType, p.bytes);
        a.headImg = req.origin() + "/electric-user-api/files/" + f.name;
        return a.headImg;
    }
}
