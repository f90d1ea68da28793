// Backend stand-in for the recruit API (not the real service): in-memory state seeded from seed.json
package stubserver;

import static stubserver.RecruitStubServer.map;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The member's resume and job intention: ResumeInfo reads and the writes that change it,
 * work/education entries, traits, skills, self-introduction, visibility, contact time.
 * Every endpoint here needs a login.
 */
final class ResumeRoutes {

    private ResumeRoutes() {
    }

    static void register(RecruitStubServer server) {
        StubState s = server.state;

        server.on("POST", "member/resume/getResumeAndIntention", req -> {
            StubState.Member m = req.member();
            s.refresh(m);
            return m.resume;
        });

        server.on("POST", "member/resume/resume/info", req -> accountInfo(s, req.member()));

        server.on("POST", "member/resume/resumeDetail", req -> {
            StubState.Member m = req.member();
            s.refresh(m);
            StubState.Resume r = m.resume;
            return map("headPic", r.headPic, "name", r.name, "gender", r.gender, "birthDate", r.birthYear,
                    "education", r.education, "phone", r.phone, "workTime", r.workTime,
                    "resumePhone", r.resumePhone, "resumeStatus", resumeStatus(r));
        });

        server.on("POST", "member/resume/fillin", req -> {
            StubState.Member m = req.member();
            fillIn(req, m.resume);
            s.touch(m);
            return map("id", String.valueOf(m.resume.id));
        });

        server.on("POST", "intention/save-intention", req -> {
            StubState.Member m = req.member();
            saveIntention(s, req, m.resume);
            s.touch(m);
            return true;
        });

        server.on("POST", "member/resume/upload/headpic", req -> {
            StubState.Member m = req.member();
            Req.Part image = req.parts.stream().filter(p -> "image".equals(p.name())).findFirst()
                    .orElse(req.parts.isEmpty() ? null : req.parts.get(0));
            if (image == null || image.data().length == 0) {
                throw ApiError.fail("请选择头像图片");
            }
            String url = s.storeFile(image.contentType() == null || image.contentType().startsWith("multipart")
                    ? "image/jpeg" : image.contentType(), image.data(), image.filename() == null ? "img.jpg" : image.filename());
            m.resume.headPic = url;
            s.touch(m);
            return map("url", url, "headPic", url);
        });

        // hiddenReason empty: the resume is open again; otherwise hidden for that reason.
        server.on("POST", "member/resume/openStatus", req -> {
            StubState.Member m = req.member();
            m.hideReason = req.text("hiddenReason");
            m.resume.openStatus = m.hideReason == null ? 1 : 0;
            s.touch(m);
            return map("openStatus", m.resume.openStatus);
        });

        server.on("POST", "member/resume/wantStatus", req -> {
            StubState.Member m = req.member();
            m.resume.wantStatus = m.resume.wantStatus == 1 ? 0 : 1;
            s.touch(m);
            return map("wantStatus", m.resume.wantStatus);
        });

        server.on("POST", "member/resume/callMe", req -> {
            StubState.Member m = req.member();
            int type = req.integer("callMeType", 0);
            int start = req.integer("callMeHourStart", 0), end = req.integer("callMeHourEnd", 0);
            if (type < 0 || type > 4 || start < 0 || end > 24 || (type >= 2 && start >= end)) {
                throw ApiError.fail("联系时间不正确");
            }
            m.resume.callMeType = type;
            m.resume.callMeHourStart = start;
            m.resume.callMeHourEnd = end;
            s.touch(m);
            return map("callMeType", type);
        });

        // ---- ResumeBasic: traits, skills certificates, self-introduction ----

        server.on("GET", "member/resume/myBasic", req -> {
            StubState.Member m = req.member();
            return map("personalTraits", m.traits, "skillsCertificate", m.skills, "selfIntroduction", m.selfIntroduction);
        });
        server.on("POST", "member/resume/myBasic/save", req -> {
            StubState.Member m = req.member();
            if (req.has("personalTraits") || req.has("traits")) {
                m.traits = traits(req.has("personalTraits") ? req.list("personalTraits") : req.list("traits"));
            }
            if (req.has("skillsCertificate") || req.has("skills")) {
                m.skills = req.has("skillsCertificate") ? req.list("skillsCertificate") : req.list("skills");
            }
            if (req.has("selfIntroduction")) {
                m.selfIntroduction = selfIntroduction(req);
            }
            s.touch(m);
            return true;
        });
        server.on("POST", "member/resume/myBasic/save/skills", req -> {
            StubState.Member m = req.member();
            List<String> skills = req.list("skills");
            m.skills = skills == null ? new ArrayList<>() : skills;
            s.touch(m);
            return true;
        });
        server.on("POST", "member/resume/myBasic/save/traits", req -> {
            StubState.Member m = req.member();
            m.traits = traits(req.list("traits"));
            s.touch(m);
            return true;
        });
        server.on("POST", "member/resume/myBasic/save/intro", req -> {
            StubState.Member m = req.member();
            m.selfIntroduction = selfIntroduction(req);
            s.touch(m);
            return true;
        });
        server.on("GET", "member/resume/myBasic/traits", req -> {
            StubState.Member m = req.member();
            return s.seed.traits.stream().map(t -> map("traits", t, "checked", m.traits.contains(t))).toList();
        });

        // ---- work and education entries (no id: add; known id: replace) ----

        server.on("GET", "resume/work/query", req -> req.member().workExperiences);
        server.on("POST", "resume/work/add", req -> {
            StubState.Member m = req.member();
            Map<String, String> entry = entry(s, req, "companyName", "description",
                    "positionType", "positionTypeName", "startDate", "endDate");
            require(entry, "companyName", "请填写公司名称");
            require(entry, "startDate", "请选择在职时间");
            if (entry.get("positionType") != null && !s.categories.containsKey(entry.get("positionType"))) {
                throw ApiError.fail("职位类型不存在");
            }
            save(m.workExperiences, entry);
            s.touch(m);
            return map("id", entry.get("id"));
        });
        server.on("GET", "resume/education/query", req -> req.member().educationalExperiences);
        server.on("POST", "resume/education/add", req -> {
            StubState.Member m = req.member();
            Map<String, String> entry = entry(s, req, "schoolName", "description", "major", "startDate", "endDate");
            require(entry, "schoolName", "请填写学校名称");
            require(entry, "startDate", "请选择在校时间");
            save(m.educationalExperiences, entry);
            s.touch(m);
            return map("id", entry.get("id"));
        });
    }

    /** The app's AccountInfo (model/AccountInfo): the "mine" page header. */
    static Map<String, Object> accountInfo(StubState s, StubState.Member m) {
        s.refresh(m);
        StubState.Resume r = m.resume;
        return map("name", r.name, "city", r.city, "cityCode", r.cityCode, "postTypes", postTypes(r),
                "headPic", r.headPic, "resumeStatus", resumeStatus(r),
                "sendRecordNum", String.valueOf(m.applications.size()),
                "memberInfoUrl", s.url("h5/memberInfo"), "sendRecordUrl", s.url("h5/sendRecord"),
                "myResumeUrl", s.url("h5/myResume"));
    }

    /** The intention's job types as [{postTypeName, postType}] (never null). */
    static List<Map<String, Object>> postTypes(StubState.Resume r) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (r.postClassifyCode != null) {
            String[] codes = r.postClassifyCode.split(",");
            String[] names = r.postClassify == null ? new String[0] : r.postClassify.split(",");
            for (int i = 0; i < codes.length; i++) {
                if (!codes[i].isBlank()) {
                    out.add(map("postTypeName", i < names.length ? names[i] : codes[i], "postType", codes[i].trim()));
                }
            }
        }
        return out;
    }

    /** "1" when the basic resume fields are filled, "0" (待完善) otherwise. */
    private static String resumeStatus(StubState.Resume r) {
        return r.name != null && r.gender != null && r.birthYear != null && r.city != null && r.postClassify != null ? "1" : "0";
    }

    private static void fillIn(Req req, StubState.Resume r) {
        if (req.has("name")) {
            String name = req.text("name");
            if (name == null || name.length() < 2 || name.length() > 15) {
                throw ApiError.fail("姓名需为2-15个字");
            }
            r.name = name;
        }
        if (req.has("gender")) {
            String gender = req.text("gender");
            if (!"男".equals(gender) && !"女".equals(gender)) {
                throw ApiError.fail("性别只能是男或女");
            }
            r.gender = gender;
        }
        String birth = req.has("birthYear") ? req.text("birthYear") : req.text("birthDate");
        if (birth != null) {
            if (!birth.matches("\\d{4}(-\\d{1,2}(-\\d{1,2})?)?")) {
                throw ApiError.fail("出生年月格式不正确");
            }
            r.birthYear = birth;
        }
        if (req.has("wechatNo")) {
            String wechatNo = req.text("wechatNo");
            if (wechatNo != null && !wechatNo.matches("[A-Za-z][-_A-Za-z0-9]{5,19}|1\\d{10}")) {
                throw ApiError.fail("微信号格式不正确");
            }
            r.wechatNo = wechatNo;
        }
        if (req.has("hometown")) {
            r.hometown = req.text("hometown");
        }
        if (req.has("workTime")) {
            r.workTime = req.text("workTime");
        }
        if (req.has("education")) {
            r.education = req.text("education");
        }
        if (req.has("email")) {
            r.email = req.text("email");
        }
        if (req.has("resumePhone")) {
            r.resumePhone = req.text("resumePhone");
        }
        if (req.has("postCodeHistory") || req.has("postHistory")) {
            List<String> codes = req.list("postCodeHistory"), names = req.list("postHistory");
            r.postCodeHistory = codes == null || codes.isEmpty() ? null : codes.toArray(new String[0]);
            r.postHistory = names == null || names.isEmpty() ? null : names.toArray(new String[0]);
        }
    }

    private static void saveIntention(StubState s, Req req, StubState.Resume r) {
        if (req.has("postClassifyCode")) {
            String codes = req.text("postClassifyCode");
            if (codes != null) {
                for (String code : codes.split(",")) {
                    if (!s.categories.containsKey(code.trim())) {
                        throw ApiError.fail("职位类别不存在：" + code);
                    }
                }
                if (codes.split(",").length > 5) {
                    throw ApiError.fail("最多选择5个期望职位");
                }
            }
            r.postClassifyCode = codes;
            r.postClassify = req.text("postClassify");
        }
        if (req.has("cityCode")) {
            r.cityCode = req.text("cityCode");
            StubState.City city = r.cityCode == null ? null : s.cities.get(r.cityCode);
            r.city = req.text("city") != null ? req.text("city") : city == null ? null : city.name;
        }
        int min = req.integer("salaryMin", r.salaryMin), max = req.integer("salaryMax", r.salaryMax);
        if (min < 0 || max < 0 || (max > 0 && min > max)) {
            throw ApiError.fail("期望薪资范围不正确");
        }
        r.salaryMin = min;
        r.salaryMax = max;
        if (req.has("welfare")) {
            r.welfare = req.text("welfare");
        }
        if (r.intentionId == 0 && (r.postClassifyCode != null || r.cityCode != null)) {
            r.intentionId = 70000 + r.mid;
        }
    }

    private static List<String> traits(List<String> traits) {
        List<String> out = traits == null ? new ArrayList<>() : new ArrayList<>(traits);
        if (out.size() > 6) {
            throw ApiError.fail("最多选择6个个人特点");
        }
        return out;
    }

    private static String selfIntroduction(Req req) {
        String text = req.text("selfIntroduction");
        if (text != null && text.length() > 200) {
            throw ApiError.fail("自我评价不能超过200字");
        }
        return text;
    }

    /** A work or education entry from the request: its id, or a fresh one when the request has none. */
    private static Map<String, String> entry(StubState s, Req req, String... fields) {
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("id", req.text("id") == null ? s.seq("e") : req.text("id"));
        for (String field : fields) {
            entry.put(field, req.text(field));
        }
        String start = entry.get("startDate"), end = entry.get("endDate");
        if (start != null && end != null && start.compareTo(end) > 0) {
            throw ApiError.fail("开始时间不能晚于结束时间");
        }
        return entry;
    }

    /** Replaces the entry with the same id, or adds it when the id is new. */
    private static void save(List<Map<String, String>> list, Map<String, String> entry) {
        int index = indexOf(list, entry.get("id"));
        if (index >= 0) {
            list.set(index, entry);
        } else {
            list.add(entry);
        }
    }

    private static int indexOf(List<Map<String, String>> list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(list.get(i).get("id"))) {
                return i;
            }
        }
        return -1;
    }

    private static void require(Map<String, String> entry, String field, String msg) {
        if (entry.get(field) == null) {
            throw ApiError.fail(msg);
        }
    }
}
