package util.pool;

import android.graphics.Rect;

import java.util.Objects;

/**
 * 用于表示一对值的结构体
 *
 * @param <F> 第一个值的类型
 * @param <S> 第二个值的类型
 */
public final class RectPair<F, S> {

    /**
     * 第一
     */
    public final F first;

    /**
     * 第二
     */
    public final S second;

    /**
     * 构造一对值
     * @param first 第一个值
     * @param second 第二个值
     */
    public RectPair(Rect first, Rect second) {
        // The constructor accepts only Rect, so F and S must be Rect or one of its supertypes. The
        // casts are unchecked, so any mismatch surfaces later where the values are read.
        this.first = (F) first;
        this.second = (S) second;
    }

    /**
     * 判断对象是否相等, 两个值都使用 {@link Objects#equals(Object, Object)} 比较.
     * @param o {@link RectPair}
     * @return {@code true} 两个对象是相等的.
     * @see Objects#equals(Object, Object)
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RectPair)) {
            return false;
        }
        RectPair p = (RectPair) o;
        // Two nulls compare equal, and type arguments are not compared.
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR means a pair with equal halves hashes to 0, and swapped halves hash alike. equals
        // still tells them apart.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
