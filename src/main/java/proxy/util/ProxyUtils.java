/*
 * Builds dynamic proxies that forward each interface call to a target object. wrapHandler wraps a
 * target in a handler, newProxy turns a handler into a typed proxy, and unwrapHandler recovers the
 * target. On each call, resolveMethod finds the matching method through the target's class loader.
 * isEnabledWithDev checks feature flags, also accepting a ":dev" variant on debug builds.
 */
package proxy.util;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

public class ProxyUtils {

    @Nullable
    public static <T> T newProxy(@NonNull Class<T> clazz, @Nullable InvocationHandler handler) {
        if (handler == null) {
            return null;
        }

        // The proxy is defined in this class's loader and implements only clazz, so clazz must be
        // an interface visible to that loader.
        Object object = Proxy.newProxyInstance(
                ProxyUtils.class.getClassLoader(),
                new Class[]{clazz},
                handler
        );

        return clazz.cast(object);
    }


    public static boolean isEnabledWithDev(Collection<String> features, String feature) {
        // With features {"scan:dev"}, "scan" counts as enabled only on eng or userdebug builds,
        // while a plain "scan" entry enables it on every build.
        return features.contains(feature) ||
                isDebugBuild() && features.contains(feature + ":dev");
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    @Nullable
    public static InvocationHandler wrapHandler(@Nullable Object target) {
        if (target == null) {
            return null;
        }

        return new TargetInvocationHandler(target);
    }

    public static Method resolveMethod(Method proxyMethod, ClassLoader classLoader) throws ClassNotFoundException, NoSuchMethodException {
        // The declaring class is looked up by name through the given loader, so the match goes by
        // class name and parameter types, not by the proxy method's own class. getDeclaredMethod
        // finds only methods declared directly on that class, not inherited ones.
        Class<?> clazz = Class.forName(proxyMethod.getDeclaringClass().getName(), true, classLoader);
        Method method = clazz.getDeclaredMethod(proxyMethod.getName(), proxyMethod.getParameterTypes());

        return method;
    }

    @Nullable
    public static Object unwrapHandler(@Nullable InvocationHandler handler) {
        if (handler == null) {
            return null;
        }

        // The cast accepts only handlers created by wrapHandler; any other handler throws
        // ClassCastException.
        return ((TargetInvocationHandler) handler).getTarget();
    }

    private static boolean isDebugBuild() {
        return "eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE);
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private static class TargetInvocationHandler implements InvocationHandler {

        private final Object target;

        public TargetInvocationHandler(@NonNull Object target) {
            this.target = target;
        }

        @NonNull
        public Object getTarget() {
            return target;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // The method is resolved again on every call against the target's own class loader;
            // nothing is cached.
            ClassLoader classLoader = target.getClass().getClassLoader();
            Object result;

            try {
                Method targetMethod = resolveMethod(method, classLoader);
                result = targetMethod.invoke(target, args);
            } catch (InvocationTargetException e) {
                // The target's own exception is rethrown so callers of the proxy see it unwrapped.
                throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
                // Class or method lookup and access failures surface as an unchecked exception
                // naming the method.
                throw new RuntimeException("Reflection failed for method " + method, e);
            }

            return result;
        }

    }

}
