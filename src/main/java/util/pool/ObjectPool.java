package util.pool;

/**
 * 容量固定的对象池, 池满时后续对象不再入池.
 * <p>无参构造时底层是 int 数组, {@link #size} 用作位标志, 见 {@link #setFlag(int, int)} 和 {@link #getMask()}.</p>
 */
public class ObjectPool {

    /**
     * 存放对象的 Object 数组; 无参构造时为 int 数组.
     */
    public final Object pool;
    /**
     * 池中对象的数量; 使用 int 数组时作为位标志.
     */
    public int size;

    /**
     * In this mode acquire and release throw ClassCastException because pool is an int array. Only
     * setFlag and getMask apply.
     */
    public ObjectPool() {
        this.pool = new int[10];
    }

    /**
     * @param maxPoolSize 设置的有效对象池的最大数量.
     */
    public ObjectPool(int maxPoolSize) {
        // A capacity of 0 would make every release fail, so it is rejected up front.
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }

    /**
     * 取出池中最后放入的对象.
     *
     * @return A {@link Object} instance retrieved from the pool, {@code null} if it is empty.
     */
    public Object acquire() {
        // Returns the most recently released object first (LIFO), or null when the pool is empty.
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            Object instance = ((Object[]) pool)[lastPooledIndex];
            ((Object[]) pool)[lastPooledIndex] = null;
            size--;
            return instance;
        }
        return null;
    }

    /**
     * 第 7 位已置位时返回 index 7 处保存的值, 否则返回 0xFFFF.
     */
    public final int getMask() {
        // Example: after setFlag(7, 42), bit 0x80 of size is set and this returns 42. Before that
        // call it returns 0xFFFF.
        return (size & 0x80) != 0 ? ((int[]) this.pool)[7] : 0xFFFF;
    }

    /**
     * 释放 {@code instance}.
     *
     * @param element The instance to be released back to the pool, 待释放的元素.
     * @return If it it was possible to put the instance back into the pool, 是否能够成功放入池.
     */
    public boolean release(Object element) {
        // Duplicates are found by identity, not equals. The scan is linear in size.
        for (int i = 0; i < size; i++) {
            if (((Object[]) pool)[i] == element) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        // When the pool is full, the element is not stored and false is returned.
        if (size < ((Object[]) pool).length) {
            ((Object[]) pool)[size] = element;
            size++;
            return true;
        }
        return false;
    }

    /**
     * 在 index 处保存 value, 并在 {@link #size} 中置上第 index 位; index 越界时忽略.
     *
     * @param index 位置
     * @param value 值
     */
    public final void setFlag(int index, int value) {
        int[] temp = (int[]) pool;
        // Indexes 10 and above are ignored without touching size.
        if (index >= temp.length) return;
        size |= 1 << index;
        temp[index] = value;
    }

}
