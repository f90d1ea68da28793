// Backend stand-in for the recruit API (not the real service): in-memory state seeded from seed.json
package stubserver;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

/**
 * The seed (read once from seed.json) with its lookups, and everything the API writes: members,
 * tokens, SMS codes, resumes, screens, applications, uploads, feedback, installs.
 * Callers hold the lock on this object (the server handles one request at a time).
 */
final class StubState {

    // ---- seed, as in seed.json ----

    static final class Seed {
        String defaultCityCode;
        Version version;
        List<Province> provinces = List.of();
        List<Category> categories = List.of();
        List<SalaryRange> salaryRanges = List.of();
        List<TagGroup> tagGroups = List.of();
        List<WelfareGroup> welfare = List.of();
        List<String> traits = List.of();
        List<String> hiddenReasons = List.of();
        List<Company> companies = List.of();
        List<Position> positions = List.of();
        List<Banner> banners = List.of();
    }

    static final class Version {
        String versionName;
        String remark;
        int forceUpdateFlag;
    }

    static final class Province {
        String name;
        String code;
        List<City> cities = List.of();
    }

    static final class City {
        String name;
        String code;
        String letter;
        boolean hot;
        double lat;
        double lng;
        List<Area> areas = List.of();
    }

    static final class Area {
        String name;
        String code;
        transient City city;
    }

    static final class Category {
        String name;
        String code;
        List<Category> children = List.of();
        transient Category parent;
    }

    static final class SalaryRange {
        String range;
        String desc;
    }

    static final class TagGroup {
        String title;
        List<String> tags = List.of();
    }

    static final class WelfareGroup {
        String category;
        List<String> tags = List.of();
    }

    static final class Company {
        String id;
        String name;
        String shortName;
        String logo;
        String tradeName;
        String staffSize;
        int chainStatus;
        String description;
        List<String> workEnvPics = List.of();
    }

    static final class Position {
        String id;
        String jobName;
        String companyId;
        String cityCode;
        String areaCode;
        String postType;
        int salaryMin;
        int salaryMax;
        boolean urgent;
        int daysAgo;
        int browseNum;
        List<String> welfareTags = List.of();
        List<String> tags = List.of();
        List<String> descs = List.of();
        String content;
        String address;
        double lat;
        double lng;
        Contact contact;
    }

    static final class Contact {
        String name;
        String positionTitle;
        String mobile;
        String wechatNo;
    }

    static final class Banner {
        String id;
        String image;
        String link;
        List<String> cityCodes = List.of();
    }

    // ---- written state ----

    /** Field for field the app's ResumeInfo (bussiness/bussiness/model/mine/ResumeInfo), serialized as is. */
    static final class Resume {
        int age;
        String birthYear;
        String city;
        String cityCode;
        String createTime;
        String createUser;
        int delFlag;
        String district;
        String districtCode;
        String education;
        String email;
        String firstMediaChannelNo;
        String gender;
        String headPic;
        long id;
        String idCard;
        String intention;
        long intentionId;
        String marriageStatus;
        String mediaChannelNo;
        long mid;
        String name;
        String peopleAddress;
        String phone;
        String postClassify;
        String postClassifyCode;
        String residenceAddress;
        String resumePhone;
        int resumeType;
        int salaryMax;
        int salaryMin;
        String updateTime;
        String updateUser;
        String userName;
        String workTime;
        int openStatus = 1;
        int wantStatus = 1;
        String[] hiddenReason;
        String hometown;
        String[] postHistory;
        String[] postCodeHistory;
        int callMeType;
        int callMeHourStart;
        int callMeHourEnd;
        int percentComplete;
        String welfare;
        String wechatNo;
    }

    /** The member's saved position filter (position-screen/save). */
    static final class Screen {
        final Map<String, List<String>> areaCodesByCity = new HashMap<>();
        String salaryRange;
        Integer customSalaryMin;
        Integer customSalaryMax;
        List<String> postTags = new ArrayList<>();
    }

    record Application(String id, String positionId, LocalDateTime time) {
    }

    record SmsCode(String code, long expiresAt) {
    }

    record StoredFile(String contentType, byte[] data) {
    }

    static final class Member {
        final String id;
        final String mobile;
        final String dynamicSignKey;
        final Resume resume = new Resume();
        final Screen screen = new Screen();
        final List<Application> applications = new ArrayList<>();
        final Set<String> seenPositions = new HashSet<>();
        final List<Map<String, String>> workExperiences = new ArrayList<>();
        final List<Map<String, String>> educationalExperiences = new ArrayList<>();
        List<String> traits = new ArrayList<>();
        List<String> skills = new ArrayList<>();
        String selfIntroduction;
        String hideReason;
        /** The WechatInfo bound at login (wechatUnionid etc.), or null. */
        Map<String, String> wechat;

        Member(String id, String mobile, String dynamicSignKey) {
            this.id = id;
            this.mobile = mobile;
            this.dynamicSignKey = dynamicSignKey;
        }

        boolean applied(String positionId) {
            return applications.stream().anyMatch(a -> a.positionId().equals(positionId));
        }
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    final String baseUrl;
    final Seed seed;
    final Map<String, City> cities = new LinkedHashMap<>();
    final Map<String, Area> areas = new HashMap<>();
    final Map<String, Category> categories = new LinkedHashMap<>();
    final Map<String, Company> companies = new LinkedHashMap<>();
    final Map<String, Position> positions = new LinkedHashMap<>();

    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, String> memberIdByToken = new HashMap<>();
    final Map<String, SmsCode> smsCodes = new HashMap<>();
    final Map<String, String> lastSmsCode = new HashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final Map<String, Integer> installsByDevice = new LinkedHashMap<>();
    int installCount;
    private long nextMemberId = 10001;
    private long nextSeq = 1;

    private StubState(String baseUrl, Seed seed) {
        this.baseUrl = baseUrl;
        this.seed = seed;
        for (Province province : seed.provinces) {
            for (City city : province.cities) {
                cities.put(city.code, city);
                for (Area area : city.areas) {
                    area.city = city;
                    areas.put(area.code, area);
                }
            }
        }
        for (Category top : seed.categories) {
            categories.put(top.code, top);
            for (Category leaf : top.children) {
                leaf.parent = top;
                categories.put(leaf.code, leaf);
            }
        }
        seed.companies.forEach(c -> companies.put(c.id, c));
        seed.positions.forEach(p -> positions.put(p.id, p));
    }

    /** Reads the seed from system property recruit.seed (default stubs/server/seed.json, from the working directory). */
    static StubState load(String baseUrl) {
        Path path = Path.of(System.getProperty("recruit.seed", "stubs/server/seed.json"));
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return new StubState(baseUrl, RecruitStubServer.GSON.fromJson(reader, Seed.class));
        } catch (IOException e) {
            throw new UncheckedIOException("recruit stand-in: cannot read seed " + path.toAbsolutePath(), e);
        }
    }

    // ---- members and tokens ----

    Member memberByToken(String token) {
        String id = memberIdByToken.get(token);
        return id == null ? null : members.get(id);
    }

    Member memberByMobile(String mobile) {
        return members.values().stream().filter(m -> m.mobile.equals(mobile)).findFirst().orElse(null);
    }

    Member memberByUnionid(String unionid) {
        return members.values().stream()
                .filter(m -> m.wechat != null && unionid.equals(m.wechat.get("wechatUnionid")))
                .findFirst().orElse(null);
    }

    Member createMember(String mobile) {
        String id = String.valueOf(nextMemberId++);
        Member member = new Member(id, mobile, randomHex(16));
        Resume r = member.resume;
        r.id = 50000 + Long.parseLong(id);
        r.mid = Long.parseLong(id);
        r.phone = mobile;
        r.hiddenReason = seed.hiddenReasons.toArray(new String[0]);
        r.createTime = now();
        r.updateTime = r.createTime;
        members.put(id, member);
        return member;
    }

    String issueToken(Member member) {
        String token = randomHex(32);
        memberIdByToken.put(token, member.id);
        return token;
    }

    // ---- helpers ----

    String seq(String prefix) {
        return prefix + nextSeq++;
    }

    /** Absolute URL on this server for a path under /recruit-app-api/ (seed image and page values). */
    String url(String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return baseUrl + RecruitStubServer.API.substring(1) + path;
    }

    /** Keeps uploaded bytes; they are served at files/&lt;id&gt;. Returns the URL. */
    String storeFile(String contentType, byte[] data, String filename) {
        String ext = filename != null && filename.contains(".") ? filename.substring(filename.lastIndexOf('.')) : "";
        String id = seq("f") + ext.replaceAll("[^.A-Za-z0-9]", "");
        files.put(id, new StoredFile(contentType == null ? "application/octet-stream" : contentType, data));
        return url("files/" + id);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String publishDate(Position p) {
        return LocalDate.now().minusDays(p.daysAgo).toString();
    }

    static String randomHex(int length) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length) {
            sb.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        return sb.toString();
    }

    static String randomDigits(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    /** Recomputes the derived resume fields (age, intention text, percentComplete) after a write. */
    void refresh(Member m) {
        Resume r = m.resume;
        r.age = r.birthYear != null && r.birthYear.matches("\\d{4}.*")
                ? LocalDate.now().getYear() - Integer.parseInt(r.birthYear.substring(0, 4)) : 0;
        r.intention = r.postClassify == null ? null : String.join(" / ", Stream.of(r.city, r.postClassify)
                .filter(s -> s != null && !s.isEmpty()).toList());
        r.userName = r.name;
        boolean[] filled = {
                r.headPic != null, r.name != null, r.gender != null, r.birthYear != null, r.workTime != null,
                r.education != null, r.hometown != null, r.wechatNo != null, r.city != null, r.postClassify != null,
                r.salaryMin > 0 || r.salaryMax > 0, r.welfare != null, r.postHistory != null && r.postHistory.length > 0,
                !m.workExperiences.isEmpty(), !m.educationalExperiences.isEmpty(), !m.traits.isEmpty(),
                !m.skills.isEmpty(), m.selfIntroduction != null};
        int count = 0;
        for (boolean f : filled) {
            count += f ? 1 : 0;
        }
        r.percentComplete = count * 100 / filled.length;
    }

    void touch(Member m) {
        m.resume.updateTime = now();
        refresh(m);
    }
}
