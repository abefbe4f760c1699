// Stand-in for the brinerex core (a renamed Retrofit fork, not served): one gateway call, run now or in the background.
package brinerex;

import java.io.IOException;

public interface Call<T> {

    Response<T> execute() throws IOException;

    void enqueue(Callback<T> callback);
}
