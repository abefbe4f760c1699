// Stand-in for the brinerex core (a renamed Retrofit fork, not served): thrown for a non-2xx HTTP answer.
package brinerex;

public class HttpException extends RuntimeException {

    private final int code;

    public HttpException(Response<?> response) {
        super("HTTP " + response.code() + " " + response.message());
        this.code = response.code();
    }

    public int code() {
        return code;
    }
}
