/*
 * A pool of up to 12 objects in which acquire and release each run under one lock object, so
 * release's duplicate check and insert happen as one step.
 */
package util.pool;

/**
 * 同步的对象池.
 *
 * @param <T> 池中对象的类型
 */
public final class SynchronizedPool<T> extends ObjectPool {

    // 锁
    public final Object lock = new Object();

    public SynchronizedPool() {
        super(12);
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            return (T) super.acquire();
        }
    }

    @Override
    public boolean release(Object element) {
        synchronized (lock) {
            return super.release(element);
        }
    }
}
