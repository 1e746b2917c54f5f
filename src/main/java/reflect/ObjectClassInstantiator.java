/*
 * Builds instances by calling a static factory with the target class and Object.class, after
 * rejecting interfaces and abstract classes.
 */
package reflect;

import java.lang.reflect.Method;

/**
 * 调用静态工厂方法, 参数为目标类和 {@code Object.class}.
 */
public final class ObjectClassInstantiator extends Instantiator {
    public final Method factoryMethod;

    public ObjectClassInstantiator(Method method) {
        this.factoryMethod = method;
    }

	@Override
	public <T> T newInstance(Class<T> c) throws Exception {
	    ensureInstantiable(c);
		return (T) factoryMethod.invoke(null, c, Object.class);
	}
}
