// Backend stand-in for the recruit API (not the real service): in-memory state seeded from seed.json
package stubserver;

/** An error envelope: a positive numeric code with a message, or the "not logged in" bizCode. */
final class ApiError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    final String code;
    final String bizCode;

    private ApiError(String code, String bizCode, String msg) {
        super(msg, null, false, false);
        this.code = code;
        this.bizCode = bizCode;
    }

    /** Bad or missing input. */
    static ApiError fail(String msg) {
        return new ApiError("1001", "", msg);
    }

    /** The thing asked for does not exist. */
    static ApiError notFound(String msg) {
        return new ApiError("1002", "", msg);
    }

    /** A service the stand-in does not provide. */
    static ApiError unavailable(String msg) {
        return new ApiError("1003", "", msg);
    }

    /** No token, or an unknown one, where login is required (BaseObserver sends the user to login). */
    static ApiError login() {
        return new ApiError("", "000001", "请先登录");
    }
}
