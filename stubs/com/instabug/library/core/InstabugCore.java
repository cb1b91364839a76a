// Stand-in for the core library
package com.instabug.library.core;

import java.util.HashMap;
import java.util.Map;

public class InstabugCore {

    private static final Map<Class<?>, Object> PLUGINS = new HashMap<>();

    public static void registerPlugin(Object plugin) {
        PLUGINS.put(plugin.getClass(), plugin);
    }

    public static Object getXPlugin(Class<?> pluginClass) {
        return PLUGINS.get(pluginClass);
    }
}
