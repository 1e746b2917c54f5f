/*
 * Builds instances by invoking a factory method on a stored receiver with the target class as its
 * only argument, after rejecting interfaces and abstract classes.
 */
package reflect;

import java.lang.reflect.Method;

/**
 * 在 receiver 上调用工厂方法, 以目标类为唯一参数.
 */
public final class MethodInstantiator extends Instantiator {
    public final Method factoryMethod;
    public final Object receiver;

    public MethodInstantiator(Object receiver, Method factoryMethod) {
        this.factoryMethod = factoryMethod;
        this.receiver = receiver;
    }

    @Override
    public <T> T newInstance(Class<T> c) throws Exception {
        ensureInstantiable(c);
        Object[] args = { c };
        return (T) factoryMethod.invoke(receiver, args);
    }
}
