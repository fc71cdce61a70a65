// Stand-in for the meeting SDK's Android library service registry: services registered by type, looked up by type.
package us.zoom.androidlib.services;

import java.util.HashMap;
import java.util.Map;

public final class ZmContextServices {

    private static final ZmContextServices INSTANCE = new ZmContextServices();
    private final Map<Class<?>, Object> services = new HashMap<>();

    public static ZmContextServices getInstance() {
        return INSTANCE;
    }

    public <T> void addService(Class<T> type, T service) {
        services.put(type, service);
    }

    public Object getService(Class<?> type) {
        return services.get(type);
    }
}
