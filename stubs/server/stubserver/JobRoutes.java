// Backend stand-in for the recruit API (not the real service): in-memory state seeded from seed.json
package stubserver;

import static stubserver.RecruitStubServer.map;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Cities, categories, filters (with the member's saved screen), the position list, details,
 * companies, applications and banners. Reads work without a login (no member-specific flags then);
 * saving a screen, applying, the contact and the application list need one.
 */
final class JobRoutes {

    /**
     * Serves the job-browsing endpoints from the shared StubState: reference lists, home tabs,
     * saving a member's filter screen, the paged position list with recommendations, position
     * details with hot and similar lists, company pages, and applications. Each handler takes the
     * member from memberOrNull or member. With a member, the saved screen narrows the list,
     * applied and seen positions are flagged, and applied ones are left out of recommendations.
     * city() picks the city of a request, record() builds the common position shape (with a
     * distance from the request's lat/lng), and sorted() gives one shared order. Detail views
     * raise browseNum and mark positions seen, which hot-position ranking and seenFlag read later.
     * Recommendation, hot and similar lists hold at most five items.
     */
    private static final int RECOMMEND_SIZE = 5;

    private JobRoutes() {
    }

    static void register(RecruitStubServer server) {
        StubState s = server.state;

        // ---- reference data ----

        server.on("GET", "position/allType", req -> categoryTree(s, s.seed.categories, Set.of()));

        // The tree has three levels, province, city and area, and areas carry an empty children
        // list.
        server.on("GET", "position/allRegion", req -> s.seed.provinces.stream().map(p -> region(p.name, p.code,
                p.cities.stream().map(c -> region(c.name, c.code,
                        c.areas.stream().map(a -> region(a.name, a.code, List.of())).toList())).toList())).toList());

        // The path tail is the city code, and an unknown city gives an empty list. Areas are
        // checked from the member's saved screen for that city only.
        server.on("GET", "position/area/", req -> {
            StubState.City city = s.cities.get(req.tail);
            StubState.Member m = req.memberOrNull();
            List<String> checked = m == null ? List.of() : m.screen.areaCodesByCity.getOrDefault(req.tail, List.of());
            return city == null ? List.of() : city.areas.stream()
                    .map(a -> map("checked", flag(checked.contains(a.code)), "regionName", a.name, "regionCode", a.code))
                    .toList();
        });

        server.on("GET", "position/salaryCond", req -> {
            StubState.Member m = req.memberOrNull();
            // An anonymous caller gets a fresh Screen, so nothing comes back checked from a saved
            // choice.
            StubState.Screen screen = m == null ? new StubState.Screen() : m.screen;
            return map("customSalaryMin", text(screen.customSalaryMin), "customSalaryMax", text(screen.customSalaryMax),
                    "salaryRanges", s.seed.salaryRanges.stream().map(r -> map("salaryRange", r.range,
                            "salaryRangeDesc", r.desc, "checked", flag(r.range.equals(screen.salaryRange)))).toList());
        });

        server.on("GET", "position/tagCond", req -> {
            StubState.Member m = req.memberOrNull();
            List<String> checked = m == null ? List.of() : m.screen.postTags;
            return s.seed.tagGroups.stream().map(g -> map("title", g.title, "postTags", g.tags.stream()
                    .map(t -> map("postTag", t, "checked", flag(checked.contains(t)))).toList())).toList();
        });

        server.on("GET", "position/welfare", req -> s.seed.welfare.stream()
                .map(w -> map("category", w.category, "tags", w.tags)).toList());

        server.on("POST", "intention/query-cityAndCount", req -> {
            List<Object> groups = new ArrayList<>();
            // The first group has the letter "" and holds the hot cities. One group per letter
            // follows in TreeMap (alphabetical) order, so a hot city appears twice.
            List<Object> hot = s.cities.values().stream().filter(c -> c.hot).map(c -> (Object) cityInfo(s, c)).toList();
            groups.add(map("letter", "", "data", hot));
            TreeMap<String, List<Object>> byLetter = new TreeMap<>();
            s.cities.values().forEach(c -> byLetter.computeIfAbsent(c.letter, k -> new ArrayList<>()).add(cityInfo(s, c)));
            byLetter.forEach((letter, data) -> groups.add(map("letter", letter, "data", data)));
            return groups;
        });

        server.on("POST", "banner/list", req -> {
            String cityCode = req.text("cityCode");
            // A banner with no city codes shows everywhere; otherwise it shows only when the
            // request's cityCode is in its list.
            return s.seed.banners.stream().filter(b -> b.cityCodes.isEmpty() || b.cityCodes.contains(cityCode))
                    .map(b -> map("id", b.id, "carouselImage", s.url(b.image), "bannerDetailUrl", s.url(b.link),
                            "imgUrl", s.url(b.image), "jumpUrl", s.url(b.link))).toList();
        });

        // ---- intention (job types shown as home tabs) ----

        server.on("POST", "intention/intention-info", req -> {
            StubState.Member m = req.memberOrNull();
            String[] city = city(s, req, m);
            List<Map<String, Object>> postTypes = new ArrayList<>();
            // The "推荐" tab with postType "0" always comes first, and inType treats "0" as every
            // type.
            postTypes.add(map("postTypeName", "推荐", "postType", "0"));
            if (m != null) {
                postTypes.addAll(ResumeRoutes.postTypes(m.resume));
            }
            return map("city", city[0], "cityCode", city[1], "cityListUrl", s.url("h5/cityList"), "postTypes", postTypes);
        });

        server.on("POST", "intention/position-type-app", req -> {
            StubState.Member m = req.memberOrNull();
            String cityCode = city(s, req, m)[1];
            Set<String> chosen = m == null || m.resume.postClassifyCode == null ? Set.of()
                    : Set.of(m.resume.postClassifyCode.split(","));
            // 正在热招: the leaf types with the most positions in the city
            TreeMap<String, Long> counts = new TreeMap<>();
            // Positions in the city are counted per leaf type, and the six largest counts are
            // kept. The sort is stable over the TreeMap, so equal counts stay in code order: {a:3,
            // b:5, c:3} gives b, a, c.
            s.positions.values().stream().filter(p -> p.cityCode.equals(cityCode))
                    .forEach(p -> counts.merge(p.postType, 1L, Long::sum));
            List<StubState.Category> hot = counts.entrySet().stream()
                    .sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(6)
                    .map(e -> s.categories.get(e.getKey())).toList();
            List<Object> list = new ArrayList<>();
            // The group is left out when the city has no positions. Its postType "hot" also
            // matches every type in inType.
            if (!hot.isEmpty()) {
                list.add(map("postTypeName", "正在热招", "postType", "hot", "checked", "0",
                        "child", categoryTree(s, hot, chosen)));
            }
            list.addAll(categoryTree(s, s.seed.categories, chosen));
            return map("cityListUrl", s.url("h5/cityList"), "positionTypeResList", list);
        });

        // ---- screen (filters) ----

        server.on("POST", "position-screen/save", req -> {
            StubState.Member m = req.member();
            StubState.Screen screen = m.screen;
            String cityCode = req.text("cityCode");
            // A missing saveType becomes "null" and falls to the error branch. Each type replaces
            // only its own part of the screen: 1 the areas of one city, 2 the salary, 3 the tags.
            switch (String.valueOf(req.text("saveType"))) {
                case "1" -> {
                    if (cityCode == null || !s.cities.containsKey(cityCode)) {
                        throw ApiError.fail("城市不存在");
                    }
                    List<String> codes = req.list("areaCodes") == null ? List.of() : req.list("areaCodes");
                    // Every code is checked before anything is stored, so one bad code saves
                    // nothing.
                    for (String code : codes) {
                        StubState.Area area = s.areas.get(code);
                        if (area == null || !area.city.code.equals(cityCode)) {
                            throw ApiError.fail("区域不存在：" + code);
                        }
                    }
                    // Duplicates are dropped and first-seen order is kept. An empty list turns the
                    // area filter off for that city.
                    screen.areaCodesByCity.put(cityCode, new ArrayList<>(new LinkedHashSet<>(codes)));
                }
                case "2" -> {
                    String range = req.text("salaryRange");
                    boolean known = s.seed.salaryRanges.stream().anyMatch(r -> r.range.equals(range));
                    // A range of "-2" or no range at all clears the range, and the custom bounds
                    // below are stored either way.
                    if (range != null && !range.equals("-2") && !known) {
                        throw ApiError.fail("薪资范围不存在");
                    }
                    // Each bound may be absent, but when both are given min must not exceed max:
                    // 8000 and 5000 fail. The stored bounds are replaced even with null.
                    Integer min = req.integer("customSalaryMin", null), max = req.integer("customSalaryMax", null);
                    if (min != null && max != null && min > max) {
                        throw ApiError.fail("最低薪资不能高于最高薪资");
                    }
                    screen.salaryRange = "-2".equals(range) ? null : range;
                    screen.customSalaryMin = min;
                    screen.customSalaryMax = max;
                }
                case "3" -> {
                    List<String> tags = req.list("postTags") == null ? List.of() : req.list("postTags");
                    // The tags are not checked against the seed; duplicates are dropped in order.
                    screen.postTags = new ArrayList<>(new LinkedHashSet<>(tags));
                }
                default -> throw ApiError.fail("saveType 不正确");
            }
            return true;
        });

        // ---- positions ----

        server.on("POST", "position/position-list", req -> {
            StubState.Member m = req.memberOrNull();
            String cityCode = city(s, req, m)[1];
            String postType = req.text("postType");
            String keyword = req.text("keyword");
            // pageNo is at least 1, and pageSize is kept within 1 to 100 (default 20).
            int pageNo = Math.max(1, req.integer("pageNo", 1));
            int pageSize = Math.min(100, Math.max(1, req.integer("pageSize", 20)));
            // The keyword is a case-sensitive substring match on the job name or the company name.
            Predicate<StubState.Position> base = p -> p.cityCode.equals(cityCode) && inType(s, p, postType)
                    && (keyword == null || p.jobName.contains(keyword) || s.companies.get(p.companyId).name.contains(keyword));
            List<StubState.Position> matched = sorted(s.positions.values().stream()
                    .filter(base.and(p -> m == null || screenAllows(m.screen, p))));
            // This is ceiling division: 45 matches at size 20 give 3 pages, and 0 matches give 0
            // pages. A page past the end gives empty records.
            int pages = (matched.size() + pageSize - 1) / pageSize;
            List<?> records = matched.stream().skip((long) (pageNo - 1) * pageSize).limit(pageSize)
                    .map(p -> record(s, p, m, req)).toList();
            // recommendations: other positions in the city first, then elsewhere
            Predicate<StubState.Position> inCity = p -> p.cityCode.equals(cityCode);
            // Recommendations are city positions that missed the filters first, then positions in
            // other cities, each tier in sorted order. Applied ones are skipped, and the first
            // five are kept.
            List<?> recommend = Stream.of(inCity.and(p -> !matched.contains(p)), inCity.negate())
                    .flatMap(rule -> sorted(s.positions.values().stream().filter(rule)).stream())
                    .filter(p -> m == null || !m.applied(p.id))
                    .limit(RECOMMEND_SIZE).map(p -> record(s, p, m, req)).toList();
            // The page numbers are sent as strings.
            return map("recommendList", recommend, "positionPage", map("records", records,
                    "total", String.valueOf(matched.size()), "size", String.valueOf(pageSize),
                    "current", String.valueOf(pageNo), "pages", String.valueOf(pages)));
        });

        server.on("POST", "position/detail", req -> {
            StubState.Position p = position(s, req.text("id"));
            StubState.Member m = req.memberOrNull();
            // Every view counts, including anonymous ones, and this feeds hot-position ranking.
            p.browseNum++;
            if (m != null) {
                m.seenPositions.add(p.id);
            }
            StubState.Company c = s.companies.get(p.companyId);
            Map<String, Object> detail = record(s, p, m, req);
            // Here isUrgent is a number (0 when urgent) while the list shape uses a string. status
            // is 1 once the member has applied.
            detail.putAll(map("isUrgent", p.urgent ? 0 : 1, "status", m != null && m.applied(p.id) ? 1 : 0,
                    "jobContent", p.content, "jobAddress", p.address, "positionDescs", p.descs,
                    "lat", String.valueOf(p.lat), "lng", String.valueOf(p.lng), "companyId", c.id,
                    "zdCompanyName", c.name, "avatar", s.url("static/contact_" + p.companyId + ".png"),
                    "recruitCorpInfoResp", corp(s, c)));
            return detail;
        });

        server.on("POST", "position/hot-position", req -> {
            StubState.Position p = position(s, req.text("id"));
            StubState.Member m = req.memberOrNull();
            // This lists other positions in the same city by browseNum, highest first; ties keep
            // incoming order, and applied positions are not removed.
            return s.positions.values().stream().filter(o -> o != p && o.cityCode.equals(p.cityCode))
                    .sorted(Comparator.comparingInt((StubState.Position o) -> -o.browseNum))
                    .limit(RECOMMEND_SIZE).map(o -> record(s, o, m, req)).toList();
        });

        server.on("POST", "position/similar-position", req -> {
            StubState.Position p = position(s, req.text("id"));
            StubState.Member m = req.memberOrNull();
            // group is the parent category of the position's leaf type, which inType matches
            // through the child's parent.
            String group = s.categories.get(p.postType).parent.code;
            Predicate<StubState.Position> open = o -> o != p && (m == null || !m.applied(o.id));
            Predicate<StubState.Position> sameCity = o -> o.cityCode.equals(p.cityCode), sameGroup = o -> inType(s, o, group);
            // same city and job group first, then the rest of the city, then the group elsewhere; all offered checked
            return Stream.of(sameCity.and(sameGroup), sameCity.and(sameGroup.negate()), sameCity.negate().and(sameGroup))
                    .flatMap(rule -> sorted(s.positions.values().stream().filter(open.and(rule))).stream())
                    .limit(RECOMMEND_SIZE).map(o -> {
                        Map<String, Object> item = record(s, o, m, req);
                        item.put("check", true);
                        return item;
                    }).toList();
        });

        server.on("GET", "position/contacts/", req -> {
            StubState.Member m = req.member();
            StubState.Position p = position(s, req.tail);
            // The path tail is the position id, and the contact is shown only after the member has
            // applied.
            if (!m.applied(p.id)) {
                throw ApiError.fail("报名后才能查看联系方式");
            }
            StubState.Contact c = p.contact;
            return map("name", c.name, "positionTitle", c.positionTitle, "mobile", c.mobile, "wechatNo", c.wechatNo,
                    "avatar", s.url("static/contact_" + p.companyId + ".png"));
        });

        server.on("POST", "intention/query-corpInfo", req -> {
            StubState.Company c = s.companies.get(req.text("corpId"));
            if (c == null) {
                throw ApiError.notFound("公司不存在");
            }
            StubState.Member m = req.memberOrNull();
            // This lists all of the company's positions in sorted order, so positionSum equals the
            // list length.
            List<Object> list = sorted(s.positions.values().stream().filter(p -> p.companyId.equals(c.id)))
                    .stream().map(p -> (Object) record(s, p, m, req)).toList();
            return map("recruitCorpInfoResp", corp(s, c), "positionList", list, "positionSum", list.size());
        });

        // ---- applications ----

        // Answers a result URL whose query carries id (the first position) and signup: "1" when at
        // least one new application was recorded, "0" when every one was already applied for.
        server.on("POST", "position/batch-deliver", req -> {
            StubState.Member m = req.member();
            List<String> ids = req.list("ids");
            if (ids == null || ids.isEmpty()) {
                throw ApiError.fail("请选择要报名的职位");
            }
            // Every id is checked first, so one unknown id fails the whole request with nothing
            // recorded.
            ids.forEach(id -> position(s, id));
            int added = 0;
            // A duplicate id is applied once, and ids already applied for are skipped.
            for (String id : new LinkedHashSet<>(ids)) {
                if (!m.applied(id)) {
                    m.applications.add(new StubState.Application(s.seq("a"), id, LocalDateTime.now()));
                    added++;
                }
            }
            // The id in the URL is the first id as sent, even if it was a duplicate or already
            // applied for.
            return s.url("h5/deliverResult?id=" + ids.get(0) + "&signup=" + (added > 0 ? "1" : "0"));
        });

        server.on("POST", "member/resume/list", req -> {
            StubState.Member m = req.member();
            List<Object> out = new ArrayList<>();
            // The list is walked backwards so the newest application comes first.
            for (int i = m.applications.size() - 1; i >= 0; i--) {
                StubState.Application a = m.applications.get(i);
                Map<String, Object> item = record(s, s.positions.get(a.positionId()), m, req);
                item.putAll(map("id", a.id(), "positionId", a.positionId(),
                        "deliverTime", a.time().format(StubState.TIME), "deliverTimeStr", a.time().toLocalDate().toString()));
                out.add(item);
            }
            return out;
        });
    }

    // ---- shapes ----

    /**
     * A position in the list shape (JobListInfo.RecordInfo), also used for hot, similar, company
     * and applied items: id, jobName, logo, shortName, salaryRange, welfareTags, tags, areaName,
     * distance, isUrgent ("0" = urgent), sendFlag, seenFlag, browseNum, detailUrl, ...
     */
    static Map<String, Object> record(StubState s, StubState.Position p, StubState.Member m, Req req) {
        StubState.Company c = s.companies.get(p.companyId);
        StubState.Area area = s.areas.get(p.areaCode);
        // distance() gives NaN when the request has no usable lat/lng, and then both distance
        // fields are null.
        double meters = distance(req.number("lat"), req.number("lng"), p.lat, p.lng);
        // Under a kilometre the distance is rounded metres, otherwise kilometres to one decimal:
        // 850.4 gives "850m" and 1500 gives "1.5km".
        String distance = Double.isNaN(meters) ? null
                : meters < 1000 ? Math.round(meters) + "m" : String.format(Locale.ROOT, "%.1fkm", meters / 1000);
        // salaryRange is "min-max" from the position, each tag is sent with tagType "1", and
        // isUrgent is "0" for urgent positions.
        return map("id", p.id, "positionId", p.id, "jobName", p.jobName, "logo", s.url(c.logo),
                "shortName", c.shortName, "companyName", c.name, "companyId", c.id,
                "salaryMin", p.salaryMin, "salaryMax", p.salaryMax, "salaryRange", p.salaryMin + "-" + p.salaryMax,
                "welfareTags", p.welfareTags, "tags", p.tags.stream().map(t -> map("tagName", t, "tagType", "1")).toList(),
                "areaName", area.name, "cityName", area.city.name, "cityCode", p.cityCode,
                "postType", p.postType, "postTypeName", s.categories.get(p.postType).name,
                "distance", distance,
                "sourceDistance", Double.isNaN(meters) ? null : String.valueOf(Math.round(meters)),
                "isUrgent", p.urgent ? "0" : "1", "browseNum", p.browseNum,
                "sendFlag", flag(m != null && m.applied(p.id)), "seenFlag", flag(m != null && m.seenPositions.contains(p.id)),
                "detailUrl", s.url("h5/job?id=" + p.id), "updateTimeStr", StubState.publishDate(p));
    }

    /** The company block (recruitCorpInfoResp) of JobDetail and CompanyDetail. */
    private static Map<String, Object> corp(StubState s, StubState.Company c) {
        // num counts every position of the company in the state.
        return map("id", c.id, "corpName", c.name, "shortName", c.shortName, "logo", s.url(c.logo),
                "chainStatus", c.chainStatus, "staffSizeCode", c.staffSize, "tradeName", c.tradeName,
                "description", c.description, "workEnvPics", c.workEnvPics.stream().map(s::url).toList(),
                "num", s.positions.values().stream().filter(p -> p.companyId.equals(c.id)).count());
    }

    /** JobCategory {postTypeName, postType, checked, child}; leaves get an empty child list. */
    private static List<Object> categoryTree(StubState s, List<StubState.Category> list, Set<String> chosen) {
        // This recurses through children; a category at any level is checked when its code is in
        // chosen.
        return list.stream().map(c -> (Object) map("postTypeName", c.name, "postType", c.code,
                "checked", flag(chosen.contains(c.code)), "child", categoryTree(s, c.children, chosen))).toList();
    }

    private static Map<String, Object> region(String name, String code, List<?> children) {
        return map("regionName", name, "regionCode", code, "children", children);
    }

    private static Map<String, Object> cityInfo(StubState s, StubState.City c) {
        long count = s.positions.values().stream().filter(p -> p.cityCode.equals(c.code)).count();
        return map("cityCode", c.code, "name", c.name, "tags", count + "个职位");
    }

    // ---- rules ----

    /**
     * The city a request is about: its cityCode, else (first visit) the member's intention city,
     * the located city, or the seed's default. Returns {name, code}.
     */
    private static String[] city(StubState s, Req req, StubState.Member m) {
        // The first source that gives a code wins: the request's cityCode with its city name, then
        // the member's resume city, then a known locCityCode, then the seed default.
        String code = req.text("cityCode");
        String name = req.text("city");
        if (code == null && m != null && m.resume.cityCode != null) {
            code = m.resume.cityCode;
            name = m.resume.city;
        }
        // locCityCode is used only when it names a known city, but the request's cityCode and the
        // resume city are taken without that check.
        if (code == null && req.text("locCityCode") != null && s.cities.containsKey(req.text("locCityCode"))) {
            code = req.text("locCityCode");
            name = null;
        }
        if (code == null) {
            code = s.seed.defaultCityCode;
            name = null;
        }
        StubState.City city = s.cities.get(code);
        // The name falls back to the city's name, then to the code itself when the city is
        // unknown. For example, cityCode "x" with no city name and no such city gives {"x", "x"}.
        return new String[]{name != null ? name : city != null ? city.name : code, code};
    }

    /** postType "0" (or none) is every type; a top-level code takes its children. */
    private static boolean inType(StubState s, StubState.Position p, String postType) {
        // "hot" also matches every type, like "0" and none.
        if (postType == null || "0".equals(postType) || "hot".equals(postType)) {
            return true;
        }
        StubState.Category leaf = s.categories.get(p.postType);
        // This matches the position's own leaf code or its direct parent only.
        return p.postType.equals(postType) || (leaf.parent != null && leaf.parent.code.equals(postType));
    }

    /** The saved screen: chosen areas, a salary range or custom bounds overlapping the pay, any chosen tag. */
    private static boolean screenAllows(StubState.Screen screen, StubState.Position p) {
        // The area filter is per city of the position, and an empty or missing list means no area
        // filter.
        List<String> areas = screen.areaCodesByCity.get(p.cityCode);
        if (areas != null && !areas.isEmpty() && !areas.contains(p.areaCode)) {
            return false;
        }
        if (screen.salaryRange != null) {
            // The limit -1 keeps empty parts: "-3000" gives 0 to 3000, "8000-" and "5000" give an
            // open top. A position passes when its pay overlaps the range, so 4000-6000 passes for
            // 5000-8000.
            String[] bounds = screen.salaryRange.split("-", -1);
            int low = bounds[0].isEmpty() ? 0 : Integer.parseInt(bounds[0]);
            int high = bounds.length < 2 || bounds[1].isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(bounds[1]);
            if (p.salaryMax < low || p.salaryMin > high) {
                return false;
            }
        }
        // Custom bounds use the same overlap test: the position's max must reach the minimum, and
        // its min must not pass the maximum.
        if (screen.customSalaryMin != null && p.salaryMax < screen.customSalaryMin) {
            return false;
        }
        if (screen.customSalaryMax != null && p.salaryMin > screen.customSalaryMax) {
            return false;
        }
        // A position passes on any one chosen tag found among its welfare tags or its list tags.
        return screen.postTags.isEmpty()
                || screen.postTags.stream().anyMatch(t -> p.welfareTags.contains(t) || p.tags.contains(t));
    }

    /** Newest first, then urgent first, then seed order. */
    private static List<StubState.Position> sorted(Stream<StubState.Position> positions) {
        // Smaller daysAgo comes first, then urgent, since false sorts before true. The sort is
        // stable, so other ties keep incoming order.
        return positions.sorted(Comparator.comparingInt((StubState.Position p) -> p.daysAgo)
                .thenComparing(p -> !p.urgent)).toList();
    }

    private static StubState.Position position(StubState s, String id) {
        // A null id is reported as not found rather than looked up.
        StubState.Position p = id == null ? null : s.positions.get(id);
        if (p == null) {
            throw ApiError.notFound("职位不存在或已下线");
        }
        return p;
    }

    /** Metres between two points, NaN when the caller sent no usable position. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        // 0,0 is read as no position, as is any NaN coordinate.
        if (Double.isNaN(lat1) || Double.isNaN(lng1) || (lat1 == 0 && lng1 == 0)) {
            return Double.NaN;
        }
        // This is the haversine formula with a 6371000 m earth radius; 0.01 degrees of latitude
        // gives about 1112 m.
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String flag(boolean on) {
        return on ? "1" : "0";
    }

    private static String text(Integer value) {
        // A null stays null in the output instead of becoming "null".
        return value == null ? null : value.toString();
    }
}
