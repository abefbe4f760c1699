// Stand-in for the brinerex core (a renamed Retrofit fork, not served): an HTTP answer and its converted body.
package brinerex;

public final class Response<T> {

    private final okhttp3.Response rawResponse;
    private final T body;

    Response(okhttp3.Response rawResponse, T body) {
        this.rawResponse = rawResponse;
        this.body = body;
    }

    public boolean isSuccessful() {
        return rawResponse.isSuccessful();
    }

    /**
     * The converted body, null when the HTTP status is not 2xx.
     */
    public T body() {
        return body;
    }

    public int code() {
        return rawResponse.code();
    }

    public String message() {
        return rawResponse.message();
    }

    @Override
    public String toString() {
        return rawResponse.toString();
    }
}
