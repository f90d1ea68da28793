// Backend stand-in for the recruit API (not the real service): in-memory state seeded from seed.json
package stubserver;

import static stubserver.RecruitStubServer.map;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Login (LoginApiService), install report, version check and download, uploads, feedback.
 */
final class AccountRoutes {

    /**
     * Registers the account handlers on the server, all sharing its StubState: SMS login, WeChat
     * login, install reports, the version check and package download, uploads with file read-back,
     * and feedback. sms/send stores a code under "biz|mobile", and member/login must present the
     * same code under the same key before it expires; on success it creates the member on first
     * use and attaches WeChat fields when a unionid is sent. wx_login maps an auth code to a fixed
     * unionid and answers with either a logged-in member or only the WeChat profile. An SMS code
     * is valid for 10 * 60 * 1000 = 600000 ms, ten minutes.
     */
    private static final long SMS_VALID_MILLIS = 10 * 60 * 1000;
    private static final String[] WECHAT_FIELDS = {"wechatCity", "wechatCountry", "wechatGender", "wechatHeadImgUrl",
            "wechatNickName", "wechatOpenid", "wechatProvince", "wechatUnionid"};

    private AccountRoutes() {
    }

    static void register(RecruitStubServer server) {
        StubState s = server.state;

        // biz defaults to "login". A new code replaces any earlier one for the same biz and
        // mobile, and it is also kept per mobile in lastSmsCode and printed to the console.
        server.on("POST", "sms/send", req -> {
            String mobile = mobile(req);
            String biz = req.text("biz") == null ? "login" : req.text("biz");
            String code = StubState.randomDigits(6);
            s.smsCodes.put(biz + "|" + mobile, new StubState.SmsCode(code, System.currentTimeMillis() + SMS_VALID_MILLIS));
            s.lastSmsCode.put(mobile, code);
            System.out.println("SMS code for " + mobile + ": " + code);
            return map("mobile", mobile);
        });

        server.on("POST", "member/login", req -> {
            String mobile = mobile(req);
            // The key has to be built exactly as in sms/send, so a code sent for one biz cannot be
            // used to log in under another.
            String key = (req.text("biz") == null ? "login" : req.text("biz")) + "|" + mobile;
            StubState.SmsCode sent = s.smsCodes.get(key);
            String code = req.text("code");
            // A wrong code leaves the stored one in place so the user can retry; only expiry or a
            // successful login removes it.
            if (sent == null || code == null || !sent.code().equals(code)) {
                throw ApiError.fail("验证码错误");
            }
            // Expiry is checked only after the code matches, so a wrong code on an expired entry
            // still reports a wrong code.
            if (System.currentTimeMillis() > sent.expiresAt()) {
                s.smsCodes.remove(key);
                throw ApiError.fail("验证码已过期，请重新获取");
            }
            StubState.Member member = s.memberByMobile(mobile);
            String unionid = req.text("wechatUnionid");
            // This check runs before the code is consumed and before any member is created, so a
            // conflict leaves no new member and the code still works. It also fails for a new
            // mobile, where member is null, if the unionid already belongs to someone.
            if (unionid != null) {
                StubState.Member bound = s.memberByUnionid(unionid);
                if (bound != null && bound != member) {
                    throw ApiError.fail("该微信已绑定其他手机号");
                }
            }
            s.smsCodes.remove(key);
            if (member == null) {
                member = s.createMember(mobile);
            }
            // The WeChat map is replaced as a whole, and any field the request omits becomes null.
            if (unionid != null) {
                Map<String, String> wechat = new LinkedHashMap<>();
                for (String field : WECHAT_FIELDS) {
                    wechat.put(field, req.text(field));
                }
                member.wechat = wechat;
            }
            return userInfo(s, member, s.issueToken(member));
        });

        // Both one-key login routes always fail with code 1003.
        server.on("POST", "member/onekeyLogin", req -> {
            throw ApiError.unavailable("一键登录服务不可用");
        });
        server.on("POST", "member/phoneTokenLogin", req -> {
            throw ApiError.unavailable("一键登录服务不可用");
        });

        // A WeChat auth code stands for one WeChat identity: unionid "wx-<code>" (the app's unionid/openid are placeholders).
        server.on("POST", "member/wx_login", req -> {
            String code = req.text("code");
            if (code == null) {
                throw ApiError.fail("微信授权失败");
            }
            // The same code always gives the same identity: for "abc12345" the unionid is
            // "wx-abc12345", the openid is "wxo-abc12345" and the nickname ends in "2345".
            String unionid = "wx-" + code;
            StubState.Member member = s.memberByUnionid(unionid);
            if (member != null) {
                return userInfo(s, member, s.issueToken(member));
            }
            Map<String, String> wxInfo = new LinkedHashMap<>();
            wxInfo.put("wechatCity", "上海");
            wxInfo.put("wechatCountry", "中国");
            wxInfo.put("wechatGender", "1");
            wxInfo.put("wechatHeadImgUrl", s.url("static/wx_" + code + ".png"));
            // The last four characters are used, or the whole code when it is shorter, so "ab"
            // gives "微信用户ab".
            wxInfo.put("wechatNickName", "微信用户" + code.substring(Math.max(0, code.length() - 4)));
            wxInfo.put("wechatOpenid", "wxo-" + code);
            wxInfo.put("wechatProvince", "上海");
            wxInfo.put("wechatUnionid", unionid);
            // A null memberId means no member holds this unionid yet. Only member/login with a
            // verified mobile and this unionid attaches it to a member.
            return map("memberId", null, "wxInfo", wxInfo);
        });

        server.on("POST", "device-internal/first", req -> {
            String device = req.text("udid") == null ? "unknown" : req.text("udid");
            // Each report adds to the device's count and to the total, even when repeated, and
            // reports without a udid are counted under "unknown".
            s.installsByDevice.merge(device, 1, Integer::sum);
            s.installCount++;
            return map();
        });

        server.on("GET", "vm/newest-version-info", req -> {
            StubState.Version v = s.seed.version;
            String pkgUrl = s.url("download/app.apk");
            String current = req.text("version");
            // The status is "0" when no version is sent or the seed version is not newer, "2" when
            // the update is forced, and "1" otherwise. For example, seed "1.10.0" against app
            // "1.9" is newer, so the answer is "1" or "2".
            String status = current == null || !newer(v.versionName, current) ? "0" : v.forceUpdateFlag == 1 ? "2" : "1";
            return map("versionName", v.versionName, "pkgUrl", pkgUrl, "remark", v.remark,
                    "forceUpdateFlag", v.forceUpdateFlag, "channelCode", req.text("channelCode"),
                    // the same answer under the older VersionBean's names (common/model/VersionBean)
                    "appVersion", v.versionName, "appDownloadUrl", pkgUrl, "content", v.remark, "updateStatus", status);
        });

        // The body is a one-line text naming the seed version, not a real package.
        server.on("GET", "download/app.apk", req -> new RecruitStubServer.Raw("application/vnd.android.package-archive",
                ("recruit stand-in package " + s.seed.version.versionName + "\n").getBytes(StandardCharsets.UTF_8)));

        // Whatever follows files/ in the path (req.tail) is the key into the stored files.
        server.on("GET", "files/", req -> {
            StubState.StoredFile file = s.files.get(req.tail);
            if (file == null) {
                throw ApiError.notFound("文件不存在");
            }
            return new RecruitStubServer.Raw(file.contentType(), file.data());
        });

        server.on("POST", "oss/upload", req -> {
            // The result is not used; the call is made only to require a login.
            req.member();
            List<String> urls = new ArrayList<>();
            for (Req.Part part : req.parts("file")) {
                urls.add(s.storeFile(part.contentType(), part.data(), part.filename()));
            }
            // At least one "file" part is needed. The answer is a list with one URL per stored
            // part, in request order.
            if (urls.isEmpty()) {
                throw ApiError.fail("请选择要上传的文件");
            }
            return urls;
        });

        server.on("POST", "feedback/submit", req -> {
            // Feedback works without a login, and then memberId is stored as null.
            StubState.Member member = req.memberOrNull();
            String content = req.text("fbContent");
            List<String> images = new ArrayList<>();
            for (Req.Part part : req.parts("images")) {
                images.add(s.storeFile(part.contentType(), part.data(), part.filename()));
            }
            // Text, images or both are accepted; only a request with neither is rejected.
            if (content == null && images.isEmpty()) {
                throw ApiError.fail("请填写反馈内容");
            }
            s.feedback.add(map("memberId", member == null ? null : member.id, "content", content,
                    "images", images, "time", StubState.now()));
            return "ok";
        });
    }

    /** The app's UserInfo (support/common/model/login/UserInfo). */
    static Map<String, Object> userInfo(StubState s, StubState.Member m, String token) {
        // With no resume name, the name is "用户" plus the last four digits of the mobile, so
        // 13800001234 gives "用户1234".
        String name = m.resume.name != null ? m.resume.name : "用户" + m.mobile.substring(m.mobile.length() - 4);
        return map("memberId", m.id, "memberName", name, "token", token, "dynamicSignKey", m.dynamicSignKey,
                "wxInfo", m.wechat, "mobile", m.mobile, "avatar", m.resume.headPic, "certIdentity", "0");
    }

    /**
     * Whitespace is removed first, then the number must be 1 followed by ten digits: "138 0000
     * 1234" passes as "13800001234".
     */
    private static String mobile(Req req) {
        String mobile = req.text("mobile") == null ? null : req.text("mobile").replaceAll("\\s", "");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw ApiError.fail("请输入正确的手机号");
        }
        return mobile;
    }

    /** True when version a is above b ("1.2.0" vs "1.10"): numeric parts, missing parts count as 0. */
    private static boolean newer(String a, String b) {
        // Parts are compared numerically from the left, and the first difference decides. "1.2.0"
        // against "1.10" compares 2 with 10, so the result is false; "1.2" against "1.2.0" pads
        // with 0 and is equal, so the result is also false.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length ? parse(x[i]) : 0, v = i < y.length ? parse(y[i]) : 0;
            if (u != v) {
                return u > v;
            }
        }
        return false;
    }

    private static int parse(String s) {
        try {
            // Non-digits are stripped first, so "3-beta" reads as 3. An empty part, or digits too
            // long for an int, throws and counts as 0.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
