// Stand-in for the brinerex core (a renamed Retrofit fork, not served): converts the whole argument array to the
// request body and the response body to the method's result.
package brinerex;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface Converter<F, T> {

    T convert(F value) throws IOException;

    abstract class Factory {

        /**
         * Null when this factory cannot convert the type.
         */
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, BrineRex brineRex) {
            return null;
        }

        /**
         * The returned converter gets the call's whole argument array (Object[]).
         */
        public Converter<?, RequestBody> requestBodyConverter(Method method, BrineRex brineRex) {
            return null;
        }
    }
}
