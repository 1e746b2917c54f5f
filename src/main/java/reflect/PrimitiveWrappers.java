/*
 * Holds a read-only lookup from each primitive class, plus void, to its wrapper class, built once
 * when the class loads.
 */
package reflect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 基本类型和它的wrapper类型的映射集合.
 */
public final class PrimitiveWrappers {

    /**
     * 基本类型到wrapper类型的只读映射.
     */
    public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;

    static {
        // A capacity of 16 with the default 0.75 load factor gives a resize threshold of 12, above
        // the 9 entries put here, so neither map grows.
        Map<Class<?>, Class<?>> primitiveToWrapper = new HashMap<Class<?>, Class<?>>(16);
        Map<Class<?>, Class<?>> wrapperToPrimitive = new HashMap<Class<?>, Class<?>>(16);
        // Each put on one map is paired with the inverse put on the other, so both hold the same 9
        // pairs.
        primitiveToWrapper.put(Boolean.TYPE, Boolean.class);
        wrapperToPrimitive.put(Boolean.class, Boolean.TYPE);
        primitiveToWrapper.put(Byte.TYPE, Byte.class);
        wrapperToPrimitive.put(Byte.class, Byte.TYPE);
        primitiveToWrapper.put(Character.TYPE, Character.class);
        wrapperToPrimitive.put(Character.class, Character.TYPE);
        primitiveToWrapper.put(Double.TYPE, Double.class);
        wrapperToPrimitive.put(Double.class, Double.TYPE);
        primitiveToWrapper.put(Float.TYPE, Float.class);
        wrapperToPrimitive.put(Float.class, Float.TYPE);
        primitiveToWrapper.put(Integer.TYPE, Integer.class);
        wrapperToPrimitive.put(Integer.class, Integer.TYPE);
        primitiveToWrapper.put(Long.TYPE, Long.class);
        wrapperToPrimitive.put(Long.class, Long.TYPE);
        primitiveToWrapper.put(Short.TYPE, Short.class);
        wrapperToPrimitive.put(Short.class, Short.TYPE);
        primitiveToWrapper.put(Void.TYPE, Void.class);
        wrapperToPrimitive.put(Void.class, Void.TYPE);
        // Callers get an unmodifiable view: a put on PRIMITIVE_TO_WRAPPER throws
        // UnsupportedOperationException, and looking up a non-primitive class returns null.
        PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(primitiveToWrapper);
        // 反向映射只被包装, 没有保留
        Collections.unmodifiableMap(wrapperToPrimitive);
    }
}
