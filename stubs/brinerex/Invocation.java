// Stand-in for the brinerex core (a renamed Retrofit fork, not served): the service method and arguments, kept as the OkHttp request tag.
package brinerex;

import java.lang.reflect.Method;
import java.util.List;

public final class Invocation {

    private final Method method;
    private final List<?> arguments;

    Invocation(Method method, List<?> arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    public Method method() {
        return method;
    }

    public List<?> arguments() {
        return arguments;
    }
}
