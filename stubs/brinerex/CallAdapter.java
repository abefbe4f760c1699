// Stand-in for the brinerex core (a renamed Retrofit fork, not served): turns a Call into the service method's return value.
package brinerex;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface CallAdapter<R, T> {

    /**
     * The type the response body is converted to.
     */
    Type responseType();

    T adapt(Call<R> call) throws Exception;

    abstract class Factory {

        /**
         * Null when this factory does not handle the return type.
         */
        public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, BrineRex brineRex);

        protected static Class<?> getRawType(Type type) {
            if (type instanceof Class<?>) {
                return (Class<?>) type;
            }
            if (type instanceof ParameterizedType) {
                return (Class<?>) ((ParameterizedType) type).getRawType();
            }
            if (type instanceof GenericArrayType) {
                return java.lang.reflect.Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
            }
            return Object.class;
        }
    }
}
