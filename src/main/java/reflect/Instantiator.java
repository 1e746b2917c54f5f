package reflect;

import java.lang.reflect.Modifier;

import allocation.AllocatorSupport;

/**
 * 创建对象实例的抽象基类, 具体的创建方式由子类的 {@link #newInstance(Class)} 实现.
 */
public abstract class Instantiator {
    public static AllocatorSupport.Allocator unsafeAllocator;

    /**
     * 创建指定类的实例.
     *
     * @param c 要创建实例的class
     * @param <T> 返回类型
     * @return 创建的实例
     * @throws Exception 抛出异常, 取决于子类实现
     */
    public abstract <T> T newInstance(Class<T> c) throws Exception;

    /**
     * 接口和抽象类不能实例化, 遇到时抛出 {@link UnsupportedOperationException}.
     */
    public static void ensureInstantiable(Class c) {
        // Interfaces also carry the abstract modifier, so the interface check must run first or
        // interfaces would be reported as abstract classes.
        int modifiers = c.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException(
                    "Interface can't be instantiated! Interface name: " + c.getName());
        }
        // Classes that pass both checks are accepted here, even if they have no usable
        // constructor.
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException(
                    "Abstract class can't be instantiated! Class name: " + c.getName());
        }
    }
}
