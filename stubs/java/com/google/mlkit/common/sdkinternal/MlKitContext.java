package com.google.mlkit.common.sdkinternal;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ML Kit's component context (ML Kit is not served here): hands out one shared
 * instance of each component class, made on first request with its no-argument constructor.
 */
public class MlKitContext {

    private static final MlKitContext INSTANCE = new MlKitContext();

    private final Map<Class<?>, Object> components = new HashMap<>();

    @NonNull
    public static MlKitContext getInstance() {
        return INSTANCE;
    }

    @NonNull
    public synchronized <T> T get(@NonNull Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
