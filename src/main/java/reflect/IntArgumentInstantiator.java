/*
 * Builds instances by invoking a static factory method with the target class and a fixed int,
 * after rejecting interfaces and abstract classes.
 */
package reflect;

import java.lang.reflect.Method;

/**
 * 调用静态工厂方法, 参数为目标类和一个 int 值.
 */
public final class IntArgumentInstantiator extends Instantiator {
    public final Method factoryMethod;
    public final int argument;

    public IntArgumentInstantiator(int argument, Method method) {
        this.factoryMethod = method;
        this.argument = argument;
    }

    @Override
    public <T> T newInstance(Class<T> c) throws Exception {
        ensureInstantiable(c);
        return (T) factoryMethod.invoke(null, c, argument);
    }
}
